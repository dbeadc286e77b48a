/*
 * Restores a pending selection in a SelectMenu, or closes the current screen when no selection is
 * pending.
 */
package unnamed;

final class MenuBackAction implements Callback {
    private SelectMenu owner;

    MenuBackAction(final SelectMenu owner) {
        this.owner = owner;
    }

    @Override
    public final void perform() {
        if (this.owner.pendingIndex != -1) {
            this.owner.selectedIndex = this.owner.pendingIndex;
            this.owner.pendingIndex = -1;
            this.owner.count = SelectMenu.getEntries(this.owner).length;
            this.owner.maxScroll = this.owner.count * this.owner.rowHeight - this.owner.viewHeight;
            // Centers the selection: with rowHeight 20, viewHeight 100 and selectedIndex 4,
            // scrollY is 80 - 50 = 30.
            this.owner.scrollY = this.owner.selectedIndex * this.owner.rowHeight - this.owner.viewHeight / 2;
            return;
        }
        GameState.currentScreen.close();
    }
}
