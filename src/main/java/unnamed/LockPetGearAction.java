package unnamed;

final class LockPetGearAction implements Action {
    LockPetGearAction(GameScreen screen) {
    }

    public final void perform() {
        // Bag stacks (kind 0), source 0, op 6. The screen argument is not used.
        new ItemMenu(0, 0, 6).show();
    }
}
