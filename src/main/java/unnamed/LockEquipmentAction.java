package unnamed;

final class LockEquipmentAction implements Action {
    LockEquipmentAction(GameScreen screen) {
    }

    public final void perform() {
        // The equipment list (kind 1), source 0, op 7. The screen argument is not used.
        new ItemMenu(1, 0, 7).show();
    }
}
