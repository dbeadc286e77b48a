/*
 * Builds a character submenu by mode: 1 lists six toggles, 3 shows a single logout entry, and
 * other modes show nothing.
 */
package unnamed;

import java.util.Vector;

public class CharacterMenuPage implements Callback
{
    public int mode;
    
    public CharacterMenuPage( int mode )
    {
        this.mode = mode;
    }
    
    public void perform()
    {
        switch( mode )
        {
        case 1:
            buildCharacterMenu();
            break;
        case 3:
        	buildLogoutMenu();
        	break;
        }
    }
    
    public void buildCharacterMenu()
    {
        Vector menuItems = new Vector();
        // Each label is read from its toggle's static state at build time, so the menu shows the
        // state as it was when the menu opened.
        menuItems.addElement( new MenuEntry( lenthanh.getModeLabel(), new lenthanh() ) );
        menuItems.addElement( new MenuEntry( TownAboveToggle.getLabel(), new TownAboveToggle() ) );
        menuItems.addElement( new MenuEntry( BossCombinedToggle.getLabel(), new BossCombinedToggle() ) );
        menuItems.addElement( new MenuEntry( MapToggle.getLabel(), new MapToggle() ) );
        menuItems.addElement( new MenuEntry( SweepToggle.getLabel(), new SweepToggle() ) );
        menuItems.addElement( new MenuEntry( MineDigToggle.getLabel(), new MineDigToggle() ) );
        GameState.menu.show( menuItems, 3 );
    }
    
    public void buildLogoutMenu()
    {
        Vector menuItems = new Vector();
        // LogoutAction receives GameState.canvas as it is when the menu is built.
        menuItems.addElement( new MenuEntry( "\u0110\u0103ng Xu\u1EA5t", new LogoutAction( GameState.canvas ) ) );
        GameState.menu.show( menuItems, 3 );
    }
    
}
