/*
 * Drives the logged-in client through its auto-chat screens with key presses and direct command
 * calls. Each test then checks what the settings store or record stores hold and which CHAT
 * requests reach the test server. The enabled flags are static and outlive a test, so each finally
 * block switches auto chat off again for the tests that follow. Screen changes are waited for with
 * shows rather than checked at once.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.junit.Test;

import game.GameMidlet;

public class AutoChatTest {
    /** Waits until the display shows this screen, since setCurrent takes effect later. */
    private static void shows(final Displayable screen) throws Exception {
        // Polls through Client.await, comparing by identity with the display's current
        // Displayable, and fails with an AssertionError after ten seconds.
        Client.await("the screen shown", new Client.Check() {
            public boolean ok() {
                return Display.getDisplay(GameMidlet.instance).getCurrent() == screen;
            }
        });
    }

    /**
     * Skips any queued request that is not CHAT and reads the first UTF string of the payload. It
     * fails if none arrives within ten seconds.
     */
    private static String chat() throws Exception {
        return Client.next(kimle.CHAT).data.readUTF();
    }

    @Test
    public void theAutoChatPageSavesItsFormAndSendsTheLinesInTurnUntilOff() throws Exception {
        Client.enterWorld();
        AutoChatEditor editor = SettingsStore.chatEditor;
        try {
            // These presses must end with the editor's form on screen, or shows fails.
            Client.press(13);
            Client.press(2);
            Client.press(5);
            Client.press(8);
            Client.press(5);
            shows(editor.editForm);
            // The slash-n in the field is the line separator: "chao/nban" is stored as typed under
            // auto_chat and later splits into the two lines "chao" and "ban".
            editor.coordField.setString("chao/nban");
            editor.commandAction(editor.saveCommand, editor.editForm);
            assertEquals("chao/nban", SettingsStore.getInstance().readString("auto_chat"));
            // Cancel must throw away the typed "bo" and put the saved text back in the field.
            editor.coordField.setString("bo");
            editor.commandAction(editor.cancelCommand, editor.editForm);
            assertEquals("chao/nban", editor.coordField.getString());
            assertArrayEquals(new String[] {"chao", "ban"}, AutoChatEditor.coordLines);
            shows(GameState.canvas);

            // Dropping the queued requests lets chat() see only lines sent after the toggle is on.
            Client.clear();
            Client.press(13);
            Client.press(2);
            Client.press(5);
            Client.press(5);
            assertTrue(SettingsStore.autoChatEnabled);
            // The first line sent is not fixed, but the next must be the other one. If "ban" comes
            // first, "chao" must follow, and the other way round.
            String second = chat().equals("chao") ? "ban" : "chao";
            assertEquals(second, chat());
            // The same key path that turned auto chat on now turns it off.
            Client.press(13);
            Client.press(2);
            Client.press(5);
            Client.press(5);
            assertFalse(SettingsStore.autoChatEnabled);
        } finally {
            SettingsStore.autoChatEnabled = false;
        }
    }

    /**
     * Runs one page's whole cycle: open it, save a line through the shared editor, switch on,
     * expect that line as a CHAT request, reopen the page and switch off.
     */
    private static void turnOnAndOff(Action page, String line) throws Exception {
        AutoChatEditor editor = SettingsStore.chatEditor;
        page.perform();
        // The first label is captured while auto chat is off, to be compared at the end once it is
        // on.
        String offLabel = SelectMenu.getEntries(GameState.menu)[0].label;
        Client.press(8);
        Client.press(5);
        shows(editor.editForm);
        editor.coordField.setString(line);
        editor.commandAction(editor.saveCommand, editor.editForm);
        // Clears the requests so the only chat expected is the one just saved.
        Client.clear();
        page.perform();
        Client.press(5);
        assertEquals(line, chat());
        page.perform();
        // Reopening the page must show a different first label, proving the page reflects the on
        // state.
        assertNotEquals(offLabel, SelectMenu.getEntries(GameState.menu)[0].label);
        Client.press(5);
        assertFalse(SettingsStore.autoChatEnabled);
    }

    @Test
    public void menuActionAndMenuNavActionTurnAutoChatOnAndOffAndOpenTheSameForm() throws Exception {
        Client.enterWorld();
        AutoChatEditor editor = SettingsStore.chatEditor;
        try {
            turnOnAndOff(new MenuAction(2), "pk");
            turnOnAndOff(new MenuNavAction(2), "the");
            // Rows 3 and 4 of this main menu page must both open the same editor form. Cancelling
            // returns to the canvas, so each row starts from the world screen.
            for (int row = 3; row <= 4; row++) {
                new MainMenuPage(1).perform();
                GameState.menu.selectedIndex = row;
                SelectMenu.confirmSelection(GameState.menu);
                shows(editor.editForm);
                editor.commandAction(editor.cancelCommand, editor.editForm);
                shows(GameState.canvas);
            }
        } finally {
            SettingsStore.autoChatEnabled = false;
        }
    }

    @Test
    public void autoChatTaskSendsTheSavedChat1LinesInTurnUntilOff() throws Exception {
        Client.enterWorld();
        try {
            new ChatMenuPage(1).perform();
            Client.press(5);
            ChatTextEditor editor = (ChatTextEditor) SelectMenu.getEntries(GameState.menu)[1].action;
            Client.press(8);
            Client.press(5);
            shows(editor.textBox);
            // Lines are separated by a real newline here and are stored as raw bytes in record 1
            // of chat1.
            editor.textBox.setString("mot\nhai");
            editor.commandAction(editor.okCommand, editor.textBox);
            assertEquals("mot\nhai", new String(RecordStoreUtil.readRecord("chat1", 1)));
            shows(GameState.canvas);

            // A separate ChatTextEditor(1) writes to pmtext and must leave chat1 untouched.
            ChatTextEditor pm = new ChatTextEditor(1);
            pm.perform();
            pm.textBox.setString("pm");
            pm.commandAction(pm.okCommand, pm.textBox);
            assertEquals("pm", new String(RecordStoreUtil.readRecord("pmtext", 1)));
            assertEquals("mot\nhai", new String(RecordStoreUtil.readRecord("chat1", 1)));

            Client.clear();
            // Fire switches AutoChatTask on, and it sends the stored lines in order, "mot" then
            // "hai".
            Client.press(5);
            assertTrue(AutoChatTask.enabled);
            assertEquals("mot", chat());
            assertEquals("hai", chat());
            Client.press(5);
            assertFalse(AutoChatTask.enabled);
        } finally {
            AutoChatTask.enabled = false;
            // Closes any open menu as well, so the next test starts with no list up.
            GameState.menu.mode = 0;
        }
    }
}
