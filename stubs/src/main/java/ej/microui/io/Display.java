// Plain stand-in of the embedded platform's MicroUI library: the display.
// One display thread runs the serial calls, the events and the repaints in order. The display is an image of
// ej.display.width x ej.display.height pixels (800x480 by default), shown in an AWT window when there is a screen,
// where mouse presses, drags and releases become pointer events; off-screen when headless. As on the board, a layer
// drawn apart is composed over the display's image.
package ej.microui.io;

import ej.microui.MicroUI;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * The display.
 */
public class Display {

	private static Display defaultDisplay;

	private final int width;
	private final int height;
	private final BufferedImage image;
	private final BufferedImage layer;
	private final LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
	private final AtomicBoolean repaintPending = new AtomicBoolean();
	private final AtomicLong flushCount = new AtomicLong();
	private final Thread thread;
	private volatile Displayable displayable;
	private JComponent window;

	private Display() {
		this.width = Integer.getInteger("ej.display.width", 800).intValue();
		this.height = Integer.getInteger("ej.display.height", 480).intValue();
		this.image = new BufferedImage(this.width, this.height, BufferedImage.TYPE_INT_RGB);
		this.layer = new BufferedImage(this.width, this.height, BufferedImage.TYPE_INT_ARGB);
		this.thread = new Thread(this::loop, "Display");
		// With a window, the display thread keeps the program running until the window is closed.
		this.thread.setDaemon(GraphicsEnvironment.isHeadless());
		this.thread.start();
	}

	public static synchronized Display getDefaultDisplay() {
		if (defaultDisplay == null) {
			defaultDisplay = new Display();
		}
		return defaultDisplay;
	}

	public int getWidth() {
		return this.width;
	}

	public int getHeight() {
		return this.height;
	}

	/**
	 * Runs the runnable in the display thread, after what is queued already.
	 */
	public void callSerially(Runnable runnable) {
		this.queue.add(runnable);
	}

	public Displayable getDisplayable() {
		return this.displayable;
	}

	/**
	 * Gets a graphics context on the display's image. To be used in the display thread.
	 */
	public GraphicsContext getDisplayGraphicsContext() {
		GraphicsContext g = new GraphicsContext(this.image);
		g.reset();
		return g;
	}

	/**
	 * Stand-in member: gets a graphics context on the layer composed over the display's image. To be used in the
	 * display thread.
	 */
	public GraphicsContext getLayerGraphicsContext() {
		GraphicsContext g = new GraphicsContext(this.layer);
		g.reset();
		return g;
	}

	/**
	 * Stand-in member: makes the layer transparent again.
	 */
	public void clearLayer() {
		this.layer.setRGB(0, 0, this.width, this.height, new int[this.width * this.height], 0, this.width);
	}

	/**
	 * Shows the display's image: one more frame.
	 */
	public void flush() {
		this.flushCount.incrementAndGet();
		if (!GraphicsEnvironment.isHeadless()) {
			SwingUtilities.invokeLater(this::showWindow);
		}
	}

	/**
	 * Stand-in member: the number of frames flushed so far.
	 */
	public long getFlushCount() {
		return this.flushCount.get();
	}

	/**
	 * Stand-in member for tests: waits until all that is queued in the display thread so far has run.
	 */
	public void waitIdle() {
		if (Thread.currentThread() == this.thread) {
			return;
		}
		CountDownLatch latch = new CountDownLatch(1);
		callSerially(latch::countDown);
		try {
			latch.await();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * Stand-in member for tests: the colour of a pixel of the display's image, 0xRRGGBB.
	 */
	public int readPixel(int x, int y) {
		int layered = this.layer.getRGB(x, y);
		return (layered >>> 24 != 0 ? layered : this.image.getRGB(x, y)) & 0xFFFFFF;
	}

	void show(Displayable next) {
		callSerially(() -> {
			Displayable previous = this.displayable;
			if (previous != next) {
				this.displayable = next;
				if (previous != null) {
					previous.hideNotify();
				}
				next.showNotify();
				repaint();
			}
		});
	}

	void hide(Displayable shown) {
		callSerially(() -> {
			if (this.displayable == shown) {
				this.displayable = null;
				shown.hideNotify();
			}
		});
	}

	void repaint() {
		if (this.repaintPending.compareAndSet(false, true)) {
			callSerially(() -> {
				this.repaintPending.set(false);
				Displayable shown = this.displayable;
				if (shown != null) {
					shown.paint(getDisplayGraphicsContext());
					flush();
				}
			});
		}
	}

	/**
	 * Hands an event to the displayable shown.
	 */
	public void dispatch(int event) {
		Displayable shown = this.displayable;
		if (shown != null) {
			shown.performAction(event);
		}
	}

	private void loop() {
		while (true) {
			try {
				this.queue.take().run();
			} catch (InterruptedException e) {
				return;
			} catch (Throwable t) {
				if (MicroUI.isErrorLog()) {
					t.printStackTrace();
				}
			}
		}
	}

	private void showWindow() {
		if (this.window == null) {
			JFrame frame = new JFrame("Display");
			this.window = new JComponent() {
				@Override
				protected void paintComponent(Graphics g) {
					g.drawImage(Display.this.image, 0, 0, null);
					g.drawImage(Display.this.layer, 0, 0, null);
				}
			};
			this.window.setPreferredSize(new Dimension(this.width, this.height));
			MouseAdapter mouse = new MouseAdapter() {
				@Override
				public void mousePressed(MouseEvent e) {
					Pointer.getDefaultPointer().send(Buttons.PRESSED, e.getX(), e.getY());
				}

				@Override
				public void mouseDragged(MouseEvent e) {
					Pointer.getDefaultPointer().send(Pointer.DRAGGED, e.getX(), e.getY());
				}

				@Override
				public void mouseReleased(MouseEvent e) {
					Pointer.getDefaultPointer().send(Buttons.RELEASED, e.getX(), e.getY());
				}
			};
			this.window.addMouseListener(mouse);
			this.window.addMouseMotionListener(mouse);
			frame.add(this.window);
			frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
			frame.setResizable(false);
			frame.pack();
			frame.setVisible(true);
		}
		this.window.repaint();
	}
}
