package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * A full screen of the game. The left soft key opens its own menu.
 */
public class GameScreen {
    /** Set while a waiting message is up. */
    public static boolean busy;
    /**
     * Set by refresh() and by GameState.refresh().
     */
    public boolean needsRefresh;

    public void show() {
        // The canvas updates and paints only currentScreen.
        GameState.currentScreen = this;
    }

    public void update() {
    }

    public void paint(Graphics g) {
    }

    /** Leaves this screen for the world screen. */
    public void close() {
        GameState.worldScreen.show();
    }

    public void refresh() {
        needsRefresh = true;
    }

    public final void openMenu() {
        Vector entries = menuEntries();
        // An empty list opens no menu.
        if (entries.size() > 0) {
            GameState.menu.show(entries, 1);
        }
    }

    /**
     * Subclasses override this. GameUI appends these entries after its own.
     */
    protected Vector menuEntries() {
        Vector v = new Vector();
        v.addElement(new MenuEntry("Làm mới màn hình", new RefreshHostAction(this)));
        v.addElement(new MenuEntry("Đổi màn hình", new ToggleScreenAction(this)));
        v.addElement(new MenuEntry("Đặt lại màn hình", new ResetScreenAction(this)));
        v.addElement(new MenuEntry("Bỏ chọn", new ClearTargetAction(GameState.canvas)));
        v.addElement(new MenuEntry("Ngắt kết nối", new DisconnectAction(this)));
        return v;
    }
}
