package unnamed;

final class ClearSessionAction
  implements Action
{
  private Session2 owner;

  public final void perform()
  {
    GameState.game.reset();
    Session2.setCurrent(null);
    owner.pending = null;
  }

  ClearSessionAction(Session2 session2)
  {
    owner = session2;
  }
}
