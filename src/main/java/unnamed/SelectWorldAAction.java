/*
 * Makes worldMapA the current map and opens it with the world screen's hero, map data and
 * worldMapA's own mode.
 */
package unnamed;

final class SelectWorldAAction implements Action {

    public final void perform() {
        GameUI.currentMap = GameUI.worldMapA;
        GameUI.worldMapA.open(GameState.worldScreen.hero, GameState.worldScreen.mapData, GameUI.worldMapA.mode);
    }
}
