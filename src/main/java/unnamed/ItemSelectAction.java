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
            ItemMenuBuilder itemMenuBuilder = this.owner;
            ItemMenu itemMenu2 = itemMenuBuilder.owner;
            itemMenu2.selectMode = 5;
        }
        
        ItemMenuBuilder itemMenuBuilder2 = this.owner;
        ItemMenu itemMenu3 = itemMenuBuilder2.owner;
        
        // For kind 1, the slot must lie between 0 and items.size() - 1; anything else selects
        // nothing.
        if (itemMenu3.kind == 1) {
            ItemMenuBuilder itemMenuBuilder3 = this.owner;
            ItemMenu itemMenu4 = itemMenuBuilder3.owner;
            if (itemMenu4.slot != -1) {
                ItemMenuBuilder itemMenuBuilder4 = this.owner;
                ItemMenu itemMenu5 = itemMenuBuilder4.owner;
                if (itemMenu5.slot <= ItemMenu.items.size() - 1) {
                    ItemMenuBuilder itemMenuBuilder5 = this.owner;
                    ItemMenu itemMenu6 = itemMenuBuilder5.owner;
                    // Any source other than 1 selects the item directly.
                    if (itemMenu6.source != 1) {
                        ItemMenu.selectedItem = (Item) ItemMenu.items.elementAt(this.owner.owner.slot);
                        return;
                    }
                    
                    if (ItemMenu.autoRunning) {
                        GameState.showAlert("Không thể chọn khi đang trong quá trình luyện tự động.", new ClosePanelAltAction(this));
                        return;
                    }
                    ItemMenu.selectedItem = (Item) ItemMenu.items.elementAt(this.owner.owner.slot);
                    return;
                }
            }
        } else {
            ItemMenuBuilder itemMenuBuilder6 = this.owner;
            ItemMenu itemMenu7 = itemMenuBuilder6.owner;
            if (itemMenu7.kind == 0) {
                // For kind 0, nothing is selected while slots is empty.
                if (ItemMenu.slots.size() > 0) {
                    ItemMenuBuilder itemMenuBuilder7 = this.owner;
                    ItemMenu itemMenu8 = itemMenuBuilder7.owner;
                    // Sources 0, 2 and 3 always fill selectedSlot.
                    if (itemMenu8.source == 0 || this.owner.owner.source == 2 || this.owner.owner.source == 3) {
                        ItemSlot slot = (ItemSlot) ItemMenu.slots.elementAt(this.owner.owner.index);
                        ItemMenu.selectedSlot = slot;
                        return;
                    }

                    ItemMenuBuilder itemMenuBuilder13 = this.owner;
                    ItemMenu itemMenu14 = itemMenuBuilder13.owner;
                    // For source 4, the item's category decides the field: usable goes to
                    // selectedSlot, combatable to secondarySlot, anything else to neither.
                    if (itemMenu14.source == 4) {
                        ItemSlot slot2 = (ItemSlot) ItemMenu.slots.elementAt(this.owner.owner.index);
                        Config config = Lookup.get(slot2.itemId);
                        if (ItemMenu.isUsable(config.category)) {
                            ItemMenu.selectedSlot = slot2;
                            return;
                        } else if (ItemMenu.isCombatable(config.category)) {
                            ItemMenu.secondarySlot = slot2;
                            return;
                        } else {
                            return;
                        }
                    } else {
                        if (ItemMenu.autoRunning) {
                            GameState.showAlert("Không thể chọn khi đang trong quá trình luyện tự động.", new ClosePanelAction(this));
                            return;
                        }
    
                        ItemSlot slot3 = (ItemSlot) ItemMenu.slots.elementAt(this.owner.owner.index);
                        // The checks run in order (skill-compatible, special, movable), and the
                        // first match decides the field.
                        if (ItemMenu.isSkillCompatible(slot3.itemId)) {
                            ItemMenu.tertiarySlot = slot3;
                            return;
                        } else if (ItemMenu.isSpecial(slot3.itemId)) {
                            ItemMenu.secondarySlot = slot3;
                            return;
                        } else if (ItemMenu.isMovable(slot3.itemId)) {
                            ItemMenu.selectedSlot = slot3;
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
