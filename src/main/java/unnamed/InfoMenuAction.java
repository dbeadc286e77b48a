package unnamed;

final class InfoMenuAction implements Action {
    private ItemMenuBuilder owner;

    InfoMenuAction(ItemMenuBuilder builder) {
        this.owner = builder;
    }

    public final void perform() {
        // On touch devices, selectMode is set to 5 before the info is shown.
        if (GameState.isTouch) {
            this.owner.owner.selectMode = 5;
        }
        this.owner.owner.showInfo();
    }
}
