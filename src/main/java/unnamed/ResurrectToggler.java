package unnamed;

/**
 * Cycles the revive option shown as "Hồi Sinh: T.Đan" / "Hồi Sinh: Xu".
 */
public final class ResurrectToggler extends Thread implements Callback {
    public static int index = 0;
    public static String[] options = { "T.Đan", "Xu" };
    
    /**
     * Gets the current resurrect mode label
     */
    public static String getLabel() {
        // The label is read when a menu is built, so it only changes once the menu is rebuilt.
        return "Hồi Sinh: " + options[index];
    }
    
    /**
     * Toggles through resurrect options
     */
    @Override
    public final void perform() {
        // Cycle to next option
        index++;
        if (index >= options.length) {
            index = 0;
        }
        
        // Keeps the menu cursor on row 3 after toggling.
        GameState.menu.selectedIndex = 3;
        
        // Start the worker thread when "Xu" is selected
        if (index == 1) {
            new ResurrectToggler().start();
        }
    }
    
    /**
     * Idles while a non-default option is selected.
     */
    @Override
    public final void run() {
        // Exits once index returns to 0.
        while (index != 0 && index < options.length) {
            try {
                Thread.sleep(10L);
            } catch (Exception e) {
                // Ignore thread interruption
            }
        }
    }
}
