package unnamed;

final class SelectWorldBAction implements Action {

    /**
     * Records worldMapB as the current map before opening it with the mode it already holds.
     */
    public final void run() {
        GameUI.currentMap = GameUI.worldMapB;
        GameUI.worldMapB.open(GameState.screen.character, GameState.screen.mapData, GameUI.worldMapB.mode);
    }
}
