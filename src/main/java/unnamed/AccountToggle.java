package unnamed;

/**
 * Chooses which character of the list the login thread enters with.
 */
public final class AccountToggle implements Action {
    public static String getLabel() {
        return "Nhân vật: " + (AutoLogin.slotIndex + 1);
    }

    public void perform() {
        int count = CharacterList.get().slots == null ? 0 : CharacterList.get().slots.length;
        // With no characters the index stays 0, so there is no modulo by zero; otherwise it wraps,
        // e.g. slot 2 of 3 goes to 0.
        AutoLogin.slotIndex = count == 0 ? 0 : (AutoLogin.slotIndex + 1) % count;
        GameState.menu.mode = 3;
    }
}
