/*
 * Uses the selected skill, on the target or not according to the constructor flag, only when its
 * level in CharacterData is above 0; otherwise it shows a not-learned message.
 */
package unnamed;

final class LearnSkillCheckAction implements Callback {
    private ShopMenu owner;
    private final boolean onTarget;

    LearnSkillCheckAction(final ShopMenu owner, final boolean onTarget) {
        this.owner = owner;
        this.onTarget = onTarget;
    }

    @Override
    public final void perform() {
        if (CharacterData.skillLevels[this.owner.skillIndex] > 0) {
            this.owner.useSkill(this.owner.skillIndex, this.onTarget);
            return;
        }
        GameState.showMessage("Chưa học kỹ năng này");
    }
}
