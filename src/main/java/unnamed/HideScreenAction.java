package unnamed;

final class HideScreenAction implements Action {
private GameUI screen;
	
	HideScreenAction(GameUI screen) {
		this.screen = screen;
	}

	
	/**
	 * Only hides the screen; no other state changes.
	 */
	public final void perform() {
		screen.setVisible(false);
	}
}
