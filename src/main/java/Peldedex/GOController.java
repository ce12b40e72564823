/*
 * Builds and animates a rotating controller: a red-outlined square with four arms, each carrying a
 * line, an orange circle and a blue triangle, plus a large circle outline around them all. On
 * every draw it reads Mouse.theMouse. A button press starts a 60-frame fill fade on the triangles,
 * circles or square, and each wheel turn moves animationFrame by 15 within -90..90. The controller
 * then spins by sin(animationFrame) degrees and swings its triangles toward +90 or -90.
 * getRotateDirection and getAccuracy expose the wheel extreme and the fade frames left.
 */
package Peldedex;

import javax.media.opengl.GL2;

public class GOController extends GameObject {
  
  public static final int ROTATE_CLOCKWISE = 1;
  public static final int ROTATE_IDLE = 0; 
  public static final int ROTATE_ANTICLOCKWISE = -1; 
  
  // fade counters of the three shapes (triangle, circle, square), each one has four pieces 
  private int triangleFill, circleFill, squareFill;
  //define the rotating angle of controller
  private double animationFrame;
  private PolygonalGameObject squ;
  private CircularGameObject track;
  private LineGameObject[] llist = new LineGameObject[4];
  private PolygonalGameObject[] plist = new PolygonalGameObject[4];
  private CircularGameObject[] clist = new CircularGameObject[4];
  
  
  
  public GOController() {
    super(ROOT);
    animationFrame = 0;
    triangleFill = 0;
    circleFill = 0;
    squareFill = 0;
    
    //square
    double[] quad = {1, 0, 0, 1, -1, 0, 0, -1};
    squ = new PolygonalGameObject(this, quad, null, Colour.red);
    squ.rotate(30);
    squ.scale(0.6);
    
    double[] cBlack = {0, 0, 0, 1};
    
    //line
    for (int i=0;i<4;i++) {
      // Each arm is a child of the square, so it inherits the square's rotation and scale;
      // rotating by i*90 spreads the four arms evenly.
      llist[i] = new LineGameObject(squ, 1, 0, 2, 0, cBlack);
      llist[i].rotate(i * 90);
    }
    
    //filled circle
    for (int i=0;i<4;i++) {
      clist[i] = new CircularGameObject(llist[i], 0.5, null, Colour.orange);
      // The circles are children of the arms, so translate(2,0) puts each one at the arm's far
      // end, x=2 in arm space.
      clist[i].translate(2, 0);
    }
    
    //triangle
    double[] triangle = {0,-1,1,0,0,1};
    
    for (int i=0;i<4;i++) {
      // Each triangle rides on its circle. It starts at rotation -90, the same limit drawSelf
      // swings toward for a negative angle.
      plist[i] = new PolygonalGameObject(clist[i], triangle, null, Colour.blue);
      
      plist[i].rotate(-90);
      plist[i].translate(3, 0);
      plist[i].scale(0.5);
    }
    
    double[] tColour = {1, 0, 0, 1};
    
    track = new CircularGameObject(squ, 3.5, null, tColour);
   
  }
  
  
  public void drawSelf(GL2 gl) {    
    update();

    
    // animationFrame is in degrees. 90 gives sin=1 and a 1-degree spin per frame, 30 gives 0.5,
    // and 0 stops the spin; the sign sets the direction.
    double angle = Math.sin(animationFrame/180.0 * Math.PI );
    rotate(angle);
    
    
    if (angle>0) {
      for (int i=0;i<4;i++) {
        // Triangles step 10 degrees per frame until they reach the limit. From -90 they reach 90
        // after 18 frames and then stop.
        if (plist[i].getRotation()<90) {
          plist[i].rotate(10);
        }
      }
    } else {
      for (int i=0;i<4;i++) {
        if (plist[i].getRotation()>-90) {
          plist[i].rotate(-10);
        }        
      }
    }
    
    
  }    
  
  private void update() {
    updateColour();
    updateAnimation();
  }
  
  private void updateColour() {
    if (Mouse.theMouse.wasPressed(1)) {
      // A press restarts its fade at 60 even while an earlier fade is still running.
      triangleFill = 60;
    }
    if (Mouse.theMouse.wasPressed(2)) {
      circleFill = 60;
    }     
    if (Mouse.theMouse.wasPressed(3)) {
      squareFill = 60;
    }    
    // The counter is read and then decremented, so brightness runs 1, 59/60, down to 1/60 over 60
    // frames and then stays 0. With 30 frames left it is 0.5.
    double a1 = triangleFill == 0 ? 0 : 1/60.0 * triangleFill--;
    double[] tcolour = {0, a1, a1, 1};
    double a2 = circleFill == 0 ? 0 : 1/60.0 * circleFill--;
    double[] cOrange = {0.9179 * a2, 0.3789 * a2, 0, 1};
    double a3 = squareFill == 0 ? 0 : 1/60.0 * squareFill--;
    double[] cRed = {0.9568 * a3, 0, 0, 1};
    
    
    // The track fades from red at 0 to green at +-90; at 45 the ratio is 0.5, giving (0.5, 0.5,
    // 0).
    double degree = Math.abs(animationFrame);
    double degRatio = degree / 90.0;
    double[] cGreen = {1-degRatio, degRatio, 0, 1};
    
    // Lines turn white only at exactly +-90 and are black at any other angle.
    degRatio = (degRatio == 1) ? 1 : 0;
    double[] cWhite = {degRatio, degRatio, degRatio, 1};
    
    for (int i=0;i<4;i++) {
      plist[i].setFillColour(tcolour);
      clist[i].setFillColour(cOrange);
      llist[i].setLineColour(cWhite);
    }
    
    squ.setFillColour(cRed);
    
    track.setLineColour(cGreen);
  }
  
  private void updateAnimation() {
    int direction = Mouse.theMouse.getRotation();
    double degree = 15;
    if (direction == ROTATE_ANTICLOCKWISE) {
      animationFrame += degree;
    } else if (direction == ROTATE_CLOCKWISE) {
      animationFrame -= degree;
    }
    // The clamp keeps animationFrame within -90..90; starting from 0 with 15-degree steps, six
    // turns reach either end.
    if (animationFrame > 90) {
      animationFrame = 90;
    } else if (animationFrame < -90) {
      animationFrame = -90;
    }
    
  }
  
  
  /**
   * Reports a direction only at a full extreme. +90, reached by anticlockwise turns, returns
   * ROTATE_ANTICLOCKWISE.
   */
  public int getRotateDirection() {
    if (animationFrame == 90) {
      return ROTATE_ANTICLOCKWISE; 
    } else if (animationFrame == -90) {
      return ROTATE_CLOCKWISE;
    } else {
      return ROTATE_IDLE;
    }
  }
  
  /**
   * Returns the fade frames left for the shape: at most 60, falling by one per draw, then 0.
   * Unknown types give 0.
   */
  public int getAccuracy(int type) {
    switch (type) {
      case Shape.TRIANGLE:
        return triangleFill;
      case Shape.CIRCLE:
        return circleFill;
      case Shape.SQUARE:
        return squareFill;
      default: return 0;
    }

  }
  
}
