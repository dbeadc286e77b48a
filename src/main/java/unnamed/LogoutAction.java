package unnamed;

public class LogoutAction  implements Action {
	LogoutAction(GameCanvas canvas) {
	}

	/**
	 * Sends command -8 only; no local state is cleared here.
	 */
	public final void perform() {
		kimle.getInstance().sendCommand( -8);
	}
}
