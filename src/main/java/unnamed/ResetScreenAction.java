package unnamed;

final class ResetScreenAction implements Action {
    private GameScreen screen;

    ResetScreenAction(GameScreen screen) {
        this.screen = screen;
    }

    
    /**
     * Same as ToggleScreenAction, except the screen mode is forced to 0.
     */
    public final void perform() {
        GameState.refresh();
        // A pending flag is consumed only while the menu is closed, before it flips.
        if (!GameState.menuOpen && ScreenFlags.pending) {
            screen.needsRefresh = true;
            ScreenFlags.pending = false;
        }
        GameUI.screenMode = 0;
        GameState.menuOpen = !GameState.menuOpen;
        GameState.canvas.sizeChanged(0, 0);
        GameState.dirty = false;
    }
}
