package unnamed;

final class DisconnectFromScreenAction implements Action {
	DisconnectFromScreenAction(GameUI screen) {
	}

	
	public final void perform() {
		kimle.getInstance().sendCommand(6);
		GameState.refresh();
	}
}
