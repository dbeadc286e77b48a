package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * An item the character owns: its id on the server, its template and its position in its list.
 */
public class Item {
    /**
     * itemId is the server's id. index is the item's position in its list.
     */
    public int itemId;
    public int templateId;
    public int index;
    public int count = 1;
    public boolean locked;
    public boolean highlighted;

    public Item(int itemId, int templateId, int index) {
        this.itemId = itemId;
        this.templateId = templateId;
        this.index = index;
    }

    /** The bag's items. */
    public static Vector getItems() {
        // The live bag Vector itself, not a copy.
        return CharacterData.bagItems;
    }

    public final String name() {
        ItemTemplate template = Lookup.getTemplate(templateId);
        // Shows "?" when the template is unknown.
        return template != null ? template.name : "?";
    }

    public final void paint(Graphics g, int x, int y) {
        Lookup.drawIcon(g, Lookup.get(templateId).iconId, x, y);
    }
}
