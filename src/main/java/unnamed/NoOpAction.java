/*
 * An Action whose perform does nothing; the constructor's argument is discarded.
 */
package unnamed;

final class NoOpAction implements Action {

    NoOpAction(ItemMenu itemMenu) {

    }

    public final void perform() {
    }
}
