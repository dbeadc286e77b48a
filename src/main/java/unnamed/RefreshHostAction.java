package unnamed;

final class RefreshHostAction implements Action {
	private GameScreen host;
	
	RefreshHostAction(GameScreen host) {
		this.host = host;
	}
	

	/**
	 * Delegates to the host's refresh; no global state is touched here.
	 */
	public final void perform() {
		host.refresh();
	}
}
