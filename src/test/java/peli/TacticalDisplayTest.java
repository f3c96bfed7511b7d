/*
 * Builds a fresh world, player and display before each test, then checks the display's label
 * order, radar layout, text layout, visibility switches and per-tick updates; one test runs main
 * with System.out captured.
 */
package peli;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Before;
import org.junit.Test;

public class TacticalDisplayTest {
	World world;
	Player player;
	TacticalDisplay display;

	@Before
	public void setUp() throws Exception {
		world = new World(1000);
		player = new Player(world, 500, 7, 3);
		display = new TacticalDisplay(player);
	}

	Atom[] atoms(Label l) {
		return l.animations.get(0).frames.get(0);
	}

	String names() {
		String s = "";
		for (Label l : display.onPlayer) s += l.text + " ";
		return s.trim();
	}

	void assertAt(float x, float y, Atom a) {
		assertEquals(x, a.x_coord, 0);
		assertEquals(y, a.y_coord, 0);
	}

	@Test
	public void mainRunsTheDisplay() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		// The finally restores System.out even if main throws.
		System.setOut(new PrintStream(out));
		try {
			Main.main(new String[0]);
		} finally {
			System.setOut(old);
		}
		assertTrue(out.toString().contains("bracket [600, -100, 35, 33]"));
		assertTrue(out.toString().contains("extra info timer 120"));
	}

	@Test
	public void newDisplayHoldsItsLabelsInOrder() {
		// Eleven labels: five named ones, then "t" at index 5, then five "1" labels.
		assertEquals("Jeehaa gauge missiles powershots shields t 1 1 1 1 1", names());
		Label score = display.letters.get(0);
		assertEquals("Score", score.text);
		assertEquals(100, score.xx, 0);
		assertEquals(10, score.yy, 0);
		assertEquals(15, atoms(score).length);
	}

	@Test
	public void radarShowsItsFrameAndTheEnemiesInRange() {
		world.getEnemies().add(new Enemy(600, -100, 0, 0));
		world.getEnemies().add(new Enemy(600, -250, 0, 0));
		world.getEnemies().add(new Enemy(600, 0, 0, 0));
		Atom[] radar = display.getRadar().frames.get(0);
		// Four frame corners from -125, -20 to 125, -280, then one atom, at 25, -45, for the enemy
		// at 600, -100; the other two enemies add none.
		assertEquals(5, radar.length);
		assertAt(-125, -20, radar[0]);
		assertAt(125, -20, radar[1]);
		assertAt(125, -280, radar[2]);
		assertAt(-125, -280, radar[3]);
		assertAt(25, -45, radar[4]);
	}

	@Test
	public void updateOnPlayerLabelFlipsEveryLabelOfThatName() {
		// Flipping "1" hides all five "1" labels and flipping gauge hides index 1, leaving 0 and 2
		// to 5 drawn.
		display.updateOnPlayerLabel("1");
		display.updateOnPlayerLabel("gauge");
		for (int j = 0; j < 11; j++) {
			assertEquals(j != 1 && j < 6, display.onPlayer.get(j).willBeDrawn);
		}
	}

	@Test
	public void updateLabelGivesTheScoreNewText() {
		display.updateLabel("12", "Score", 10);
		assertEquals(20, atoms(display.letters.get(0)).length);
		// The name is built at run time, so the label must be found by content, not identity; "12"
		// gives 20 atoms and "3" gives 15.
		display.updateLabel("3", new StringBuilder("Sco").append("re").toString(), 10);
		assertEquals(15, atoms(display.letters.get(0)).length);
	}

	@Test
	public void stringsAreLaidOutGlyphByGlyph() {
		// "0 " gives 30 atoms, the atom at index 15 sitting 4 to the right of index 0.
		Atom[] spaced = display.getStringInAtoms("0 ").frames.get(0);
		assertEquals(30, spaced.length);
		assertAt(-5, -2, spaced[0]);
		assertAt(-1, -2, spaced[15]);
		// This form returns a label at x 100 with the given y; "01" starts at -4, one right of "0
		// ".
		Label afterOne = display.getStringInAtoms("01", "a", 7);
		assertAt(-4, -2, atoms(afterOne)[0]);
		assertEquals(100, afterOne.xx, 0);
		assertEquals(7, afterOne.yy, 0);
		Label afterWide = display.getStringInAtoms("1x", "b", 7);
		assertEquals(20, atoms(afterWide).length);
		assertAt(-4, -2, atoms(afterWide)[0]);
	}

	@Test
	public void setInfoVisibleReachesTheFiveInfoLabelsOnly() {
		// Only the five "1" labels are hidden.
		display.setInfoVisible(false);
		for (int j = 0; j < 11; j++) {
			assertEquals(j < 6, display.onPlayer.get(j).willBeDrawn);
		}
	}

	@Test
	public void liveTracksTargetsAndShowsInfoAfter120Ticks() {
		Enemy locked = new Enemy(600, -100, 10, 8);
		locked.targeted = 4;
		world.getEnemies().add(locked);
		world.getEnemies().add(new Enemy(300, -50, 10, 8));
		display.targetting = true;
		player.tacticalDisplay = true;
		display.setInfoVisible(false);
		// Label 6 stays hidden through 119 ticks and shows on the 120th, and only the locked enemy
		// gets a bracket.
		for (int i = 0; i < 119; i++) display.Live();
		assertFalse(display.onPlayer.get(6).willBeDrawn);
		display.Live();
		assertTrue(display.onPlayer.get(6).willBeDrawn);
		assertTrue(display.onPlayer.get(5).willBeDrawn);
		assertEquals(1, display.trackedEnemyCoords.size());
		assertArrayEquals(new int[] {600, -100, 35, 33}, display.trackedEnemyCoords.get(0));
		// After one tick, 12 warheads give the missile label 20 atoms and 1 shot gives the
		// power-shot label 5.
		player.numberOfWarheads = 12;
		player.shot2Amount = 1;
		display.Live();
		assertEquals(20, atoms(display.onPlayer.get(2)).length);
		assertEquals(5, atoms(display.onPlayer.get(3)).length);
		// One tick with both off hides labels 5 and 6 and resets the timer to 0.
		display.targetting = false;
		player.tacticalDisplay = false;
		display.Live();
		assertFalse(display.onPlayer.get(5).willBeDrawn);
		assertFalse(display.onPlayer.get(6).willBeDrawn);
		assertEquals(0, display.getExtraInfoTimer());
	}

	@Test
	public void updatePowerShotsAndShowSetsTheCountForAWhile() {
		// 11 shots give 10 atoms, and one tick leaves the label 199 ticks to live.
		player.shot2Amount = 11;
		display.updatePowerShotsAndShow();
		assertEquals(10, atoms(display.onPlayer.get(3)).length);
		display.Live();
		assertEquals(199, display.onPlayer.get(3).timeToLive);
	}

	@Test
	public void updateLabelKeepsTheLabelsInPlace() {
		player.tacticalDisplay = true;
		// Updating missiles keeps the label order, and label 4, shields, is expected to hold 25
		// atoms.
		display.updateLabel("7", "missiles", 0);
		display.Live();
		assertEquals("Jeehaa gauge missiles powershots shields t 1 1 1 1 1", names());
		assertEquals(25, atoms(display.onPlayer.get(4)).length);
	}
}
