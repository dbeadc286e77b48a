package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The clan screen. Left and right switch between its members tab (0) and its management tab (1).
 */
public final class Owner extends GameScreen implements Action {
    private int tab;

    public static int getTab(Owner owner) {
        return owner.tab;
    }

    public final void update() {
        if (GameState.keysPressed[4] || GameState.keysPressed[6]) {
            tab = 1 - tab;
        } else if (GameState.keysPressed[13]) {
            close();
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
            SelectMenu menu = GameState.menu;
            v.addElement(new MenuEntry(ShopData.guildDisbanded ? "Khôi phục" : "Giải tán", new DisbandGuildAction(menu)));
            v.addElement(new MenuEntry("Chuyển tiền", new InputDialog("Số tiền", new TransferMoneyAction(menu))));
            v.addElement(new MenuEntry("Chọn", new OpenMenuAction(menu)));
            v.addElement(new MenuEntry("Về dòng trước", new ResetMapAction(menu)));
        }
        return v;
    }

    public final void paint(Graphics g) {
        Fonts.titleFont.drawString(g, tab == 0 ? "< Bang hội >" : "< Quản lý >", GameState.screenWidth / 2, 4, 2);
        Fonts.mainFont.drawString(g, "Menu", 4, GameState.screenHeight - 16, 0);
    }
}
