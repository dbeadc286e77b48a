package unnamed;

/**
 * The quick bar: two rows of 12 places, row 0 filled from the skills tab, row 1 from the bag.
 * Every change is saved.
 */
public final class QuickSlots {
    /**
     * Static, so every QuickSlots instance shares the same 24 places.
     */
    public static QuickSlot[][] slots = new QuickSlot[2][12];

    static {
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 12; j++) {
                slots[i][j] = new QuickSlot();
            }
        }
    }

    /**
     * x and y are not used; the id goes into row 0 as type 1.
     */
    public final void add(int item, int x, int y) {
        put(0, 1, item);
        GameState.worldScreen.hero.quickSlots.addElement(new Integer(item));
    }

    public final void place(int item, int x, int y) {
        put(1, 1, item);
        GameState.worldScreen.hero.items.addElement(new Integer(item));
    }

    private void put(int row, int type, int id) {
        // Takes the first empty place. On a full row the id is dropped, but it is still added to
        // the hero's list.
        for (int j = 0; j < 12; j++) {
            if (slots[row][j].type == 0) {
                slots[row][j].type = (byte) type;
                slots[row][j].id = id;
                break;
            }
        }
        // Saved even when nothing changed.
        RecordStoreHelper.saveQuickSlots();
    }

    /** Uses the item in place n of the item row. */
    public final void apply(int n) {
        // n must be 0-11; places of any type other than item do nothing.
        if (slots[1][n].type == 1) {
            kimle.getInstance().useItem(slots[1][n].id);
        }
    }
}
