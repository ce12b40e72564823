package Peldedex;

import java.util.ArrayList;
import java.util.List;

import javax.media.opengl.GL2;
import javax.media.opengl.GLAutoDrawable;
import javax.media.opengl.GLEventListener;

/****************************************************
 * This is the main engine for the whole program.
 * It takes care of calling the appropriate OpenGL
 * drawing functions for drawing this GameObject and its
 * children.
 * This will also call the update() function for every
 * GameObject.
 *
 ***************************************************/
public class GameEngine implements GLEventListener {
	
	private Camera myCamera; // The camera to use for drawing
	private long myTime; // Used for updating
	
	public GameEngine(Camera c) {
		myCamera = c;
	}

	public void init(GLAutoDrawable arg0) {
		myTime = System.currentTimeMillis();
	}

	public void dispose(GLAutoDrawable arg0) {
		
	}

	/**
	 * Returns every object whose shape contains the global point, lines first, then polygons, then
	 * circles. The else-if chain puts an object into at most one group, and plain GameObjects are
	 * never tested.
	 */
	public List<GameObject> collision(double[] point) {
		
		List<GameObject> clsn = new ArrayList<GameObject>();
		
		ArrayList<LineGameObject> lgos = new ArrayList<LineGameObject>();
		ArrayList<PolygonalGameObject> pgos = new ArrayList<PolygonalGameObject>();
		ArrayList<CircularGameObject> cgos = new ArrayList<CircularGameObject>();

		for (GameObject go : GameObject.ALL_OBJECTS) {

			if (go instanceof LineGameObject) {
				lgos.add((LineGameObject) go);
			} else if (go instanceof PolygonalGameObject) {
				pgos.add((PolygonalGameObject) go);
			} else if (go instanceof CircularGameObject) {
				cgos.add((CircularGameObject) go);
			}

		}
		
		for(LineGameObject lgo : lgos) {
			
			if(new LineCollisionHelper(lgo, point).isCollided()) {
				
				clsn.add(lgo);
				
			}
			
		}
		
		for(PolygonalGameObject pgo : pgos) {
			
			if(new PolygonalCollisionHelper(pgo, point).isCollided()) {
				
				clsn.add(pgo);
				
			}
			
		}
		
		for(CircularGameObject cgo : cgos) {
			
			if(new CircularCollisionHelper(cgo, point).isCollided()) {
				
				clsn.add(cgo);
				
			}
			
		}
		return clsn;
		
	}
	
	/**
	 * Whenever the panel is resized, the camera projection is reset and the Mouse class re-reads
	 * the projection.
	 */
	public void reshape(GLAutoDrawable arg0, int x, int y, int arg3, int arg4) {
		GL2 gl = arg0.getGL().getGL2();
		myCamera.reshape(gl, x, y, arg3, arg4);
		Mouse.theMouse.reshape(gl); // So that the Mouse class is aware of the
								// changes to the projection matrix
	}

	public void display(GLAutoDrawable arg0) {
		
		GL2 gl = arg0.getGL().getGL2();
		myCamera.setView(gl);
		Mouse.theMouse.update(gl); // So that the Mouse class is aware of the
							// changes to the view matrix
	
		update();
		
		// Drawing comes after update, so each frame shows the state just computed.
		GameObject.ROOT.draw(gl);

	}
	
	/**
	 * The first delta is measured from init(), and later ones from the previous frame; e.g. 16 ms
	 * between frames gives delta = 0.016.
	 */
	private void update() {
		long currTime = System.currentTimeMillis();
		// the "deltaTime" since last update() in seconds:
		double delta = (currTime - myTime) / 1000.0d;
		myTime = currTime;

		// Copy the ALL_OBJECTS list so that objects can be added/removed safely
		// as the update method executes:
		List<GameObject> objects = new ArrayList<GameObject>(GameObject.ALL_OBJECTS);

		for (GameObject go : objects) {
			go.update(delta);
		}
	}
	
}
