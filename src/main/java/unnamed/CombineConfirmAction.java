/*
 * Refills the backpack's materials from its chosen stacks, in the same order. Each stack is packed
 * as three big-endian bytes: a short for the id, then a byte for the count. The arrays, one per
 * stack, go to a SendItemsAction on the backpack.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Sends the chosen items to be combined: for each, its template id and how many.
 */
final class CombineConfirmAction implements Action {
    private final CostCheckAction owner;

    CombineConfirmAction(CostCheckAction owner) {
        this.owner = owner;
    }

    public final void perform() {
        Backpack backpack = owner.owner;
        backpack.materials.removeAllElements();
        byte[][] data = new byte[backpack.chosen.size()][];
        for (int i = 0; i < data.length; i++) {
            ItemSlot slot = (ItemSlot) backpack.chosen.elementAt(i);
            backpack.materials.addElement(slot);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            try {
                out.writeShort(slot.itemId);
                // writeByte keeps only the low 8 bits, so a count of 300 is sent as 44.
                out.writeByte(slot.count);
            } catch (IOException e) {
            }
            data[i] = bytes.toByteArray();
        }
        new SendItemsAction(backpack, data).perform();
    }
}
