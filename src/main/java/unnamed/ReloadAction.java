package unnamed;

final class ReloadAction implements Action {
    private Backpack owner;

    ReloadAction(Backpack backpack) {
        this.owner = backpack;
    }

    public final void perform() {
        Backpack backpack = this.owner;
        // Delegates to the static reload for the owning backpack.
        Backpack.reload(backpack);
    }
}
