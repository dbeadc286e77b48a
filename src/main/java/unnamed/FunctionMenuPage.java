/*
 * Builds feature submenus by mode: 1 lists ten entries ending in logout, 3 lists three arena
 * entries, and other modes show nothing.
 */
package unnamed;

import java.util.Vector;

public class FunctionMenuPage implements Callback
{
    public int mode;
    
    public FunctionMenuPage( int mode )
    {
        this.mode = mode;
    }
    
    public void perform()
    {
        switch( mode )
        {
        case 1:
            buildRobHuntMenu();
            break;
        case 3:
        	buildArenaMenu();
        	break;
        }
    }
    
    public void buildRobHuntMenu()
    {
        Vector menuItems = new Vector();
        menuItems.addElement( new MenuEntry( "Auto Login", new AutoLogin() ) );
        // Toggle labels come from static getLabel calls made now, so they show each toggle's state
        // at build time.
        menuItems.addElement( new MenuEntry( AccountToggle.getLabel(), new AccountToggle() ) );
        menuItems.addElement( new MenuEntry( VipTargetToggle.getLabel(), new VipTargetToggle() ) );
        menuItems.addElement( new MenuEntry( mohopbac.getLabel(), new mohopbac() ) );
        menuItems.addElement( new MenuEntry( mohopvang.getLabel(), new mohopvang() ) );
        // AutoFarmThread.describePhase supplies this label; the entry's callback is a fresh
        // AutoFarmThread instance.
        menuItems.addElement( new MenuEntry( AutoFarmThread.describePhase(), new AutoFarmThread() ) );
        // Both ticket entries get a BuyTicketsAction built with no arguments, so their callbacks
        // are built the same way and only their labels differ.
        menuItems.addElement( new MenuEntry( "Mua 100 v\u00e9 QS Th\u01b0\u1EDDng", new BuyTicketsAction() ) );
        menuItems.addElement( new MenuEntry( "Mua 100 v\u00e9 QS \u0110B", new BuyTicketsAction() ) );
        menuItems.addElement( new MenuEntry( "Auto Chat", new AutoChatTask() ) );
        // Logout is bound to GameState.canvas as it is when the menu is built.
        menuItems.addElement( new MenuEntry( "\u0110\u0103ng Xu\u1EA5t", new LogoutAction( GameState.canvas ) ) );
        GameState.menu.show( menuItems, 3 );
    }
    
    public void buildArenaMenu()
    {
        Vector menuItems = new Vector();
        menuItems.addElement( new MenuEntry( "\u0110\u1EA5u Tr\u01B0\u1EDDng", new dautruong() ) );
        menuItems.addElement( new MenuEntry( ArenaToggle.getLabel(), new ArenaToggle() ) );
        menuItems.addElement( new MenuEntry( nhantratieu.getLabel(), new nhantratieu() ) );
        GameState.menu.show( menuItems, 3 );
    }

}
