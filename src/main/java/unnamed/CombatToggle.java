/*
 * The label reads on only in mode 2. perform swaps modes 2 and 3, then sets the game menu's mode
 * to 3.
 */
package unnamed;

/**
 * Flips AutoController between fighting (2) and stopped (3).
 */
public final class CombatToggle implements Action {
    public static String getLabel() {
        return "Tự đánh: " + (AutoController.getInstance().mode == 2 ? MenuText.onLabel : MenuText.offLabel);
    }

    public void perform() {
        AutoController.getInstance().setMode(AutoController.getInstance().mode == 2 ? 3 : 2);
        GameState.menu.mode = 3;
    }
}
