package unnamed;

final class SendSlotAction implements Action {

    private GameUI gameUI;
    private final int slot;
    private final byte type;

    SendSlotAction(GameUI gameUI, int i, byte b) {
        this.gameUI = gameUI;
        this.slot = i;
        this.type = b;
    }

    /**
     * Reads the selected item when the action runs, so an item must be selected at that point.
     */
    public final void perform() {
        kimle.getInstance().sendSlot(this.slot, this.type, ItemMenu.selectedItem.index);
        GameState.closeDialog();
    }
}
