package Peldedex;

import javax.media.opengl.GL2;
import javax.media.opengl.glu.GLU;

public class Camera extends GameObject {
  
  private float[] myBackground = new float[4]; 

  
 
  public Camera(GameObject parent) {
    super(parent);
  }
  
  
  public Camera() {
    this(ROOT);
  }  
  
  
  /**
   * Returns the held array itself, so writing into it changes the clear colour used by the next
   * setView.
   */
  public float[] getBackground() { return myBackground; }
   
  /**
   * Stores the reference without copying; setView reads entries 0 to 3, so the array needs four
   * RGBA entries.
   */
  public void setBackground(float[] newBackground) {
    myBackground = newBackground;
  }
  
  public void setView(GL2 gl) {
    gl.glClearColor(myBackground[0], myBackground[1], myBackground[2], myBackground[3]);
    gl.glClear(GL2.GL_COLOR_BUFFER_BIT);
    gl.glMatrixMode(GL2.GL_MODELVIEW);
    gl.glLoadIdentity();
    
    // The view matrix is the inverse of the camera's global transform: reciprocal scale, negated
    // angle and negated position. They are applied in reverse order, so the world is first moved,
    // then turned, then scaled.
    double s = 1/getGlobalScale();
    double r = -getGlobalRotation();
    double x = -getGlobalPosition()[0];
    double y = -getGlobalPosition()[1];
    
    //the transform is SRT
    gl.glScaled(s, s, 1);
    gl.glRotated(r, 0, 0, 1);
    gl.glTranslated(x, y, 0);
    
  }
  /**
   * called to reshape the camera view when the resolution of the window changed
   * @param gl the gl that do the draw
   * @param x no use
   * @param y no use
   * @param width the real word span from left to right
   * @param height the real word span from bottom to top 
   */
  public void reshape(GL2 gl, int x, int y, int width, int height) {
    gl.glMatrixMode(GL2.GL_PROJECTION);
    gl.glLoadIdentity();
    
    //calculate the frustum span value we need
    double l, r, b, t;//l, r, b and t indicate the real frustum value of left, right, bottom and top(in math y axis) respectively
    // The shorter side always spans -1..1. For example, 800x600 gives l=-1.333, r=1.333, b=-1,
    // t=1, which keeps world units square.
    if (width > height) {//width is longer, height needs to be scaled
      double scale = 1.0 * width / height;
      l = -scale;
      r = scale;
      b = -1;
      t = 1;
    } else {//height is longer, width needs to be scaled
      double scale = 1.0 * height / width;
      l = -1;
      r = 1;
      b = -scale;
      t = scale;
    }
    new GLU().gluOrtho2D(l, r, b, t);
  }  

}
