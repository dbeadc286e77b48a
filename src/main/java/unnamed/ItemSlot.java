package unnamed;

import java.util.Vector;

/**
 * A stack in a list: the template id, how many, and the bag position it came from (kind). The
 * character list uses it too: itemId is the character id, count its level, saved* its place.
 */
public class ItemSlot {
    /**
     * Empty until setBag is called, so get returns null before then.
     */
    private static Vector bag = new Vector();
    public int itemId;
    public int count;
    public int kind;
    public String name = "";
    public int savedX;
    public int savedY;
    public int savedZ;

    public ItemSlot(int itemId) {
        this.itemId = itemId;
    }

    /** The stack of a bag item: its template, its count and its bag position. */
    public static ItemSlot of(Item item) {
        // itemId gets the template id, not the server id. ItemMenu.bagItemId finds the server id
        // through kind.
        ItemSlot stack = new ItemSlot(item.templateId);
        stack.count = item.count;
        stack.kind = item.index;
        stack.name = item.name();
        return stack;
    }

    /**
     * The saved* fields are not copied.
     */
    public static void copy(ItemSlot from, ItemSlot to) {
        to.itemId = from.itemId;
        to.count = from.count;
        to.kind = from.kind;
        to.name = from.name;
    }

    /** The bag's stacks, by position, as the backpack last loaded them. */
    public static void setBag(Vector slots) {
        // Keeps the caller's Vector, so later changes to it show here.
        bag = slots;
    }

    public static ItemSlot get(int position) {
        // Returns the first stack whose kind equals position, or null if there is none.
        for (int i = 0; i < bag.size(); i++) {
            ItemSlot slot = (ItemSlot) bag.elementAt(i);
            if (slot.kind == position) {
                return slot;
            }
        }
        return null;
    }
}
