package unnamed;

/**
 * Menu action that stores the chosen entry in one of ItemMenu's static selection fields, based on
 * kind and source.
 */
final class ItemSelectAction implements Action {
    final ItemMenuBuilder owner;

    ItemSelectAction(ItemMenuBuilder itemMenuBuilder) {
        this.owner = itemMenuBuilder;
    }

    public final void perform() {
        if (GameState.isTouch) {
            this.owner.owner.selectMode = 5;
        }
        
        ItemMenu menu = this.owner.owner;
        
        // For kind 1, a slot of -1 or past the end of items selects nothing.
        if (menu.kind == 1) {
            if (menu.slot != -1) {
                if (menu.slot <= ItemMenu.items.size() - 1) {
                    // Any source other than 1 selects the item directly.
                    if (menu.source != 1) {
                        ItemMenu.selectedItem = (Item) ItemMenu.items.elementAt(menu.slot);
                        return;
                    }
                    
                    if (ItemMenu.autoRunning) {
                        GameState.showAlert("Không thể chọn khi đang trong quá trình luyện tự động.", new ClosePanelAction(this));
                        return;
                    }
                    ItemMenu.selectedItem = (Item) ItemMenu.items.elementAt(menu.slot);
                    return;
                }
            }
        } else {
            if (menu.kind == 0) {
                // For kind 0, nothing is selected while slots is empty.
                if (ItemMenu.slots.size() > 0) {
                    // Sources 0, 2 and 3 always fill selectedSlot.
                    if (menu.source == 0 || menu.source == 2 || menu.source == 3) {
                        ItemSlot slot = (ItemSlot) ItemMenu.slots.elementAt(menu.index);
                        ItemMenu.selectedSlot = slot;
                        return;
                    }

                    // For source 4, the item's category decides the field: usable goes to
                    // selectedSlot, combatable to secondarySlot, anything else to neither.
                    if (menu.source == 4) {
                        ItemSlot stack = (ItemSlot) ItemMenu.slots.elementAt(menu.index);
                        Config config = Lookup.get(stack.itemId);
                        if (ItemMenu.isUsable(config.category)) {
                            ItemMenu.selectedSlot = stack;
                            return;
                        } else if (ItemMenu.isCombatable(config.category)) {
                            ItemMenu.secondarySlot = stack;
                            return;
                        } else {
                            return;
                        }
                    } else {
                        if (ItemMenu.autoRunning) {
                            GameState.showAlert("Không thể chọn khi đang trong quá trình luyện tự động.", new ClosePanelAction(this));
                            return;
                        }
    
                        ItemSlot stack = (ItemSlot) ItemMenu.slots.elementAt(menu.index);
                        // The checks run in order (skill-compatible, special, movable), and the
                        // first match decides the field.
                        if (ItemMenu.isSkillCompatible(stack.itemId)) {
                            ItemMenu.tertiarySlot = stack;
                            return;
                        } else if (ItemMenu.isSpecial(stack.itemId)) {
                            ItemMenu.secondarySlot = stack;
                            return;
                        } else if (ItemMenu.isMovable(stack.itemId)) {
                            ItemMenu.selectedSlot = stack;
                            return;
                        } else {
                            return;
                        }
                    }
                }
            }
        }
    }
}
