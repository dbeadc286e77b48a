package unnamed;

/**
 * Dismantles every item in the hero's bag.
 */
final class Dismantler {
    Dismantler(Actor hero) {
    }

    final void run() {
        // One request with operation 4 per item; getItems is read again on each pass.
        for (int i = 0; i < Item.getItems().size(); i++) {
            kimle.getInstance().requestItemOperation(((Item) Item.getItems().elementAt(i)).itemId, 4, 0, 0);
        }
    }
}
