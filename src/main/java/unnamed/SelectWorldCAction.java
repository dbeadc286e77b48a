/*
 * Makes worldMapC the current map and opens it with the world screen's hero, map data and
 * worldMapC's own mode.
 */
package unnamed;

final class SelectWorldCAction implements Action {

    public final void perform() {
        GameUI.currentMap = GameUI.worldMapC;
        GameUI.worldMapC.open(GameState.worldScreen.hero, GameState.worldScreen.mapData, GameUI.worldMapC.mode);
    }
}
