package unnamed;

final class AddItemAction implements Action {
    private final Item item;

    AddItemAction(Backpack backpack, Item item) {
        this.item = item;
    }

    public final void perform() {
        // The hero holds at most 12 items; locked items are skipped without a message.
        if (GameState.worldScreen.hero.items.size() >= 12) {
            GameState.showAlert("Không thể thêm.");
        } else if (!this.item.locked) {
            GameState.worldScreen.controller.place(this.item.itemId, 0, 0);
        }
    }
}
