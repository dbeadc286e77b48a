package unnamed;

final class SelectWorldAAction implements Action {

    /**
     * Records worldMapA as the current map before opening it with the mode it already holds.
     */
    public final void run() {
        GameUI.currentMap = GameUI.worldMapA;
        GameUI.worldMapA.open(GameState.screen.character, GameState.screen.mapData, GameUI.worldMapA.mode);
    }
}
