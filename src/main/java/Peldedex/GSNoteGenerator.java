package Peldedex;

import javax.media.opengl.GL2;

public class GSNoteGenerator extends GameObject {
  private GOJudge gu;
  private GOJudge gd;
  private int frame;
  private double triangle;
  private double square;
  private double circle;
  private boolean mutexU;
  private boolean mutexD;
  
  public GSNoteGenerator(GOJudge gu, GOJudge gd, int triangleWeight, int squareWeight, int circleWeight, int emptyWeight) {
    super(ROOT);
    this.gu = gu;
    this.gd = gd;
    mutexU = false;
    mutexD = true;
    frame = 0;
    int sum = triangleWeight + squareWeight + circleWeight + emptyWeight;
    // Thresholds are cumulative. For weights 1,1,1,1 they are 0.25, 0.5 and 0.75, and a rand of
    // 0.75 or more spawns nothing, so emptyWeight is the weight of an empty slot. A zero sum gives
    // NaN thresholds and no notes.
    triangle = 1.0 * triangleWeight / sum;
    square = 1.0 * squareWeight / sum + triangle;
    circle = 1.0 * circleWeight / sum + square;  
  }
  
  public void drawSelf(GL2 gl) {
    double rand = Math.random();
    
    //evaluated as (frame % 80) * 2: the upper belt gets a note every 80 frames,
    //the lower belt 40 frames after it
    if (++frame % 80.0 * 2.0  == 0) {
      // A belt only spawns when the other belt's last slot stayed empty, so notes never come back
      // to back on both belts.
      mutexU = true;
      if (rand < triangle && !mutexD) {
        gu.addNote(new GONote(Shape.TRIANGLE));
      } else if (rand < square && !mutexD) {
        gu.addNote(new GONote(Shape.SQUARE));
      } else if (rand < circle && !mutexD) {
        gu.addNote(new GONote(Shape.CIRCLE));
      } else {
        mutexU = false;
      }
      frame = 0;
    } else if (frame % 80.0 * 2.0 == 80.0) {
      mutexD = true;
      if (rand < triangle && !mutexU) {
        gd.addNote(new GONote(Shape.TRIANGLE));
      } else if (rand < square && !mutexU) {
        gd.addNote(new GONote(Shape.SQUARE));
      } else if (rand < circle && !mutexU) {
        gd.addNote(new GONote(Shape.CIRCLE));
      } else {
        mutexD = false;
      }
    }

    
  }
}
