/*
 * Builds a hierarchy under ROOT. A red diamond is turned 30 degrees and scaled by 0.6, with four
 * white beams at 90-degree steps. Each beam carries a ring at its far end, and each ring carries a
 * cyan triangle. A green outline track of radius 3.5 surrounds the diamond, with a yellow button
 * on its rim. The animation runs in drawSelf, not update. Each drawn frame advances a phase angle,
 * rocks the whole object by the phase's sine and spins the track by five times its cosine. The
 * triangles tilt by 10 degrees per frame in the direction of that sine. Children inherit their
 * parents' transforms, so rotating this object swings everything.
 */
package Peldedex;

import javax.media.opengl.GL2;

/****************************************************
 * MyCoolGameObject class:
 * A custom game object which extends the GameObject.
 * This represents an funky moving swing as a series
 * of connected disks that fling outwards when they
 * gain speed in the negative direction.
 ***************************************************/
public class MyCoolGameObject extends GameObject {

	private double increment;
	/**
	 * The phase in degrees; it starts at -180 and wraps back to -180 once it passes 180.
	 */
	private double animationFrame;

	/**
	 * Keeps the four triangles so drawSelf can tilt them after construction.
	 */
	private PolygonalGameObject[] plist = new PolygonalGameObject[4];
	private CircularGameObject track;
	
	public MyCoolGameObject() {
		super(ROOT);
		increment = 0.5d;
		animationFrame = -180d;

		// The super-parent
		double[] swingColour = new double[] { 0.9568d, 0.0d, 0.0d, 1.0d };
		double[] diamond = new double[] { 1.0d, 0.0d, 0.0d, 1.0d, -1.0d, 0.0d, 0.0d, -1.0d };
		PolygonalGameObject swing = new PolygonalGameObject(this, diamond, null, swingColour);
		swing.rotate(30d);
		swing.scale(0.6);

		// The supporting beams
		double[] beamColor = new double[] { 1.0d, 1.0d, 1.0d, 1.0d };
		LineGameObject[] beams = new LineGameObject[4];
		for (int i = 0; i < 4; ++i) {
			beams[i] = new LineGameObject(swing, 1.0d, 0.0d, 2.0d, 0.0d, beamColor);
			beams[i].rotate(i * 90);
		}
		
		// The swing rings
		double[] ringFill = new double[] { 0.9179d, 0.3789d, 0.0d, 1.0d };
		double[] ringLine = new double[] { 0.3d, 0.3d, 0.0d, 1.0d };
		CircularGameObject[] rings = new CircularGameObject[4];
		for (int i = 0; i < 4; ++i) {
			// Each beam runs from x=1 to x=2 in its own frame, so moving the ring to x=2 puts it
			// on the beam's outer end.
			rings[i] = new CircularGameObject(beams[i], 0.5d, ringFill, ringLine);
			rings[i].translate(2.0d, 0.0d);
		}
		
		// The triangular loops hanging
		PolygonalGameObject[] loops = new PolygonalGameObject[4];
		double[] triangle = new double[] { 0.0d, -1.0d, 1.0d, 0.0d, 0.0d, 1.0d };
		double[] loopColour = new double[] { 0.0d, 1.0d, 1.0d, 1.0d };
		for (int i = 0; i < 4; ++i) {
			loops[i] = new PolygonalGameObject(rings[i], triangle, null, loopColour);
			loops[i].rotate(-90d);
			// Rotation, translation and scale are stored apart and applied as translate, rotate,
			// scale, so calling rotate before translate does not change where the triangle ends
			// up.
			loops[i].translate(3.0d, 0.0d);
			loops[i].scale(0.5d);
			plist[i] = loops[i];
		}
		
		// The outter lush ring
		double trackColour[] = new double[] { 0.2d, 0.8d, 0.2d, 1.0d };
		track = new CircularGameObject(swing, 3.5d, null, trackColour);

		// The swingest button
		double buttonColour[] = new double[] { 0.8d, 0.8d, 0.0d, 1.0d };
		CircularGameObject button = new CircularGameObject(track, buttonColour, null);
		button.translate(3.5d, 0d);
		button.scale(0.4d);
	
		
	}
	
	@Override
	public void drawSelf(GL2 gl) {
		updateAnimation();
		// For example, a phase of 90 gives pt 1 and right 0: the object turns 1 degree and the
		// track stays still. A phase of 0 gives pt 0, which takes the else branch, and the track
		// turns 5 degrees.
		double pt = Math.sin(animationFrame/180d * Math.PI);
		double right = Math.cos(animationFrame/180d * Math.PI);
		rotate(pt);
		
		if(pt > 0) {
			
			track.rotate(right * 5.0);
			for(int i = 0; i < 4; i++) {
				
				// A triangle turns only while its rotation is below 90, capping the swing in this
				// direction; the else branch caps it at -90.
				if(plist[i].getRotation() < 90d) {
					plist[i].rotate(10d);
				}
				
			}
			
		} else {
			
			track.rotate(right * 5.0);
			for(int i = 0; i < 4; i++) {
				
				if(plist[i].getRotation() > -90d) {
					plist[i].rotate(-10d);
				}
				
			}
			
		}
		
	}
	
	private void updateAnimation() {
		
		animationFrame = animationFrame + increment;
		if (animationFrame > 180d) {
			animationFrame = -180;
		}
		
	}
	
	public void setSpeed(char key) {
		
		switch (key) {
		
			case '+' :
				// The increment grows only while it is at most 2.0, so it tops out near 2.1; the
				// '-' case likewise stops near -2.1.
				increment = increment <= 2.0 ? (increment + 0.1) : increment;
				break;
			
			case '-' :
				increment = increment >= -2.0 ? (increment - 0.1) : increment;
				break;
				
			default :
				break;
				
		}
		
	}
	
}
