package unnamed;

final class ChangeMapAction implements Action {
	private final short[] coords;
	private final int index;
	private final String[] names;
	
	ChangeMapAction(GameUI owner, short[] coords, int index, String[] names) {
		this.coords = coords;
		this.index = index;
		this.names = names;
	}

	public final void perform() {
		// coords holds three shorts per entry (a map value, then tile x and tile y); index 2 reads
		// coords[6..8].
		short tileX = coords[(index * 3) + 1];
		short tileY = coords[(index * 3) + 2];
		kimle.getInstance().changeMap(coords[(index * 3) + 0], tileX,
										   tileY);
		EffectPool.items.removeAllElements();
		Lookup.reset();
		GameUI.currentMap = names[index];
	}
}
