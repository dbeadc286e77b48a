/*
 * Does the same as the fixed world-map actions, but for the WorldMap given at construction. That
 * map becomes GameUI.currentMap and opens with the world screen's hero, map data and its own mode.
 */
package unnamed;

final class SelectWorldMapAction implements Action {

    private final WorldMap worldMap;

    SelectWorldMapAction(WorldMap worldMap) {
        this.worldMap = worldMap;
    }

    public final void perform() {
        GameUI.currentMap = this.worldMap;
        this.worldMap.open(GameState.worldScreen.hero, GameState.worldScreen.mapData, this.worldMap.mode);
    }
}
