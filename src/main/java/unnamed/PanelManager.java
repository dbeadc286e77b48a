package unnamed;

/**
 * Tab 0 the bag, 1 the equipment, 2 the skills, 3 the skill panel.
 */
public final class PanelManager {
    /**
     * Tab values other than 0-3 do nothing.
     */
    public static void openTab(int tab) {
        if (tab == 0) {
            new Backpack().show();
        } else if (tab == 1) {
            new ItemMenu(1, 0, 0).show();
        } else if (tab == 2) {
            new ShopMenu().show();
        } else if (tab == 3) {
            // Tab 3 gets its own new ShopMenu, and that constructor resets the shared target to
            // the nearest monster.
            new SkillPanel(new ShopMenu()).show();
        }
    }
}
