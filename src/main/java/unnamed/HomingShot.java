package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A shot that steers toward its target each tick and lands once close.
 */
public final class HomingShot extends Sprite {
	private int dx;
	private int dy;
	private int angle;
	private int frame;
	private int targetX;
	private int targetY;
	
	private int regionIndex;
	private short speed;
	private short targetHeight;
	private short stepX;
	private short stepY;
	private Listener target;
	private boolean hitX, hitY;
	private int distX;
	private int distY;
	/**
	 * Each frame is held for three ticks, so the 12-entry cycle shows frames 0 to 3.
	 */
	private byte frames[] = new byte[]{0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3};
	private byte frameIndex;

	public HomingShot(int x, int y, Listener target) {
		this.posX = x;
		this.posY = y;
		this.target = target;

		targetX = target.worldX;
		targetY = target.worldY;
		regionIndex = 17;
				
		
		speed = 12;
		targetY += 5;
		// A height of 1 makes targetHeight >> 1 zero, so the shot aims at the target point itself.
		this.targetHeight = 1;
	}

	public final void draw(Graphics g) {
		if (Lookup.sheet(regionIndex) != null)
						g.drawRegion(Lookup.sheet(regionIndex), 0, frame * SpriteTable.sizes[1][regionIndex], SpriteTable.sizes[0][regionIndex], SpriteTable.sizes[1][regionIndex], 0
										, posX, posY, 3);
	}

	public final void update() {
		frameIndex++;
		if (frameIndex > frames.length - 1)
			frameIndex=0;
		frame=frames[frameIndex];
		if (target != null) {
			targetX = target.worldX;
			targetY = target.worldY;
		}
		// The short casts wrap differences beyond ±32767.
		dx = (short) (targetX - posX);
		dy = (short) (targetY - (targetHeight >> 1) - posY);
		angle = MathUtil.angle(dx, dy);
		stepX = (short) (speed * MathUtil.cos(angle) >> 10);
		stepY = (short) (speed * MathUtil.sin(angle) >> 10);
		posX += stepX;
		posY += stepY;
		distX = MathUtil.abs(posX - targetX);
		distY = MathUtil.abs(posY - targetY);
		// Each axis snaps onto the target once it is within one step.
		if (distX <= stepX) {
			posX = (short) targetX;
			hitX = true;
		}
		if (distY < stepY) {
			posY = (short) targetY;
			hitY = true;
		}
		// Also counts as a hit within 10 px, by Lookup.distance.
		if ((hitX && hitY) || Lookup.distance(posX, posY, targetX, targetY) <= 10) {
			posX = targetX;
			posY = targetY;
			EffectPool.spawn(posX, posY, 48);
			dead = true;
			// Damage is read before onHit, so the text shows the value from before the hit.
			GameState.worldScreen.showFloatingText("-" + target.damage, 0,
			target.worldX,
			target.worldY + (target.height ) -15,
			1, -2);
			target.onHit();
			
		}
		// Trail every other tick, and none once either axis matches the target.
		if (posX != targetX && posY != targetY && GameState.tick % 2==0)
			EffectPool.spawnTrail(posX, posY - 5, 15);
	}
}
