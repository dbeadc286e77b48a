/*
 * Resets the current session, clears the current-session reference, then drops the pending value
 * of the session this action was built with.
 */
package unnamed;

final class ClearSessionAction
  implements Action
{
  private Session owner;

  public final void perform()
  {
    Session.get().reset();
    Session.setCurrent(null);
    owner.pending = null;
  }

  ClearSessionAction(Session session)
  {
    owner = session;
  }
}
