package unnamed;

public final class ShopEntry {
    public String label;
    public ShopEntryData data;
    public Item item;

    public ShopEntry(String label, ShopEntryData data, Item item) {
        this.label = label;
        this.data = data;
        this.item = item;
    }
}
