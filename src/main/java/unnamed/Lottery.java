package unnamed;

/**
 * The lucky wheel: spin draws a number from 0 to 99; the two rewards follow from it.
 */
public final class Lottery {
    private static Lottery instance;
    public boolean rolling;
    public boolean spinning;
    public int result;
    public int moneyWon;
    public int ticketsWon;

    public static Lottery getInstance() {
        if (instance == null) {
            instance = new Lottery();
        }
        return instance;
    }

    /**
     * spin sets spinning, but nothing in this class clears it.
     */
    public static void setRolling(Lottery lottery, boolean rolling) {
        lottery.rolling = rolling;
    }

    public final void spin() {
        spinning = true;
        // nextInt() % 100 is -99 to 99; abs brings it to 0-99.
        result = Math.abs(GameState.random.nextInt() % 100);
    }

    /** Money: a thousand for each point drawn. */
    public static int moneyReward(Lottery lottery) {
        // 0 to 99000; a draw of 57 gives 57000.
        return lottery.result * 1000;
    }

    /** Tickets: one for each full ten drawn. */
    public static int ticketReward(Lottery lottery) {
        // 0 to 9; a draw of 57 gives 5.
        return lottery.result / 10;
    }
}
