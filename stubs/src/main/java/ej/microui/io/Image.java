// Plain stand-in of the embedded platform's MicroUI library: an image read from the classpath.
package ej.microui.io;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

/**
 * An immutable image.
 */
public class Image {

	final BufferedImage image;

	private Image(BufferedImage image) {
		this.image = image;
	}

	/**
	 * Reads a PNG resource.
	 *
	 * @throws IOException
	 *             when the resource is absent or can't be read.
	 */
	public static Image createImage(String path, int unused) throws IOException {
		try (InputStream in = Image.class.getResourceAsStream(path)) {
			BufferedImage image = in == null ? null : ImageIO.read(in);
			if (image == null) {
				throw new IOException("No image " + path);
			}
			return new Image(image);
		}
	}

	public int getWidth() {
		return this.image.getWidth();
	}

	public int getHeight() {
		return this.image.getHeight();
	}
}
