package unnamed;

final class ResetUIAction implements Action {
	private GameUI screen;
	
	ResetUIAction(GameUI screen) {
		this.screen = screen;
	}

	
	public final void perform() {
		kimle.getInstance().reset();
		Effects.getInstance().clear();
		Effects.getInstance().draw(screen.background, 0, 0);
		GameUI.loginShown = false;
		GameUI.chatShown = false;
	}
}
