/*
 * Closes the current screen and sends the disband request. It then reports the change, flips the
 * local disbanded flag and refreshes the guild menu.
 */
package unnamed;

final class DisbandGuildAction implements Callback {
    private SelectMenu guildMenu;

    DisbandGuildAction(final SelectMenu guildMenu) {
        this.guildMenu = guildMenu;
    }

    @Override
    public final void perform() {
        GameState.currentScreen.close();
        kimle.getInstance().disbandGuild();
        // The message is picked before the flip, so it follows the earlier state.
        GameState.showMessage(CharacterData.guildDisbanded ? "Đã khôi phục lại bang hội" : "Đã giãi tán bang hội");
        CharacterData.guildDisbanded = !CharacterData.guildDisbanded;
        this.guildMenu.refresh();
    }
}
