package unnamed;

/**
 * Asks for the slogan, then sends what was typed.
 */
final class SetSloganAction implements Action {
    SetSloganAction(ClanMenuAction owner) {
    }

    public final void perform() {
        // The same action serves twice: first it opens the dialog with itself as onOk, then, run
        // from that dialog, it sends the text.
        if (GameState.inputDialog == null || GameState.inputDialog.onOk != this) {
            new InputDialog("Slogan", this).show();
            return;
        }
        kimle.getInstance().setSlogan(GameState.inputDialog.field.getText());
        // Clearing the dialog makes the next perform open a fresh one.
        GameState.inputDialog = null;
    }
}
