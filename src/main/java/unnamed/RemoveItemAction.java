package unnamed;

final class RemoveItemAction implements Action {
    private Backpack owner;
    private final Drop entry;

    RemoveItemAction(Backpack backpack, Drop drop) {
        this.owner = backpack;
        this.entry = drop;
    }

    /**
     * Adds one back to the slot's count, then removes this drop from selectedItems.
     */
    public final void perform() {
        Drop drop = this.entry;
        ItemSlot slot1 = ItemSlot.get(drop.slot);
        ItemSlot slot2 = slot1;
        ItemSlot itemSlot = slot2;
        itemSlot.count++;
        Backpack backpack = this.owner;
        drop = this.entry;
        backpack.selectedItems.removeElement(drop);
    }
}
