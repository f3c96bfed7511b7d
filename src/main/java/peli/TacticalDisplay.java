package peli;

import java.util.ArrayList;

public class TacticalDisplay {
	Player owner;
	ArrayList<String> labelNames;
	boolean drawLeftPane = false;
	boolean hasNewIncidents = false;
	boolean targetting = false;
	ArrayList<Label> leftPane;
	ArrayList<Label> onPlayer;
	ArrayList<Label> info;
	ArrayList<Label> incidents;
	ArrayList<Label> letters;
	
	/**
	 * Each entry is four ints: the enemy's x and y cut to int, then xPlus and yPlus each plus 100
	 * divided by the enemy's targeted value. The list is cleared and rebuilt on every Live call
	 * while targetting is on.
	 */
	ArrayList<int[]> trackedEnemyCoords;
	/**
	 * Live lowers this by one per call down to zero, and while it is above zero every incident
	 * label drifts down by 0.1 per call.
	 */
	private int newIncidentTimer;
	/**
	 * Counts Live calls while the owner's tactical display is on, capped at 120, and drops back to
	 * 0 when it is off.
	 */
	private int extraInfoTimer;
	public void initializeTacticalDisplay() {
		letters = new ArrayList<Label>();
		leftPane = new ArrayList<Label>();
		onPlayer = new ArrayList<Label>();
		info = new ArrayList<Label>();
		incidents = new ArrayList<Label>();
		trackedEnemyCoords = new ArrayList<int[]>();
		
		// The order of onPlayer is relied on by index elsewhere: 0 is the radar, 2 missiles, 3
		// power shots, 5 targetting, and 6 to 10 the thruster and weapon labels. Adding or
		// removing a label before these moves them.
		onPlayer.add(new Label(0, -10, getRadar(), "Jeehaa", owner));
		onPlayer.add(new Label(0, 9, owner.getWorld().animations.get("gauge.png").copyMe(), "gauge", owner));
		onPlayer.add(new Label(5, -8, getStringInAtoms(String.valueOf(owner.getNumberOfWarheads())), "missiles", owner));
		onPlayer.add(new Label(-5, -8, getStringInAtoms(String.valueOf(owner.getShot2Amount())), "powershots", owner));
		onPlayer.add(new Label(0, 9, owner.getWorld().animations.get("shieldgauge.png").copyMe(), "shields", owner));
		
		
		onPlayer.add(new Label(24, 9, owner.getWorld().animations.get("targetting.png").copyMe(), "t", owner));
		
		onPlayer.add(new Label(-12, 3, owner.getWorld().animations.get("leftthrusters.png").copyMe(), "1", owner));
		onPlayer.add(new Label(12, 3, owner.getWorld().animations.get("rightthrusters.png").copyMe(), "1", owner));
		onPlayer.add(new Label(0, -16, owner.getWorld().animations.get("frontthrusters.png").copyMe(), "1", owner));
		onPlayer.add(new Label(1, 14, owner.getWorld().animations.get("backthrusters.png").copyMe(), "1", owner));
		onPlayer.add(new Label(12, -3, owner.getWorld().animations.get("firstweapon.png").copyMe(), "1", owner));
		
		// The score starts as "0" on a label named "Score" at y 10, which updateLabel finds by
		// that name.
		letters.add(getStringInAtoms("0", "Score", 10));
	}
	TacticalDisplay(Player player) {
		owner = player;
		initializeTacticalDisplay();
	}
	/**
	 * Every label whose text matches is flipped, so "1" toggles all five thruster and weapon
	 * labels together.
	 */
	public void updateOnPlayerLabel(String name) {
		for (Label l : onPlayer) {
			if (l.text.equals(name))
				l.willBeDrawn = !l.willBeDrawn;
		}
		
	}
	
	public Animation getRadar() {
		
		ArrayList<Atom> apu = new ArrayList<Atom>();
		// The radar is drawn at a quarter of world scale around the player. For a world 400 wide
		// with the player at x 100, the frame corners sit at x -25 and 75, and the frame runs from
		// y -20 to -130.
		float radarPlayerX = owner.xx/4;
		float radarWidth = owner.getWorld().getXsize()/4;
		byte [] mask = new byte[3];
		mask[0] = (byte)63;
		mask[1] = (byte)63;
		
		apu.add(new Atom(0-radarPlayerX,-20,1,mask));
		apu.add(new Atom(radarWidth-radarPlayerX,-20,1,mask));
		apu.add(new Atom(radarWidth-radarPlayerX,-radarWidth-30,1,mask));
		apu.add(new Atom(0-radarPlayerX,-radarWidth-30,1,mask));	
		
		for (Enemy e : owner.getWorld().getEnemies()) {
			// Only enemies with y strictly between -250 and 0 appear, placed at y/4 - 20, so y
			// -200 maps to -70.
			if (e.yy > - 250 && e.yy < 0) {
				float f = e.xx/4 - owner.xx/4;
				float f1 = e.yy/4 - 20;
				byte [] mask1 = new byte[3];
				mask1[0] = 127;
				mask1[2] = 50;
				
				apu.add(new Atom(f, f1, 1, mask1));
			}
		}
		
		Atom[][] frame = new Atom[1][apu.size()];
		frame[0] = apu.toArray(new Atom[apu.size()]);
		Animation d = new Animation();
		d.frames.add(frame[0]);
		return d;
	}
	
	/**
	 * Searches letters, then incidents, then onPlayer, and replaces only the first label with that
	 * name before returning. The new label comes from getStringInAtoms, so it sits at x 100 and y.
	 * If no label matches, nothing changes.
	 */
	public void updateLabel(String upd, String name, int y) {
		for (int j = 0; j < letters.size(); j++) {//Score
			if (letters.get(j).text.equals(name)) {
				letters.set(j, getStringInAtoms(upd, name, y));
				return;
			}
		}
		for (int j = 0; j < incidents.size(); j++) {
			if (incidents.get(j).text.equals(name)) {
				incidents.set(j, getStringInAtoms(upd, name, y));
				return;
			}
		}
		for (int j = 0; j < onPlayer.size(); j++) {
			if (onPlayer.get(j).text.equals(name)) {
				onPlayer.set(j, getStringInAtoms(upd, name, y));
				return;
			}
		}
	}
	
	/**
	 * Each new character moves every atom already placed 4 units left, so text grows leftward and
	 * the last character keeps its glyph's own coordinates. For "12", the '1' atoms end up 4 left
	 * of the '2' atoms.
	 */
	public Animation getStringInAtoms(String s) {
		ArrayList<Atom> apu = new ArrayList<Atom>();
		for (char c : s.toCharArray()) {
			if (c == ' ') c = '_';
			Atom [][] reps = owner.getWorld().labelReps.get(c + ".png");
			// shift already placed characters left to make room for the next one
			for (Atom atom : apu) {
				atom.x_coord -= 4;
			}
			for (Atom source : reps[0]) {
				apu.add(new Atom(source.x_coord,source.y_coord,source.material,source.color));
			}
		}
		Atom [][] frame = new Atom[1][apu.size()];
		for (int j = 0; j < apu.size(); j++) {
			
			frame[0][j] = apu.get(j);
		}
		
		Animation d = new Animation();
		d.frames.add(frame[0]);
		return d;
	}
	
	/**
	 * Unlike the one-argument version, unknown characters fall back to the '_' glyph, and the
	 * shift per character follows the width of the new glyph. For a glyph spanning x 0 to 2,
	 * earlier atoms move 2 + 2 = 4 left. A glyph whose atoms all sit at x 0 moves them 3 left.
	 */
	public Label getStringInAtoms(String s, String name, int y) {
		ArrayList<Atom> apu = new ArrayList<Atom>();
		float suurinX = 0;
		float pieninX = 0;
		for (char c : s.toCharArray()) {
						
			if (owner.getWorld().labelReps.get(c + ".png") == null) c = '_';
			Atom [][] reps = owner.getWorld().labelReps.get(c + ".png");

			for (Atom source : reps[0]) {				
				if (source.x_coord > suurinX)
					suurinX = source.x_coord;
				if (source.x_coord < pieninX)
					pieninX = source.x_coord;
			}
			for (Atom atom : apu) {
				if (suurinX-pieninX == 0) {	
					atom.x_coord -= (suurinX-pieninX) + 3;
				} else {
					atom.x_coord -= (suurinX-pieninX) + 2;
				}
				
			}
			
			for (Atom source : reps[0]) {				

				apu.add(new Atom(source.x_coord, source.y_coord,source.material,source.color));
			}
			// The reset makes each glyph's width measured on its own, always counting x 0 because
			// both bounds start there.
			suurinX = 0;
			pieninX = 0;
		}
		Atom [] palautus = new Atom[apu.size()];
		for (int j = 0; j < apu.size(); j++) {
			
			palautus[j] = apu.get(j);
		}
		return new Label(100, y, palautus, name);
	}
	
	/**
	 * Indices 6 to 10 are the two side thrusters, the front and back thrusters, and the first
	 * weapon.
	 */
	public void setInfoVisible(boolean visible) {
		onPlayer.get(6).willBeDrawn = visible;
		onPlayer.get(7).willBeDrawn = visible;
		onPlayer.get(8).willBeDrawn = visible;
		onPlayer.get(9).willBeDrawn = visible;
		onPlayer.get(10).willBeDrawn = visible;
	}
	public void Live() {
		if (newIncidentTimer > 0) newIncidentTimer--;
		// The radar is rebuilt on every call, so it follows both the player's x and the enemies'
		// moves.
		onPlayer.get(0).animations.set(0, getRadar());
		for (Label l : leftPane) {
			l.Live();
		}
		for (Label l : onPlayer) {
			l.Live();
		}
		for (Label l : incidents) {
			if (newIncidentTimer > 0) {
				l.yy+=0.1;
			}
			l.Live();
		}
		
		if (targetting == true) {
			onPlayer.get(5).willBeDrawn = true;
			trackedEnemyCoords.clear();
		
			for (Enemy e : owner.getWorld().getEnemies()) {
				if (e.getTargeted() > 0) {
					// The division is integer division, so a targeted value of 4 adds 25, and any
					// value above 100 adds nothing.
					trackedEnemyCoords.add(new int[]{(int)(e.xx), (int)(e.yy), (e.xPlus + 100/e.getTargeted()), (e.yPlus + 100/e.getTargeted())});
				}
			}
		} else {
			onPlayer.get(5).willBeDrawn = false;
		}
		if (owner.getTacticalDisplay()) {
			// Once the count reaches 120 it stays there, so the info labels are shown again on
			// every later call.
			if (extraInfoTimer < 120) extraInfoTimer ++;
			if (extraInfoTimer == 120) {
				setInfoVisible(true);
			}
			onPlayer.get(2).animations.set(0, getStringInAtoms(String.valueOf(owner.getNumberOfWarheads())));
			onPlayer.get(3).animations.set(0, getStringInAtoms(String.valueOf(owner.getShot2Amount())));
		} else {
			// Turning the display off restarts the 120-call delay.
			extraInfoTimer = 0;
			setInfoVisible(false);
		}
	}
	
	public int getExtraInfoTimer() {
		return extraInfoTimer;
	}
	
	public void updatePowerShotsAndShow() {
		onPlayer.get(3).animations.set(0, getStringInAtoms(String.valueOf(owner.getShot2Amount())));
		// The power-shot label gets a fresh count from the owner and a timeToLive of 200.
		onPlayer.get(3).timeToLive = 200;
	}
}
