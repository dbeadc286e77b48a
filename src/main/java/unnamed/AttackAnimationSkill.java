/*
 * Plays a fixed attack pose sequence on the actor each update while a cast is active, and spawns
 * effect 0 once, at cast step 3, in front of the actor.
 */
package unnamed;

public final class AttackAnimationSkill extends SkillEffect {
    @Override
    public final void castOn(final Actor actor) {
    }

    @Override
    public final void update(final Actor actor) {
        super.update(actor);
        if (actor.castState == 0) {
            return;
        }
        // Step 18 ends the cast and clears the counters; pose keeps its last value, 5.
        if (actor.castFrame == 18) {
            actor.castState = 0;
            actor.castFrame = 0;
            actor.poseFrame = 0;
        } else if (actor.castFrame >= 6 && actor.castFrame < 18) {
            actor.pose = 5;
            actor.poseFrame = 7;
        } else if (actor.castFrame == 5 || actor.castFrame == 4) {
            actor.pose = 5;
            actor.poseFrame = 6;
        } else if (actor.castFrame == 3 || actor.castFrame == 2) {
            actor.pose = 4;
            actor.poseFrame = 5;
        } else {
            actor.pose = 4;
            actor.poseFrame = 4;
        }
        // The spawn point is one offset ahead of the actor, picked by actor.direction.
        if (actor.castFrame == 3) {
            GameUI.spawnEffect(0, actor, actor.castTarget, actor.worldX + SkillEffect.offsetX[actor.direction],
                    actor.worldY + SkillEffect.offsetY[actor.direction], actor.castLevel, actor.castType);
        }
        actor.castFrame++;
    }
}
