/*
 * Modal dialog drawn over the game. The constructor wraps the message to the screen width minus
 * 40, update turns the soft keys and fire into one of the two entries' actions, and paint draws a
 * centred framed text box plus a black soft-key bar along the bottom. Subclasses may override
 * update and still call updateBase.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A dialog over the current screen: a text and up to two entries, the left one on the left soft
 * key or fire, the close button on the right soft key.
 */
public class PopupScreen {
    public MenuEntry leftButton;
    public MenuEntry closeButton;
    public Action onClose;
    private String[] text;

    /**
     * Leaves text null, so paint draws only the soft-key bar.
     */
    public PopupScreen() {
    }

    public PopupScreen(String message, MenuEntry left, MenuEntry close) {
        this.text = Fonts.mainFont.wrap(message, GameState.screenWidth - 40);
        this.leftButton = left;
        this.closeButton = close;
    }

    public void update() {
        updateBase();
    }

    public final void updateBase() {
        // Checked first, so while a left entry exists fire always runs it and never reaches the
        // close entry.
        if ((GameState.keysPressed[12] || GameState.keysPressed[5]) && leftButton != null) {
            leftButton.action.perform();
        } else if (GameState.keysPressed[13] || GameState.keysPressed[5] || (GameState.keysPressed[12] && leftButton == null)) {
            if (closeButton != null) {
                closeButton.action.perform();
            }
        }
    }

    public void paint(Graphics g) {
        // Undoes translation left by earlier drawing and opens the clip to the whole screen, so
        // coordinates below are screen pixels.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(0, 0, GameState.screenWidth, GameState.screenHeight);
        if (text != null) {
            // Each line takes 14 pixels plus 8 of padding above and below: three lines give a
            // 58-pixel box, centred vertically.
            int height = text.length * 14 + 16;
            int top = (GameState.screenHeight - height) / 2;
            Lookup.drawFrame(g, 15, top, GameState.screenWidth - 30, height);
            for (int i = 0; i < text.length; i++) {
                Fonts.mainFont.drawString(g, text[i], GameState.screenWidth / 2, top + 8 + i * 14, 2);
            }
        }
        // The bar fills the bottom 18 pixels; the left label starts at x 4, the close label is
        // placed at 4 pixels from the right edge.
        int y = GameState.screenHeight - 16;
        g.setColor(0);
        g.fillRect(0, y - 2, GameState.screenWidth, 18);
        if (leftButton != null) {
            Fonts.mainFont.drawString(g, leftButton.label, 4, y, 0);
        }
        if (closeButton != null) {
            Fonts.mainFont.drawString(g, closeButton.label, GameState.screenWidth - 4, y, 1);
        }
    }
}
