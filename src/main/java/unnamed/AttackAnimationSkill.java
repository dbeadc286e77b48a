package unnamed;

/**
 * Timed cast animation. castFrame counts calls to update while castState is non-zero.
 */
public final class AttackAnimationSkill extends SkillEffect {
    @Override
    public final void castOn(final Actor entity) {
    }

    @Override
    public final void update(final Actor model) {
        super.update(model);
        if (model.castState == 0) {
            return;
        }
        // Frame timeline: frames 0-1 use pose 4/4, 2-3 use 4/5, 4-5 use 5/6, 6-17 use 5/7, and 18
        // ends the cast.
        if (model.castFrame == 18) {
            model.castState = 0;
            model.castFrame = 0;
            model.poseFrame = 0;
        } else if (model.castFrame >= 6 && model.castFrame < 18) {
            model.pose = 5;
            model.poseFrame = 7;
        } else if (model.castFrame == 5 || model.castFrame == 4) {
            model.pose = 5;
            model.poseFrame = 6;
        } else if (model.castFrame == 3 || model.castFrame == 2) {
            model.pose = 4;
            model.poseFrame = 5;
        } else {
            model.pose = 4;
            model.poseFrame = 4;
        }
        // The effect spawns once, at frame 3, in front of the caster's facing direction.
        if (model.castFrame == 3) {
            GameUI.spawnEffect(0, model, model.castTarget, model.idX + SkillEffect.offsetX[model.direction],
                    model.idY + SkillEffect.offsetY[model.direction], model.castLevel, model.castType);
        }
        model.castFrame++;
    }
}
