package unnamed;

/**
 * A bot switch: perform cycles its mode, getLabel shows it.
 */
public final class VipTargetToggle implements Action {
    public static int mode = 0;
    public static String[] labels = new String[] { MenuText.offLabel, MenuText.onLabel };

    public static String getLabel() {
        // No separator is added; the label text must carry its own.
        return MenuText.vipTargetLabel + labels[mode];
    }

    public void perform() {
        if (++mode >= labels.length) {
            mode = 0;
        }
        GameState.menu.mode = 3;
    }
}
