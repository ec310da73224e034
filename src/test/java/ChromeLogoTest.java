/*
 * Tests the ChromeLogo sketch through one shared instance that all test methods use. The sketch is
 * started once and its draw loop is paused, and each bild() call then forces exactly one frame.
 * Tests simulate mouse presses on the button row at y=565 and check the sketch's fields or pixel
 * colours. A test that switches a mode on presses the same button again to switch it off, so later
 * tests find the modes switched off.
 */
import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import processing.core.PApplet;
import processing.event.MouseEvent;

// Startet den Sketch einmal (unter Xvfb) und steuert ihn Bild fuer Bild mit noLoop() und redraw().
public class ChromeLogoTest {

	/**
	 * ARGB values, compared directly with the ints returned by get().
	 */
	static final int BLAU = 0xFF0000FF, WEISS = 0xFFFFFFFF, ROT = 0xFFFF0000, GRUEN = 0xFF00FF00, GELB = 0xFFFFFF00;
	static ChromeLogo s = new ChromeLogo();

	@BeforeClass
	public static void starten() throws Exception {
		PApplet.runSketch(new String[] { "ChromeLogo" }, s);
		while (s.frameCount < 3) Thread.sleep(10);
		s.noLoop();
		bild(); // nimmt ein noch laufendes Bild ab
	}

	/**
	 * Remembers frameCount, asks for one redraw, then polls every 5 ms until the count changes,
	 * failing after 1000 polls.
	 */
	static void bild() throws Exception {
		int f = s.frameCount;
		s.redraw();
		for (int i = 0; s.frameCount == f; i++) {
			assertTrue("kein neues Bild", i < 1000);
			Thread.sleep(5);
		}
	}

	static void maus(int aktion, int x, int y) {
		s.postEvent(new MouseEvent(null, 0, aktion, 0, x, y, PApplet.LEFT, 1));
	}

	@Test
	public void start() throws Exception {
		bild();
		assertEquals(91, s.LED_z);
		assertEquals(BLAU, s.get(302, 278));
		maus(MouseEvent.MOVE, 123, 45);
		assertEquals(123, s.mouseX);
		assertEquals(45, s.mouseY);
	}

	@Test
	public void blink() throws Exception {
		maus(MouseEvent.PRESS, 40, 565);
		for (int i = 0; i < 3; i++) {
			boolean vorher = s.led_b;
			bild();
			assertEquals(!vorher, s.led_b);
			assertEquals(vorher ? WEISS : BLAU, s.get(302, 278));
		}
		maus(MouseEvent.PRESS, 40, 565);
		assertFalse(s.blink);
		assertFalse(s.led_b);
	}

	@Test
	public void kreis() throws Exception {
		maus(MouseEvent.PRESS, 110, 565);
		// The expected led_k values run up to 7, back down to 1 and up again, one step per frame.
		int[] schritte = { 2, 3, 4, 5, 6, 7, 6, 5, 4, 3, 2, 1, 2 };
		for (int k : schritte) {
			bild();
			assertEquals(k, s.led_k);
		}
		maus(MouseEvent.PRESS, 110, 565);
		assertFalse(s.kreis);
		assertEquals(1, s.led_k);
	}

	@Test
	public void logo() throws Exception {
		maus(MouseEvent.PRESS, 170, 565);
		bild();
		assertEquals(580, s.img.width);
		assertEquals(530, s.img.height);
		assertEquals(0xFFD3D3D3, s.get(20, 300));
		maus(MouseEvent.PRESS, 170, 565);
		bild();
		assertFalse(s.pic);
		assertEquals(WEISS, s.get(20, 300));
	}

	@Test
	public void gerade() {
		s.LED_z = 0;
		s.gerade(10, 0, 0, 100, 100, "r");
		assertEquals(10, s.LED_z);
		s.gerade(10, 100, 100, 0, 0, "r");
		assertEquals(20, s.LED_z);
		// A vertical line is expected to leave LED_z unchanged, while each diagonal line adds 10.
		s.gerade(10, 50, 0, 50, 100, "r");
		assertEquals(20, s.LED_z);
	}

	@Test
	public void knopfRandUndAussenAendernNichts() {
		// These points lie beside, above, below or between the buttons, or in the middle of the
		// canvas, so no mode may switch on.
		int[][] punkte = { { 10, 565 }, { 70, 565 }, { 40, 550 }, { 40, 580 }, { 80, 565 }, { 150, 565 }, { 300, 300 } };
		for (int[] p : punkte) maus(MouseEvent.PRESS, p[0], p[1]);
		assertFalse(s.blink || s.kreis || s.pic);
	}

	@Test
	public void kreisFarbwechsel() throws Exception {
		bild();
		int[] farben = { GELB, GELB, GELB, GELB, GRUEN, GRUEN, GRUEN, GRUEN, GRUEN, GRUEN, ROT, ROT, ROT, ROT, ROT, ROT, GELB, GELB };
		for (int i = 0; i < 18; i++) {
			// Samples 18 points, 20 degrees apart, on a circle of radius 150 around (302, 278).
			float x = PApplet.cos(PApplet.TWO_PI / 18 * i) * 150 + 302;
			float y = PApplet.sin(PApplet.TWO_PI / 18 * i) * 150 + 278;
			assertEquals("i=" + i, farben[i], s.get(Math.round(x), Math.round(y)));
		}
	}
}
