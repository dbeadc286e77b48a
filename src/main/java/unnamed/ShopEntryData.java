package unnamed;

public final class ShopEntryData {
    public Object owner;
    public Item item;
    public int position;

    public ShopEntryData(Object owner, Item item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }
}
