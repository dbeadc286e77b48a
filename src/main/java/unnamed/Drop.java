package unnamed;

/**
 * One item taken out of a bag stack; slot is the stack's position.
 */
public final class Drop extends ItemSlot {
    public int slot;

    public Drop(int slot) {
        super(-1);
        this.slot = slot;
        // kind and slot both hold the stack position, and a Drop always counts one item.
        this.kind = slot;
        this.count = 1;
    }
}
