package peli;

public class Enemy {
	float xx;
	float yy;
	int xPlus;
	int yPlus;
	int targeted = 0;
	Enemy(float x, float y, int xPlus, int yPlus) {
		xx = x;
		yy = y;
		this.xPlus = xPlus;
		this.yPlus = yPlus;
	}
	// How far the lock on this enemy has run; 0 while it is not targeted.
	public int getTargeted() {
		return targeted;
	}
}
