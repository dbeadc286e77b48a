package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A projectile that re-aims at its target every tick. Side picks the corner it starts from; kind
 * picks the spawn offsets, trail and image.
 */
public final class ArrowProjectile extends Sprite {
	private int aimX;
	private int aimY;
	private int speed;
	private int stepX;
	private int stepY;
	private int angle;
	private int side;
	private int kind;
	private Listener target;
	private int dx;
	private int dy;
	private int targetHeight;
	private int frame;

	public ArrowProjectile(Listener target, int side, int kind, int speed) {
		this.target = target;
		this.side = side;
		// Kind 0 starts 100 px from the target diagonally: above it for sides 0 and 1, below it
		// for sides 2 and 3. Any other kind starts 200 px above.
		if (side == 0) {
			posX = target.worldX - (kind == 0 ? 100 : 20);
			posY = target.worldY - (kind == 0 ? 100 : 200);
			aimX = target.worldX + (kind == 0 ? 0 : -20);
		} else if (side == 1) {
			posX = target.worldX + (kind == 0 ? 100 : -10);
			posY = target.worldY - (kind == 0 ? 100 : 200);
			aimX = target.worldX + (kind == 0 ? 0 : -10);
		} else if (side == 2) {
			posX = target.worldX + (kind == 0 ? 100 : 10);
			posY = target.worldY + (kind == 0 ? 100 : -200);
			aimX = target.worldX + (kind == 0 ? 0 : 10);
		} else {
			posX = target.worldX - (kind == 0 ? 100 : 20);
			posY = target.worldY + (kind == 0 ? 100 : -200);
			aimX = target.worldX + (kind == 0 ? 0 : 20);
		}
		aimY = target.worldY;
		this.kind = kind;
 		// update() recomputes angle and steps before moving, so these starting values never move
 		// the arrow.
 		this.angle = MathUtil.angle(posX - target.worldX, target.worldY - (target.size >> 1) - posY);
		this.speed = speed;
		// The shift divides by 1024: speed 8 with a trig value of 512 gives a step of 4.
		stepX = (speed * MathUtil.cos(angle) >> 10);
		stepY = (speed * MathUtil.sin(angle) >> 10);
		targetHeight = target.size;
	}

	
	public final void update() {
		if (target != null) {
			if (side == 0) {
				aimX = target.worldX + (kind == 0 ? -4 : -20);
				aimY = target.worldY;
			} else if (side == 1) {
				aimX = target.worldX + (kind == 0 ? 8 : -10);
				aimY = target.worldY;
			} else if (side == 2) {
				aimX = target.worldX + (kind == 0 ? 4 : 10);
				aimY = target.worldY;
			} else {
				aimX = target.worldX + (kind == 0 ? -8 : 20);
				aimY = target.worldY;
			}
		}
		dx = aimX - posX;
		// Aims at half the target height above aimY: a height of 40 aims 20 px up.
		dy = aimY - (targetHeight >> 1) - posY;
		angle = MathUtil.angle(dx, dy);
		stepX = ((speed * MathUtil.cos(angle)) >> 10);
		stepY = ((speed * MathUtil.sin(angle)) >> 10);
		posX += stepX;
		posY += stepY;
		EffectPool.spawnTrail(posX, posY, (kind == 0 ? 32 : 29));

		// Test for collisions
		if (Lookup.overlaps(posX - 20, posX + 20, aimX - targetHeight / 2,
				aimX + targetHeight / 2, posY - 20, posY + 20, aimY
						- targetHeight / 2, aimY + targetHeight / 2)) {
			// If collision occurred, show impact effect and destroy arrow
			EffectPool.spawn(aimX, aimY - 10, kind == 0 ? 38 : 30);
			// Removal does not end this call; the frame selection below still runs.
			EffectPool.items.removeElement(this);
			if (target != null) {
				// Damage is read before takeHit so the floating text shows the value from before
				// the hit.
				int damage = target.damage;
				target.takeHit();
				GameState.worldScreen.showFloatingText("-" + damage, 0,
				target.worldX,
				target.worldY + target.height - 15,
				1, -2);
			}
		}
		
		// frame is used as the drawRegion transform, and only for kinds other than 1. Side 2 and
		// any unlisted side get 7.
		if (kind != 1) {
			if (side == 0)
				frame = 0;
			else if (side == 1)
				frame = 2;
			else if (side == 3)
				frame = 1;
			else
				frame = 7;
		}
		
	}

	
	public final void draw(Graphics g) {
		// Anchor 3 is HCENTER | VCENTER, so the image is centred on posX, posY.
		if (kind == 1) {
			if (Lookup.sheet(4) != null)
				g.drawRegion(Lookup.sheet(4), 0, 0, 24, 24, 5, posX, posY, 3);
		} else
			if (Lookup.icon(31) != null)
				g.drawRegion(Lookup.icon(31), 0, 0, 20, 20, frame, posX, posY, 3);
	}
}
