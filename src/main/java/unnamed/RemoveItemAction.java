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
        ItemSlot.get(this.entry.slot).count++;
        this.owner.selectedItems.removeElement(this.entry);
    }
}
