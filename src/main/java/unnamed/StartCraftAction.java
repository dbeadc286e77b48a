/*
 * Shows a message when the station has no ingredients. Otherwise it starts crafting only if the
 * station has not started yet, then sets crafting and started. Because started stays set, repeated
 * presses do not start a second time.
 */
package unnamed;

final class StartCraftAction implements Action {

    private CraftingStation station;

    StartCraftAction(CraftingStation station) {
        this.station = station;
    }

    public final void perform() {
        if (!CraftingStation.hasIngredients(this.station)) {
            GameState.showMessage("Bạn chưa bỏ nguyên liệu vào ô!");
        } else if (CraftingStation.hasIngredients(this.station) && !this.station.started) {
            CraftingStation.startCrafting(this.station);
            this.station.crafting = true;
            this.station.started = true;
        }
    }
}
