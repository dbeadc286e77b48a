/*
 * A shop entry type whose constructor takes a label, entry data and an item.
 */
package unnamed;

public final class ShopEntry {
    public ShopEntry(String label, ShopEntryData data, Item item) {
    }
}
