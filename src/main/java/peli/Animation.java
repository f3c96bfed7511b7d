/*
 * Holds frames of atoms; copyMe returns a copy with its own frame arrays and atoms.
 */
package peli;

import java.util.ArrayList;

public class Animation {
	ArrayList<Atom[]> frames = new ArrayList<Atom[]>();
	public Animation copyMe() {
		Animation copy = new Animation();
		for (Atom[] frame : frames) {
			Atom[] atoms = new Atom[frame.length];
			for (int j = 0; j < frame.length; j++) {
				// Colour arrays are shared with the original, not copied.
				atoms[j] = new Atom(frame[j].x_coord, frame[j].y_coord, frame[j].material, frame[j].color);
			}
			copy.frames.add(atoms);
		}
		return copy;
	}
}
