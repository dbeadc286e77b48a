package unnamed;

/**
 * How a character's cast plays: the pose frames and when the effect spawns. offsetX/offsetY put
 * the effect in front of the caster for each direction (0 down, 1 up, 2 left, 3 right).
 */
public abstract class SkillEffect {
    /**
     * Indexed by direction: direction 2 (left) puts the effect 20 left and 20 up.
     */
    public static int[] offsetX = {0, 0, -20, 20};
    public static int[] offsetY = {10, -40, -20, -20};

    public abstract void castOn(Actor entity);

    /** Outside a cast the character stands in pose 0. */
    public void update(Actor model) {
        // During a cast updatePose drives the pose; this only resets it afterwards.
        if (model.castState == 0) {
            model.pose = 0;
            model.poseFrame = 0;
        }
    }

    /** The shared cast timeline: frames 0-2 pose 4, 3-5 pose 5, then pose 5/7 until 18 ends it. */
    public static void updatePose(Actor model) {
        // Ending the cast leaves pose untouched; update sets it to 0 on the next call.
        if (model.castFrame >= 18) {
            model.castState = 0;
            model.castFrame = 0;
            model.poseFrame = 0;
        } else if (model.castFrame >= 6) {
            model.pose = 5;
            model.poseFrame = 7;
        } else {
            model.pose = model.castFrame < 3 ? 4 : 5;
            // castFrame 0-5 gives poseFrame 4, 4, 5, 5, 6, 6. castFrame is never advanced here;
            // the caller must step it.
            model.poseFrame = 4 + model.castFrame / 2;
        }
    }
}
