/*
 * Sets up a 1000-wide world with three enemies, one already locked on, switches on the tactical
 * display and targeting, runs 120 ticks and prints the labels, atom counts, tracked brackets and
 * the info timer.
 */
package peli;

import java.util.Arrays;

// The start of the display. The game's renderer is not rebuilt: printing what the display holds
// stands in for it.
public class Main {
	public static void main(String[] args) throws Exception {
		World world = new World(1000);
		Player player = new Player(world, 500, 7, 3);
		Enemy locked = new Enemy(600, -100, 10, 8);
		// A nonzero lock marks this enemy for tracking, and the test expects its printed bracket
		// to read 600, -100, 35, 33.
		locked.targeted = 4;
		world.getEnemies().add(locked);
		world.getEnemies().add(new Enemy(300, -50, 10, 8));
		world.getEnemies().add(new Enemy(700, -400, 10, 8));
		TacticalDisplay display = new TacticalDisplay(player);
		player.tacticalDisplay = true;
		display.targetting = true;
		// The test expects the extra info timer to read 120 after these ticks.
		for (int i = 0; i < 120; i++) {
			display.Live();
		}
		for (Label l : display.onPlayer) {
			System.out.println("label " + l.text + " drawn " + l.willBeDrawn);
		}
		System.out.println("radar atoms " + display.onPlayer.get(0).animations.get(0).frames.get(0).length);
		System.out.println("missile atoms " + display.onPlayer.get(2).animations.get(0).frames.get(0).length);
		System.out.println("power shot atoms " + display.onPlayer.get(3).animations.get(0).frames.get(0).length);
		System.out.println("score atoms " + display.letters.get(0).animations.get(0).frames.get(0).length);
		for (int[] bracket : display.trackedEnemyCoords) {
			System.out.println("bracket " + Arrays.toString(bracket));
		}
		System.out.println("extra info timer " + display.getExtraInfoTimer());
	}
}
