/*
 * Judges a mouse press against the notes on one belt.
 */
package Peldedex;

import java.util.List;

public class GSCollision {
  private int head;
  
  
  /**
   * The upper belt needs a negative rotation (ROTATE_ANTICLOCKWISE, -1) for a hit; the lower belt
   * needs a positive one.
   */
  public GSCollision(boolean isUpperBelt) {
    if (isUpperBelt) {
      head = -1;
    } else {
      head = 1;
    }
  }
  
  /**
   * Notes are checked in list order, and only the first object outlined in exactly Colour.note
   * decides the result. A matching shape with the right rotation sign destroys that note and
   * returns 1, any other press returns -1, and no such note returns 0.
   */
  public int analyse(List<GameObject> notes, int shape, int rotation) {
    for (GameObject go: notes) {
      if (go instanceof PolygonalGameObject) {
        PolygonalGameObject pgo = (PolygonalGameObject) go;
        
        if (pgo.getLineColour() == Colour.note) {
          //triangle
          if ((pgo.getFillColour() == Colour.blue) && 
              (shape == Shape.TRIANGLE) && (rotation * head > 0)) {
                go.destroy();
                return 1;
              }
          //square
          if ((pgo.getFillColour() == Colour.red) && 
              (shape == Shape.SQUARE) && (rotation * head > 0)) {
                go.destroy();
                return 1;
          }
          return -1;//hit the wrong shape
        }
      } else if (go instanceof CircularGameObject) {
        CircularGameObject cgo = (CircularGameObject) go;
        
        if (cgo.getLineColour() == Colour.note) {
          if ((cgo.getFillColour() == Colour.orange) && 
              (shape == Shape.CIRCLE) && (rotation * head > 0)) {
                go.destroy();
                return 1;
              }
          return -1;
        }
      }
      
    }
    return 0;
  }
}
