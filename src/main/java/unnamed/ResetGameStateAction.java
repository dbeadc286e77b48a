package unnamed;

final class ResetGameStateAction implements Action {
	private WorldMap state;
	ResetGameStateAction(WorldMap state) {
		this.state = state;
	}
	/**
	 * Clears the loaded flag and index before the global refresh runs.
	 */
	public final void perform() {
		state.loaded = false;
		state.index=0;
		GameState.refresh();
	}
}
