/*
 * Sends the slot and type fixed at construction together with the index of ItemMenu's selected
 * item, then closes the dialog. The selected item is read when perform runs, not when the action
 * is built.
 */
package unnamed;

final class SendSlotAction implements Action {

    private GameUI gameUI;
    private final int slot;
    private final byte type;

    SendSlotAction(GameUI gameUI, int slot, byte type) {
        this.gameUI = gameUI;
        this.slot = slot;
        this.type = type;
    }

    public final void perform() {
        kimle.getInstance().sendSlot(this.slot, this.type, ItemMenu.selectedItem.index);
        GameState.closeDialog();
    }
}
