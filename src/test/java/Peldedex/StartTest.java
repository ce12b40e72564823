package Peldedex;

import static org.junit.Assert.*;
import static org.junit.Assume.assumeFalse;

import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.media.opengl.awt.GLJPanel;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Jobs 1 and 2: the game as the README starts it. It opens a real window, so it needs a display
 * (xvfb-run in .ci/run); surefire gives this class a JVM of its own.
 */
public class StartTest {

	@Test
	public void mainOpensTheWindowAndTheFirstPressBeginsPlay() throws Exception {
		assumeFalse("JOGL 2.2.4 has no native libraries for 64-bit ARM",
				"aarch64".equals(System.getProperty("os.arch")));
		// MouseEvent's class initialiser takes the AWT lock; run it before the window exists, so that
		// it cannot deadlock with the X event thread once events flow
		Class.forName(MouseEvent.class.getName());
		Game.main(new String[0]);
		JFrame frame = null;
		for (Frame f : Frame.getFrames()) {
			if ("Peldedex".equals(f.getTitle())) {
				frame = (JFrame) f;
			}
		}
		try {
			assertTrue(frame.isVisible());
			assertEquals(800, frame.getWidth());
			assertEquals(800, frame.getHeight());
			assertEquals(4.2, Game.judgeU.getConfirmPoint()[1], 1e-9);
			assertEquals(-4.2, Game.judgeD.getConfirmPoint()[1], 1e-9);
			assertTrue(GameObject.ALL_OBJECTS.contains(Game.intro));

			final GLJPanel panel = (GLJPanel) frame.getContentPane().getComponent(0);
			SwingUtilities.invokeAndWait(() -> panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED,
					System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, 400, 400, 1, false, MouseEvent.BUTTON1)));

			assertFalse(GameObject.ALL_OBJECTS.contains(Game.intro));
			// started from the event thread, the animator reports itself started from its own timer
			for (int i = 0; i < 100 && !Game.animator.isStarted(); i++) {
				Thread.sleep(50);
			}
			assertTrue(Game.animator.isStarted());
			assertEquals(0, Game.score);
		} finally {
			Game.animator.stop();
			frame.dispose();
		}
	}

}
