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
        sb.append(GameState.formatMoney(this.owner.fee)).append("Xu để hợp.");
        GameState.showConfirm(sb.toString(), new CombineConfirmAction(this));
    }
}
