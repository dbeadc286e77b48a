package unnamed;

/**
 * Shows a message as a bubble over the hero, passing 70.
 */
public class MessageHelper {
    public static void showMessage(String msg) {
        GameUI.showBubble(GameState.worldScreen.hero, msg, 70);
    }
}
