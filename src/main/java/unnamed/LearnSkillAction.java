/*
 * Checks that the hero can learn the selected skill, then sends the learn request and shows a
 * waiting message.
 */
package unnamed;

final class LearnSkillAction implements Callback {
    private ShopMenu owner;

    LearnSkillAction(final ShopMenu owner) {
        this.owner = owner;
    }

    @Override
    public final void perform() {
        if (GameState.worldScreen.hero.skillPoints == 0) {
            GameState.showMessage("Đã hết điểm kỹ năng để cộng. Xin đánh lên level để có điểm kỹ năng.");
            return;
        }
        final byte idx = owner.skillIndex;
        // The required level depends on the skill index and on that skill's current level in
        // CharacterData.skillLevels.
        final int requiredLevel = SkillTable.requiredLevel(idx, CharacterData.skillLevels[idx]);
        if (GameState.worldScreen.hero.level < requiredLevel) {
            GameState.showMessage("Chưa đủ cấp độ để cộng. Xin đánh lên level yêu cầu để có thể cộng.");
            return;
        }
        kimle.getInstance().learnSkill(owner.skillIndex);
        // Nothing here changes the skill level; learnSkill is only requested.
        GameState.showMessage("Xin chờ..", true);
    }
}
