package unnamed;

final class SendItemsAction implements Action {
    private Backpack owner;
    private final byte[][] itemData;

    SendItemsAction(Backpack backpack, byte[][] data) {
        this.owner = backpack;
        this.itemData = data;
    }

    public final void perform() {
        int size = this.owner.selectedItems.size();
        // Every selected item is restored, last to first, before the combine request is sent.
        for (int j = size - 1; j >= 0; j--) {
            ItemSlot slot = (ItemSlot) this.owner.selectedItems.elementAt(j);
            Backpack.restoreItem(this.owner, slot);
        }
        // The count sent is materials.size() narrowed to a short.
        kimle.getInstance().sendItems((short) this.owner.materials.size(), Backpack.combineType, this.itemData);
        this.owner.popup.onClose.perform();
        GameState.refresh();
    }
}
