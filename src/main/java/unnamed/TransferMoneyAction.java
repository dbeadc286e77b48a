/*
 * Parses the input dialog's text as an int and requests a transfer of that amount; empty text does
 * nothing.
 */
package unnamed;

final class TransferMoneyAction implements Callback {
    TransferMoneyAction(final SelectMenu selectMenu) {
    }

    public final void perform() {
        final String value = GameState.inputDialog.field.getText();
        if (!value.equals("")) {
            try {
                final int parsed = Integer.parseInt(value);
                kimle.getInstance().transferMoney(parsed);
                GameState.showMessage("Đã chuyển tiền thành công");
                GameState.currentScreen.close();
            } catch (Exception e) {
                GameState.showMessage("Bạn phải nhập số");
            }
        }
    }
}
