/*
 * Drives combat and the scrolling text dialog through Client. Cast answers for monster 501 are fed
 * in, and the test waits on wolfHp(). A Watcher sprite put first into EffectPool records which
 * effect classes appear along the way. ScrollTextDialog is driven by held keys, and its private
 * static scrollY and maxScroll are read by reflection. Reads and writes of shared game state are
 * wrapped in synchronized(GameState.canvas), and @After empties the monster list so no wolf
 * carries into the next test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import org.junit.After;
import org.junit.Test;

public class CombatVisualsTest {
    /** Notes the kinds of effect in the pool on every tick, ahead of the effects it watches. */
    private static final class Watcher extends Sprite {
        /**
         * Simple class names, each kept once in the order first met; the first test checks this
         * list after the effects have died.
         */
        final Vector seen = new Vector();

        public void update() {
            // Walks the pool by index on every tick, so a short-lived effect is caught on any tick
            // it exists.
            for (int i = 0; i < EffectPool.items.size(); i++) {
                String kind = EffectPool.items.elementAt(i).getClass().getSimpleName();
                if (!seen.contains(kind)) {
                    seen.addElement(kind);
                }
            }
        }

        /**
         * Draws nothing; the watcher only records.
         */
        public void draw(Graphics g) {
        }
    }

    /** The next log-in waits for its own map. */
    @After
    public void dropTheMonsters() {
        // Takes the same lock as the test's other reads and writes of game state.
        synchronized (GameState.canvas) {
            GameState.worldScreen.monsters.removeAllElements();
        }
    }

    @Test
    public void castsAnsweredByTheServerFlyToTheMonsterHitItAndItDropsACoin() throws Exception {
        Client.enterWorld();
        final Actor hero = GameState.worldScreen.hero;
        final Watcher watcher = new Watcher();
        synchronized (GameState.canvas) {
            // Emptying the pool first puts the watcher at index 0, and makes the later size() == 1
            // check mean only the watcher is left.
            EffectPool.items.removeAllElements();
            EffectPool.items.addElement(watcher);
        }
        // Fields in the order the stub server writes A_CAST: caster 7, target 501, skill 0, damage
        // 120, remaining hp 180; the check waits for that last value.
        Client.answer(kimle.CAST_ANSWER, 7, 501, (byte) 0, 120, 180);
        Client.await("the arrow's hit", new Client.Check() {
            public boolean ok() {
                return wolfHp() == 180;
            }
        });
        // Skill byte 0 must have given an AttackAnimationSkill, while byte 1 below must give
        // AttackAnimationSkillPlus.
        assertTrue(hero.skillEffect instanceof AttackAnimationSkill);
        // Remaining hp 0 kills the monster, which is where JumpingCoin, checked at the end, is
        // expected to come from.
        Client.answer(kimle.CAST_ANSWER, 7, 501, (byte) 1, 180, 0);
        Client.await("the homing shot's hit", new Client.Check() {
            public boolean ok() {
                return wolfHp() == 0;
            }
        });
        assertTrue(hero.skillEffect instanceof AttackAnimationSkillPlus);
        Client.await("the cast's end and the effects' death", new Client.Check() {
            public boolean ok() {
                return hero.castState == 0 && EffectPool.items.size() == 1;
            }
        });
        // Marks the watcher dead before the checks; only its seen list is read after this.
        watcher.dead = true;
        String[] kinds = {"ArrowProjectile", "HomingShot", "BaseSprite", "BlinkSprite", "FloatingText", "JumpingCoin"};
        for (int i = 0; i < kinds.length; i++) {
            // The message holds every kind seen, so a failure shows what did appear.
            assertTrue(kinds[i] + " in " + watcher.seen, watcher.seen.contains(kinds[i]));
        }
    }

    @Test
    public void twoCastAnswersInARowBothLandAndTheMonsterEndsAtTheServersHp() throws Exception {
        Client.enterWorld();
        Client.answer(kimle.CAST_ANSWER, 7, 501, (byte) 0, 120, 150);
        // The second answer is sent without waiting for the first; the end hp must be its own
        // figure 40, not 150 less 60 = 90.
        Client.answer(kimle.CAST_ANSWER, 7, 501, (byte) 1, 60, 40);
        Client.await("both hits", new Client.Check() {
            public boolean ok() {
                return wolfHp() == 40 && GameState.worldScreen.hero.castState == 0;
            }
        });
        // No hits may be left pending on monster 501 once both have landed.
        assertEquals(0, GameState.worldScreen.findActor(501).hits.size());
    }

    @Test
    public void theAuthorDialogAndALongTextScrollWithinTheirLimitsAndClose() throws Exception {
        Client.enterWorld();
        // Keys 13, then four 8s, 5, 8, 8, 5 reach the author dialog, which the assert then
        // requires to be ScrollTextDialog.
        Client.press(13);
        for (int i = 0; i < 4; i++) {
            Client.press(8);
        }
        Client.press(5);
        Client.press(8);
        Client.press(8);
        Client.press(5);
        assertSame(ScrollTextDialog.getInstance(), GameState.activeDialog);
        // With limit 0 the author text must not move under a held 8.
        hold(Canvas.KEY_NUM8, 0);
        Client.press(13);
        assertNull(GameState.activeDialog);

        StringBuffer text = new StringBuffer();
        // Sixteen entries make a text long enough for maxScroll to be positive, which the assert
        // below requires.
        for (int i = 0; i < 16; i++) {
            text.append("dòng ").append(i).append(' ');
        }
        synchronized (GameState.canvas) {
            // show is called directly under the canvas lock, not through a menu.
            ScrollTextDialog.getInstance().show(text.toString(), "Thử");
        }
        int max = field("maxScroll");
        assertTrue(max > 0);
        // Scrolls down to maxScroll and then back up to 0, each time held past the limit to show
        // it stops there.
        hold(Canvas.KEY_NUM8, max);
        hold(Canvas.KEY_NUM2, 0);
        Client.press(13);
        assertNull(GameState.activeDialog);
    }

    /** The hp of monster 501 as the latest map made it. */
    private static int wolfHp() {
        synchronized (GameState.canvas) {
            Actor wolf = GameState.worldScreen.findActor(501);
            // Gives -1 when no actor 501 is present, a value none of the awaited hps (180, 0, 40)
            // can match.
            return wolf == null ? -1 : wolf.hp;
        }
    }

    /** Holds the key until the text rests at the limit, and a few ticks more. */
    private static void hold(int key, final int limit) throws Exception {
        GameState.canvas.keyPressed(key);
        try {
            Client.await("the scroll at " + limit, new Client.Check() {
                public boolean ok() {
                    return field("scrollY") == limit;
                }
            });
            // Waits until GameState.tick has advanced by 5, polling every 20 ms; with the key
            // still down, scrollY must still equal limit afterwards.
            int tick = GameState.tick;
            while (GameState.tick < tick + 5) {
                Thread.sleep(20);
            }
            assertEquals(limit, field("scrollY"));
        } finally {
            // Released in finally so a failed wait does not leave the key down for later steps.
            GameState.canvas.keyReleased(key);
        }
    }

    /**
     * Reads a static int of ScrollTextDialog by name with a null receiver. Any reflection failure
     * becomes an AssertionError.
     */
    private static int field(String name) {
        try {
            Field f = ScrollTextDialog.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.getInt(null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
