/*
 * Keeps three lists of the bag: stacks, with one ItemSlot per bag item in CharacterData; chosen,
 * the stacks picked for combining; and items, the stacks still on show. reload rebuilds stacks and
 * empties chosen. refresh rebuilds items and the fee from those two lists. update calls refresh on
 * every tick before it moves the selection, so items always matches stacks and chosen as they
 * stand. The menu's entries act on the selected stack, and "Hợp thành" hands the chosen list on
 * through CostCheckAction.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The bag: its stacks, and the items chosen from them to combine. Up and down choose a stack,
 * the left soft key opens what can be done with it.
 */
public final class Backpack extends GameScreen {
    public static byte combineType;
    public static int viewMode;
    public static Entry selectedEntry;
    /** The stacks as loaded, by bag position; items shows those left and not wholly chosen. */
    public Vector stacks = new Vector();
    public Vector items = new Vector();
    public Vector chosen = new Vector();
    /**
     * Refers to the same Vector as chosen, so a change made through either name shows in both.
     */
    public Vector selectedItems = chosen;
    public Vector materials = new Vector();
    /** Up to 2 items of the same kind of weapon, up to 3 of the same kind of armour. */
    public Vector limits = new Vector();
    public int fee;
    public PopupScreen popup = new PopupScreen();
    public int selected;

    /** Where the selected item is: its equipment slot or its bag position, -1 when none. */
    public static final class Entry {
        public int equipSlot = -1;
        public int bagSlot = -1;
    }

    public Backpack() {
        limits.addElement(new ItemRule(0, 2));
        limits.addElement(new ItemRule(2, 3));
        // Closing the popup, and closing this screen through close, runs a ReloadAction on this
        // bag.
        popup.onClose = new ReloadAction(this);
        // Builds stacks and items here so the first paint and update already have lists to work
        // on.
        reload(this);
    }

    /** The stacks again from the bag the server sent; nothing is chosen. */
    public static void reload(Backpack b) {
        b.stacks.removeAllElements();
        b.chosen.removeAllElements();
        for (int i = 0; i < CharacterData.bagItems.size(); i++) {
            b.stacks.addElement(ItemSlot.of((Item) CharacterData.bagItems.elementAt(i)));
        }
        // Registers the new stacks with ItemSlot before refresh builds items from them.
        ItemSlot.setBag(b.stacks);
        refresh(b);
    }

    /** The stacks left to show; the fee is 1000 for each item chosen. */
    public static void refresh(Backpack b) {
        b.items.removeAllElements();
        for (int i = 0; i < b.stacks.size(); i++) {
            ItemSlot slot = (ItemSlot) b.stacks.elementAt(i);
            // Hides a stack whose count has dropped to 0 and any stack that is already chosen.
            if (slot.count > 0 && !b.chosen.contains(slot)) {
                b.items.addElement(slot);
            }
        }
        int count = 0;
        for (int i = 0; i < b.chosen.size(); i++) {
            count += ((ItemSlot) b.chosen.elementAt(i)).count;
        }
        // For example, choosing a stack of 3 and one Drop of 1 gives a count of 4 and a fee of
        // 4000.
        b.fee = 1000 * count;
        // Pulls selected back into range when the list shrinks. An empty list sets it to 0, and
        // update and menuEntries test that value against items.size().
        if (b.selected >= b.items.size()) {
            b.selected = Math.max(0, b.items.size() - 1);
        }
    }

    /** Chooses the whole stack. */
    public static void addWhole(Backpack b, ItemSlot slot) {
        b.items.removeElement(slot);
        b.chosen.addElement(slot);
    }

    /** Puts a chosen stack back in the bag. */
    public static void restoreItem(Backpack b, ItemSlot slot) {
        b.chosen.removeElement(slot);
        // If no home stack is found, the slot itself goes back on show. If the home is a different
        // stack, as with a Drop taken from it, the home's count grows and the home is shown again.
        // If the slot is its own home, it just leaves chosen.
        ItemSlot home = ItemSlot.get(slot.kind);
        if (home == null) {
            b.items.addElement(slot);
        } else if (home != slot) {
            home.count += slot.count;
            if (!b.items.contains(home)) {
                b.items.addElement(home);
            }
        }
    }

    public static void useSelected(Backpack b) {
        // Expects selectedEntry.bagSlot to hold a position in bagItems, as update or selectItem
        // set it.
        Item item = (Item) CharacterData.bagItems.elementAt(selectedEntry.bagSlot);
        kimle.getInstance().useItem(item.itemId);
    }

    public final void selectItem(Item item) {
        selectedEntry = new Entry();
        selectedEntry.bagSlot = item.index;
        GameState.showMessage(item.name() + ": " + Lookup.getTemplate(item.templateId).info);
    }

    public final void putItem(int itemId, int x, int y) {
        // Sends x as the slot with mode byte 0 for putting an item in; takeItem sends byte 1.
        kimle.getInstance().sendSlot(x, (byte) 0, itemId);
    }

    public final void takeItem(int itemId, int x, int y) {
        kimle.getInstance().sendSlot(x, (byte) 1, itemId);
    }

    public final void close() {
        // Runs popup.onClose, the ReloadAction set in the constructor, before the screen itself
        // closes.
        popup.onClose.perform();
        super.close();
    }

    public final void update() {
        refresh(this);
        // Key indexes come from GameCanvas: 2 is up, 8 is down and 13 is the right soft key.
        if (GameState.keysPressed[2] && selected > 0) {
            selected--;
        } else if (GameState.keysPressed[8] && selected < items.size() - 1) {
            selected++;
        } else if (GameState.keysPressed[13]) {
            close();
        }
        // Makes a fresh Entry on every tick, so bagSlot stays -1 while items is empty. The stack's
        // kind serves as the bag position, and menuEntries indexes bagItems with it too.
        selectedEntry = new Entry();
        if (selected < items.size()) {
            selectedEntry.bagSlot = ((ItemSlot) items.elementAt(selected)).kind;
        }
    }

    protected final Vector menuEntries() {
        Vector v = new Vector();
        if (selected < items.size()) {
            ItemSlot slot = (ItemSlot) items.elementAt(selected);
            Item item = (Item) CharacterData.bagItems.elementAt(slot.kind);
            v.addElement(new MenuEntry("Chọn 1", new ItemAddAction(this, false, slot)));
            v.addElement(new MenuEntry("Chọn cả", new ItemAddAction(this, true, slot)));
            v.addElement(new MenuEntry("Lấy ra 1", new ItemMoveAction(this, slot)));
            v.addElement(new MenuEntry("Đặt", new PlaceItemAction(this, slot, selected, 0)));
            v.addElement(new MenuEntry("Dùng", new UseItemAction(this)));
            v.addElement(new MenuEntry("Xem", new ViewItemAction(this, item)));
            v.addElement(new MenuEntry("Gửi", new ItemSendAction(this, item)));
            v.addElement(new MenuEntry("Tách", new SplitItemAction(this, item)));
            v.addElement(new MenuEntry("Phím tắt", new AddItemAction(this, item)));
        }
        for (int i = 0; i < chosen.size(); i++) {
            // Only single items taken out as Drop get a remove entry, numbered from 1 by their
            // place in chosen.
            if (chosen.elementAt(i) instanceof Drop) {
                v.addElement(new MenuEntry("Bỏ ra " + (i + 1), new RemoveItemAction(this, (Drop) chosen.elementAt(i))));
            }
        }
        // These two entries are always offered, even when nothing is chosen.
        v.addElement(new MenuEntry("Hợp thành", new CostCheckAction(this)));
        v.addElement(new MenuEntry("Tải lại", new ReloadAction(this)));
        return v;
    }

    public final void paint(Graphics g) {
        Fonts.titleFont.drawString(g, "Hành trang", GameState.screenWidth / 2, 4, 2);
        for (int i = 0; i < items.size(); i++) {
            ItemSlot slot = (ItemSlot) items.elementAt(i);
            if (i == selected) {
                g.setColor(0x805020);
                g.fillRect(8, 22 + i * 20, GameState.screenWidth - 16, 20);
            }
            Lookup.drawIcon(g, Lookup.get(slot.itemId).iconId, 20, 32 + i * 20);
            Fonts.mainFont.drawString(g, slot.name + " x" + slot.count, 34, 25 + i * 20, 0);
        }
        // The chosen block rises 14 pixels for each chosen stack. With 2 chosen on a
        // 320-pixel-high screen, the heading sits at y 252.
        int y = GameState.screenHeight - 40 - chosen.size() * 14;
        Fonts.titleFont.drawString(g, "Đã chọn (" + GameState.formatMoney(fee) + " Xu)", 8, y, 0);
        for (int i = 0; i < chosen.size(); i++) {
            ItemSlot slot = (ItemSlot) chosen.elementAt(i);
            Fonts.mainFont.drawString(g, Lookup.getTemplate(slot.itemId).name + " x" + slot.count, 16, y + 14 + i * 14, 0);
        }
        Fonts.mainFont.drawString(g, "Menu", 4, GameState.screenHeight - 16, 0);
    }
}
