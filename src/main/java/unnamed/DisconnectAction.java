package unnamed;

final class DisconnectAction implements Action {
	DisconnectAction(GameScreen screen) {
	}

	
	/**
	 * Sends command 6, then refreshes; the screen argument is not kept.
	 */
	public final void perform() {
		kimle.getInstance().sendCommand(6);
		GameState.refresh();
	}
}
