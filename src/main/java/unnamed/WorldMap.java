/*
 * Travel picker fed by the map answer. open takes mapData, three shorts per place, and makes this
 * screen the GameUI overlay; update moves index and on fire runs ChangeMapAction for the chosen
 * place and closes; paint pairs each triple with the world's placeNames.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The places the current map leads to; up and down choose, fire travels there.
 */
public final class WorldMap extends GameScreen {
    public int mode;
    public int index;
    public boolean loaded;
    /**
     * Three shorts per place; the count is length / 3, so 6 shorts mean 2 places.
     */
    private short[] places = new short[0];

    public WorldMap(int mode) {
        this.mode = mode;
    }

    public final void open(Actor hero, short[] mapData, int mode) {
        this.mode = mode;
        this.places = mapData;
        loaded = true;
        // Set before show and cleared again by close.
        GameUI.overlay = this;
        show();
    }

    public final void close() {
        GameUI.overlay = null;
        super.close();
    }

    public final void update() {
        int count = places.length / 3;
        if (GameState.keysPressed[2] && index > 0) {
            index--;
        } else if (GameState.keysPressed[8] && index < count - 1) {
            index++;
        } else if (GameState.keysPressed[5] && loaded && index < count) {
            new ChangeMapAction(GameState.worldScreen, places, index, GameState.worldScreen.placeNames).perform();
            close();
        } else if (GameState.keysPressed[13]) {
            close();
        }
    }

    protected final Vector menuEntries() {
        Vector v = new Vector();
        v.addElement(new MenuEntry("Đặt lại", new ResetGameStateAction(this)));
        return v;
    }

    public final void paint(Graphics g) {
        Fonts.titleFont.drawString(g, "Bản đồ " + (mode + 1), GameState.screenWidth / 2, 4, 2);
        String[] names = GameState.worldScreen.placeNames;
        // Stops at the shorter of the places and the names, so neither array is read past its end.
        for (int i = 0; loaded && i < places.length / 3 && i < names.length; i++) {
            // Each line shows the name and the first short of its triple.
            Fonts.mainFont.drawString(g, (i == index ? "> " : "  ") + names[i] + " (" + places[i * 3] + ")", 8, 24 + i * 16, 0);
        }
    }
}
