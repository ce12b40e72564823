/*
 * Builds one note lane: a 10-by-1 box with no colours until setBoxVisibility is called, a belt
 * line inside it that slides left by BeltSpeed on each draw, and seven vertical grey lines at x=-3
 * that form the hit marker. addNote makes each note a child of the belt, so notes move with it,
 * and getNotes returns them for hit checks. A mouse press records the shape and brightens the
 * marker for 30 frames. BeltSpeed and FrameCap are static, so each new instance resets the values
 * all instances share.
 */
package Peldedex;

import java.util.List;

import javax.media.opengl.GL2;

public class GOJudge extends GameObject {
  private static double BeltSpeed;
  private static double FrameCap;
  private int pressedShape;
  private int fade;
  private int frame;
  private PolygonalGameObject box;
  private LineGameObject belt;
  private LineGameObject[] llist = new LineGameObject[7];
  
  public GOJudge() {
    super(ROOT);
    pressedShape = -1;
    fade = 0;
    frame = 0;
    
    BeltSpeed = 1/16.0;
    // FrameCap is 2/(1/16)*10 = 320, so frame counts 1..319 and then wraps to 0.
    FrameCap = 2 / BeltSpeed * 10;
    
    double[] boxPoints = {5,-0.5,5,0.5,-5,0.5,-5,-0.5};
    box = new PolygonalGameObject(this, boxPoints, null, null);
    
    double[] beltColour = {1,0,0,1};
    belt = new LineGameObject(box, 0, 0, 5, 0, beltColour);
    
    for (int i=-3;i<4;i++) {
      // The centre line (i=0) is brightest at 0.4 and the lines fade to 0 at i=+-3.
      double colorF = (1-(Math.abs(i)/3.0)) * 0.4;
      double[] lineColour = {colorF, colorF, colorF, 1};  
      llist[i+3] = new LineGameObject(box, i*0.01, -0.5, i*0.01, 0.5, lineColour);
      llist[i+3].translate(-3, 0);
    }
  }
  
  public double[] getConfirmPoint() {
    // The middle marker line, i=0 at index 3, sits at x=-3 in box space; its global position is
    // the point notes are judged against.
    return (llist[3].getGlobalPosition());
  }
  
  public void drawSelf(GL2 gl) {
    update();
  }
  
  private void update() {
    updateFrame();
    updateColour();
    updateAnimation();
  }
  
  
  private void updateFrame() {
    if (++frame >= FrameCap) {
      frame = 0;
    }
  }
  
  private void updateColour() {
    int count = 30;
     
    // Only one button counts per frame, checked left first, and a new press restarts the 30-frame
    // fade.
    if (Mouse.theMouse.wasPressed(1)) {
      pressedShape = Shape.TRIANGLE;
      fade = count;
    } else if (Mouse.theMouse.wasPressed(2)) {
      pressedShape = Shape.CIRCLE;
      fade = count;
    } else if (Mouse.theMouse.wasPressed(3)) {
      pressedShape = Shape.SQUARE;
      fade = count;
    }
    
    // bright runs 1, 29/30, down to 0, so a press lifts the centre line from 0.4 to 1.0 and it
    // then dims back.
    double bright = (fade == 0) ? 0 : 1/(double)count * fade--;
    
    for (int i=-3;i<4;i++) {
      double colorI = (1 - (Math.abs(i)/3.0)) * (0.4 + 0.6*bright);
      double[] lineColour = {colorI, colorI, colorI, 1};  
      llist[i+3].setLineColour(lineColour);
    }    
    
    
  }
  
  private void updateAnimation() {
    belt.translate(-BeltSpeed,0);
  }
  
  public void addNote(GONote gn) {
    double[] beltPoint = getGlobalPosition();
    // The note is placed 5 units right of this object's global position, at the belt's far end,
    // and then attached to the belt.
    gn.translate(beltPoint[0]+5, beltPoint[1]);
    gn.setParent(belt);
  }  
  
  public List<GameObject> getNotes() {
    return (belt.getChildren());
  }
  
  public int getPressedShape() {
    return pressedShape;
  }
  
  public void setBoxVisibility(boolean visible) {
    if (visible) {
      box.setLineColour(Colour.white);
    } else {
      box.setLineColour(Colour.black);
    }

  }
}
