/*
 * Shared RGBA arrays and integer IDs for the game's colours. GSCollision compares note colours
 * against these exact array instances, so notes must hold them rather than copies. The arrays stay
 * writable even though the fields are final.
 */
package Peldedex;

public class Colour {
  public static final double[] red = {0.9568, 0, 0, 1};
  public static final double[] orange = {0.9179, 0.3789, 0, 1};
  public static final double[] blue = {0, 255/255.0, 255/255.0, 1};
  public static final double[] white = {1, 1, 1, 1};
  public static final double[] black = {0, 0, 0, 1};
  
  /**
   * Outline colour that marks an object as a note.
   */
  public static final double[] note = {0.9, 0.9, 0.9, 1};
  public static final int redID = 0;
  public static final int OrangeID = 1;
  public static final int blueID = 2;
  public static final int whiteID = 3;
  public static final int blackID = 4;
  public static final int noteID = 5;
  
}
