/*
 * Checks the scene graph without GL: global pose composed through parents and kept on reparenting,
 * rotations folded into [-180, 180), hidden subtrees skipped and destroy removing a whole subtree,
 * then hit testing through a rotated and scaled parent, the shapes' text and alpha, the judge box
 * colours and the swing's per-frame turn.
 */
package Peldedex;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * Jobs 7 to 10: the scene graph, hit testing, the shapes' looks and the swing, with no GL.
 */
public class SceneGraphTest {

	@Test
	public void globalPoseFollowsParentsAndSurvivesReparenting() {
		GameObject parent = new GameObject(GameObject.ROOT);
		parent.translate(2, 0);
		parent.rotate(90);
		parent.scale(2);
		GameObject child = new GameObject(parent);
		child.translate(1, 0);
		child.rotate(30);
		child.scale(3);
		// Child (1, 0) turns 90 degrees to (0, 1), scales by 2 to (0, 2), then shifts by (2, 0) to
		// (2, 2); rotation 90 + 30 = 120, scale 2 x 3 = 6.
		assertArrayEquals(new double[] { 2, 2 }, child.getGlobalPosition(), 1e-9);
		assertEquals(120, child.getGlobalRotation(), 1e-9);
		assertEquals(6, child.getGlobalScale(), 1e-9);
		child.rotate(100);
		assertEquals(130, child.getRotation(), 1e-9);
		// Global 90 + 130 = 220 folds to -140.
		assertEquals(-140, child.getGlobalRotation(), 1e-9);

		GameObject other = new GameObject(GameObject.ROOT);
		other.translate(-1, 5);
		other.rotate(-45);
		other.scale(0.5);
		child.setParent(other);
		assertSame(other, child.getParent());
		assertFalse(parent.getChildren().contains(child));
		// setParent recomputes the local pose so the global pose stays unchanged.
		assertArrayEquals(new double[] { 2, 2 }, child.getGlobalPosition(), 1e-9);
		assertEquals(-140, child.getGlobalRotation(), 1e-9);
		assertEquals(6, child.getGlobalScale(), 1e-9);

		other.setRotation(-1000);
		// -1000 + 1080 = 80; the range is half-open, so 180 becomes -180.
		assertEquals(80, other.getRotation(), 1e-9);
		other.setRotation(180);
		assertEquals(-180, other.getRotation(), 1e-9);

		GameObject grandchild = new GameObject(child);
		other.show(false);
		other.draw(null); // hidden: the subtree is skipped before any GL call
		other.destroy();
		assertFalse(GameObject.ALL_OBJECTS.contains(child));
		assertFalse(GameObject.ALL_OBJECTS.contains(grandchild));
		assertFalse(GameObject.ROOT.getChildren().contains(other));
	}

	@Test
	public void collisionFindsTheShapesUnderAPointThroughTheirParents() {
		GameEngine engine = new GameEngine(new Camera());
		GameObject base = new GameObject(GameObject.ROOT);
		base.translate(100, 0);
		base.rotate(90);
		base.scale(2);
		// in world coordinates: the square spans x 98..100, y 2..4; the circle has centre (94, 0)
		// and radius 1; the line runs from (100, 0) to (100, 2)
		PolygonalGameObject square = new PolygonalGameObject(base, new double[] { 0, 0, 1, 0, 1, 1, 0, 1 }, null, null);
		square.translate(1, 0);
		CircularGameObject circle = new CircularGameObject(base, 0.5, null, null);
		circle.translate(0, 3);
		LineGameObject line = new LineGameObject(base, null);

		assertEquals(Arrays.asList(square), engine.collision(new double[] { 99, 3 }));
		assertEquals(Arrays.asList(circle), engine.collision(new double[] { 94, 0.9 }));
		// The line's hit tolerance lies between 0.005 and 0.05 world units; (100.005, 3) misses
		// because the line ends at y 2.
		assertEquals(Arrays.asList(line), engine.collision(new double[] { 100.005, 1 }));
		assertEquals(Collections.emptyList(), engine.collision(new double[] { 97.5, 3 }));
		assertEquals(Collections.emptyList(), engine.collision(new double[] { 94, 1.1 }));
		assertEquals(Collections.emptyList(), engine.collision(new double[] { 100.05, 1 }));
		assertEquals(Collections.emptyList(), engine.collision(new double[] { 100.005, 3 }));
	}

	@Test
	public void shapesDescribeTheirColoursAndTakeAlpha() {
		double[] fill = { 0.5, 1, 0, 1 };
		CircularGameObject circle = new CircularGameObject(GameObject.ROOT, fill, null);
		// Colour channels are scaled by 255; the fill truncates 127.5 to 127 and the outline
		// 243.98 to 243, while the line prints 0.5 as 128; a null colour prints -1.
		assertEquals("Circle: FilledColor:127 255 0 LineColor: -1 -1 -1", circle.toString());
		double[] outline = { 0.9568, 0, 0, 1 };
		PolygonalGameObject triangle = new PolygonalGameObject(GameObject.ROOT, new double[] { 0, 0, 1, 0, 1, 1 }, null, outline);
		assertEquals("Ploygon: 3 Vertexes FilledColor:-1 -1 -1 LineColor: 243 0 0", triangle.toString());
		assertEquals("Line: 128 0 255", new LineGameObject(GameObject.ROOT, new double[] { 0.5, 0, 1, 1 }).toString());
		circle.setAlpha(0.5);
		triangle.setAlpha(0.25);
		// setAlpha writes into the caller's own arrays.
		assertEquals(0.5, fill[3], 0);
		assertEquals(0.25, outline[3], 0);

		GOJudge judge = new GOJudge();
		PolygonalGameObject box = (PolygonalGameObject) judge.getChildren().get(0);
		judge.setBoxVisibility(true);
		// The box holds the shared Colour instances themselves, not copies.
		assertSame(Colour.white, box.getLineColour());
		judge.setBoxVisibility(false);
		assertSame(Colour.black, box.getLineColour());
	}

	@Test
	public void theSwingTurnsEachFrameAtItsSpeed() {
		MyCoolGameObject still = new MyCoolGameObject();
		MyCoolGameObject faster = new MyCoolGameObject();
		MyCoolGameObject slower = new MyCoolGameObject();
		faster.setSpeed('+');
		slower.setSpeed('-');
		double expected = 0;
		for (int i = 1; i <= 100; i++) {
			still.drawSelf(null);
			faster.drawSelf(null);
			slower.drawSelf(null);
			// Each frame adds the sine of a phase that starts at -180 degrees and advances 0.5
			// degrees; every term for -179.5 to -130 is negative, so the sum is negative and a
			// faster swing ends lower.
			expected += Math.sin(Math.toRadians(-180 + 0.5 * i));
		}
		assertEquals(expected, still.getRotation(), 1e-9);
		assertTrue(faster.getRotation() < still.getRotation());
		assertTrue(slower.getRotation() > still.getRotation());
	}

}
