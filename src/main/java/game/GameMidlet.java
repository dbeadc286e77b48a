package game;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.LoginScreen;
import unnamed.GameCanvas;
import unnamed.GameState;
import unnamed.kimle;

/**
 * Starts the client: shows the game canvas with the login screen, then connects to the game server
 * and starts the game loop.
 */
public class GameMidlet extends MIDlet {
    public static GameMidlet instance;

    protected void startApp() {
        // startApp can run again after a pause; this guard stops a second canvas, connection and
        // game loop thread from being made.
        if (instance != null) {
            return;
        }
        instance = this;
        GameState.canvas = new GameCanvas();
        Display.getDisplay(this).setCurrent(GameState.canvas);
        LoginScreen.get().show();
        // Integer.parseInt throws NumberFormatException on a port setting that is not a number,
        // which stops startup.
        kimle.getInstance().connect(setting("server.host", "localhost"), Integer.parseInt(setting("server.port", "19128")));
        new Thread(GameState.canvas).start();
    }

    /** A system property, else the MIDlet's app property, else the default (this machine). */
    private String setting(String name, String fallback) {
        // A system property wins over the MIDlet's app property of the same name.
        String value = System.getProperty(name);
        if (value == null) {
            value = getAppProperty(name);
        }
        return value != null ? value : fallback;
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        kimle.getInstance().close();
    }
}
