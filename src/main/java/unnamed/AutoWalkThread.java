package unnamed;

/**
 * phase 0 is idle and phase 1 runs the loop; perform cycles through phaseNames and wraps back to
 * 0.
 */
public final class AutoWalkThread extends Thread implements Action {
    public static int phase = 0;
    public static boolean paused = false;
    public static String[] phaseNames = {Text.decode(Text.decode("GVOG6r3Q=")), Text.decode(Text.decode("GQuG6rXQ="))};
    public static boolean active;

    public static String describePhase() {
        return Text.decode(Text.decode("GVGjDoG5oICsgUnVuOiA=")) + phaseNames[phase];
    }

    @Override
    public final void perform() {
        phase++;
        if (phase >= phaseNames.length) {
            phase = 0;
        }
        GameState.menu.mode = 3;
        // Entering phase 1 also turns auto login on and starts this thread.
        if (phase == 1) {
            AutoLogin.autoLoginEnabled = true;
            GameState.flags[13] = true;
            SettingsStore.sleep(150L);
            GameState.flags[13] = true;
            start();
        }
    }

    @Override
    public final void run() {
        // The loop ends once perform sets phase back to 0.
        while (phase != 0 && phase < phaseNames.length) {
            switch (phase) {
                case 1:
                    if (PlayerState.stateCode == 0 || (PlayerState.stateCode == 70 && GameState.worldScreen == GameState.currentScreen && !paused)) {
                        kimle.getInstance().changeMap(103, 4, 0);
                        SettingsStore.sleep(1000L);
                        kimle.getInstance().changeMap(0, 34, 46);
                        SettingsStore.sleep(1000L);
                    }
                    // Tile coordinates are the hero's pixel position divided by 16. For example, worldX 544
                    // gives tile 34.
                    if ((manhattanDistance(GameState.worldScreen.hero.worldX / 16, GameState.worldScreen.hero.worldY / 16, 34, 46) <= 5 && PlayerState.stateCode == 0) || (PlayerState.stateCode == 70 && GameState.currentScreen == GameState.worldScreen && GameState.worldScreen.hero.hp > 1 && !paused)) {
                        kimle.getInstance().sendCommand((byte) 1, 3);
                        SettingsStore.sleep(1200L);
                        kimle.getInstance().sendCommand((byte) 1, 6);
                        SettingsStore.sleep(1200L);
                        kimle.getInstance().sendCommand((byte) 1, 9);
                        SettingsStore.sleep(1200L);
                    }
                    if (manhattanDistance(GameState.worldScreen.hero.worldX / 16, GameState.worldScreen.hero.worldY / 16, 27, 15) <= 12 && PlayerState.stateCode == 9 && GameUI.overlay != null && GameState.currentScreen == GameState.worldScreen && GameState.worldScreen.hero.hp > 1 && !paused) {
                        walkTo(35, 35, 3, 3);
                        SettingsStore.sleep(2000L);
                    }
                    if (manhattanDistance(GameState.worldScreen.hero.worldX / 16, GameState.worldScreen.hero.worldY / 16, 35, 3) <= 1 && PlayerState.stateCode == 9 && GameState.worldScreen.hero.hp > 1 && !paused) {
                        SettingsStore.sleep(500L);
                        kimle.getInstance().changeMap(201, 39, 90);
                        GameState.flags[13] = true;
                        SettingsStore.sleep(1000L);
                    }
                    if (manhattanDistance(GameState.worldScreen.hero.worldX / 16, GameState.worldScreen.hero.worldY / 16, 39, 90) <= 4 && PlayerState.stateCode == 201 && GameState.worldScreen.hero.hp > 1 && !paused) {
                        SettingsStore.sleep(500L);
                        kimle.getInstance().changeMap(260, 8, 7);
                        SettingsStore.sleep(1000L);
                        kimle.getInstance().changeMap(201, 25, 28);
                        SettingsStore.sleep(1000L);
                        walkTo(31, 31, 30, 30);
                        SettingsStore.sleep(1000L);
                        walkTo(25, 25, 10, 10);
                        SettingsStore.sleep(3000L);
                    }
                    if (manhattanDistance(GameState.worldScreen.hero.worldX / 16, GameState.worldScreen.hero.worldY / 16, 25, 10) <= 5 && PlayerState.stateCode == 201 && GameState.currentScreen == GameState.worldScreen && !paused) {
                        kimle.getInstance().sendAction(-16, (byte) 0, 1);
                        kimle.getInstance().sendAction(-16, (byte) 1, 0);
                        SettingsStore.sleep(50L);
                    }
                    // This step only runs on the world screen, when hp has dropped below 1.
                    if (GameState.worldScreen == GameState.currentScreen && GameState.worldScreen.hero.hp < 1 && !paused) {
                        kimle.getInstance().revive(GameState.worldScreen.hero.playerId, (byte) 1, "", 1);
                        GameState.pendingTarget = null;
                    }
                    // The threshold is computed in integers. For example, maxHp 1050 gives 10 * 90
                    // = 900.
                    if (GameState.worldScreen.hero.hp < (GameState.worldScreen.hero.maxHp / 100 * 90)) {
                        kimle.getInstance().useItem(94);
                        kimle.getInstance().useItem(96);
                        SettingsStore.sleep(100L);
                    }
                    // Without this, a pass where no branch fires would loop with no pause at all.
                    try {
                        Thread.sleep(1L);
                    } catch (Exception e) {
                    }
                    break;
            }
        }
    }

    // Only the second and third arguments are used as tile coordinates
    public static void walkTo(int unusedX, int tileX, int tileY, int unusedY) {
        // Shifting left by 4 turns tiles into pixels (tile 3 becomes 48).
        GameState.worldScreen.moveTo(tileX << 4, tileY << 4);
    }

    /**
     * For example, (30,40) to (34,46) gives 4 + 6 = 10.
     */
    public static int manhattanDistance(int x1, int y1, int x2, int y2) {
        int dx = Math.abs(x2 - x1);
        int dy = Math.abs(y2 - y1);
        return dy + dx;
    }

    /**
     * Sends one step per tile, first along x and then along y, including both end tiles, in pixel
     * units (tile * 16).
     */
    public static void walkPath(int startX, int startY, int endX, int endY) {
        GameState.worldScreen.hero.worldX = (short) (startX * 16);
        GameState.worldScreen.hero.worldY = (short) (startY * 16);
        if (startX <= endX) {
            for (; startX <= endX; startX++) {
                kimle.getInstance().moveTo(startX * 16, startY * 16);
            }
        } else if (startX >= endX) {
            for (; startX >= endX; startX--) {
                kimle.getInstance().moveTo(startX * 16, startY * 16);
            }
        }
        startX = endX;
        if (startY <= endY) {
            for (; startY <= endY; startY++) {
                kimle.getInstance().moveTo(startX * 16, startY * 16);
            }
        } else if (startY >= endY) {
            for (; startY >= endY; startY--) {
                kimle.getInstance().moveTo(startX * 16, startY * 16);
            }
        }
    }
}
