package unnamed;

import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Item templates and their configs, and the art. No images ship: every picture is a blank
 * placeholder of the size its callers draw from.
 */
public final class Lookup {
    /**
     * Keyed by Integer template id; getTemplate gives null for an id not present.
     */
    public static Hashtable templates = new Hashtable();
    public static Hashtable configs = new Hashtable();
    private static Hashtable images = new Hashtable();
    private static Image spriteSheet;

    public static ItemTemplate getTemplate(int id) {
        return (ItemTemplate) templates.get(new Integer(id));
    }

    /**
     * An unknown id gives a new Config(-1, 0) instead of null; that fallback is not stored in
     * configs.
     */
    public static Config get(int id) {
        Config config = (Config) configs.get(new Integer(id));
        return config != null ? config : new Config(-1, 0);
    }

    /**
     * Cached by key, so the first call's w and h win; a later call with the same key gets the
     * cached image whatever size it asks for.
     */
    private static Image placeholder(String key, int w, int h) {
        Image image = (Image) images.get(key);
        if (image == null) {
            // createImage(w, h) makes a mutable image, which getGraphics needs.
            image = Image.createImage(w, h);
            Graphics g = image.getGraphics();
            g.setColor(0x303850);
            g.fillRect(0, 0, w, h);
            g.setColor(0xA0B0E0);
            // drawRect covers w+1 by h+1 pixels, so the minus one keeps the border inside the
            // image.
            g.drawRect(0, 0, w - 1, h - 1);
            images.put(key, image);
        }
        return image;
    }

    public static Image icon(int id) {
        return placeholder("icon" + id, 20, 20);
    }

    public static Image sheet(int id) {
        // One frame wide and four frames tall: the default 24 by 24 gives 24 by 96. id must be
        // 0-31, the length of SpriteTable.sizes.
        return placeholder("sheet" + id, SpriteTable.sizes[0][id], SpriteTable.sizes[1][id] * 4);
    }

    /** 49 frames of 39 by 24, one under the other. */
    public static Image spriteSheet() {
        if (spriteSheet == null) {
            // 49 * 24 = 1176 pixels tall. This is the same image as the cache entry "effects".
            spriteSheet = placeholder("effects", 39, 49 * 24);
        }
        return spriteSheet;
    }

    public static void drawIcon(Graphics g, int iconId, int x, int y) {
        // The icon is centred on (x, y).
        g.drawImage(icon(iconId), x, y, Graphics.HCENTER | Graphics.VCENTER);
    }

    public static void drawFrame(Graphics g, int x, int y, int w, int h) {
        g.setColor(0x201810);
        g.fillRect(x, y, w, h);
        g.setColor(0xC09040);
        // Same minus-one rule as the placeholder border.
        g.drawRect(x, y, w - 1, h - 1);
    }

    public static int distance(int x1, int y1, int x2, int y2) {
        // Steps along x plus steps along y: (0, 0) to (3, -4) gives 7, not 5.
        return MathUtil.abs(x2 - x1) + MathUtil.abs(y2 - y1);
    }

    /** True when [ax1, ax2] meets [bx1, bx2] and [ay1, ay2] meets [by1, by2]. */
    public static boolean overlaps(int ax1, int ax2, int bx1, int bx2, int ay1, int ay2, int by1, int by2) {
        // Bounds are inclusive, so touching edges count: [0, 10] and [10, 20] overlap.
        return ax1 <= bx2 && bx1 <= ax2 && ay1 <= by2 && by1 <= ay2;
    }

    /** Drops the pictures of the old map; they are made again when drawn. */
    public static void reset() {
        images.clear();
        // Both must be cleared; clearing only the cache would leave spriteSheet on the old image.
        spriteSheet = null;
    }
}
