/*
 * Takes the bag's item list when made and holds its first item. items and currentItem are static,
 * so every station shares them and making a new station replaces them. startCrafting sets a bar
 * that ends five seconds later. update advances that bar on each tick; when it finishes, update
 * clears the flags, sends operation 10 for currentItem and shows a done message.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Crafting: the bag's first item goes in; starting shows a progress bar for five seconds, then the
 * craft request is sent.
 */
public final class CraftingStation extends GameScreen implements Action {
    public static Vector items = new Vector();
    public static Item currentItem;
    public boolean crafting;
    public boolean started;
    private ProgressBar bar;

    public CraftingStation() {
        items = Item.getItems();
        currentItem = items.size() > 0 ? (Item) items.elementAt(0) : null;
    }

    public static boolean hasIngredients(CraftingStation station) {
        // Checks only the shared currentItem; the station passed in is not read.
        return currentItem != null;
    }

    public static void startCrafting(CraftingStation station) {
        station.bar = new ProgressBar(System.currentTimeMillis() + 5000L, "Chế tạo");
    }

    public final void update() {
        if (bar != null) {
            bar.update();
            if (bar.finished) {
                bar = null;
                crafting = false;
                started = false;
                // Reads currentItem at the moment the bar ends, so it needs that item to be
                // non-null; hasIngredients is the check for that.
                kimle.getInstance().requestItemOperation(currentItem.itemId, 10, 0, 0);
                GameState.showMessage("Đã chế tạo xong");
            }
        }
        // The right soft key closes the screen on any tick, whether crafting or not.
        if (GameState.keysPressed[13]) {
            close();
        }
    }

    public final void perform() {
        show();
    }

    protected final Vector menuEntries() {
        Vector v = new Vector();
        v.addElement(new MenuEntry("Bắt đầu", new StartCraftAction(this)));
        return v;
    }

    public final void paint(Graphics g) {
        Fonts.titleFont.drawString(g, "Chế tạo", GameState.screenWidth / 2, 4, 2);
        Fonts.mainFont.drawString(g, currentItem == null ? "(trống)" : currentItem.name(), GameState.screenWidth / 2, 40, 2);
        if (bar != null) {
            bar.draw(g, GameState.screenWidth / 2 - 30, 90);
        }
    }
}
