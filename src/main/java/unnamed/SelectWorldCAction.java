package unnamed;

final class SelectWorldCAction implements Action {

    /**
     * Records worldMapC as the current map before opening it with the mode it already holds.
     */
    public final void run() {
        GameUI.currentMap = GameUI.worldMapC;
        GameUI.worldMapC.open(GameState.screen.character, GameState.screen.mapData, GameUI.worldMapC.mode);
    }
}
