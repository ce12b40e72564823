/*
 * Shows the current and best score and combo as bitmap text: current values in white at y=0 and
 * bests in yellow half a unit below. Each setter stores its value and raises the matching best
 * when the new value is higher, so bests only grow and survive a reset to zero.
 */
package Peldedex;

import com.jogamp.opengl.util.gl2.GLUT;

import javax.media.opengl.GL2;

public class GOScoreBoard extends GameObject {
  private int score;
  private int combo;
  private int highestS;
  private int highestC;
  
  public GOScoreBoard() {
    super(ROOT);
    score = 0;
    combo = 0;
    highestS = score;
    highestC = combo;
   
  }
  
  public void drawSelf(GL2 gl) {
    
    GLUT glut = new GLUT();
    
    String scoreS = "Score: " + Integer.toString(score);
    String comboS = "Combo: " + Integer.toString(combo);    
    String high1 = "HScore: " + Integer.toString(highestS); 
    String high2 = "HCombo: " + Integer.toString(highestC);
    
    gl.glColor3f(1, 1, 1);
    gl.glRasterPos2f(-4, 0);
    glut.glutBitmapString(GLUT.BITMAP_TIMES_ROMAN_24, scoreS);
    gl.glRasterPos2f(3, 0);
    glut.glutBitmapString(GLUT.BITMAP_TIMES_ROMAN_24, comboS);   
    
    gl.glColor3f(1, 1, 0);
    gl.glRasterPos2f(-4, -0.5f);
    glut.glutBitmapString(GLUT.BITMAP_TIMES_ROMAN_24, high1);
    gl.glRasterPos2f(3, -0.5f);
    glut.glutBitmapString(GLUT.BITMAP_TIMES_ROMAN_24, high2);
    
    
    
  }

  public void setScore(int s) {
    score = s;
    highestS = Math.max(s, highestS);
  }
  
  public void setCombo(int c) {
    combo = c;
    highestC = Math.max(c, highestC);
  }  
  
  
}
