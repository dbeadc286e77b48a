/*
 * Lists either the equipment (kind 1, items) or the bag's stacks (kind 0, slots) with a cursor
 * that keys 2 and 8 move. Fire opens a per-row menu through ItemMenuBuilder, and the right soft
 * key closes the screen. The selection lives in static fields shared by every ItemMenu, and the
 * constructor runs ReloadList, so opening a new one clears whatever an earlier one had put in.
 * perform sends op to the server with the chosen item or stack and the bag ids of the secondary
 * and tertiary stacks.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Item work. Kind 1 lists the equipment, kind 0 the bag's stacks; fire on a row offers to put it
 * in or show it, and the menu's first entry sends the work (op) for what was put in.
 */
public final class ItemMenu extends GameScreen implements Action {
    /**
     * After a reload this refers to CharacterData.equipItems itself, not to a copy.
     */
    public static Vector items = new Vector();
    public static Vector slots = new Vector();
    /**
     * GameUI also reads this field to decide whether to offer "Gửi ô".
     */
    public static Item selectedItem;
    public static ItemSlot selectedSlot;
    public static ItemSlot secondarySlot;
    public static ItemSlot tertiarySlot;
    /** True while an auto upgrade runs; nothing can be put in then. */
    public static boolean autoRunning;
    public final int kind;
    public final int source;
    public final int op;
    /**
     * slot indexes items and index indexes slots. update copies the cursor into both after each
     * key.
     */
    public int slot;
    public int index;
    public int selectMode;
    public int selectedIndex;
    /**
     * Sized at reload to the longer of the two lists, so each row of either kind has a flag.
     */
    public boolean[] marked = new boolean[0];
    public PopupScreen popup = new PopupScreen();
    public Action reload = new ReloadList();
    public boolean refreshPending;
    public boolean showAll;
    public String allLabel = "Tất cả";
    public String currentTab = allLabel;
    public String[] labels = {""};
    public String defaultTitle = "Trang bị";
    public String showAllTitle = "Hành trang";
    public String activeLabel = defaultTitle;
    public ItemMenu scroll = this;

    public ItemMenu(int kind, int source, int op) {
        this.kind = kind;
        this.source = source;
        this.op = op;
        // Closing the popup reloads the lists and drops anything put in.
        popup.onClose = reload;
        // Runs in the constructor so the screen starts with fresh lists and an empty selection.
        reload.perform();
    }

    /** Fills the list again from what the server sent; nothing is put in. */
    private final class ReloadList implements Action {
        public void perform() {
            selectedItem = null;
            selectedSlot = null;
            secondarySlot = null;
            tertiarySlot = null;
            items = CharacterData.equipItems;
            slots = new Vector();
            for (int i = 0; i < CharacterData.bagItems.size(); i++) {
                // ItemSlot.of keeps the bag position in kind, which bagItemId later uses to find
                // the server id again.
                slots.addElement(ItemSlot.of((Item) CharacterData.bagItems.elementAt(i)));
            }
            marked = new boolean[Math.max(items.size(), slots.size())];
        }
    }

    private static Config config(int templateId) {
        return Lookup.get(templateId);
    }

    /** Potions and cards. */
    public static boolean isUsable(int category) {
        return category == 2;
    }

    /** Weapons and armour. */
    public static boolean isCombatable(int category) {
        return category == 0 || category == 1;
    }

    public static boolean isSkillCompatible(int templateId) {
        // Lookup.get falls back to a default Config for unknown ids, so these checks never see
        // null.
        return config(templateId).category == 3;
    }

    public static boolean isSpecial(int templateId) {
        return isUsable(config(templateId).category);
    }

    public static boolean isMovable(int templateId) {
        return isCombatable(config(templateId).category);
    }

    private int rows() {
        return kind == 1 ? items.size() : slots.size();
    }

    public final void setSelected(int row, boolean on) {
        // Rows outside the flags, negative ones included, are ignored without error.
        if (row >= 0 && row < marked.length) {
            marked[row] = on;
        }
    }

    public final void resetPosition() {
        slot = 0;
        index = 0;
        selectedIndex = 0;
    }

    public final void showInfo() {
        // For a stack, itemId holds the template id, because ItemSlot.of builds it from
        // item.templateId.
        int templateId = kind == 1 ? ((Item) items.elementAt(slot)).templateId : ((ItemSlot) slots.elementAt(index)).itemId;
        ItemTemplate template = Lookup.getTemplate(templateId);
        GameState.showMessage(template.name + ": " + template.info + " (cấp " + template.level + ")");
    }

    /** The server's id of the bag item a stack came from, 0 for none. */
    static int bagItemId(ItemSlot stack) {
        // stack.kind is a bag position. A stack with kind 2 yields the itemId of bag element 2,
        // and null yields 0 for an empty extra slot.
        return stack == null ? 0 : ((Item) CharacterData.bagItems.elementAt(stack.kind)).itemId;
    }

    /** Sends the work for what was put in. */
    public final void perform() {
        // -1 means nothing was put in. Kind 1 has the server id directly, while kind 0 maps its
        // stack back to its bag item.
        int target = kind == 1 ? (selectedItem == null ? -1 : selectedItem.itemId) : (selectedSlot == null ? -1 : bagItemId(selectedSlot));
        if (target == -1) {
            GameState.showMessage("Bạn chưa bỏ vật phẩm vào ô!");
            return;
        }
        kimle.getInstance().requestItemOperation(target, op, bagItemId(secondarySlot), bagItemId(tertiarySlot));
        // Only op 3 sets the flag; any other op sent clears it.
        autoRunning = op == 3;
    }

    public final void close() {
        // Leaving the screen clears the flag, so a new item screen allows putting items in again.
        autoRunning = false;
        super.close();
    }

    public final void update() {
        int rows = rows();
        // The else-if chain handles one key per tick, up first, and keeps the cursor within 0 to
        // rows - 1. With no rows, the cursor stays at 0 and fire is ignored.
        if (GameState.keysPressed[2] && selectedIndex > 0) {
            selectedIndex--;
        } else if (GameState.keysPressed[8] && selectedIndex < rows - 1) {
            selectedIndex++;
        } else if (GameState.keysPressed[5] && rows > 0) {
            new ItemMenuBuilder(this).perform();
        } else if (GameState.keysPressed[13]) {
            close();
        }
        // Copied after the keys, so menuEntries and showInfo use the row now under the cursor.
        slot = selectedIndex;
        index = selectedIndex;
    }

    protected final Vector menuEntries() {
        Vector v = new Vector();
        v.addElement(new MenuEntry("Thực hiện", this));
        v.addElement(new MenuEntry("Đánh dấu", new SetFlagAction(this)));
        v.addElement(new MenuEntry(showAll ? showAllTitle : defaultTitle, new ToggleViewAction(this)));
        // Discard is offered only for equipment and only when the cursor is on an existing row.
        if (kind == 1 && slot < items.size()) {
            v.addElement(new MenuEntry("Bỏ", new DiscardItemAction(this, (Item) items.elementAt(slot))));
        }
        v.addElement(new MenuEntry("Làm mới", new PanelRefreshAction(new ItemMenuBuilder(this))));
        v.addElement(new MenuEntry("Hủy", new NoOpAction(this)));
        return v;
    }

    public final void paint(Graphics g) {
        Fonts.titleFont.drawString(g, activeLabel + " - " + currentTab, GameState.screenWidth / 2, 4, 2);
        int rows = rows();
        for (int i = 0; i < rows; i++) {
            int templateId = kind == 1 ? ((Item) items.elementAt(i)).templateId : ((ItemSlot) slots.elementAt(i)).itemId;
            // Rows are compared by reference, so "[v]" marks the exact object that was put in as
            // the main, second or third choice.
            Object chosen = kind == 1 ? (Object) selectedItem : selectedSlot;
            Object row = kind == 1 ? items.elementAt(i) : slots.elementAt(i);
            if (i == selectedIndex) {
                g.setColor(0x805020);
                // Rows are 20 px tall from y 22, so row 2's highlight starts at y 62 and its text
                // at y 65.
                g.fillRect(8, 22 + i * 20, GameState.screenWidth - 16, 20);
            }
            ItemTemplate template = Lookup.getTemplate(templateId);
            Fonts.mainFont.drawString(g, (marked[i] ? "* " : "") + (template == null ? "?" : template.name)
                    + (row == chosen || row == secondarySlot || row == tertiarySlot ? "  [v]" : ""), 20, 25 + i * 20, 0);
        }
        Fonts.mainFont.drawString(g, "Menu", 4, GameState.screenHeight - 16, 0);
    }
}
