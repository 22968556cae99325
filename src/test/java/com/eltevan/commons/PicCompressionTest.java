/*
 * Checks PicCompression.doCompress in both its forms against real files in a JUnit temporary
 * folder. The box form takes a width, height, quality, suffix and flag, and the rate form takes a
 * scale, quality and suffix. PNG sources are built, and the outputs are read back with ImageIO and
 * compared by size. A source that is gone, a null source and an output directory that cannot be
 * made are covered too.
 */
package com.eltevan.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.eltevan.leaf.exception.BusinessException;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** PicCompression: an image made smaller into a JPEG of the given quality, by a box or by a rate. */
public class PicCompressionTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	/**
	 * Draws a 400x300 RGB image with one diagonal line of varying colour, so the file is not
	 * blank, and saves it as PNG under the given name, which the outputs keep.
	 */
	private File image(String name) throws Exception {
		BufferedImage img = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 400; x++) {
			// y = x*3/4 reaches at most 399*3/4 = 299, so every pixel stays inside the 300-pixel
			// height.
			img.setRGB(x, x * 3 / 4, 0xff8000 + x);
		}
		File file = new File(dir.getRoot(), name);
		ImageIO.write(img, "png", file);
		return file;
	}

	@Test
	public void compresses() throws Exception {
		File src = image("a.png");
		String out = dir.getRoot() + "/out/";
		// Same box and suffix at quality 0.9 and 0.1 into separate directories, so the two results
		// can be compared by file size.
		PicCompression.doCompress(src.getPath(), out + "q9/", 200, 200, 0.9f, "_s", true);
		PicCompression.doCompress(src.getPath(), out + "q1/", 200, 200, 0.1f, "_s", true);
		BufferedImage thumb = ImageIO.read(new File(out + "q9/a.png"));
		// The 4:3 source fits the 200x200 box as 190x142, the size the compression code is
		// expected to produce.
		assertEquals(190, thumb.getWidth());
		assertEquals(142, thumb.getHeight());
		assertTrue(new File(out + "q1/a.png").length() < new File(out + "q9/a.png").length());
		// The rate form at 0.5 halves the height of 300 to 150, and the source file is expected to
		// be gone afterwards.
		PicCompression.doCompress(src.getPath(), out, 0.5f, 0.8f, "_s");
		assertEquals(150, ImageIO.read(new File(out + "a.png")).getHeight());
		assertFalse(src.exists());
		// With the source already removed, and then with a null source, no output directory may be
		// created.
		PicCompression.doCompress(src.getPath(), out + "none/", 0.5f, 0.8f, "_s");
		PicCompression.doCompress(null, out + "none/", 100, 100, 0.8f, "_s", false);
		assertFalse(new File(out + "none").exists());
		// an output that cannot be written keeps the source
		File kept = image("b.png");
		try {
			// newFile makes a plain file named blocked, so no directory can be created under it;
			// the call must throw BusinessException and leave the source in place.
			PicCompression.doCompress(kept.getPath(), dir.newFile("blocked") + "/", 0.5f, 0.8f, "_s");
			fail();
		} catch (BusinessException e) {
			assertTrue(kept.exists());
		}
	}
}
