/*
 * Draws a circle of radius myRadius around the object's local origin, as a filled 32-sided polygon
 * and as a closed line strip, each drawn only when its colour is non-null. Each instance holds the
 * radius, both colours and a cached 32-point outline. drawSelf works out its vertices from
 * myRadius on every call rather than reading the cache, so a radius change shows on the next draw.
 * Colour arrays are kept by reference, so setAlpha writes into the arrays the caller passed in.
 */
package Peldedex;

import javax.media.opengl.GL2;

public class CircularGameObject extends GameObject {
  private double myRadius;
  /**
   * Flattened x,y pairs, 64 entries for 32 points, filled only by recordPoints.
   */
  private double[] myPoints;
  private double[] myFillColour, myLineColour;
  
  
  
  /**
   * The radius defaults to 1. Either colour may be null to skip that part when drawing.
   */
  public CircularGameObject(GameObject parent, double[] fillColour, double[] lineColour) {
    super(parent);
    myRadius = 1;
    myFillColour = fillColour;
    myLineColour = lineColour;
    
    recordPoints();
  }
  
  public CircularGameObject(GameObject parent, double r, double[] fillColour, double[] lineColour) {
    super(parent);
    myRadius = r;
    myFillColour = fillColour;
    myLineColour = lineColour;
    
    recordPoints();
  }
  
  
  public double getRadius() { return myRadius; }
  
  /**
   * recordPoints is not called here, so getPoints keeps returning the outline for the old radius
   * until recordPoints runs again.
   */
  public void setRadius(double newRadius) {
    myRadius = newRadius;
  }
  
  
 
  
  public double[] getFillColour() { return myFillColour; }
  
  public void setFillColour(double[] newFillColour) {
    myFillColour = newFillColour;
  }
  
  public double[] getLineColour() { return myLineColour; }
  
  public void setLineColour(double[] newLineColour) {
    myLineColour = newLineColour;
  }
  // the circle is approximated by 32 points
  public void recordPoints() {
    myPoints = new double[32 * 2];
    
    for (int i=0;i<32;i++) {
      // A step of pi/16 (11.25 degrees) gives 32 points over a full turn; at i=8 the angle is
      // pi/2, so the point is (0, myRadius).
      double arc = Math.PI / 16.0 * i;
      double x = myRadius * Math.cos(arc);
      double y = myRadius * Math.sin(arc);
      myPoints[i*2] = x;
      myPoints[i*2+1] = y;
    }
  }
  
  public double[] getPoints() {
    return myPoints;
  }
  
  
  /**
   * Only the fourth component of each non-null colour changes, so both arrays need at least four
   * entries.
   */
  public void setAlpha(double a) {
    if (myFillColour != null) {
      myFillColour[3] = a;
    }
    if (myLineColour != null) {
      myLineColour[3] = a;
    }
  }
  
  
  @Override
  public void drawSelf(GL2 gl) {
    
    if (myFillColour != null) {
      gl.glPolygonMode(GL2.GL_FRONT_AND_BACK, GL2.GL_FILL);
      gl.glBegin(GL2.GL_POLYGON);  
    
      gl.glColor4dv(myFillColour, 0);
      //the first point is added again at the end to close the outline
      for (int i=0;i<=32;i++) {
        double arc = Math.PI / 16.0 * i;
        double x = myRadius * Math.cos(arc);
        double y = myRadius * Math.sin(arc);    
        gl.glVertex2d(x, y);
      }
    
      gl.glEnd();
    }  
    
    if (myLineColour != null) {
      // The outline runs the same 0..32 loop, so its last vertex lands back on (myRadius, 0).
      gl.glBegin(GL2.GL_LINE_STRIP);
      gl.glColor4dv(myLineColour, 0);
    
      for (int i=0;i<=32;i++) {
        double arc = Math.PI / 16.0 * i;
        double x = myRadius * Math.cos(arc);
        double y = myRadius * Math.sin(arc);    
        gl.glVertex2d(x, y);
      }
    
      gl.glEnd();
    }

  }
 
  @Override
  public String toString() {
    // -1 marks a missing colour. Each channel is scaled to 0..255 by truncation, so 0.9568 becomes
    // 243.
    int[] fColor = {-1, -1, -1};
    int[] lColor = {-1, -1, -1};
    for (int i=0;i<3;i++) {
      //alpha is not part of the output
      if (myFillColour != null) {
        fColor[i] = (int) (myFillColour[i] * 255);
      }
      if (myLineColour != null) {
        lColor[i] = (int) (myLineColour[i] * 255);
      }      
    }
    return String.format("Circle: FilledColor:%d %d %d LineColor: %d %d %d", fColor[0], fColor[1], fColor[2]
                                                                           , lColor[0], lColor[1], lColor[2]);
  }
  
}
