package unnamed;

import java.util.Vector;

public class SloganRotator extends Thread
{
  public int index = 0;
  public Vector slogans = new Vector();

  public void run()
  {
    while (true)
    {
      if (AutoChat.enabled)
        advanceSlogan();
      AutoChat.sleep(1L);
    }
  }

  public void advanceSlogan()
  {
    this.index += 1;
    this.index %= ChatLines.lines.length;

    GameUI.say(GameState.game.player, ChatLines.lines[this.index], 100);
    kimle.getInstance().sendChat(ChatLines.lines[this.index]);
    AutoChat.sleep(3000L);
  }
}
