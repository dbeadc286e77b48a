package unnamed;

/**
 * Takes a context and ignores it; touches do nothing.
 */
final class SilentListener extends Listener {
    SilentListener(Context context) {
    }

    public final void onTouch(short x, short y) {
    }
}
