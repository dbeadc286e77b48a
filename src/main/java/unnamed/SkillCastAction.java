package unnamed;

final class SkillCastAction implements Action {
    private SkillPanel owner;

    SkillCastAction(SkillPanel skillPanel) {
        this.owner = skillPanel;
    }

    public final void perform() {
        // The hero's serverId is narrowed to int for the cast request.
        kimle.getInstance().sendCast((int) GameState.worldScreen.hero.serverId, this.owner.owner.index);
        GameState.refresh();
    }
}
