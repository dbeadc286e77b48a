/*
 * Tests the item work menu. Each test enters the world through BackpackTest, opens one entry under
 * the town-mode menu, puts bag rows in with putIn, and checks the four ints of the ITEM_OPERATION
 * request read by perform. @After closes the bag and resets ItemMenu's static autoRunning and
 * selectedItem, which would otherwise carry into the next test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Test;

public class ItemMenuTest {
    /** Enters the world, then the bot page of item work and its entry. */
    private static void openWork(boolean more, String label) throws Exception {
        BackpackTest.enterWorld(more);
        Client.press(13);
        Client.choose(MenuText.menuTownModeLabel);
        Client.choose(label);
    }

    /** Fire on the row, then "Bỏ vào". */
    private static void putIn(int row) throws Exception {
        synchronized (GameState.canvas) {
            ((ItemMenu) GameState.currentScreen).selectedIndex = row;
        }
        Client.press(5);
        Client.choose("Bỏ vào");
    }

    /** "Thực hiện", and the request it sends. */
    private static void perform(int item, int op, int a) throws Exception {
        Client.choose("Thực hiện");
        Client.Request request = Client.next(kimle.ITEM_OPERATION);
        assertEquals(item, request.readInt());
        assertEquals(op, request.readInt());
        assertEquals(a, request.readInt());
        // The fourth int is expected to be 0 in every case here.
        assertEquals(0, request.readInt());
    }

    @After
    public void closeWork() {
        new BackpackTest().closeBag();
        ItemMenu.autoRunning = false;
        ItemMenu.selectedItem = null;
    }

    @Test
    public void sendsTheChosenEquipmentForTheWork() throws Exception {
        openWork(false, "Luyện Đồ");
        putIn(0);
        // Clears earlier requests so next reads the one perform causes.
        Client.clear();
        perform(2001, 2, 0);
    }

    @Test
    public void inlayTakesAPotionAndAWeaponFromTheBag() throws Exception {
        openWork(true, "Khảm");
        Client.clear();
        // With nothing put in, Thực hiện must show a dialog and send no request; 13 then closes
        // the dialog.
        Client.choose("Thực hiện");
        assertNotNull("nothing put in: a message, no request", GameState.activeDialog);
        Client.press(13);
        putIn(0);
        putIn(1);
        // Rows 0 and 1 give item 1002 as the first int and 1003 as the third, with op 9.
        perform(1002, 9, 1003);
    }

    @Test
    public void nothingCanBePutInWhileAnAutoUpgradeRuns() throws Exception {
        openWork(false, "Luyện đồ tự động");
        putIn(0);
        Client.clear();
        perform(2001, 3, 0);
        // A second put-in while the auto run is on must be refused with a dialog.
        putIn(0);
        assertNotNull(GameState.activeDialog);
        Client.press(13);
        assertNull(GameState.activeDialog);
        // The second 13 is expected to end the auto run.
        Client.press(13);
        assertFalse(ItemMenu.autoRunning);
    }
}
