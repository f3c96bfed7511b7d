/*
 * Builds one-frame atom sets from every image in the display and glyphs resource folders, keyed by
 * file name, and keeps the enemy list and world width.
 */
package peli;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import javax.imageio.ImageIO;

public class World {
	HashMap<String, Animation> animations = new HashMap<String, Animation>();
	HashMap<String, Atom[][]> labelReps = new HashMap<String, Atom[][]>();
	ArrayList<Enemy> enemies = new ArrayList<Enemy>();
	int xsize;
	World(int xsize) throws Exception {
		this.xsize = xsize;
		// new File on the resource URI only works when the folder sits on the file system; a
		// non-file URI throws.
		for (File f : new File(World.class.getResource("/display").toURI()).listFiles()) {
			Animation a = new Animation();
			a.frames.add(loadAtoms(f));
			animations.put(f.getName(), a);
		}
		for (File f : new File(World.class.getResource("/glyphs").toURI()).listFiles()) {
			labelReps.put(f.getName(), new Atom[][] {loadAtoms(f)});
		}
	}
	// Each pixel that is not transparent becomes an atom at its offset from the image's centre.
	Atom[] loadAtoms(File file) throws Exception {
		BufferedImage image = ImageIO.read(file);
		ArrayList<Atom> apu = new ArrayList<Atom>();
		for (int y = 0; y < image.getHeight(); y++) {
			for (int x = 0; x < image.getWidth(); x++) {
				int argb = image.getRGB(x, y);
				// Alpha zero is fully transparent, so that pixel adds no atom.
				if ((argb >>> 24) == 0) continue;
				byte[] color = {(byte)(argb >> 16), (byte)(argb >> 8), (byte)argb};
				// Integer division centres the image: in a 5-pixel-wide image x 0 becomes -2 and x
				// 4 becomes 2.
				apu.add(new Atom(x - image.getWidth()/2, y - image.getHeight()/2, 1, color));
			}
		}
		return apu.toArray(new Atom[apu.size()]);
	}
	public int getXsize() {
		return xsize;
	}
	public ArrayList<Enemy> getEnemies() {
		return enemies;
	}
}
