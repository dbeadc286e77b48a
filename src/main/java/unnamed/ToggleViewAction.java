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
            itemMenu = this.owner;
            itemMenu.refreshPending = false;
            itemMenu = this.owner;
            itemMenu.currentTab = itemMenu.allLabel;
            itemMenu = this.owner;
            itemMenu.list.perform();
            itemMenu = this.owner;
            itemMenu.labels = new String[]{""};
            itemMenu = this.owner;
            if (itemMenu.showAll) {
                itemMenu = this.owner;
                itemMenu.activeLabel = itemMenu.showAllTitle;
            } else {
                itemMenu = this.owner;
                itemMenu.activeLabel = itemMenu.defaultTitle;
            }
        } else {
            itemMenu = this.owner;
            itemMenu.refresh();
            itemMenu = this.owner;
            itemMenu.scroll.resetPosition();
        }
    }
}
