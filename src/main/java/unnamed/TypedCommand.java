package unnamed;

/**
 * Runs the command typed in the command box, on a thread of its own once the box has closed.
 * "x1 y1 x2 y2", "name x y" and "name" go to MapCommands; the same begun with "." go to hanhdong,
 * where ".N" uses quick slot N.
 */
final class TypedCommand implements Action {
    public final void perform() {
        // Read before the thread starts; the thread only sees this copy.
        final String text = GameState.inputDialog.field.getText().trim();
        new Thread() {
            public void run() {
                TypedCommand.run(text);
            }
        }.start();
    }

    static void run(String text) {
        // A leading dot picks hanhdong and is stripped before splitting.
        boolean table = text.startsWith(".");
        String[] words = Fonts.split(table ? text.substring(1) : text);
        try {
            // Only 4, 3 or 1 words do anything; 2 or 5 and more are ignored without a message.
            if (words.length == 4) {
                // All four are parsed before any call, so a bad number sends nothing.
                int[] n = {Integer.parseInt(words[0]), Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])};
                if (table) {
                    hanhdong.next(n[0], n[1], n[2], n[3]);
                } else {
                    MapCommands.moveAlongPath(n[0], n[1], n[2], n[3]);
                }
            } else if (words.length == 3) {
                // The name in words[0] is passed on unparsed.
                int x = Integer.parseInt(words[1]);
                int y = Integer.parseInt(words[2]);
                if (table) {
                    hanhdong.moveToMap(words[0], x, y);
                } else {
                    MapCommands.sendMapCommand(words[0], x, y);
                }
            } else if (words.length == 1 && !table) {
                MapCommands.runNamedCommand(words[0]);
            } else if (words.length == 1) {
                runTable(words[0]);
            }
        } catch (NumberFormatException e) {
            GameState.showMessage("Lệnh sai: " + text);
        }
    }

    private static void runTable(String name) {
        // ".12" uses quick slot 12; ".1a" throws NumberFormatException, caught in run.
        if (name.length() > 0 && Character.isDigit(name.charAt(0))) {
            hanhdong.useQuickSlot(Integer.parseInt(name));
            return;
        }
        // Otherwise the name goes to all five handlers, in this order.
        hanhdong.performCommand(name);
        hanhdong.systemCommand(name);
        hanhdong.npcAction(name);
        hanhdong.openShopMenu(name);
        hanhdong.pressKey(name);
    }
}
