/*
 * Sends one buy request per pass of the loop, a hundred in a row, without waiting for any reply.
 */
package unnamed;

/**
 * Buys 100 tickets.
 */
final class BuyTicketsAction implements Action {
    public final void perform() {
        for (int i = 0; i < 100; i++) {
            kimle.getInstance().buyTicket();
        }
    }
}
