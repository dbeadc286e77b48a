package unnamed;

final class CostCheckAction implements Action {
    final Backpack owner;

    CostCheckAction(Backpack backpack) {
        this.owner = backpack;
    }

    public final void perform() {
        // Combining needs at least 3 selected items; otherwise an alert shows and no confirmation
        // is asked.
        if (this.owner.selectedItems.size() < 3) {
            GameState.showAlert("Bạn phải ép ít nhất 3 vật phẩm.");
            return;
        }
        StringBuffer sb = new StringBuffer("Bạn phải mất ");
        StringBuffer s = sb.append(GameState.formatMoney((long) this.owner.fee)).append("Xu để hợp.");
        String s2 = s.toString();
        GameState.showConfirm(s2, new CombineConfirmAction(this));
    }
}
