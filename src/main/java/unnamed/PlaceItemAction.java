package unnamed;

final class PlaceItemAction implements Action {
    private Backpack owner;
    private final ItemSlot item;
    private final int x;
    private final int y;

    PlaceItemAction(Backpack backpack, ItemSlot itemSlot, int x, int y) {
        this.owner = backpack;
        this.item = itemSlot;
        this.x = x;
        this.y = y;
    }

    public final void perform() {
        // View modes 0 and 2 put the item; every other mode takes it.
        if (Backpack.viewMode != 0 && Backpack.viewMode != 2) {
            this.owner.takeItem(ItemMenu.bagItemId(this.item), this.x, this.y);
            return;
        }
        this.owner.putItem(ItemMenu.bagItemId(this.item), this.x, this.y);
    }
}
