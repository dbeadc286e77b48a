/*
 * Skills screen joined with a goods browser. The constructor builds one Drop per item template and
 * picks the nearest monster as the target; update moves index over the skill names with up and
 * down and selectedIndex over the goods with left and right; menuEntries builds actions that work
 * from these fields; paint lists the skills with levels and the chosen goods. SkillPanel moves
 * this same index.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The skills tab: up and down choose a skill, left and right the shop's goods; the menu learns or
 * uses the skill, buys the goods shown, puts bag items on the quick bar and chooses a target.
 */
public final class ShopMenu extends GameScreen {
    /**
     * Static, so the ShopMenu built last decides the target that selectTarget hands to
     * GameState.pendingTarget.
     */
    public static Actor selectedTarget;
    /** The shop's goods, one per item template; itemId is the template. */
    public Vector items = new Vector();
    public int selectedIndex;
    public int index;
    public byte skillIndex;

    public ShopMenu() {
        // Counts ids up from 0 and stops at the first id with no template, so templates must run
        // without gaps; with no template 0 the goods list is empty.
        for (int id = 0; Lookup.getTemplate(id) != null; id++) {
            Drop goods = new Drop(id);
            goods.itemId = id;
            goods.name = Lookup.getTemplate(id).name;
            items.addElement(goods);
        }
        selectedTarget = GameState.worldScreen.nearestMonster();
    }

    public static void selectTarget(ShopMenu menu) {
        GameState.pendingTarget = selectedTarget;
        menu.close();
    }

    public final void useSkill(byte skill, boolean onTarget) {
        // Sends the hero's server id as the caster together with the skill code.
        kimle.getInstance().sendCast((int) GameState.worldScreen.hero.serverId, skill);
    }

    public final void update() {
        // One key is handled per frame; neither cursor wraps, index stays within the skill names
        // and selectedIndex within the goods.
        if (GameState.keysPressed[2] && index > 0) {
            index--;
        } else if (GameState.keysPressed[8] && index < SkillTable.NAMES.length - 1) {
            index++;
        } else if (GameState.keysPressed[4] && selectedIndex > 0) {
            selectedIndex--;
        } else if (GameState.keysPressed[6] && selectedIndex < items.size() - 1) {
            selectedIndex++;
        } else if (GameState.keysPressed[13]) {
            close();
        }
        // skillIndex mirrors index as a byte after every update.
        skillIndex = (byte) index;
    }

    protected final Vector menuEntries() {
        Vector v = new Vector();
        v.addElement(new MenuEntry("Học", new LearnSkillAction(this)));
        v.addElement(new MenuEntry("Dùng", new LearnSkillCheckAction(this, true)));
        // The buy entry appears only when selectedIndex points at goods, so an empty goods list
        // gives none.
        if (selectedIndex < items.size()) {
            v.addElement(new ItemIconMenuEntry(this, "Mua " + ((ItemSlot) items.elementAt(selectedIndex)).name, new BuyPromptAction(this), selectedIndex));
        }
        // Two entries per bag item, one putting it on the quick bar and one using it by its bag
        // position i: three items add six entries.
        for (int i = 0; i < CharacterData.bagItems.size(); i++) {
            Item item = (Item) CharacterData.bagItems.elementAt(i);
            v.addElement(new MenuEntry("Phím tắt: " + item.name(), new AddSlotAction(this, item)));
            v.addElement(new MenuEntry("Dùng ô " + i + ": " + item.name(), new UseSlotItemAction(this, item, i)));
        }
        v.addElement(new MenuEntry("Trả phí", new SkillUseAction(new Combatant(new Entity(GameState.worldScreen)))));
        v.addElement(new MenuEntry("Mục tiêu", new SelectTargetAction(this)));
        return v;
    }

    public final void paint(Graphics g) {
        Fonts.titleFont.drawString(g, "Kỹ năng (" + GameState.worldScreen.hero.skillPoints + " điểm)", GameState.screenWidth / 2, 4, 2);
        for (int i = 0; i < SkillTable.NAMES.length; i++) {
            if (i == index) {
                g.setColor(0x805020);
                // Row i is 20 pixels tall from y 22; the chosen skill gets a brown bar behind it.
                g.fillRect(8, 22 + i * 20, GameState.screenWidth - 16, 20);
            }
            // Levels come from CharacterData.skillLevels at the same index, which the enter-world
            // answer resets to zeros.
            Fonts.mainFont.drawString(g, SkillTable.NAMES[i] + "  cấp " + CharacterData.skillLevels[i], 20, 25 + i * 20, 0);
        }
        // Same guard as the buy entry, so nothing is drawn when there are no goods.
        if (selectedIndex < items.size()) {
            Fonts.mainFont.drawString(g, "< " + ((ItemSlot) items.elementAt(selectedIndex)).name + " >", GameState.screenWidth / 2, 120, 2);
        }
        Fonts.mainFont.drawString(g, "Menu", 4, GameState.screenHeight - 16, 0);
    }
}
