/*
 * Runs the world: it keeps the hero and a vector of monsters, moves the hero on the arrow keys and
 * draws everything in a view centred on the hero. Each update reads keysPressed. The right soft
 * key opens the bot pages and # opens a command box. Then each pressed arrow in STEPS moves and
 * turns the hero, and every actor and the AutoController are stepped. moveTo changes the hero's
 * position locally and then reports it to the server through kimle. The menu lists one travel
 * entry per place, then this screen's entries, then the base GameScreen entries.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The world screen: the hero, the map's monsters and effects. Arrows walk, the left soft key opens
 * this screen's menu, the right soft key the bot pages, # the command box.
 */
public final class GameUI extends GameScreen {
    public static Image[] barImages = {Image.createImage(62, 14), Image.createImage(62, 18)};
    public static Object currentMap;
    public static Object overlay;
    public static int defaultMode;
    public static int screenMode;
    public static int slotMode;
    public static boolean chatShown;
    public static boolean loginShown;
    public static boolean resetPending;
    public static boolean resetDialogOpen;
    public static boolean showChat = true;
    public static boolean showMenu = true;
    /**
     * Three world maps with ids 0 to 2 are built once. The fourth map in menuEntries is built anew
     * on each menu opening.
     */
    public static WorldMap worldMapA = new WorldMap(0);
    public static WorldMap worldMapB = new WorldMap(1);
    public static WorldMap worldMapC = new WorldMap(2);

    /** For each arrow key: the key, the step in x and y, and the direction it faces. */
    private static final int[] STEPS = {2, 0, -16, 1, 8, 0, 16, 0, 4, -16, 0, 2, 6, 16, 0, 3};

    public Actor hero = new Actor();
    public Vector monsters = new Vector();
    /** The map's places: map id, tile x and tile y for each name in placeNames. */
    public short[] mapData = new short[0];
    /**
     * menuEntries makes one "Đi" entry per name and hands its index to ChangeMapAction together
     * with mapData.
     */
    public String[] placeNames = new String[0];
    public QuickSlots quickBar = new QuickSlots();
    /**
     * controller starts as the very same object as quickBar, so a change through either is seen by
     * both until one field is reassigned.
     */
    public QuickSlots controller = quickBar;
    /**
     * This is the same SelectMenu as GameState.menu, not a separate one.
     */
    public SelectMenu menu = GameState.menu;
    public int background;
    public int startId;
    /**
     * Gates the status lines and soft-key labels in paint; setVisible writes it.
     */
    public boolean ready = true;
    private Actor bubbleActor;
    private String bubbleText;
    /**
     * The tick at which the bubble stops drawing; paint shows it only while GameState.tick is
     * below this value.
     */
    private int bubbleEnd;

    /**
     * The hero is checked before the monsters, and the first monster with the id wins. Null means
     * no actor has the id, and spawnEffect uses that to spawn nothing.
     */
    public final Actor findActor(int id) {
        if (hero.id == id) {
            return hero;
        }
        for (int i = 0; i < monsters.size(); i++) {
            Actor monster = (Actor) monsters.elementAt(i);
            if (monster.id == id) {
                return monster;
            }
        }
        return null;
    }

    /**
     * Monsters with hp 0 or below are skipped. Distance is Lookup.distance, the sum of the x and y
     * gaps. With the hero at (0,0), a monster at (3,4) scores 7 and one at (5,1) scores 6, so the
     * second wins. The strict < keeps the earlier monster on a tie. Returns null when no monster
     * is alive.
     */
    public final Actor nearestMonster() {
        Actor nearest = null;
        for (int i = 0; i < monsters.size(); i++) {
            Actor monster = (Actor) monsters.elementAt(i);
            if (monster.hp > 0 && (nearest == null || Lookup.distance(hero.worldX, hero.worldY, monster.worldX, monster.worldY)
                    < Lookup.distance(hero.worldX, hero.worldY, nearest.worldX, nearest.worldY))) {
                nearest = monster;
            }
        }
        return nearest;
    }

    /** Walks the hero to the pixel position and tells the server. */
    public final void moveTo(int x, int y) {
        // The position changes before the server call, so the next paint already shows the step
        // without waiting for a reply.
        hero.worldX = x;
        hero.worldY = y;
        kimle.getInstance().moveTo(x, y);
    }

    public final void setVisible(boolean visible) {
        ready = visible;
    }

    /**
     * Static because it writes into the world screen whatever screen is current. A new bubble
     * replaces the old one. Called at tick 100 with ticks 30, the bubble shows while tick is below
     * 130.
     */
    public static void showBubble(Actor actor, String text, int ticks) {
        GameUI world = GameState.worldScreen;
        world.bubbleActor = actor;
        world.bubbleText = text;
        world.bubbleEnd = GameState.tick + ticks;
    }

    public final void showFloatingText(String text, int color, int x, int y, int speed, int dy) {
        // The text joins the shared EffectPool at (x, y) and moves dy pixels on each of its
        // updates.
        EffectPool.items.addElement(new FloatingText(text, x, y, dy));
    }

    /** Effect 0 shoots an arrow, effect 3 a homing shot, from (x, y) at the target. */
    public static void spawnEffect(int effect, Actor caster, int targetId, int x, int y, int level, byte type) {
        // The target must be on the world screen; an unknown id, or any effect number other than 0
        // or 3, adds nothing.
        Actor target = GameState.worldScreen.findActor(targetId);
        if (target == null) {
            return;
        }
        if (effect == 0) {
            // Only the lowest bit of type is passed on.
            EffectPool.items.addElement(new ArrowProjectile(target, caster.direction, type & 1, 12));
        } else if (effect == 3) {
            EffectPool.items.addElement(new HomingShot(x, y, target));
        }
    }

    public final void update() {
        // The else-if lets the right soft key win over # in the same tick, but arrow movement
        // below still runs.
        if (GameState.keysPressed[13]) {
            openBotPages();
        } else if (GameState.keysPressed[11]) {
            new InputDialog("Lệnh", new TypedCommand()).show();
        }
        // STEPS holds groups of four values: key, x step, y step and facing. The group 2, 0, -16,
        // 1 moves the hero 16 px up and faces 1. Every pressed arrow applies, so holding 2 and 4
        // moves (-16,-16), and key 4's facing of 2 wins because it comes later.
        for (int i = 0; i < STEPS.length; i += 4) {
            if (GameState.keysPressed[STEPS[i]]) {
                hero.direction = STEPS[i + 3];
                // Each step goes through moveTo, so the server hears every step taken.
                moveTo(hero.worldX + STEPS[i + 1], hero.worldY + STEPS[i + 2]);
            }
        }
        hero.update();
        for (int i = 0; i < monsters.size(); i++) {
            ((Actor) monsters.elementAt(i)).update();
        }
        // The controller runs after the hero and monsters have updated, so it sees this tick's
        // state.
        AutoController.getInstance().update();
    }

    protected final Vector menuEntries() {
        Vector v = new Vector();
        // Travel entries come first and carry their index i, which picks the name and its place
        // data.
        for (int i = 0; i < placeNames.length; i++) {
            v.addElement(new MenuEntry("Đi " + placeNames[i], new ChangeMapAction(this, mapData, i, placeNames)));
        }
        v.addElement(new MenuEntry("Hành trang", new CombineAction(this)));
        v.addElement(new MenuEntry("Bang hội", new ClanScreen()));
        v.addElement(new MenuEntry("Chế tạo", new CraftingStation()));
        v.addElement(new MenuEntry("Kỹ năng", new Action() {
            public void perform() {
                PanelManager.openTab(3);
            }
        }));
        v.addElement(new MenuEntry("Bản đồ 1", new SelectWorldAAction()));
        v.addElement(new MenuEntry("Bản đồ 2", new SelectWorldBAction()));
        v.addElement(new MenuEntry("Bản đồ 3", new SelectWorldCAction()));
        v.addElement(new MenuEntry("Bản đồ 4", new SelectWorldMapAction(new WorldMap(3))));
        v.addElement(new MenuEntry("Hồi sinh", new ToggleFlagAction(this)));
        v.addElement(new MenuEntry("Kiểm tra", new StatusCheckAction(this)));
        v.addElement(new MenuEntry("Bỏ mục tiêu", new ResetTargetAction(this)));
        // "Gửi ô" only appears once something has been put in on an item screen.
        if (ItemMenu.selectedItem != null) {
            v.addElement(new MenuEntry("Gửi ô", new SendSlotAction(this, 0, (byte) 0)));
        }
        v.addElement(new MenuEntry("Cảnh", new ToggleSceneAction(this)));
        v.addElement(new MenuEntry("Ẩn", new HideScreenAction(this)));
        v.addElement(new MenuEntry("Tiếp tục", new ResumeMenuAction(this)));
        v.addElement(new MenuEntry("Làm mới", new ResetUIAction(this)));
        v.addElement(new MenuEntry("Tải lại", new ResetWorldAction(this)));
        v.addElement(new MenuEntry("Hành động 1", new ActionOneMenu()));
        v.addElement(new MenuEntry("Hành động 2", new ActionTwoMenu()));
        v.addElement(new MenuEntry("Dùng vật phẩm", new ItemHolder()));
        v.addElement(new MenuEntry("Xóa phiên", new ClearSessionAction(Session.get())));
        v.addElement(new MenuEntry("Thoát", new DisconnectAction(this)));
        // The base screen's entries are appended last, so the world entries head the menu.
        Vector base = super.menuEntries();
        for (int i = 0; i < base.size(); i++) {
            v.addElement(base.elementAt(i));
        }
        return v;
    }

    private void openBotPages() {
        Vector pages = new Vector();
        pages.addElement(new MenuEntry(MenuText.menuPkLabel, new MainMenuPage(1)));
        pages.addElement(new MenuEntry("Auto Login", new MainMenuPage(3)));
        pages.addElement(new MenuEntry(MenuText.menuSiegeLabel, new CharacterMenuPage(1)));
        pages.addElement(new MenuEntry(MenuText.logoutLabel, new CharacterMenuPage(3)));
        pages.addElement(new MenuEntry(MenuText.menuQuickFlashLabel, new ChatMenuPage(1)));
        pages.addElement(new MenuEntry(MenuText.menuTownModeLabel, new ChatMenuPage(3)));
        pages.addElement(new MenuEntry(MenuText.menuRobHuntLabel, new FunctionMenuPage(1)));
        pages.addElement(new MenuEntry(MenuText.arenaNpcLabel, new FunctionMenuPage(3)));
        pages.addElement(new MenuEntry(MenuText.autoChatLabel, new AutoChatMenuPage(2)));
        GameState.menu.show(pages, 1);
    }

    public final void paint(Graphics g) {
        int w = GameState.screenWidth;
        int h = GameState.screenHeight;
        g.setColor(0x2E5A2E);
        g.fillRect(0, 0, w, h);
        // Shifts the origin so the hero's world point lands at the screen centre. On a 240 by 320
        // screen with the hero at (400,300), the shift is (-280,-140) and the hero draws at
        // (120,160).
        g.translate(w / 2 - hero.worldX, h / 2 - hero.worldY);
        for (int i = 0; i < monsters.size(); i++) {
            ((Actor) monsters.elementAt(i)).draw(g);
        }
        hero.draw(g);
        EffectPool.draw(g);
        if (bubbleText != null && GameState.tick < bubbleEnd) {
            // The bubble sits 42 px above the actor's top, which is worldY minus height.
            Fonts.titleFont.drawString(g, bubbleText, bubbleActor.worldX, bubbleActor.worldY - bubbleActor.height - 42, 2);
        }
        // Undoing the whole current translation returns to screen coordinates, so the status text
        // does not move with the view.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        if (ready) {
            Fonts.mainFont.drawString(g, hero.name + " Lv" + hero.level + "  Map " + PlayerState.stateCode
                    + " (" + hero.worldX / 16 + "," + hero.worldY / 16 + ")", 4, 2, 0);
            Fonts.mainFont.drawString(g, "HP " + hero.hp + "/" + hero.maxHp + "  MP " + hero.mp, 4, 16, 0);
            Fonts.mainFont.drawString(g, "Menu", 4, h - 16, 0);
            Fonts.mainFont.drawString(g, "Mod", w - 4, h - 16, 1);
        }
    }

    /** Damage numbers that rise and fade. */
    private static final class FloatingText extends Sprite {
        private final String text;
        private final int dy;
        /**
         * Counts down once per update; the text is marked dead after 16 updates, so with dy of -2
         * it rises 32 px in all.
         */
        private int life = 16;

        FloatingText(String text, int x, int y, int dy) {
            this.text = text;
            this.dy = dy;
            posX = x;
            posY = y;
        }

        public void update() {
            posY += dy;
            dead = --life <= 0;
        }

        public void draw(Graphics g) {
            Fonts.titleFont.drawString(g, text, posX, posY, 2);
        }
    }
}
