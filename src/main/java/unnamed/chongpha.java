package unnamed;

/**
 * As a Thread subclass, start() works once per instance; a second call throws
 * IllegalThreadStateException.
 */
public final class chongpha extends Thread
implements Action {

	public static int mode = 0;
	public static String[] labels = new String[] { "OFF", "ON" };

	public static String getLabel() {
		return "Chống phá: " + labels[mode];
	}

	@Override
	public void perform() {
		// mode cycles 0, 1, 0 through labels.
		if(++mode >= labels.length)
		{
			mode = 0;
		}

		GameState.menu.mode = 3;
		
		if(mode == 1)
		{
			start();
		}
	}

	@Override
	public void run() {
		// The loop ends once mode returns to 0.
		while( (mode != 0) && (mode < labels.length))
		{
			switch(mode)
			{
				case 1:
					
				if((PlayerState.stateCode == 0) || ((PlayerState.stateCode == 70  ) && (GameState.currentScreen == GameState.worldScreen) ) )
				{
					SettingsStore.sleep(1000);
				}
				
				try
				{
					Thread.sleep(100);
				}
				catch(Exception e)
				{
					// An interrupted sleep just continues the loop.
					continue;
				}
				
				break;
			}
		}
	}
}
