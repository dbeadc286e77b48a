package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class JumpingCoin extends Sprite {
	private int velX;
	private int velY;
	private int bounceForce;
	private int groundY;
	private int delay;
	/**
	 * The landing line is 10 px above, 12 px below, or level with the spawn point.
	 */
	private int offsets[] = new int[] {-10, 12, 0};

	private int delays[] = new int[] {0, 1};

	public JumpingCoin(int x, int y) {
		posX = x;
		posY = y;
		velX = GameState.randomInt(-1, 3);
		bounceForce = GameState.randomInt(5, 10);
		// Applying % before abs keeps the index in 0..length-1, even for Integer.MIN_VALUE.
		groundY = y + offsets[Math.abs(GameState.random.nextInt() % offsets.length)];
		delay = delays[MathUtil.abs(GameState.random.nextInt() % delays.length)];
	}

	public final void draw(Graphics g) {
		Image image;
		if ((image = Lookup.icon(60)) != null)
					g.drawImage(image, posX, posY, 3);
	}

	public final void update() {
		// With delay 0 the first update already moves the coin; with delay 1 it waits one tick.
		if (delay >= 0) {
			delay--;
		}
		if (delay < 0) {
			posX+=velX;
			posY+=velY;

			if (velY < 10) {
				velY += 2;
			}
			if (posY >= groundY) {
				velY = -bounceForce;
				// Each bounce divides the force by 3: 9 bounces at 9, then 3, and reaching 1 ends
				// the coin.
				bounceForce /= 3;
			}
			if (bounceForce <= 2) {
				velX=0;
				dead = true;
			}
		}
	}
}
