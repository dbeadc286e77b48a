/*
 * Each test starts the client (start returns early once running), refreshes the game state and
 * enters the world; after each test the state is refreshed again. page opens a chooser row with
 * the keys, and choose fires one entry by index. Effects are checked through requests found by
 * command, or through static flags. finish stops the background threads an entry starts, so none
 * keeps sending into later tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The bot pages that the right soft key opens on the world screen, their toggles and loops. */
public class BotMenuTest {
    @Before
    public void world() throws Exception {
        Client.start();
        GameState.refresh();
        Client.enterWorld();
    }

    @After
    public void close() {
        GameState.refresh();
    }

    /** Opens the page at this row of the chooser with the keys. */
    private static MenuEntry[] page(int row) throws Exception {
        // Mode 0 is the no-menu state that Client.choose also tests for, so the right soft key
        // opens the chooser instead of acting on a menu already up.
        GameState.menu.mode = 0;
        Client.press(13);
        choose(row);
        return SelectMenu.getEntries(GameState.menu);
    }

    private static void choose(int row) throws Exception {
        // The entry is selected by setting the index directly, not with arrow keys, and then
        // fired.
        GameState.menu.selectedIndex = row;
        Client.press(5);
    }

    /** Cuts the pauses of the running threads of this class short until they end. */
    private static void finish(Class<?> c) throws Exception {
        // Within a five-second limit, each live thread of the class is interrupted repeatedly with
        // 1 ms sleeps, since one interrupt may only end a single pause. Any thread still alive
        // when the limit passes fails the test.
        long end = System.currentTimeMillis() + 5000;
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            while (c.isInstance(t) && t.isAlive() && System.currentTimeMillis() < end) {
                t.interrupt();
                Thread.sleep(1);
            }
            assertFalse(c.getName() + " still runs", c.isInstance(t) && t.isAlive());
        }
    }

    @Test
    public void rightSoftKeyOpensTheChooserOfThePagesEachWithAllItsEntries() throws Exception {
        // Entry counts of the nine pages by chooser row; for example, row 5 must list 9 entries.
        int[] sizes = {5, 2, 6, 1, 4, 9, 10, 3, 2};
        for (int row = 0; row < sizes.length; row++) {
            assertEquals(sizes[row], page(row).length);
        }
        // Two more right soft key presses must leave the chooser up, with the PK page at row 0 and
        // the arena NPC page at row 7.
        Client.press(13);
        Client.press(13);
        MenuEntry[] pages = SelectMenu.getEntries(GameState.menu);
        assertEquals(MenuText.menuPkLabel, pages[0].label);
        assertEquals(MenuText.arenaNpcLabel, pages[7].label);
    }

    @Test
    public void togglesShowTheirNewStateWhenThePageIsOpenedAgainAndCycleBack() throws Exception {
        CharacterList.get().slots = new ItemSlot[] {new ItemSlot(1), new ItemSlot(2)}; // AccountToggle cycles over two
        // Each row gives a page index, then the entries to toggle; for example, {2, 1, 2, 3, 4, 5}
        // toggles entries 1 to 5 of page 2.
        int[][] toggles = {{0, 1}, {1, 1}, {2, 1, 2, 3, 4, 5}, {6, 1, 2, 3, 4}, {7, 1, 2}};
        for (int[] t : toggles) {
            MenuEntry[] before = page(t[0]);
            for (int round = 0; round < 2; round++) {
                for (int i = 1; i < t.length; i++) {
                    choose(t[i]);
                }
                MenuEntry[] after = page(t[0]);
                for (int i = 1; i < t.length; i++) {
                    // After the first round every toggled label must differ from before; after the
                    // second it must equal it again.
                    assertEquals(after[t[i]].label, round == 0, !before[t[i]].label.equals(after[t[i]].label));
                }
            }
        }
    }

    @Test
    public void combatToggleCastsAtTheNearestMonsterUntilSwitchedOff() throws Exception {
        page(0);
        choose(0);
        Client.press(13);
        // The first int of the cast is 7, the hero id that enterWorld sets up.
        assertEquals(7, Client.next(kimle.CAST).readInt());
        MenuEntry[] entries = page(0);
        assertEquals("Tự đánh: " + MenuText.onLabel, entries[0].label);
        choose(0);
        // Choosing the entry again switches combat off, leaving AutoController's mode at 3.
        assertEquals(3, AutoController.getInstance().mode);
    }

    @Test
    public void reviveRequestCarriesTheOptionThatResurrectTogglerChose() throws Exception {
        // Each round's REVIVE carries hero 7 and an option byte: 1 in the first round, -1 in the
        // second.
        for (int option : new int[] {1, -1}) {
            page(4);
            choose(1);
            new ToggleFlagAction(GameState.worldScreen).perform();
            Client.Request revive = Client.next(kimle.REVIVE);
            assertEquals(7, revive.readInt());
            assertEquals(option, revive.data.readByte());
        }
        ResurrectToggler toggler = new ResurrectToggler();
        for (int i = 0; i < 4; i++) {
            toggler.perform(); // on, off, on again and off from the same entry
        }
        finish(ResurrectToggler.class);
    }

    @Test
    public void ticketArenaLogoutAndAuthorEntries() throws Exception {
        // Rows 6 and 7 of page 6 must each send at least 100 BUY_TICKET requests, each waited for
        // in turn.
        for (int row = 6; row <= 7; row++) {
            page(6);
            choose(row);
            for (int i = 0; i < 100; i++) {
                Client.next(kimle.BUY_TICKET);
            }
        }
        page(7);
        choose(0);
        Client.next(-31);
        page(3);
        choose(0);
        // This entry's -8 request must carry an empty payload.
        assertEquals(0, Client.next(-8).length);
        page(4);
        choose(2);
        assertSame(ScrollTextDialog.getInstance(), GameState.activeDialog);
        Client.press(13);
        assertNull(GameState.activeDialog);
    }

    @Test
    public void autoLoginEntryAndCommandsStartTheLoginThreadWhichPausingStops() throws Exception {
        // With auto login off, neither pauseAutoLogin nor the mkn command may start the login
        // thread. After 200 ms the world screen stays current and paused stays false.
        AutoLogin.autoLoginEnabled = false;
        AutoWalkThread.paused = false;
        AutoLogin.pauseAutoLogin();
        TypedCommand.run("mkn");
        Thread.sleep(200);
        assertSame(GameState.worldScreen, GameState.currentScreen);
        assertFalse("no login thread while auto login is off", AutoWalkThread.paused);

        page(1);
        choose(0);
        assertTrue(AutoLogin.autoLoginEnabled);
        TypedCommand.run(".matketnoi");
        Client.await("the login thread", new Client.Check() {
            public boolean ok() {
                return AutoWalkThread.paused;
            }
        });
        // pauseAutoLogin must show the login screen, clear the pending target and set
        // AutoController's mode from 2 to 3.
        GameState.pendingTarget = (Actor) GameState.worldScreen.monsters.elementAt(0);
        AutoController.getInstance().setMode(2);
        AutoLogin.pauseAutoLogin();
        assertSame(LoginScreen.get(), GameState.currentScreen);
        assertNull(GameState.pendingTarget);
        assertEquals(3, AutoController.getInstance().mode);
        AutoLogin.autoLoginEnabled = false;
        AutoWalkThread.paused = false;
    }

    @Test
    public void leaveForTownRunsItsRouteWithChongphaThenHandsOnToAutoWalk() throws Exception {
        page(2);
        // The first COMMAND must carry the byte 2 and the int 5, and it switches chongpha on.
        choose(0);
        Client.Request first = Client.next(kimle.COMMAND);
        assertEquals(2, first.data.readByte());
        assertEquals(5, first.readInt());
        assertEquals(1, chongpha.mode);
        // Once lenthanh's threads end, auto login is on and AutoWalkThread is in phase 1.
        finish(lenthanh.class);
        assertTrue(AutoLogin.autoLoginEnabled);
        assertEquals(1, AutoWalkThread.phase);
        Client.Request arena = Client.next(-47);
        assertEquals(0, arena.data.readByte());
        assertEquals(4, arena.readInt());
        // AutoWalkThread on map 0: to map 103 and back; hp 500 of 1000 uses the potions 94 and 96.
        while (Client.next(kimle.CHANGE_MAP).readInt() != 103) {
        }
        // After map 103 is reached, another AutoWalkThread is started and then finished. The
        // potion expected next is 94.
        new AutoWalkThread().perform();
        finish(AutoWalkThread.class);
        assertEquals(94, Client.next(kimle.USE_ITEM).readInt());
        // Performing chongpha again and finishing its threads leaves none of them running.
        new chongpha().perform();
        finish(chongpha.class);
        AutoLogin.autoLoginEnabled = false;
    }

    @Test
    public void autoFarmUsesItemNineWhileMpIsLowUntilSwitchedOff() throws Exception {
        page(6);
        choose(5);
        choose(5);
        choose(5); // on, off and on again from the list that the toggle keeps open
        // With the toggle on, USE_ITEM requests for item 9 arrive; the fourth choose switches it
        // off before its threads are finished.
        assertEquals(9, Client.next(kimle.USE_ITEM).readInt());
        choose(5);
        finish(AutoFarmThread.class);
    }
}
