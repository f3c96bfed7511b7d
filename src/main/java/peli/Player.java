/*
 * Holds the player's world, x position, warhead and power-shot counts and whether the tactical
 * display is on, each with a getter.
 */
package peli;

public class Player {
	World world;
	float xx;
	int numberOfWarheads;
	int shot2Amount;
	boolean tacticalDisplay = false;
	Player(World world, float x, int warheads, int shots) {
		this.world = world;
		xx = x;
		numberOfWarheads = warheads;
		shot2Amount = shots;
	}
	public World getWorld() {
		return world;
	}
	public int getNumberOfWarheads() {
		return numberOfWarheads;
	}
	public int getShot2Amount() {
		return shot2Amount;
	}
	public boolean getTacticalDisplay() {
		return tacticalDisplay;
	}
}
