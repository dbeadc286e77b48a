/*
 * Opens panel tab 0 through PanelManager.
 */
package unnamed;

final class CombineAction implements Action {
    CombineAction(GameScreen screen) {
    }

    public final void perform() {
        PanelManager.openTab(0);
    }
}
