/*
 * Builds chat-related submenus by mode. Mode 1 shows auto chat, the revive toggle, an author entry
 * and logout. Mode 3 shows nine item actions, each bound to the current screen. Other modes do
 * nothing, and every menu is shown through GameState.menu with argument 3.
 */
package unnamed;

import java.util.Vector;

public class ChatMenuPage implements Callback
{
    public int mode;
    
    public ChatMenuPage( int mode )
    {
        this.mode = mode;
    }
    
    public void perform()
    {
        // The mode is fixed at construction, so one instance always builds the same menu.
        switch( mode )
        {
        case 1:
        	buildChatMenu();
            break;
        case 3:
        	buildItemMenu();
        	break;
        }
    }
    
    public void buildChatMenu()
    {
        Vector menuItems = new Vector();
        // A new AutoChatTask is created each time this menu is built.
        menuItems.addElement( new MenuEntry( "Auto Ch\u00E1t", new AutoChatTask() ) );
        // The revive label shows ResurrectToggler.index at build time, and that toggler's perform
        // does not rebuild the menu.
        menuItems.addElement( new MenuEntry( ResurrectToggler.getLabel(), new ResurrectToggler() ) );
        menuItems.addElement( new MenuEntry( "T\u00E1c Gi\u1EA3", new AuthorInfoAction() ) );
        // Logout is bound to GameState.canvas as it is when the menu is built.
        menuItems.addElement( new MenuEntry( "\u0110\u0103ng Xu\u1EA5t", new LogoutAction( GameState.canvas ) ) );
        GameState.menu.show( menuItems, 3 );
    }
    
    /**
     * Every action is built with the screen that is current now. If GameState.currentScreen changes
     * later, these actions still hold the old one.
     */
    public void buildItemMenu()
    {
        Vector menuItems = new Vector();
        menuItems.addElement( new MenuEntry( "Th\u00eam D\u00f2ng 2", new AddSecondLineAction( GameState.currentScreen ) ) );
        menuItems.addElement( new MenuEntry( "Luy\u1ec7n \u0110\u1ed3", new UpgradeAction( GameState.currentScreen ) ) );
        menuItems.addElement( new MenuEntry( "Luy\u1ec7n \u0111\u1ed3 t\u1ef1 \u0111\u1ed9ng", new AutoUpgradeAction( GameState.currentScreen ) ) );
        menuItems.addElement( new MenuEntry( "C\u1ed9ng thu\u1ed9c t\u00ednh", new AddAttributeAction( GameState.currentScreen ) ) );
        menuItems.addElement( new MenuEntry( "Kh\u00f3a \u0111\u1ed3 th\u00fa", new LockPetGearAction( GameState.currentScreen ) ) );
        menuItems.addElement( new MenuEntry( "Kh\u00f3a trang b\u1ecb", new LockEquipmentAction( GameState.currentScreen ) ) );
        menuItems.addElement( new MenuEntry( "\u0110\u1ee5c l\u1ed7", new DrillSocketAction( GameState.currentScreen ) ) );
        menuItems.addElement( new MenuEntry( "Kh\u1EA3m", new InlayAction( GameState.currentScreen ) ) );
        menuItems.addElement( new MenuEntry( "H\u1EE3p th\u00E0nh", new CombineAction( GameState.currentScreen ) ) );
        GameState.menu.show( menuItems, 3 );
    }

}
