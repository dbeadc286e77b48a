/*
 * Walks the world menu's entries through Client.choose and checks the request or state each
 * leaves. It covers map travel, revive, scene, sending a slot, quitting and refreshing, screen
 * toggles, world maps, session actions and clearing the session. Tests that leave the world end
 * with enterWorld, so the client is back in it for whatever runs next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WorldMenuTest {
    @Test
    public void theWorldMenuTravelsRevivesSendsAndReconnects() throws Exception {
        Client.enterWorld();
        Client.clear();
        Client.choose("Đi Cam Khe");
        Client.Request change = Client.next(kimle.CHANGE_MAP);
        // Đi Cam Khe must send map 23 at 4, 4 as three ints.
        assertEquals(23, change.readInt());
        assertEquals(4, change.readInt());
        assertEquals(4, change.readInt());
        // MAP in the stub server's layout: map 23 at 64, 64, no monsters, and one place named Về
        // làng leading to map 0 at 34, 46. That place then appears as the Đi Về làng entry.
        Client.answer(kimle.MAP, (short) 23, (short) 64, (short) 64, (byte) 0, (byte) 1, "Về làng", (short) 0,
                (short) 34, (short) 46);
        Client.await("map 23", new Client.Check() {
            public boolean ok() {
                // stateCode follows the map number: 0 after enterWorld, 23 after this answer.
                return PlayerState.stateCode == 23;
            }
        });
        Client.choose("Đi Về làng");
        assertEquals(0, Client.next(kimle.CHANGE_MAP).readInt());
        Client.choose("Hồi sinh");
        assertEquals(7, Client.next(kimle.REVIVE).readInt());
        // hp 1000 and mp 80, in the order the stub's sendStats writes them.
        Client.answer(kimle.STATS, 1000, 80);
        Client.await("full hp", new Client.Check() {
            public boolean ok() {
                return GameState.worldScreen.hero.hp == 1000;
            }
        });
        Client.choose("Cảnh");
        assertEquals(1, Client.next(kimle.SCENE).readInt());

        PanelManager.openTab(1);
        Client.press(5);
        Client.choose("Bỏ vào");
        Client.press(13);
        Client.choose("Gửi ô");
        Client.Request slot = Client.next(kimle.SLOT);
        // selectedItem is reset before the assert, so a failure does not leave it set.
        ItemMenu.selectedItem = null;
        assertEquals(0, slot.readInt());

        Client.choose("Thoát");
        // Thoát must send command 6 with an empty payload.
        assertEquals(0, Client.next(6).length);
        Client.choose("Làm mới");
        assertSame(LoginScreen.get(), GameState.currentScreen);
        Client.enterWorld();
    }

    @Test
    public void theScreensEntriesRefreshToggleClearTheTargetAndDisconnect() throws Exception {
        Client.enterWorld();
        // Set false first, so the assert proves the entry set it.
        GameState.worldScreen.needsRefresh = false;
        Client.choose("Làm mới màn hình");
        assertTrue(GameState.worldScreen.needsRefresh);
        boolean open = GameState.menuOpen;
        // Đổi màn hình flips menuOpen, and Đặt lại màn hình brings it back to the value noted
        // before.
        Client.choose("Đổi màn hình");
        assertEquals(!open, GameState.menuOpen);
        Client.choose("Đặt lại màn hình");
        assertEquals(open, GameState.menuOpen);
        Client.choose("Ẩn");
        assertFalse(GameState.worldScreen.ready);
        Client.choose("Tiếp tục");
        assertTrue(GameState.worldScreen.ready);
        GameState.pendingTarget = (Actor) GameState.worldScreen.monsters.elementAt(0);
        Client.choose("Bỏ chọn");
        assertNull(GameState.pendingTarget);
        Client.clear();
        Client.choose("Ngắt kết nối");
        assertEquals(0, Client.next(6).length);
    }

    @Test
    public void aWorldMapListsThePlacesResetsAndTravels() throws Exception {
        Client.enterWorld();
        Client.choose("Bản đồ 1");
        assertSame(GameUI.worldMapA, GameState.currentScreen);
        // Đặt lại clears loaded; 5 then keeps worldMapA on screen.
        Client.choose("Đặt lại");
        assertFalse(GameUI.worldMapA.loaded);
        Client.press(5);
        assertSame(GameUI.worldMapA, GameState.currentScreen);
        Client.press(13);
        Client.choose("Bản đồ 4");
        Client.clear();
        // On Bản đồ 4, 5 must send CHANGE_MAP 23, return to the world screen and leave no overlay.
        Client.press(5);
        assertEquals(23, Client.next(kimle.CHANGE_MAP).readInt());
        assertSame(GameState.worldScreen, GameState.currentScreen);
        assertNull(GameUI.overlay);
    }

    @Test
    public void theSessionEntriesRequestActionsUseAnItemAndClearTheSession() throws Exception {
        Client.enterWorld();
        Client.clear();
        // Each action entry is chosen twice before its request is read; the byte carried is the
        // action's number.
        Client.choose("Hành động 1");
        Client.choose("Hành động 1");
        assertEquals(1, Client.next(kimle.REQUEST_ACTION).data.readByte());
        Client.choose("Hành động 2");
        Client.choose("Hành động 2");
        assertEquals(2, Client.next(kimle.REQUEST_ACTION).data.readByte());
        Client.choose("Bỏ mục tiêu");
        Client.choose("Dùng vật phẩm");
        Client.choose("Dùng cho Hero");
        // Dùng cho Hero sends SELECT_CHAR with 7 twice, the form the stub server logs as USE_ON
        // when the id is the selected character.
        Client.Request use = Client.next(kimle.SELECT_CHAR);
        assertEquals(7, use.readInt());
        assertEquals(7, use.readInt());
        // Xóa phiên must blank the hero's name and empty the monsters and the bag; enterWorld then
        // restores them.
        Client.choose("Xóa phiên");
        assertEquals("", GameState.worldScreen.hero.name);
        assertEquals(0, GameState.worldScreen.monsters.size());
        assertEquals(0, CharacterData.bagItems.size());
        Client.enterWorld();
    }
}
