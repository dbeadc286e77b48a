/*
 * Runs the login screen as a single shared instance. user and pass are read from the record store
 * when it is built, with "" for a missing record. Fire, or the "Đăng nhập" entry, shows a waiting
 * message that marks the screen busy and sends the login through kimle. EditLogin is called twice:
 * first from the menu, when it opens an InputDialog with itself as onOk, then from that dialog's
 * OK, when it saves the text.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The login screen. Its menu edits the account and the password, kept in the record store, and
 * logs in.
 */
public final class LoginScreen extends GameScreen implements Action {
    private static LoginScreen instance;
    public String user = value("login_user");
    public String pass = value("login_pass");

    public static LoginScreen get() {
        if (instance == null) {
            instance = new LoginScreen();
        }
        return instance;
    }

    private static String value(String record) {
        String saved = RecordStoreHelper.readString(record);
        return saved != null ? saved : "";
    }

    /** Logs in with the saved account; the answer shows the character list. */
    public final void perform() {
        GameState.showMessage("Xin chờ..", true);
        kimle.getInstance().login(user, pass);
    }

    /** Back to the login screen, as after logging out. */
    public final void reset() {
        // Dialogs and the menu are closed before show makes this the current screen.
        GameState.refresh();
        show();
    }

    public final void update() {
        if (GameState.keysPressed[5]) {
            perform();
        }
    }

    protected final Vector menuEntries() {
        Vector entries = new Vector();
        entries.addElement(new MenuEntry("Đăng nhập", this));
        entries.addElement(new MenuEntry("Tài khoản", new EditLogin(true)));
        entries.addElement(new MenuEntry("Mật khẩu", new EditLogin(false)));
        return entries;
    }

    public final void paint(Graphics g) {
        int w = GameState.screenWidth;
        Lookup.drawFrame(g, 20, 60, w - 40, 90);
        Fonts.titleFont.drawString(g, "Đăng nhập", w / 2, 66, 2);
        Fonts.mainFont.drawString(g, "Tài khoản: " + user, 30, 90, 0);
        // The password shows as "***" whatever its length, and as nothing when it is empty.
        Fonts.mainFont.drawString(g, "Mật khẩu: " + (pass.length() > 0 ? "***" : ""), 30, 110, 0);
        Fonts.mainFont.drawString(g, "Menu", 4, GameState.screenHeight - 16, 0);
    }

    /** Asks for the account or the password and saves it. */
    private static final class EditLogin implements Action {
        private final boolean account;

        EditLogin(boolean account) {
            this.account = account;
        }

        public final void perform() {
            // The dialog's onOk must be this very instance, which tells the OK callback apart from
            // the first call from the menu.
            if (GameState.inputDialog != null && GameState.inputDialog.onOk == this) {
                String text = GameState.inputDialog.field.getText();
                if (account) {
                    get().user = text;
                } else {
                    get().pass = text;
                }
                // Saved under the same key that value() reads, so the next start restores it.
                RecordStoreHelper.saveString(account ? "login_user" : "login_pass", text);
                // Cleared so the next menu call opens a new box instead of reading the old one.
                GameState.inputDialog = null;
                return;
            }
            new InputDialog(account ? "Tài khoản" : "Mật khẩu", this).show();
        }
    }
}
