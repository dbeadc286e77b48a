/*
 * Scrolling pop-up list of MenuEntry items. show copies a Vector into an array and resets the
 * selection, refresh recomputes count and the scroll limit, update moves the selection with
 * wrap-around and keeps it near mid-view, and confirmSelection closes the menu before running the
 * chosen action. Any non-zero mode means the menu is shown.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The pop-up list. Mode 0 is closed. Up and down move, fire or the left soft key confirms, the
 * right soft key closes.
 */
public class SelectMenu {
    public int mode;
    public int selectedIndex;
    public int pendingIndex = -1;
    public int count;
    public int rowHeight = 20;
    public int viewHeight = 200;
    public int scrollY;
    public int maxScroll;
    private MenuEntry[] entries = new MenuEntry[0];

    /** Opens the list; a caller's mode 0 (ClanMenuAction) opens it as mode 1, since 0 is closed. */
    public final void show(Vector list, int mode) {
        entries = new MenuEntry[list.size()];
        list.copyInto(entries);
        this.mode = mode == 0 ? 1 : mode;
        selectedIndex = 0;
        pendingIndex = -1;
        scrollY = 0;
        refresh();
    }

    public final void select(int index) {
        selectedIndex = index;
    }

    public final void refresh() {
        count = entries.length;
        // Rows beyond the 200-pixel view set how far it can scroll: 12 rows of 20 give 240 - 200 =
        // 40; lists that fit give 0.
        maxScroll = Math.max(0, count * rowHeight - viewHeight);
        // Keeps the selection inside the list; an empty list ends with selectedIndex 0 and count
        // 0.
        if (selectedIndex >= count) {
            selectedIndex = count - 1;
        }
        if (selectedIndex < 0) {
            selectedIndex = 0;
        }
    }

    public static MenuEntry[] getEntries(SelectMenu m) {
        return m.entries;
    }

    /** Closes the menu, then performs the selected entry, which may open it again. */
    public static void confirmSelection(SelectMenu m) {
        // Rejects an out-of-range index, as on an empty list, without closing the menu.
        if (m.selectedIndex < 0 || m.selectedIndex >= m.entries.length) {
            return;
        }
        m.mode = 0;
        m.entries[m.selectedIndex].action.perform();
    }

    public final void update() {
        if (GameState.keysPressed[2] && count > 0) {
            // Adding count before subtracting keeps the remainder non-negative, so Up from row 0
            // of 5 wraps to row 4.
            selectedIndex = (selectedIndex + count - 1) % count;
        } else if (GameState.keysPressed[8] && count > 0) {
            selectedIndex = (selectedIndex + 1) % count;
        } else if (GameState.keysPressed[5] || GameState.keysPressed[12]) {
            confirmSelection(this);
        } else if (GameState.keysPressed[13]) {
            mode = 0;
        }
        // Aims the selected row at mid-view, then clamps to 0..maxScroll: row 8 gives 8 * 20 - 100
        // = 60, cut to 40 when maxScroll is 40.
        scrollY = Math.max(0, Math.min(maxScroll, selectedIndex * rowHeight - viewHeight / 2));
    }

    public final void paint(Graphics g) {
        int width = GameState.screenWidth - 40;
        // The frame hugs short lists: 3 rows give 60 + 8 = 68 pixels; long lists stop at 208.
        int height = Math.min(viewHeight, count * rowHeight) + 8;
        int top = (GameState.screenHeight - height) / 2;
        Lookup.drawFrame(g, 20, top, width, height);
        // Clips rows to inside the frame's 4-pixel border so scrolled rows do not spill out.
        g.setClip(20, top + 4, width, height - 8);
        for (int i = 0; i < count; i++) {
            // Row tops move up by scrollY; the picture is centred at x 34 and the label starts at
            // x 48.
            int y = top + 4 + i * rowHeight - scrollY;
            if (i == selectedIndex) {
                g.setColor(0x805020);
                g.fillRect(22, y, width - 4, rowHeight);
            }
            entries[i].paint(g, 34, y + rowHeight / 2);
            Fonts.mainFont.drawString(g, entries[i].label, 48, y + 3, 0);
        }
        // Restores the full-screen clip for whatever is drawn next.
        g.setClip(0, 0, GameState.screenWidth, GameState.screenHeight);
    }
}
