/*
 * Draws a scene-graph line segment between two endpoints in local coordinates, by default (0,0) to
 * (1,0), using GL_LINES in its colour. getPoints hands the endpoints to the line collision test.
 */
package Peldedex;

import javax.media.opengl.GL2;

public class LineGameObject extends GameObject {

	private double myX1;
	private double myY1;
	private double myX2;
	private double myY2;
	private double[] myLineColour;
	
	public LineGameObject(GameObject parent, double[] colour) {
		super(parent);
		myX1 = 0.0d;
		myY1 = 0.0d;
		myX2 = 1.0d;
		myY2 = 0.0d;
		myLineColour = colour;
		
	}
	
	public LineGameObject(GameObject parent, double x1, double y1, double x2, double y2, double[] colour) {
		super(parent);
		myX1 = x1;
		myY1 = y1;
		myX2 = x2;
		myY2 = y2;
		myLineColour = colour;
		
	}
	
	/**
	 * Returns a fresh array in x1, y1, x2, y2 order; the collision helper reads the entries in
	 * that order.
	 */
	public double[] getPoints() {
		return new double[] { myX1, myY1, myX2, myY2 };
	}
	
	public void setPoints(double x1, double y1, double x2, double y2) {
		myX1 = x1;
		myY1 = y1;
		myX2 = x2;
		myY2 = y2;
	}
	
	public double[] getLineColour() {
		return myLineColour;
	}
	
	public void setLineColour(double[] colour) {
		myLineColour = colour;
	}
	
	/**
	 * A null colour draws nothing but keeps the object in the graph, so it can still collide.
	 */
	public void drawSelf(GL2 gl) {
		if (myLineColour != null) {
			gl.glBegin(GL2.GL_LINES);
				gl.glColor4dv(myLineColour, 0);
				gl.glVertex2d(myX1, myY1);
				gl.glVertex2d(myX2, myY2);
			gl.glEnd();
		}
	}
	
	/**
	 * Turns the first three colour channels into 0–255 values rounded half up, so 0.5 prints as
	 * 128.
	 */
	public String toString() {
		
		return String.format("Line: %.0f %.0f %.0f",
				myLineColour[0]*255.0d, myLineColour[1]*255.0d, myLineColour[2]*255.0d);
		
	}
	
}
