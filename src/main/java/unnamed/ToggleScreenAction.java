package unnamed;

final class ToggleScreenAction implements Action {
	private GameScreen screen;

	ToggleScreenAction(GameScreen screen) {
		this.screen = screen;
	}

	
	public final void perform() {
		// Refresh the current screen, and toggle the menu
		GameState.refresh();
		// A pending refresh passes to the screen only while the menu is still closed, before it
		// flips.
		if (!GameState.menuOpen && ScreenFlags.pending) {
			screen.needsRefresh = true;
			ScreenFlags.pending = false;
		}
		GameUI.screenMode = GameUI.defaultMode;
		GameState.menuOpen = !GameState.menuOpen;
		GameState.canvas.sizeChanged(0, 0);
		GameState.dirty = false;
	}
}
