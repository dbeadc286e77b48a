/*
 * All three shared colour variants draw with the same small system font, setting the colour and
 * font on the Graphics before each string. split cuts text into its non-empty words. wrap fills
 * lines word by word, measuring each one with the font, and starts a new line once the next word
 * would go past the width.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A font in one colour. Align 0 draws from x, 1 ends at x, 2 centres on x.
 */
public final class Fonts {
    public static Fonts mainFont = new Fonts(0xFFFFFF);
    public static Fonts titleFont = new Fonts(0xFFE080);
    public static Fonts shadowFont = new Fonts(0x000000);

    private final int color;
    private final Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);

    private Fonts(int color) {
        this.color = color;
    }

    public final void drawString(Graphics g, String s, int x, int y, int align) {
        g.setColor(color);
        g.setFont(font);
        // The anchor always includes TOP, so y is the top of the text, not its baseline.
        g.drawString(s, x, y, Graphics.TOP | (align == 2 ? Graphics.HCENTER : align == 1 ? Graphics.RIGHT : Graphics.LEFT));
    }

    /** The words of text, split at spaces. */
    public static String[] split(String text) {
        Vector words = new Vector();
        int start = 0;
        while (start < text.length()) {
            int end = text.indexOf(' ', start);
            if (end == -1) {
                end = text.length();
            }
            // Skips the empty runs between spaces, so "a  b" with two spaces gives two words.
            if (end > start) {
                words.addElement(text.substring(start, end));
            }
            start = end + 1;
        }
        String[] result = new String[words.size()];
        words.copyInto(result);
        return result;
    }

    /** Breaks text into lines no wider than width, at spaces where it can. */
    public final String[] wrap(String text, int width) {
        Vector lines = new Vector();
        String line = "";
        int start = 0;
        // The test is <= so that text ending in a space runs once more with an empty word. An
        // empty text gives one empty line.
        while (start <= text.length()) {
            int end = text.indexOf(' ', start);
            if (end == -1) {
                end = text.length();
            }
            String word = text.substring(start, end);
            String joined = line.length() == 0 ? word : line + " " + word;
            // A line breaks only when it already holds something, so a single word wider than
            // width still gets a line of its own.
            if (line.length() > 0 && font.stringWidth(joined) > width) {
                lines.addElement(line);
                line = word;
            } else {
                line = joined;
            }
            start = end + 1;
        }
        // The last line is always added, even when it is empty.
        lines.addElement(line);
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }
}
