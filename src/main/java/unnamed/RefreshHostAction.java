package unnamed;

final class RefreshHostAction implements Action {
	private HostScreen host;
	
	RefreshHostAction(HostScreen host) {
		this.host = host;
	}
	

	public final void perform() {
		host.refresh();
	}
}
