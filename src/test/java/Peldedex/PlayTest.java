/*
 * Drives Game's static objects with no window: synthetic events go to Mouse.theMouse and to a Game
 * instance, and frame() stands in for one rendered frame. Mouse only reports presses and wheel
 * steps after the next update, so every helper that sends input must be followed by a frame before
 * the controller or judges react. The tests share Game's statics and the Mouse singleton, so each
 * test first sets the wheel, score and combo it depends on.
 */
package Peldedex;

import static org.junit.Assert.*;

import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JPanel;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Jobs 3 to 6, through Game's own objects with no window: input goes through Mouse.theMouse and
 * Game as the canvas delivers it, and a frame is Mouse.theMouse.update followed by the drawing.
 */
public class PlayTest {

	private static final JPanel canvas = new JPanel();
	private static final Game game = new Game();

	@BeforeClass
	public static void joinTheGame() {
		Game.createTestObjects();
		// Game.engine is what noteAtUpperLine hit-tests through.
		Game.engine = new GameEngine(new Camera(GameObject.ROOT));
		Game.start = true; // the first press, which starts the animator, is StartTest's
	}

	/**
	 * Order matters: Mouse.update turns the input gathered since the last frame into
	 * wasPressed/getRotation answers before the controller and both judges read them. Passes null
	 * for GL2.
	 */
	private static void frame() {
		Mouse.theMouse.update(null);
		Game.controller.drawSelf(null);
		Game.judgeU.drawSelf(null);
		Game.judgeD.drawSelf(null);
	}

	/**
	 * One event per frame, because Mouse sums a frame's wheel steps and keeps only their sign: two
	 * +1 events in one frame make myWheel 2, signum 1, one step instead of two.
	 */
	private static void wheel(int rotation, int notches) {
		for (int i = 0; i < notches; i++) {
			Mouse.theMouse.mouseWheelMoved(new MouseWheelEvent(canvas, MouseEvent.MOUSE_WHEEL, 0, 0, 0, 0, 0, false,
					MouseWheelEvent.WHEEL_UNIT_SCROLL, 3, rotation));
			frame();
		}
	}

	/**
	 * The press reaches Mouse only; it becomes visible through wasPressed after the next frame.
	 */
	private static MouseEvent press(int button) {
		MouseEvent e = new MouseEvent(canvas, MouseEvent.MOUSE_PRESSED, 0, 0, 0, 0, 1, false, button);
		Mouse.theMouse.mousePressed(e);
		return e;
	}

	private static void score(int button, int expectedScore, int expectedCombo) {
		game.mousePressed(press(button));
		assertEquals(expectedScore, Game.score);
		assertEquals(expectedCombo, Game.combo);
	}

	/**
	 * Steps only the upper judge, at most 200 times, until the engine finds the note's icon under
	 * that judge's confirm point.
	 */
	private static GONote noteAtUpperLine(int type) {
		GONote note = new GONote(type);
		Game.judgeU.addNote(note);
		for (int i = 0; i < 200 && !Game.engine.collision(Game.judgeU.getConfirmPoint()).contains(note.noteIcon); i++) {
			Game.judgeU.drawSelf(null);
		}
		return note;
	}

	/**
	 * getDeclaredField looks only at the object's own class, not its superclasses.
	 */
	private static int field(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.getInt(o);
	}

	@Test
	public void generatorPutsNotesFiveRightOfEachJudgeAndTheBeltsCarryThemLeft() {
		// Notes already on the belts are excluded, so only newly added ones are checked.
		List<GameObject> before = new ArrayList<GameObject>(Game.judgeU.getNotes());
		before.addAll(Game.judgeD.getNotes());
		GSNoteGenerator onlyEmpty = new GSNoteGenerator(Game.judgeU, Game.judgeD, 0, 0, 0, 1);
		for (int i = 0; i < 8000; i++) {
			onlyEmpty.drawSelf(null);
			Game.gong.drawSelf(null);
		}
		Set<String> kinds = new HashSet<String>();
		for (GOJudge judge : new GOJudge[] { Game.judgeU, Game.judgeD }) {
			List<GameObject> added = new ArrayList<GameObject>(judge.getNotes());
			added.removeAll(before);
			assertFalse(added.isEmpty());
			double[] at = judge.getGlobalPosition();
			// One judge draw moves each added note 1/16 left of its spawn point five units right
			// of the judge.
			judge.drawSelf(null);
			for (GameObject note : added) {
				assertArrayEquals(new double[] { at[0] + 5 - 1 / 16.0, at[1] }, note.getGlobalPosition(), 1e-9);
				// The toString prefix before the colours tells shapes apart, e.g. "Circle:" versus
				// "Ploygon: 3 Vertexes".
				kinds.add(((GONote) note).noteIcon.toString().split(" FilledColor")[0]);
				// Destroyed so the notes cannot reach the judge lines in later tests.
				note.destroy();
			}
		}
		// triangles, squares and circles, and nothing from the generator whose only weight is the empty slot
		assertEquals(3, kinds.size());
	}

	@Test
	public void wheelStepsTheControllerToFullSpinTowardEachBelt() {
		// Twelve notches saturate the controller whatever its starting state; eleven back leave it
		// at 0.
		wheel(1, 12);
		assertEquals(GOController.ROTATE_CLOCKWISE, Game.controller.getRotateDirection());
		wheel(-1, 11);
		assertEquals(0, Game.controller.getRotateDirection());
		wheel(-1, 1);
		assertEquals(GOController.ROTATE_ANTICLOCKWISE, Mouse.theMouse.getRotation());
		assertEquals(GOController.ROTATE_ANTICLOCKWISE, Game.controller.getRotateDirection());

		double rotation = Game.controller.getRotation();
		// A frame with no wheel input resets Mouse's rotation to 0 while the controller keeps
		// turning, 1 degree per frame.
		frame();
		assertEquals(0, Mouse.theMouse.getRotation());
		assertEquals(rotation + 1, Game.controller.getRotation(), 1e-9);
		List<GameObject> parts = Game.controller.getChildren().get(0).getChildren();
		assertArrayEquals(new double[] { 0, 1, 0, 1 }, ((CircularGameObject) parts.get(4)).getLineColour(), 1e-9);
		assertArrayEquals(Colour.white, ((LineGameObject) parts.get(0)).getLineColour(), 1e-9);
	}

	@Test
	public void pressesLightTheirShapeAndTheJudgeLinesThenFade() {
		// Clears any press left pending by another test.
		frame();
		press(MouseEvent.BUTTON2);
		frame();
		// BUTTON2 selects shape 1; 30 more frames lower its accuracy from 59 to 29, one per frame.
		assertEquals(59, Game.controller.getAccuracy(1));
		assertEquals(1, Game.judgeU.getPressedShape());
		assertEquals(1, Game.judgeD.getPressedShape());
		LineGameObject centre = (LineGameObject) Game.judgeU.getChildren().get(0).getChildren().get(4);
		assertArrayEquals(new double[] { 1, 1, 1, 1 }, centre.getLineColour(), 1e-9);
		for (int i = 0; i < 30; i++) {
			frame();
		}
		assertArrayEquals(new double[] { 0.4, 0.4, 0.4, 1 }, centre.getLineColour(), 1e-9);
		assertEquals(29, Game.controller.getAccuracy(1));
	}

	@Test
	public void pressesScoreTheShapeAtTheUpperLineAgainstTheWheel() throws Exception {
		Game.score = 0;
		Game.combo = 0;
		wheel(-1, 12); // full anticlockwise spin serves the upper belt
		// -2 from 0, combo stays 0.
		score(MouseEvent.BUTTON1, -2, 0); // nothing at either line

		GONote triangle = noteAtUpperLine(0);
		// From -2 to 4, +6, combo 1; the hit note loses its icon and all children.
		score(MouseEvent.BUTTON1, 4, 1);
		assertFalse(GameObject.ALL_OBJECTS.contains(triangle.noteIcon));
		assertTrue(triangle.getChildren().isEmpty());
		noteAtUpperLine(1);
		// From 4 to 10, combo 2.
		score(MouseEvent.BUTTON2, 10, 2);
		GONote square = noteAtUpperLine(2);
		// 10 - 5 x 2 = 0; the square remains for the last check.
		score(MouseEvent.BUTTON1, 0, 0); // wrong shape: -5 x combo
		assertTrue(GameObject.ALL_OBJECTS.contains(square.noteIcon));
		// The scoreboard kept the peak score and combo from before the miss.
		assertEquals(10, field(Game.gosb, "highestS"));
		assertEquals(2, field(Game.gosb, "highestC"));

		wheel(1, 12); // full clockwise spin serves the lower belt only
		noteAtUpperLine(2);
		// The square still sits at the upper line and BUTTON3 names its shape, but the clockwise
		// spin does not serve that belt: 0 becomes -5.
		score(MouseEvent.BUTTON3, -5, 0);
	}

}
