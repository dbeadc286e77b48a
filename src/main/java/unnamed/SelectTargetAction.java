package unnamed;

/**
 * Selects the current target for the owning menu.
 */
final class SelectTargetAction implements Callback {
    private ShopMenu owner;

    SelectTargetAction(ShopMenu owner) { 
        this.owner = owner; 
    }

    @Override
    public final void perform() {
        // Only act when a character or NPC target is selected
        if (ShopMenu.selectedTarget != null
                && (ShopMenu.selectedTarget.charId != -1 || ShopMenu.selectedTarget.npcId > -1)) {
        	// Stores selectedTarget as GameState.pendingTarget and closes the owner.
        	ShopMenu.selectTarget(owner);
        }
    }
}
