/*
 * Builds its management rows once, when the screen is made. The first row is disband or restore,
 * chosen by CharacterData.guildDisbanded at that moment. The second is a money transfer that asks
 * for an amount first. update flips the tab on left or right, closes on the right soft key and
 * passes up and down to the list only on tab 1. The menu offers the members entry on tab 0, and
 * choose or back on tab 1.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The clan screen. Left and right switch between its members tab (0) and its management tab (1).
 * The management tab shows its list; up and down choose a row, the menu's "Chọn" runs it.
 */
public final class ClanScreen extends GameScreen implements Action {
    private int tab;
    private final SelectMenu list = new SelectMenu();

    public ClanScreen() {
        Vector rows = new Vector();
        rows.addElement(new MenuEntry(CharacterData.guildDisbanded ? "Khôi phục" : "Giải tán", new DisbandGuildAction(list)));
        rows.addElement(new MenuEntry("Chuyển tiền", new InputDialog("Số tiền", new TransferMoneyAction(list))));
        list.show(rows, 1);
    }

    public static int getTab(ClanScreen owner) {
        return owner.tab;
    }

    public final void update() {
        if (GameState.keysPressed[4] || GameState.keysPressed[6]) {
            // Subtracting from 1 swaps 0 and 1.
            tab = 1 - tab;
        } else if (GameState.keysPressed[13]) {
            close();
        } else if (tab == 1 && (GameState.keysPressed[2] || GameState.keysPressed[8])) {
            list.update();
        }
    }

    public final void perform() {
        show();
    }

    protected final Vector menuEntries() {
        Vector v = new Vector();
        if (tab == 0) {
            v.addElement(new MenuEntry("Thành viên", new ClanMenuAction(this)));
        } else {
            v.addElement(new MenuEntry("Chọn", new ConfirmSelectionAction(list)));
            v.addElement(new MenuEntry("Quay lại", new MenuBackAction(list)));
        }
        return v;
    }

    public final void paint(Graphics g) {
        Fonts.titleFont.drawString(g, tab == 0 ? "< Bang hội >" : "< Quản lý >", GameState.screenWidth / 2, 4, 2);
        if (tab == 1) {
            list.paint(g);
        }
        Fonts.mainFont.drawString(g, "Menu", 4, GameState.screenHeight - 16, 0);
    }
}
