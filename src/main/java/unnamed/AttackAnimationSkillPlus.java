/*
 * While a cast is active, this runs the shared pose update and spawns effect 3 at cast step 3;
 * castOn spawns it at once instead.
 */
package unnamed;

public final class AttackAnimationSkillPlus extends SkillEffect {

    @Override
    public final void castOn(final Actor actor) {
        // A direct cast spawns the effect once, in front of the actor's facing direction, with
        // type 0.
        GameUI.spawnEffect(3, actor, actor.effectTarget, actor.worldX + SkillEffect.offsetX[actor.direction],
                actor.worldY + SkillEffect.offsetY[actor.direction], actor.effectLevel, (byte) 0);
    }

    @Override
    public final void update(final Actor actor) {
        super.update(actor);
        // A castState of 0 means no cast, so neither the pose nor the frame counter changes.
        if (actor.castState == 0) {
            return;
        }
        SkillEffect.updatePose(actor);
        if (actor.castFrame == 3) {
            GameUI.spawnEffect(3, actor, actor.castTarget, actor.worldX + SkillEffect.offsetX[actor.direction],
                    actor.worldY + SkillEffect.offsetY[actor.direction], actor.castLevel, actor.castType);
        }
        // The counter advances on every active update, so step 3 comes on the fourth update after
        // it starts at 0.
        actor.castFrame++;
    }
}
