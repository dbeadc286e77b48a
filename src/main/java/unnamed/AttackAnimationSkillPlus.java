package unnamed;

/**
 * Like AttackAnimationSkill, but it uses effect 3 and shared pose updates.
 */
public final class AttackAnimationSkillPlus extends SkillEffect {

    @Override
    public final void castOn(final Actor entity) {
        // A direct cast spawns the effect once, in front of the entity's facing direction, with
        // type 0.
        GameUI.spawnEffect(3, entity, entity.effectTarget, entity.idX + SkillEffect.offsetX[entity.direction],
                entity.idY + SkillEffect.offsetY[entity.direction], entity.effectLevel, (byte) 0);
    }

    @Override
    public final void update(final Actor model) {
        super.update(model);
        if (model.castState == 0) {
            return;
        }
        SkillEffect.updatePose(model);
        // During a timed cast, the effect spawns at frame 3 only.
        if (model.castFrame == 3) {
            GameUI.spawnEffect(3, model, model.castTarget, model.idX + SkillEffect.offsetX[model.direction],
                    model.idY + SkillEffect.offsetY[model.direction], model.castLevel, model.castType);
        }
        model.castFrame++;
    }
}
