package unnamed;

final class ResetUIAction implements Action {
	private GameUI screen;
	
	ResetUIAction(GameUI screen) {
		this.screen = screen;
	}

	
	public final void perform() {
		kimle.getInstance().reset();
		EffectPool.items.removeAllElements();
		// Clears all effects, then spawns the screen background as the only one.
		EffectPool.spawn(0, 0, screen.background);
		GameUI.loginShown = false;
		GameUI.chatShown = false;
	}
}
