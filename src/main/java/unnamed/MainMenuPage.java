/*
 * Builds main submenus by mode. Mode 1 lists three toggles and two entries whose actions are built
 * with argument 4. Mode 3 lists auto login and a VIP target toggle. Other modes show nothing.
 */
package unnamed;

import java.util.Vector;

public class MainMenuPage implements Callback
{
    public int mode;
    
    public MainMenuPage( int mode )
    {
        this.mode = mode;
    }
    
    
    public void perform()
    {
        switch( mode )
        {
        case 1:
            // AutoChatMenuPage's default branch calls this and then sets the selection.
            buildFirstMenu();
            break;
        case 3:
        	buildSecondMenu();
        	break;
        }
    }
    
    public void buildFirstMenu()
    {
        Vector menuItems = new Vector();
        // Labels are read once here, when the menu is built.
        menuItems.addElement( new MenuEntry( CombatToggle.getLabel(), new CombatToggle() ) );
        menuItems.addElement( new MenuEntry( PkToggle.getLabel(), new PkToggle() ) );
        menuItems.addElement( new MenuEntry( ResurrectToggler.getLabel(), new ResurrectToggler() ) );
        // MenuAction and MenuNavAction are both built with 4.
        menuItems.addElement( new MenuEntry( "T\u00ean Ch\u1ec9 \u0110\u1EA7u-PK ", new MenuAction( 4 ) ) );
        menuItems.addElement( new MenuEntry( "T\u00ean Giao Th\u1EBB ", new MenuNavAction( 4 ) ) );
        GameState.menu.show( menuItems, 3 );
    }
    
    public void buildSecondMenu()
    {
        Vector menuItems = new Vector();
        menuItems.addElement( new MenuEntry( "AutoLogin", new AutoLogin() ) );
        menuItems.addElement( new MenuEntry( VipTargetToggle.getLabel(), new VipTargetToggle() ) );
        GameState.menu.show( menuItems, 3 );
    }

}
