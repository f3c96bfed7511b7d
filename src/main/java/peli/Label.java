package peli;

import java.util.ArrayList;

public class Label {
	float xx;
	float yy;
	String text;
	boolean willBeDrawn = true;
	int timeToLive;
	ArrayList<Animation> animations = new ArrayList<Animation>();
	Player owner;
	// A label on its owner, x and y its offset from the owner.
	Label(int x, int y, Animation animation, String text, Player owner) {
		xx = x;
		yy = y;
		animations.add(animation);
		this.text = text;
		this.owner = owner;
	}
	// A label on the screen, its atoms its one frame.
	Label(int x, int y, Atom[] atoms, String text) {
		this(x, y, new Animation(), text, null);
		animations.get(0).frames.add(atoms);
	}
	public void Live() {
		if (timeToLive > 0) timeToLive--;
	}
}
