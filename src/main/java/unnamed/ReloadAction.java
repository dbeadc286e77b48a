package unnamed;

final class ReloadAction implements Action {
    private Backpack owner;

    ReloadAction(Backpack backpack) {
        this.owner = backpack;
    }

    public final void perform() {
        // Delegates to the static reload for the owning backpack.
        Backpack.reload(this.owner);
    }
}
