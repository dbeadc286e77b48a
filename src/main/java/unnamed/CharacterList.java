/*
 * Holds the one character list, made on the first call to get, and its selection. Firing copies
 * the chosen slot's saved position to the hero, shows a wait message and asks the server to enter
 * with that slot's id.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The character list after logging in. Up and down choose, fire enters the world.
 */
public final class CharacterList extends GameScreen {
    public static CharacterList instance;
    public ItemSlot[] slots = new ItemSlot[0];
    public int selected;

    public static synchronized CharacterList get() {
        if (instance == null) {
            instance = new CharacterList();
        }
        return instance;
    }

    public final void update() {
        // Returning here keeps the modulo below from ever dividing by zero when the list is empty.
        if (slots == null || slots.length == 0) {
            return;
        }
        if (GameState.keysPressed[2]) {
            // Adding length before subtracting wraps from the top to the bottom: with 3 slots, 0
            // goes to 2.
            selected = (selected + slots.length - 1) % slots.length;
        } else if (GameState.keysPressed[8]) {
            selected = (selected + 1) % slots.length;
        } else if (GameState.keysPressed[5]) {
            ItemSlot slot = slots[selected];
            GameState.worldScreen.hero.savedX = slot.savedX;
            GameState.worldScreen.hero.savedY = slot.savedY;
            GameState.worldScreen.hero.savedZ = slot.savedZ;
            GameState.showMessage("Xin chờ..", true);
            kimle.getInstance().useItem(slot.itemId, 1);
        }
    }

    public final void paint(Graphics g) {
        Fonts.titleFont.drawString(g, "Chọn nhân vật", GameState.screenWidth / 2, 40, 2);
        for (int i = 0; slots != null && i < slots.length; i++) {
            if (i == selected) {
                g.setColor(0x805020);
                g.fillRect(20, 68 + i * 24, GameState.screenWidth - 40, 22);
            }
            // The slot's count field is the number shown as the level.
            Fonts.mainFont.drawString(g, slots[i].name + "  Lv " + slots[i].count, 30, 72 + i * 24, 0);
        }
    }
}
