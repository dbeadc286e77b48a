package unnamed;

final class UseItemAction implements Action {
    private Backpack owner;

    UseItemAction(Backpack backpack) {
        this.owner = backpack;
    }

    public final void perform() {
        if (Backpack.selectedEntry == null) {
            return;
        }
        // Needs a selected entry with an equip slot, or one with a bag slot of 0 or more.
        if (Backpack.selectedEntry.equipSlot == -1) {
            if (Backpack.selectedEntry.bagSlot <= -1) {
                return;
            }
        }
        Backpack.useSelected(this.owner);
    }
}
