/*
 * One coloured point: an x and y offset, a material number and an RGB byte triple.
 */
package peli;

public class Atom {
	float x_coord;
	float y_coord;
	int material;
	byte[] color;
	Atom(float x, float y, int material, byte[] color) {
		x_coord = x;
		y_coord = y;
		this.material = material;
		this.color = color;
	}
}
