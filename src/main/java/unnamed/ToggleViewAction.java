package unnamed;

final class ToggleViewAction implements Action {
    private ItemMenu owner;

    ToggleViewAction(ItemMenu itemMenu) {
        this.owner = itemMenu;
    }

    public final void perform() {
        ItemMenu itemMenu = this.owner;
        // A pending refresh resets the tab, list, labels and title; otherwise the menu refreshes
        // and scrolls back to the top.
        if (itemMenu.refreshPending) {
            itemMenu.refreshPending = false;
            itemMenu.currentTab = itemMenu.allLabel;
            itemMenu.reload.perform();
            itemMenu.labels = new String[]{""};
            if (itemMenu.showAll) {
                itemMenu.activeLabel = itemMenu.showAllTitle;
            } else {
                itemMenu.activeLabel = itemMenu.defaultTitle;
            }
        } else {
            itemMenu.refresh();
            itemMenu.scroll.resetPosition();
        }
    }
}
