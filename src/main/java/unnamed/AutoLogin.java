package unnamed;

import java.util.Random;

/**
 * Toggles auto login as a menu action and runs the login sequence on its own thread; static fields
 * hold the shared state.
 */
public final class AutoLogin implements Action, Runnable {
	public static int retryCount;
	public static int slotIndex;
    public static boolean autoLoginEnabled;
    private static boolean loginRunning;
    public static int mode;
    private static boolean loginPaused;
    private static long pauseStartTime;

    @Override
    public final void perform() {
        // Flips the setting and then shows a message that names the new state.
        autoLoginEnabled = !autoLoginEnabled;
        StringBuffer sb = new StringBuffer("Đã ");
        String s = autoLoginEnabled ? "Bật " : "Tắt ";
        sb.append(s).append("Auto Login");
        MessageHelper.showMessage(sb.toString());
    }

    public static void startIfEnabled() {
        if (!autoLoginEnabled) return;
        // Only one login thread at a time; the thread clears loginRunning on each of its exit
        // paths.
        if (loginRunning) return;
        loginRunning = true;
        new Thread(new AutoLogin()).start();
    }

    @Override
    public final void run() {
        AutoWalkThread.paused = true;
        GameState.flags[13] = true;
        SettingsStore.sleep(1000L);
        // GameScreen.busy is read once here; later checks use this snapshot, not the live value.
        boolean busyAtStart = GameScreen.busy;
        // Random delay of 35 to 69 seconds before the first attempt
        SettingsStore.sleep(1000 * (new Random().nextInt(35) + 35));
        boolean firstPass = true;
        
        do {
            if (firstPass) {
                firstPass = false;
                // On the first pass, skips straight to the loop condition unless busy was set at
                // start.
                if (!busyAtStart) continue;
            }
            SettingsStore.sleep(1000L);
            if (loginPaused) {
                // A pause holds the loop for 10 minutes (600000 ms) from pauseStartTime.
                if (System.currentTimeMillis() - pauseStartTime < 600000L) {
                    continue;
                }
                pauseStartTime = 0L;
                loginPaused = false;
                // If the pause ends with the world screen already showing, the thread stops
                // without using an item.
                if (GameState.currentScreen == GameState.worldScreen) {
                    loginRunning = false;
                    AutoWalkThread.paused = false;
                    return;
                }
            }
            if (GameState.currentScreen != LoginScreen.get()) {
                new TravelAction().perform();
                if (!waitForState(LoginScreen.get()) && !busyAtStart) continue;
                SettingsStore.sleep(1000L);
            }
            if (GameState.currentScreen == LoginScreen.get()) {
                LoginScreen.get().perform();
                if (!waitForState(CharacterList.get())) {
                    SettingsStore.sleep(4000L);
                    new CloseLoginErrorAction().perform();
                    if (!busyAtStart) continue;
                }
                SettingsStore.sleep(1000L);
            }
            if (GameState.currentScreen == CharacterList.get()) {
                // slotIndex must be a valid index into the inventory slots.
                kimle.getInstance().useItem(CharacterList.get().slots[slotIndex].itemId, 1);
                // The saved coordinates are copied before the inventory and its slots are set to
                // null below.
                GameState.worldScreen.hero.savedX = CharacterList.get().slots[slotIndex].savedX;
                GameState.worldScreen.hero.savedY = CharacterList.get().slots[slotIndex].savedY;
                GameState.worldScreen.hero.savedZ = CharacterList.get().slots[slotIndex].savedZ;
                EffectPool.items.removeAllElements();
                CharacterList.get().slots = null;
                CharacterList.instance = null;
                if (!waitForState(GameState.worldScreen)) {
                    SettingsStore.sleep(6000L);
                    if (!busyAtStart) continue;
                }
                SettingsStore.sleep(200L);
            }
            if (GameState.currentScreen == GameState.worldScreen) {
                loginRunning = false;
                // loginRunning is already false here, so startIfEnabled can start a new thread
                // during this sleep; that thread then ends the walk pause itself.
                SettingsStore.sleep(5000L);
                if (!loginRunning) {
                    GameState.flags[13] = true;
                    AutoWalkThread.paused = false;
                }
                return;
            }
        } while (loginRunning);
    }

    /**
     * Does nothing while auto login is off; otherwise starts the 10-minute pause and clears the
     * pending target.
     */
    public static void pauseAutoLogin() {
        if (autoLoginEnabled) {
            loginPaused = true;
            pauseStartTime = System.currentTimeMillis();
            GameState.pendingTarget = null;
            LoginScreen.get().show();
            Session.get().pauseAll();
        }
    }

    // Polls for up to 5 seconds until the given screen becomes current
    private static boolean waitForState(GameScreen screen) {
        // Returns true only if the screen appears during the wait; it also returns false when the
        // screen is already current on entry.
        if (GameState.currentScreen == screen) {
            return false;
        }
        long startTime = System.currentTimeMillis();
        do {
            SettingsStore.sleep(100L);
            if (GameState.currentScreen == screen) {
                return true;
            }
        } while (System.currentTimeMillis() - startTime < 5000L);
        return false;
    }
}
