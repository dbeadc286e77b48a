/*
 * Sends toggleScene with argument 1 through kimle, then closes the open dialog.
 */
package unnamed;

final class ToggleSceneAction implements Action {

    private GameUI gameUI;

    ToggleSceneAction(GameUI gameUI) {
        this.gameUI = gameUI;
    }

    public final void perform() {
        kimle.getInstance().toggleScene(1);
        GameState.closeDialog();
    }
}
