package unnamed;

final class ResumeMenuAction implements Action {
	private GameUI screen;
	
	ResumeMenuAction(GameUI screen) {
		this.screen = screen;
	}
	

	/**
	 * Restores the default mode and selects the first menu entry before refreshing.
	 */
	public final void perform() {
		GameUI.screenMode = GameUI.defaultMode;
		GameState.worldScreen.ready = true;
		screen.menu.select(0);
		GameState.refresh();
	}
}
