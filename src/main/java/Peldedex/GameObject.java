/*
 * Holds a 2D scene graph in which each node keeps a translation, a rotation in degrees, a uniform
 * scale, a visibility flag, a parent and its children. Every node registers itself in ALL_OBJECTS,
 * which the engine walks for updates and collision tests. draw pushes the modelview matrix,
 * applies translate, rotate and scale, then draws itself and its children. getCurrentFrame builds
 * the matching translate-rotate-scale product as a 3x3 homogeneous matrix, and the global queries
 * compose these frames up the parent chain. setParent uses those global values so a reparented
 * object keeps its place on screen.
 */
package Peldedex;

import java.util.ArrayList;
import java.util.List;

import javax.media.opengl.GL2;

/****************************************************
 * GameObject class:
 * This is the main data structure by which everything 
 * on the "screen" is represented. A GameObject instance 
 * stores information related to the object's position, 
 * scale and rotation, and holds a reference to its parent 
 * and children thus creating a scene graph data structure.
 ***************************************************/

public class GameObject {

	/**
	 * Must be declared before ROOT: static fields initialise in order, and ROOT's constructor adds
	 * itself to this list, so swapping the two lines would fail with a null list.
	 */
	public static final List<GameObject> ALL_OBJECTS = new ArrayList<GameObject>();
	public static final GameObject ROOT = new GameObject();

	private GameObject myParent;
	private List<GameObject> myChildren;

	private double myRotation;
	private double myScale;
	private double[] myTranslation;
	private boolean amShowing;

	/**
	 * Used only for ROOT. It leaves the parent null, so calling destroy or setParent on ROOT would
	 * dereference null.
	 */
	private GameObject() {
		myParent = null;
		myChildren = new ArrayList<GameObject>();
		myRotation = 0.0d;
		myScale = 1.0d;
		myTranslation = new double[2];
		myTranslation[0] = 0.0d;
		myTranslation[1] = 0.0d;
		amShowing = true;
		ALL_OBJECTS.add(this);
	}

	/**
	 * The parent must be non-null. The child goes to the end of the parent's list, so it draws
	 * after its earlier siblings.
	 */
	public GameObject(GameObject parent) {
		myParent = parent;
		myChildren = new ArrayList<GameObject>();
		myParent.myChildren.add(this);
		myRotation = 0.0d;
		myScale = 1.0d;
		myTranslation = new double[2];
		myTranslation[0] = 0.0d;
		myTranslation[1] = 0.0d;
		amShowing = true;
		ALL_OBJECTS.add(this);
	}

	/**
	 * Children are destroyed first, depth-first, so the whole subtree leaves both its parent's
	 * list and ALL_OBJECTS.
	 */
	public void destroy() {
		// Iterate over a copy, since each child removes itself from myChildren
		for (GameObject go : new ArrayList<GameObject>(myChildren)) {
			go.destroy();
		}

		myParent.myChildren.remove(this);
		ALL_OBJECTS.remove(this);
	}

	public GameObject getParent() {
		return myParent;
	}

	public List<GameObject> getChildren() {
		return myChildren;
	}

	public double getRotation() {
		return myRotation;
	}

	public void setRotation(double degrees) {
		myRotation = MathUtil.normaliseAngle(degrees);
	}

	public void rotate(double degrees) {

		myRotation += degrees;
		myRotation = MathUtil.normaliseAngle(myRotation);
	}

	public double getScale() {
		return myScale;
	}

	public void setScale(double scale) {
		myScale = scale;
	}

	public void scale(double deltaScale) {
		myScale *= deltaScale;
	}

	/**
	 * Returns a copy, so changing the result does not move the object.
	 */
	public double[] getPosition() {
		double[] arr = new double[2];
		arr[0] = myTranslation[0];
		arr[1] = myTranslation[1];
		return arr;
	}

	public void setPosition(double x, double y) {
		myTranslation[0] = x;
		myTranslation[1] = y;
	}

	public void translate(double x, double y) {
		myTranslation[0] += x;
		myTranslation[1] += y;
	}

	public boolean isShowing() {
		return amShowing;
	}

	public void show(boolean b) {
		amShowing = b;
	}

	public void update(double deltaTime) {
	}

	public void drawSelf(GL2 gl) {
			
	}

	/**
	 * A hidden object also skips its whole subtree, since children are drawn only from here.
	 */
	public void draw(GL2 gl) {
		if (amShowing == false) {
			return;
		}

		gl.glMatrixMode(GL2.GL_MODELVIEW);
		gl.glPushMatrix();

		// Each field is stored on its own and applied in this fixed order, so the order of calls
		// to translate, rotate and scale never changes the result. Local points are scaled first,
		// then rotated, then moved.
		gl.glTranslated(myTranslation[0], myTranslation[1], 0);
		gl.glRotated(myRotation, 0, 0, 1);
		gl.glScaled(myScale, myScale, 1);

		drawSelf(gl);

		for (GameObject go : myChildren) {
			go.draw(gl);
		}

		gl.glPopMatrix();
	}

	/**
	 * Computes identity times T times R times S, matching draw. For example, translation (1,0),
	 * rotation 0 and scale 2 map local (1,0) to (2,0), then to (3,0).
	 */
	public double[][] getCurrentFrame() {

		double[][] frame = new double[3][3];
		double[][] mT = MathUtil.translationMatrix(myTranslation);
		double[][] mR = MathUtil.rotationMatrix(myRotation);
		double[][] mS = MathUtil.scaleMatrix(myScale);

		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				if (i == j) {
					frame[i][j] = 1;
				} else {
					frame[i][j] = 0;
				}
			}
		}
		frame = MathUtil.multiply(frame, mT);
		frame = MathUtil.multiply(frame, mR);
		frame = MathUtil.multiply(frame, mS);

		return frame;

	}

	/**
	 * Inverts the whole chain using global values: the inverse scale, rotation and translation are
	 * multiplied in the reverse order. A world point then maps into this object's own frame, the
	 * one its children use. A global scale of 0 makes scal infinite.
	 */
	public double[][] getInverseFrame() {

		double[][] frame = new double[3][3];
		double[] tra = new double[2];
		tra[0] = -getGlobalPosition()[0];
		tra[1] = -getGlobalPosition()[1];
		double rot = -getGlobalRotation();
		double scal = 1.0d / getGlobalScale();

		double[][] mT = MathUtil.translationMatrix(tra);
		double[][] mR = MathUtil.rotationMatrix(rot);
		double[][] mS = MathUtil.scaleMatrix(scal);

		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				if (i == j) {
					frame[i][j] = 1;
				} else {
					frame[i][j] = 0;
				}
			}
		}
		frame = MathUtil.multiply(frame, mS);
		frame = MathUtil.multiply(frame, mR);
		frame = MathUtil.multiply(frame, mT);

		return frame;

	}

	/**
	 * Takes a point in this object's local coordinates and applies this object's frame, then each
	 * ancestor's in turn, ending in world coordinates. The collision helpers use it for vertices
	 * and endpoints.
	 */
	public double[] getPointPosition(double[] point) {
		
		double[] pt = new double[2];
		double[][] frame = new double[3][3];
		double[] pos = new double[3];
		pos[0] = point[0];
		pos[1] = point[1];
		pos[2] = 1;
		
		GameObject go = this;
		
		while (go != null) {
			
			frame = go.getCurrentFrame();
			pos = MathUtil.multiply(frame, pos);
			
			go = go.myParent;
			
		}
		
		pt[0] = pos[0];
		pt[1] = pos[1];
		
		return pt;
		
	}
	
	/**
	 * Starts at the parent because myTranslation is already in parent coordinates; the object's
	 * own rotation and scale do not move its origin.
	 */
	public double[] getGlobalPosition() {
		
		double[] pt = new double[2];
		double[][] frame = new double[3][3];
		double[] pos = new double[3];
		pos[0] = myTranslation[0];
		pos[1] = myTranslation[1];
		pos[2] = 1;
		
		GameObject go = myParent;
		
		while (go != null) {
			
			frame = go.getCurrentFrame();
			pos = MathUtil.multiply(frame, pos);
			
			go = go.myParent;
			
		}
		
		pt[0] = pos[0];
		pt[1] = pos[1];
		
		return pt;
		
	}
	
	/**
	 * Sums the rotations up the chain, normalising at each step. For example, 30 under a parent at
	 * 350 gives 380, which normalises to 20.
	 */
	public double getGlobalRotation() {
		
		double res = myRotation;
		
		GameObject go = myParent;
		
		while (go != null) {
			
			res = MathUtil.normaliseAngle(res + go.myRotation);
			go = go.myParent;
			
		}
		
		return res;
		
	}
	
	/**
	 * Multiplies the scales up the chain. For example, a scale of 0.5 under a parent at 0.6 gives
	 * 0.3.
	 */
	public double getGlobalScale() {
		
		double res = myScale;
		
		GameObject go = myParent;
		
		while (go != null) {
			
			res *= go.myScale;
			
			go = go.myParent;
			
		}
		
		return res;
		
	}
	
	/**
	 * Keeps the global pose. The old global values are captured before detaching, then
	 * re-expressed relative to the new parent. The old parent must exist, so ROOT cannot be moved.
	 */
	public void setParent(GameObject parent) {
		
		double[] prevPos = getGlobalPosition();
		double prevRot = getGlobalRotation();
		double prevSca = getGlobalScale();
		
		myParent.myChildren.remove(this);
		myParent = parent;
		myParent.myChildren.add(this);
		
		double[] glPos = new double[3];
		glPos[0] = prevPos[0];
		glPos[1] = prevPos[1];
		glPos[2] = 1;
		// Maps the old world position through the new parent's inverse frame. The new rotation is
		// the difference and the new scale the ratio, so a global rotation of 30 under a parent at
		// 10 becomes a local rotation of 20.
		double[] mlPos = MathUtil.multiply(myParent.getInverseFrame(), glPos);
		prevPos[0] = mlPos[0];
		prevPos[1] = mlPos[1];
		
		myTranslation = prevPos;
		myRotation = MathUtil.normaliseAngle(prevRot - myParent.getGlobalRotation());
		myScale = prevSca/myParent.getGlobalScale();
		
	}
	
	
}
