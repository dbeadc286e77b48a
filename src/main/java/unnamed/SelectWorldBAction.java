/*
 * Makes worldMapB the current map and opens it with the world screen's hero, map data and
 * worldMapB's own mode.
 */
package unnamed;

final class SelectWorldBAction implements Action {

    public final void perform() {
        GameUI.currentMap = GameUI.worldMapB;
        GameUI.worldMapB.open(GameState.worldScreen.hero, GameState.worldScreen.mapData, GameUI.worldMapB.mode);
    }
}
