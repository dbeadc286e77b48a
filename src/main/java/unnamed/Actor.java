package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * A character on the map: the hero or a monster.
 */
public class Actor extends Listener {
    public int id;
    public int playerId;
    public long serverId;
    public int charId = -1;
    public int npcId = -1;
    public String name = "";
    public int hp;
    public int maxHp;
    public int mp;
    public int maxMp;
    public int level;
    public int skillPoints;
    public int clanRole = -1;
    public long money;
    public Vector items = new Vector();
    public Vector quickSlots = new Vector();
    public int savedX;
    public int savedY;
    public int savedZ;
    public long speedBoostStart;
    public boolean speedBoostActive;
    public int speedBoostLevel;
    public Status status = new Status();
    public int direction;
    public int pose;
    public int poseFrame;
    public SkillEffect skillEffect;
    public int castState;
    public int castFrame;
    public int castTarget;
    public int castLevel;
    public byte castType;
    public int effectTarget;
    public int effectLevel;
    /** The server's hits whose shots are on their way, oldest first: the damage, then the hp left. */
    public Vector hits = new Vector();

    /**
     * Eight byte stats; setStat throws ArrayIndexOutOfBoundsException for an index outside 0 to 7,
     * negative bytes included.
     */
    public static final class Status {
        public byte[] values = new byte[8];

        public void setStat(byte index, byte value) {
            values[index] = value;
        }
    }

    /** The money a skill costs: ten per level of the skill. */
    public int skillCost(int skill) {
        return 10 * CharacterData.skillLevels[skill];
    }

    public void takeHit() {
        onHit();
    }

    /** Takes the oldest hit's hp from the server; a monster that falls to 0 drops a coin. */
    public void onHit() {
        // hits must hold at least one entry here or elementAt throws; each entry is {damage, hp
        // left}.
        hp = ((int[]) hits.elementAt(0))[1];
        hits.removeElementAt(0);
        // The damage shown becomes the next pending hit's; with none left, damage keeps its last
        // value.
        if (hits.size() > 0) {
            damage = ((int[]) hits.elementAt(0))[0];
        }
        if (hp == 0 && this != GameState.worldScreen.hero) {
            EffectPool.items.addElement(new JumpingCoin(worldX, worldY));
        }
    }

    public void update() {
        if (skillEffect != null) {
            skillEffect.update(this);
        }
    }

    public void draw(Graphics g) {
        // A monster at 0 hp or less is not drawn; the hero is drawn even then.
        if (hp <= 0 && this != GameState.worldScreen.hero) {
            return;
        }
        g.setColor(this == GameState.worldScreen.hero ? 0x40A0FF : 0xE04040);
        // The body is 4 pixels shorter for each pose step.
        g.fillRect(worldX - 8, worldY - height, 16, height - 4 * pose);
        Fonts.mainFont.drawString(g, name, worldX, worldY - height - 26, 2);
        // The check keeps the bar from dividing by zero. Its width scales hp to 30 pixels: 50 of
        // 200 hp gives 7.
        if (maxHp > 0) {
            g.setColor(0x400000);
            g.fillRect(worldX - 15, worldY - height - 6, 30, 3);
            g.setColor(0x00E000);
            g.fillRect(worldX - 15, worldY - height - 6, 30 * hp / maxHp, 3);
        }
    }
}
