package unnamed;

/**
 * Same two-phase toggle as AutoWalkThread, but entering phase 1 only starts the thread.
 */
public final class AutoFarmThread extends Thread implements Action {
    public static int phase = 0;
    public static String[] phaseNames = {Text.decode(Text.decode("GVOG6r3Q=")), Text.decode(Text.decode("GQuG6rXQ="))};

    public static String describePhase() {
        return Text.decode(Text.decode("GQXV0byBTw6JtOiA=")) + phaseNames[phase];
    }

    @Override
    public final void perform() {
        phase++;
        if (phase >= phaseNames.length) {
            phase = 0;
        }
        GameState.menu.mode = 3;
        if (phase == 1) {
            new AutoFarmThread().start();
        }
    }

    @Override
    public final void run() {
        while (phase != 0 && phase < phaseNames.length) {
            switch (phase) {
                case 1:
                    // In phase 1, uses item 9 roughly every 35 ms while mp is below 90.
                    if (GameState.worldScreen.hero.mp < 90) {
                        kimle.getInstance().useItem(9);
                    }
                    try {
                        Thread.sleep(35L);
                    } catch (Exception e) {
                    }
                    break;
            }
        }
    }
}
