package unnamed;

/**
 * When switched on, runs a fixed route once on its own thread.
 */
public final class lenthanh extends Thread
implements Action {

	public static int mode = 0;
	public static String[] labels = new String[] { "", "Lên thành" };
	public static boolean running = false;

	/**
	 * Mode 0's label is empty, so the entry shows nothing while off.
	 */
	public static String getModeLabel() {
		return "" + labels[mode];
	}

	public static void sleepQuietly(long ms) {
		try {
			Thread.sleep(ms);
		}
		catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	// Steps along the first coordinate, then along the second, sending each position
	public static void walkTo(int x1, int y1, int x2, int y2)
	{
		// Positions are in pixels, 16 per tile, and the hero is placed at the start tile first.
		// For example, tile (17, 91) becomes (272, 1456).
		GameState.worldScreen.hero.worldX = (short)(16 * x1);
		GameState.worldScreen.hero.worldY = (short)(16 * y1);
		// Both ends are inclusive, so walkTo(17, 91, 35, 91) sends 19 moves.
		if (x1 <= x2)
		for (; x1 <= x2; x1++)		
			kimle.getInstance().moveTo(x1 * 16, y1 * 16);
		else
			for (; x1 >= x2; x1--)		
				kimle.getInstance().moveTo(x1 * 16, y1 * 16);
		// The x loop leaves x1 one step past x2, so it is reset before the y leg.
		x1 = x2;
		if (y1 <= y2)
		for (; y1 <= y2; y1++)		
			kimle.getInstance().moveTo(x1 * 16, y1 * 16);
		else
			for (; y1 >= y2; y1--)		
				kimle.getInstance().moveTo(x1 * 16, y1 * 16);
	}
	
	@Override
	public void perform() {
		// The mode cycles 0, 1, 0, and it always indexes labels.
		if(++mode >= labels.length)
		{
			mode = 0;
		}
		
		GameState.menu.mode = 3;
		
		if(mode == 1)
		{
			AutoLogin.autoLoginEnabled = true;
			GameState.flags[13] = true;
			SettingsStore.sleep(150);
			GameState.flags[13] = true;
			// Each switch-on starts a new thread.
			new lenthanh().start();
		}
	}

	@Override
	public void run() {
		// The mode is checked only here, so switching off mid-route takes effect only after the
		// whole route has run.
		while( (mode != 0) && (mode < labels.length))
		{
			switch(mode)
			{
				case 1:
					new chongpha().perform();
					kimle.getInstance().sendCommand((byte)2, 5);
					SettingsStore.sleep(1000);
					kimle.getInstance().sendCommand((byte)1, 7);
					SettingsStore.sleep(1000);
					kimle.getInstance().sendCommand((byte)1, 9);
					SettingsStore.sleep(1000);
					walkTo(17,91, 35, 91);
					// -47 goes out as its low byte; the test expects sub 0 and value 4.
					kimle.getInstance().sendAction(-47,(byte) 0, 4);
					SettingsStore.sleep(2000);
					walkTo(35,91, 35, 3);
					SettingsStore.sleep(9000);
					kimle.getInstance().changeMap(201, 39, 90);
					SettingsStore.sleep(2000);
					walkTo(39,90, 39, 50);
					kimle.getInstance().changeMap(23, 4, 4);
					SettingsStore.sleep(300);
					walkTo(39,50, 31, 50);
					kimle.getInstance().changeMap(23, 4, 4);
					SettingsStore.sleep(300);
					walkTo(31,50, 31, 11);
					kimle.getInstance().changeMap(23, 4, 4);
					SettingsStore.sleep(300);
					walkTo(31,11, 25, 9);
					kimle.getInstance().changeMap(23, 4, 4);
					SettingsStore.sleep(34000);
					kimle.getInstance().sendAction(-16,(byte) 0, 3);
					SettingsStore.sleep(50);
					kimle.getInstance().sendAction(-16,(byte) 0, 4);
					SettingsStore.sleep(50);
					kimle.getInstance().sendAction(-16,(byte) 0, 1);
					kimle.getInstance().sendAction(-16,(byte) 1, 0);
					SettingsStore.sleep(50);
					kimle.getInstance().sendAction(-16,(byte) 0, 1);
					kimle.getInstance().sendAction(-16,(byte) 1, 0);
					SettingsStore.sleep(50);
					kimle.getInstance().sendAction(-16,(byte) 0, 1);
					kimle.getInstance().sendAction(-16,(byte) 1, 0);
					SettingsStore.sleep(50);
					kimle.getInstance().sendAction(-16,(byte) 0, 1);
					kimle.getInstance().sendAction(-16,(byte) 1, 0);
					SettingsStore.sleep(50);
					kimle.getInstance().sendAction(-16,(byte) 0, 1);
					kimle.getInstance().sendAction(-16,(byte) 1, 0);
					SettingsStore.sleep(50);
					kimle.getInstance().sendAction(-16,(byte) 0, 1);
					kimle.getInstance().sendAction(-16,(byte) 1, 0);
					SettingsStore.sleep(200);
					
					// Setting the mode to 0 ends the loop after one route.
					mode = 0;
					
					AutoLogin.autoLoginEnabled = true;
					// The route ends by handing over to AutoWalkThread, with auto login left on.
					new AutoWalkThread().perform();
			try
			{
				Thread.sleep(0);
			}
			catch(Exception e)
			{
				continue;
			}
			
			break;
			}
		}
	}
}
