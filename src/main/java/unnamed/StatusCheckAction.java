package unnamed;

final class StatusCheckAction implements Action {
	private GameUI screen;
	
	StatusCheckAction(GameUI screen) {
		this.screen = screen;
	}

	
	/**
	 * Runs the controller only while the hero's hp is above 0.
	 */
	public final void perform() {
		if (screen.hero.hp > 0) {
			AutoController.getInstance().update();
		}
	}
}
