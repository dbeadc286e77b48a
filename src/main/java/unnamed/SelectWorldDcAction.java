package unnamed;

final class SelectWorldDcAction implements Action {

    private final WorldMap worldMap;

    SelectWorldDcAction(WorldMap worldMap) {
        this.worldMap = worldMap;
    }

    /**
     * Same as the fixed world actions, but for the map given at construction, opened with its own
     * mode.
     */
    public final void perform() {
        WorldMap map = this.worldMap;
        GameUI.currentMap = map;
        map.open(GameState.worldScreen.hero, GameState.worldScreen.mapData, this.worldMap.mode);
    }
}
