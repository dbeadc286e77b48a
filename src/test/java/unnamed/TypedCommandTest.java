/*
 * Types text commands into the client's input box as a player would. It presses 11, fills the box,
 * fires the OK command found through MicroEmulator's display, and then waits for TypedCommand's
 * nested threads to end. Each test checks, in order, the requests a command sends: MOVE steps in
 * pixels, CHANGE_MAP, the quick-slot request, SELL_ITEM, BUY_TICKET and MOUNT.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Vector;

import javax.microedition.lcdui.Command;

import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.device.ui.CommandUI;

import game.GameMidlet;

public class TypedCommandTest {
    /** Presses # on the world screen, types the text into the box, presses its OK and waits for the command's end. */
    private static void type(String text) throws Exception {
        Client.press(11);
        // The display comes from MIDletBridge for GameMidlet.instance, so the test can see which
        // Displayable is current.
        final DisplayAccess display = MIDletBridge.getMIDletAccess(GameMidlet.instance).getDisplayAccess();
        Client.await("the command box", new Client.Check() {
            public boolean ok() {
                return display.getCurrent() == GameState.inputDialog;
            }
        });
        GameState.inputDialog.setString(text);
        Vector commands = display.getCurrentUI().getCommandsUI();
        // Fires every OK-type command on the current UI and leaves other command types alone.
        for (int i = 0; i < commands.size(); i++) {
            Command command = ((CommandUI) commands.elementAt(i)).getCommand();
            if (command.getCommandType() == Command.OK) {
                GameState.inputDialog.commandAction(command, GameState.inputDialog);
            }
        }
        Client.await("the game canvas", new Client.Check() {
            public boolean ok() {
                return display.getCurrent() == GameState.canvas;
            }
        });
        Client.await("the command's end", new Client.Check() {
            public boolean ok() {
                // A live thread whose class is nested in TypedCommand means the command is still
                // running; every thread known to the JVM is scanned on each check.
                for (Thread t : Thread.getAllStackTraces().keySet()) {
                    if (t.getClass().getEnclosingClass() == TypedCommand.class && t.isAlive()) {
                        return false;
                    }
                }
                return true;
            }
        });
    }

    /**
     * Reads the next request of any command, then checks its command and each value as an int, in
     * order.
     */
    private static void expect(int command, int... values) throws Exception {
        Client.Request request = Client.next();
        assertEquals(command, request.command);
        for (int value : values) {
            assertEquals(value, request.readInt());
        }
    }

    /**
     * Each pair is a tile; MOVE carries pixels, so 34, 46 is expected as 544, 736.
     */
    private static void expectWalk(int... xy) throws Exception {
        for (int i = 0; i < xy.length; i += 2) {
            expect(kimle.MOVE, xy[i] * 16, xy[i + 1] * 16);
        }
    }

    @Test
    public void mapCommandsWalkChangeMapRunNamesAndDxLogsOut() throws Exception {
        Client.enterWorld();
        Client.clear();
        type("34 46 35 45");
        // From 34 46 to 35 45, four MOVEs are expected: 34 46, then 35 46 twice, then 35 45.
        expectWalk(34, 46, 35, 46, 35, 46, 35, 45);
        // worldX must read 34 * 16 = 544, the first tile of the path, once the command has ended.
        assertEquals(34 * 16, GameState.worldScreen.hero.worldX);
        AutoWalkThread.walkPath(30, 40, 35, 45);
        // From 30 40 to 35 45: six steps along x (30 to 35 at y 40), 35 40 once more, then y from
        // 41 to 45, for twelve MOVEs in all.
        expectWalk(30, 40, 31, 40, 32, 40, 33, 40, 34, 40, 35, 40, 35, 40, 35, 41, 35, 42, 35, 43, 35, 44, 35, 45);
        assertEquals(30 * 16, GameState.worldScreen.hero.worldX);
        type("camkhe 5 6");
        expect(kimle.CHANGE_MAP, 23, 5, 6);
        // Unknown names, with or without coordinates, must send nothing; otherwise expect below
        // would read their request in place of BUY_TICKET.
        type("khongco");
        type("khongco 5 6");
        type("muave");
        expect(kimle.BUY_TICKET);

        // dx must return to LoginScreen and empty the bag; enterWorld restores the world for later
        // tests.
        type("dx");
        assertSame(LoginScreen.get(), GameState.currentScreen);
        assertEquals(0, CharacterData.bagItems.size());
        Client.enterWorld();
    }

    @Test
    public void dotCommandsWalkChangeMapUseQuickSlotsAndRunNames() throws Exception {
        Client.enterWorld();
        Client.clear();
        type(".34 46 35 45");
        expectWalk(34, 46, 35, 46, 35, 46, 35, 45);
        type(".camkhe 5 6");
        expect(kimle.CHANGE_MAP, 23, 5, 6);
        type(".3");
        // .3 gives a request with command -34, then a byte 0 and an int 2.
        Client.Request slot = Client.next();
        assertEquals(-34, slot.command);
        assertEquals(0, slot.data.readByte());
        assertEquals(2, slot.readInt());
        type(".khongco");
        type(".phuong");
        expect(kimle.CHANGE_MAP, 109, 4, 4);
        type(".lentau");
        expect(kimle.MOUNT);
    }

    @Test
    public void bandoSellsOnlyTheItemsWhoseTemplateNamesMatch() throws Exception {
        Client.enterWorld();
        // Replaces the equipment with 2005, 2001, 2006 and the bag with 1002, 1003. Each item is
        // an int id, a short template, a byte count and a boolean locked, the stub server's
        // A_ITEMS layout.
        Client.answer(kimle.ITEMS, (byte) 1, (short) 3, 2005, (short) 1, (byte) 1, false, 2001, (short) 0, (byte) 1,
                false, 2006, (short) 1, (byte) 1, false);
        Client.answer(kimle.ITEMS, (byte) 0, (short) 2, 1002, (short) 1, (byte) 5, false, 1003, (short) 0, (byte) 1,
                false);
        Client.await("the new lists", new Client.Check() {
            public boolean ok() {
                return CharacterData.equipItems.size() == 3 && CharacterData.bagItems.size() == 2;
            }
        });
        Client.clear();
        // bando and .bando each open a dialog closed by 13. Only 2001 and 1003, the two items with
        // template 0, are expected to be sold, followed by muave's BUY_TICKET.
        type("bando");
        Client.press(13);
        type(".bando");
        Client.press(13);
        type("muave");
        expect(kimle.SELL_ITEM, 2001);
        expect(kimle.SELL_ITEM, 1003);
        expect(kimle.BUY_TICKET);
    }
}
