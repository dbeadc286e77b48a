/*
 * A shop entry's data type, built from an owner, an item and a position.
 */
package unnamed;

public final class ShopEntryData {
    public ShopEntryData(Object owner, Item item, int position) {
    }
}
