/*
 * Tests the bag screen opened from the world menu: picking items to combine, the fee shown, the
 * COMBINE request's fields, the limits on picking, and the quick bar. The bag is static, so
 * closeBag runs after each test and cuts it back to the first stack at count 5. It also closes
 * dialogs and menus and shows the world screen.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Vector;

import org.junit.After;
import org.junit.Test;

public class BackpackTest {
    /** Enters the world; with more, its bag holds 7 potions and a locked sword 1003. */
    static void enterWorld(boolean more) throws Exception {
        Client.enterWorld();
        // Bag edits take the canvas lock, the same lock Client.press holds while setting a key.
        synchronized (GameState.canvas) {
            if (more) {
                ((Item) CharacterData.bagItems.elementAt(0)).count = 7;
                Item sword = new Item(1003, 0, 1);
                sword.locked = true;
                CharacterData.bagItems.addElement(sword);
            }
        }
    }

    /**
     * The cast fails if the menu entry leaves any screen other than the bag current.
     */
    static Backpack openBag(boolean more) throws Exception {
        enterWorld(more);
        Client.choose("Hành trang");
        return (Backpack) GameState.currentScreen;
    }

    @After
    public void closeBag() {
        synchronized (GameState.canvas) {
            GameState.closeDialog();
            GameState.menu.mode = 0;
            GameState.worldScreen.show();
            // setSize(1) drops the sword that enterWorld(true) appended.
            CharacterData.bagItems.setSize(1);
            ((Item) CharacterData.bagItems.elementAt(0)).count = 5;
        }
    }

    @Test
    public void combinesTheChosenItemsForTheFeeShown() throws Exception {
        Backpack bag = openBag(false);
        Client.choose("Lấy ra 1");
        Client.choose("Lấy ra 1");
        Client.choose("Lấy ra 1");
        Client.choose("Hợp thành");
        // Three single potions taken give a fee of 3000.
        assertEquals(3000, bag.fee);
        Client.clear();
        Client.press(12);
        // The payload is checked field by field in write order: a short of 3, a byte of 0, a short
        // of 3, then three records of short, short and byte, one per item taken.
        Client.Request combine = Client.next(kimle.COMBINE);
        assertEquals(3, combine.data.readShort());
        assertEquals(0, combine.data.readByte());
        assertEquals(3, combine.data.readShort());
        for (int i = 0; i < 3; i++) {
            assertEquals(3, combine.data.readShort());
            assertEquals(1, combine.data.readShort());
            assertEquals(1, combine.data.readByte());
        }
        // After sending, the picked list empties and the bag's first slot shows 5 again.
        synchronized (GameState.canvas) {
            assertEquals(0, bag.chosen.size());
            assertEquals(5, ((ItemSlot) bag.items.elementAt(0)).count);
        }
    }

    @Test
    public void choosingKeepsToTheLimitsAndUsedUpStacksComeBack() throws Exception {
        final Backpack bag = openBag(true);
        Client.choose("Chọn 1");
        Client.choose("Chọn 1");
        Client.choose("Chọn 1");
        // The third pick raises a dialog, and the picked stack stays at count 2.
        assertNotNull(GameState.activeDialog);
        assertEquals(2, ((ItemSlot) bag.chosen.elementAt(0)).count);
        Client.press(13);
        Client.choose("Hợp thành");
        // With fewer than three picked, Hợp thành shows an alert with no left button instead of a
        // confirmation.
        assertNull("under 3 chosen: an alert, no confirmation", GameState.activeDialog.leftButton);
        Client.press(13);

        // Taking one from the slot below empties it, so the bag lists a single slot. Bỏ ra 2 then
        // brings the stack back, but asynchronously, hence the await.
        Client.press(8);
        Client.choose("Lấy ra 1");
        assertEquals(1, bag.items.size());
        Client.choose("Bỏ ra 2");
        Client.await("the used-up stack back", new Client.Check() {
            public boolean ok() {
                return bag.items.size() == 2;
            }
        });
        for (int i = 0; i < 5; i++) {
            Client.choose("Lấy ra 1");
        }
        assertEquals(5, bag.chosen.size());
        assertEquals(1, ((ItemSlot) bag.items.elementAt(0)).count);
    }

    @Test
    public void theQuickBarKeepsTheServersIdAndComesBackOnEnteringTheWorld() throws Exception {
        openBag(false);
        try {
            Client.choose("Phím tắt");
            // Only the in-memory slot is cleared, so the id 1002 checked below must be restored by
            // entering the world.
            QuickSlots.slots[1][0].type = 0;
            Client.enterWorld();
            assertEquals(1002, QuickSlots.slots[1][0].getItemId());
        } finally {
            // Clearing and saving keeps the stored quick slots from carrying into other runs.
            QuickSlots.slots[1][0].type = 0;
            RecordStoreHelper.saveQuickSlots();
        }
    }

    @Test
    public void theQuickBarTakesUnlockedItemsUpToTwelve() throws Exception {
        openBag(true);
        Vector bar = GameState.worldScreen.hero.items;
        int before = bar.size();
        try {
            // Down selects the locked sword, which the quick bar must refuse; up goes back to the
            // potion, which it takes.
            Client.press(8);
            Client.choose("Phím tắt");
            assertEquals("locked", before, bar.size());
            Client.press(2);
            Client.choose("Phím tắt");
            assertEquals(before + 1, bar.size());
            // Padding with zeros fills the bar to twelve without real items, so the next add must
            // raise a dialog.
            while (bar.size() < 12) {
                bar.addElement(new Integer(0));
            }
            Client.choose("Phím tắt");
            assertNotNull(GameState.activeDialog);
            assertEquals(12, bar.size());
        } finally {
            // Restores the bar's size and clears all twelve slots of row 1.
            bar.setSize(before);
            for (int j = 0; j < 12; j++) {
                QuickSlots.slots[1][j].type = 0;
            }
        }
    }
}
