/*
 * Instruction screen. Each draw writes seven teal lines of 24-point Times Roman bitmap text at
 * fixed raster positions, then a yellow prompt near the bottom.
 */
package Peldedex;

import com.jogamp.opengl.util.gl2.GLUT;

import javax.media.opengl.GL2;

public class GOIntro extends GameObject {  
  
  
  
  public GOIntro() {
    super(ROOT);
  }
    

  
  /**
   * The text is redrawn each frame and nothing here reacts to input.
   */
  public void drawSelf(GL2 gl) {
    GLUT glut = new GLUT();
    
    
    gl.glColor3f(0, 0.6f, 0.6f);
    // Raster positions go through the current projection and modelview, so they are in world units
    // and follow the camera transform.
    gl.glRasterPos2f(-4, 4.5f);
    glut.glutBitmapString(GLUT.BITMAP_TIMES_ROMAN_24, "Notes will come from right to left on both UPPER and LOWER belts!");
    gl.glRasterPos2f(-5, 4f);
    glut.glutBitmapString(GLUT.BITMAP_TIMES_ROMAN_24, "When it hits ->   Press mouse   LEFT:triangle   MID:circle   RIGHT:square");
    gl.glRasterPos2f(-4, 3.5f);
    glut.glutBitmapString(GLUT.BITMAP_TIMES_ROMAN_24, "Turn your wheel ANTICLOCKWISE for notes on UPPER belt");
    gl.glRasterPos2f(-4, -3.5f);
    glut.glutBitmapString(GLUT.BITMAP_TIMES_ROMAN_24, "Turn your wheel CLOCKWISE for notes on LOWER belt");    
    gl.glRasterPos2f(-4, 0.5f);
    glut.glutBitmapString(GLUT.BITMAP_TIMES_ROMAN_24, "You can only catch notes when the wheel is at full speed");  
    gl.glRasterPos2f(-4, 0);
    glut.glutBitmapString(GLUT.BITMAP_TIMES_ROMAN_24, "when white lines attach to     this     square");    
    gl.glRasterPos2f(-4, -2.5f);
    glut.glutBitmapString(GLUT.BITMAP_TIMES_ROMAN_24, "Use your MOUSEWHEEL to change the rotating direction");
    gl.glColor3f(0.6f, 0.6f, 0.0f);
    gl.glRasterPos2f(-3, -4f);
    glut.glutBitmapString(GLUT.BITMAP_TIMES_ROMAN_24, "Press Any Mouse Button To Continue");
  }  
  
  
}
