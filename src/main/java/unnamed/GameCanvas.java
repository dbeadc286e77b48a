/*
 * Runs on its own thread, sleeping 50 ms after each frame. On each tick only one of the dialog,
 * the menu or the screen receives input, in that order of priority. Key events set the pressed,
 * tapped and held arrays, and the tick clears pressed and tapped after the handlers run, so a
 * press lasts one tick. held is then refreshed from down until the key is released. tick, paint
 * and the key handlers all synchronize on the canvas, so a key event never lands in the middle of
 * a tick.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The game loop: each tick updates the dialog, the menu or the current screen, then paints the
 * screen with the menu and the dialog on top.
 */
public class GameCanvas extends Canvas implements Runnable {
    /**
     * Holds which keys are physically down, by keyIndex's numbering; it is copied into keysHeld on
     * each tick.
     */
    private final boolean[] down = new boolean[14];

    public GameCanvas() {
        setFullScreenMode(true);
        // Records the screen size before the first tick, after full-screen mode may have changed
        // it.
        sizeChanged(getWidth(), getHeight());
    }

    public void run() {
        while (true) {
            tick();
            repaint();
            // Waits for paint to finish, so the next tick never starts while the previous frame is
            // still painting.
            serviceRepaints();
            SettingsStore.sleep(50L);
        }
    }

    public final synchronized void tick() {
        GameState.tick++;
        if (GameState.activeDialog != null) {
            GameState.activeDialog.update();
        } else if (GameState.menu.mode != 0) {
            GameState.menu.update();
        } else if (GameState.currentScreen != null) {
            // Key 12, the left soft key, opens the screen's menu, and the screen still updates on
            // the same tick.
            if (GameState.keysPressed[12]) {
                GameState.currentScreen.openMenu();
            }
            GameState.currentScreen.update();
        }
        // Effects keep animating even while a dialog or the menu is showing.
        EffectPool.update();
        for (int i = 0; i < 14; i++) {
            GameState.keysPressed[i] = false;
            GameState.keysTapped[i] = false;
            GameState.keysHeld[i] = down[i];
        }
    }

    protected final synchronized void paint(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, getWidth(), getHeight());
        GameState.render(g);
        // Undoes any translation render left behind, so the menu and the dialog draw in screen
        // coordinates.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        if (GameState.menu.mode != 0) {
            GameState.menu.paint(g);
        }
        if (GameState.activeDialog != null) {
            GameState.activeDialog.paint(g);
        }
    }

    private int keyIndex(int keyCode) {
        if (keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9) {
            return keyCode - KEY_NUM0;
        }
        if (keyCode == KEY_STAR) {
            return 10;
        }
        if (keyCode == KEY_POUND) {
            return 11;
        }
        // Treats key codes -6 and -7 as the left and right soft keys, indexes 12 and 13.
        if (keyCode == -6) {
            return 12;
        }
        if (keyCode == -7) {
            return 13;
        }
        // Other keys fall back to game actions, placed on the matching number-pad indexes: up 2,
        // left 4, fire 5, right 6, down 8.
        switch (getGameAction(keyCode)) {
            case UP:
                return 2;
            case DOWN:
                return 8;
            case LEFT:
                return 4;
            case RIGHT:
                return 6;
            case FIRE:
                return 5;
        }
        // Unmapped keys give -1, which both key handlers ignore.
        return -1;
    }

    protected final synchronized void keyPressed(int keyCode) {
        int i = keyIndex(keyCode);
        if (i >= 0) {
            down[i] = true;
            GameState.keysPressed[i] = true;
            GameState.keysHeld[i] = true;
            GameState.keysTapped[i] = true;
        }
    }

    protected final synchronized void keyReleased(int keyCode) {
        int i = keyIndex(keyCode);
        if (i >= 0) {
            // A release clears only down; keysHeld follows at the end of the next tick.
            down[i] = false;
        }
    }

    public final void sizeChanged(int w, int h) {
        // Ignores a width or height of zero or less and keeps the last good size.
        if (w > 0 && h > 0) {
            GameState.screenWidth = w;
            GameState.screenHeight = h;
        }
    }
}
