/*
 * Covers login from end to end. It checks that the LOGIN request carries the two UTF strings, and
 * what enterWorld leaves behind: hero, map, templates and bag. It also covers a refused login that
 * keeps LoginScreen, and a connection dropped from the server side.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class LoginTest {
    @Test
    public void logsInChoosesACharacterAndEntersTheWorld() throws Exception {
        Client.start();
        // The credentials are set before show, and the LOGIN request must carry them in this
        // order.
        LoginScreen.get().user = "demo";
        LoginScreen.get().pass = "secret";
        // clear comes before show so that next finds this LOGIN rather than older traffic.
        Client.clear();
        LoginScreen.get().show();
        Client.press(5);
        Client.Request login = Client.next(kimle.LOGIN);
        assertEquals("demo", login.data.readUTF());
        assertEquals("secret", login.data.readUTF());

        Client.enterWorld();
        Actor hero = GameState.worldScreen.hero;
        assertSame(GameState.worldScreen, GameState.currentScreen);
        assertEquals("Hero", hero.name);
        assertEquals(500, hero.hp);
        assertEquals(1000, hero.maxHp);
        assertEquals(80, hero.mp);
        assertEquals(12, hero.level);
        assertEquals(0, PlayerState.stateCode);
        // 544 = 34 * 16 and 736 = 46 * 16: the hero's tile position at 16 pixels a tile.
        assertEquals(544, hero.worldX);
        assertEquals(736, hero.worldY);
        assertEquals("Soi", ((Actor) GameState.worldScreen.monsters.elementAt(0)).name);
        assertEquals(23, GameState.worldScreen.mapData[0]);
        assertEquals("Nhạn Linh Kiếm", Lookup.getTemplate(0).name);
        assertEquals(1002, ((Item) CharacterData.bagItems.elementAt(0)).itemId);
    }

    @Test
    public void aRefusedLoginShowsTheServersMessageAndStaysOnTheLoginScreen() throws Exception {
        Client.start();
        LoginScreen.get().show();
        Client.clear();
        LoginScreen.get().perform();
        Client.next(kimle.LOGIN);
        Client.answer(kimle.MESSAGE, "Sai mật khẩu");
        Client.await("the message", new Client.Check() {
            public boolean ok() {
                // Waits both for a dialog and for GameScreen.busy to clear, so the screen check
                // runs after the answer is handled.
                return GameState.activeDialog != null && !GameScreen.busy;
            }
        });
        assertSame(LoginScreen.get(), GameState.currentScreen);
        // Closes the message so no dialog is left for the next test.
        GameState.closeDialog();
    }

    @Test
    public void aConnectionClosedByTheServerBringsTheLoginScreen() throws Exception {
        Client.enterWorld();
        // Ends the connection from the server side; the client is expected to fall back to
        // LoginScreen.
        Client.drop();
        Client.await("the login screen", new Client.Check() {
            public boolean ok() {
                return GameState.currentScreen == LoginScreen.get();
            }
        });
    }
}
