/*
 * Holds the client's shared static state: the key arrays, the current screen, the world screen,
 * the pop-up menu and the dialog on top. Each dialog helper replaces activeDialog with a new
 * PopupScreen whose buttons carry actions, so only one dialog is up at a time. closeDialog and
 * refresh clear it again. refresh also resets the menu's mode and flags the current screen to
 * redraw. render only delegates to the current screen and draws nothing when none is set.
 */
package unnamed;

import java.util.Random;

import javax.microedition.lcdui.Graphics;

/**
 * Shared client state: keys, screens, the pop-up menu and the dialog on top.
 */
public final class GameState {
    /** Digits 0-9, * 10, # 11, left soft 12, right soft 13; arrows and fire set 2/8/4/6/5. */
    public static boolean[] keysPressed = new boolean[14];
    public static boolean[] keysHeld = new boolean[14];
    public static boolean[] keysTapped = new boolean[14];
    public static boolean[] flags = new boolean[32];
    public static int tick;
    public static Random random = new Random();
    public static int screenWidth = 240;
    public static int screenHeight = 320;
    public static boolean isTouch;
    public static GameCanvas canvas;
    public static SelectMenu menu = new SelectMenu();
    public static GameUI worldScreen = new GameUI();
    public static GameScreen currentScreen;
    public static PopupScreen activeDialog;
    public static InputDialog inputDialog;
    public static Actor pendingTarget;
    public static boolean menuOpen;
    public static boolean dirty;

    /**
     * The remainder lies between -(max - min) and max - min exclusive, and abs folds it into [0,
     * max - min), so the result is in [min, max). For example, randomInt(5, 8) with nextInt giving
     * -7 yields -7 % 3 = -1, then 1, then 6. max must exceed min, because equal bounds divide by
     * zero.
     */
    public static int randomInt(int min, int max) {
        return min + Math.abs(random.nextInt() % (max - min));
    }

    public static void showMessage(String s) {
        showMessage(s, false);
    }

    /** A waiting message marks the screen busy until the dialog closes. */
    public static void showMessage(String s, boolean waiting) {
        // A plain message sets busy to false, which also clears a busy flag left by an earlier
        // waiting message.
        GameScreen.busy = waiting;
        activeDialog = new PopupScreen(s, null, new MenuEntry("OK", new CloseDialogAction(null)));
    }

    public static void showAlert(String s) {
        showAlert(s, new CloseDialogAction(null));
    }

    /**
     * onClose runs from the OK button in place of the default closer that showAlert(String)
     * passes.
     */
    public static void showAlert(String s, Action onClose) {
        activeDialog = new PopupScreen(s, null, new MenuEntry("OK", onClose));
    }

    public static void showConfirm(String s, Action onYes) {
        // Only "Có" runs onYes; "Không" gets a plain closer.
        activeDialog = new PopupScreen(s, new MenuEntry("Có", onYes), new MenuEntry("Không", new CloseDialogAction(null)));
    }

    public static void closeDialog() {
        activeDialog = null;
        // busy is cleared here, so a waiting message stops marking the screen busy once its dialog
        // goes.
        GameScreen.busy = false;
    }

    /** Closes every dialog and the menu, and marks the current screen for a refresh. */
    public static void refresh() {
        closeDialog();
        menu.mode = 0;
        if (currentScreen != null) {
            currentScreen.needsRefresh = true;
        }
    }

    /** 1234567 becomes "1.234.567". */
    public static String formatMoney(long money) {
        StringBuffer sb = new StringBuffer(String.valueOf(money));
        // Dots go in from the right every three digits, and an insert only shifts the characters
        // after it, so the next index to the left stays valid. 1234567 gives 4 and then 1:
        // "1.234.567". The bound 1 for negatives keeps a dot from following the minus sign:
        // -123456 stops at index 1, giving "-123.456".
        for (int i = sb.length() - 3; i > (money < 0 ? 1 : 0); i -= 3) {
            sb.insert(i, '.');
        }
        return sb.toString();
    }

    public static void render(Graphics g) {
        if (currentScreen != null) {
            currentScreen.paint(g);
        }
    }
}
