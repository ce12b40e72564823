package Peldedex;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

import javax.media.opengl.GL2;

/****************************************************
 * Mouse class:
 * Gathers the button presses and wheel steps that the
 * canvas delivers between two frames; update() turns
 * them into the answers for the next frame, so every
 * object asks the same question in one frame and gets
 * the same answer.
 ***************************************************/
public class Mouse extends MouseAdapter {

	public static final Mouse theMouse = new Mouse();

	// Indexed by MouseEvent.BUTTON1..3; other buttons are ignored.
	private boolean[] myPressed = new boolean[4];
	private boolean[] myWasPressed = new boolean[4];
	private int myWheel;
	private int myRotation;

	private Mouse() {
	}

	/**
	 * Called once a frame, before any object is updated or drawn.
	 */
	public synchronized void update(GL2 gl) {
		for (int i = 0; i < myPressed.length; i++) {
			myWasPressed[i] = myPressed[i];
			myPressed[i] = false;
		}
		myRotation = Integer.signum(myWheel);
		myWheel = 0;
	}

	public void reshape(GL2 gl) {
	}

	public synchronized boolean wasPressed(int button) {
		return myWasPressed[button];
	}

	/**
	 * -1 when the wheel turned away from the user in the last frame, 1 toward, 0 not at all.
	 */
	public synchronized int getRotation() {
		return myRotation;
	}

	@Override
	public synchronized void mousePressed(MouseEvent e) {
		if (e.getButton() < myPressed.length) {
			myPressed[e.getButton()] = true;
		}
	}

	@Override
	public synchronized void mouseWheelMoved(MouseWheelEvent e) {
		myWheel += e.getWheelRotation();
	}

}
