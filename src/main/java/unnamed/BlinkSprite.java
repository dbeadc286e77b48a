package unnamed;

import javax.microedition.lcdui.Graphics;

public final class BlinkSprite extends BaseSprite {
	public BlinkSprite(int x, int y, int frame, int dx, int dy, int delay, boolean left,
	boolean visible) {
		super(x, y, frame, 0, 0, 0, false, false);
		posX = x;
		posY = y;
		this.frame = frame;
	}
	
	/**
	 * Draws only on even ticks, so it blinks; frame picks a 24 px row.
	 */
	public final void draw(Graphics g) {
		if(GameState.tick%2==0){
			g.drawRegion(Lookup.spriteSheet(),0, frame*24, 39, 24, 0, posX, posY, 3);
		}
	}
}
