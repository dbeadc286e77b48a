/*
 * Shows a scrolling text dialog with the four brand tags joined by dashes, together with the
 * author label.
 */
package unnamed;

final class AuthorInfoAction implements Action {
    public final void perform() {
        ScrollTextDialog.getInstance().show(MenuText.brandTagA + " - " + MenuText.brandTagB + " - " + MenuText.brandTagC
                + " - " + MenuText.brandTagD, MenuText.authorLabel);
    }
}
