/*
 * Creates a note as a root object with one icon child whose shape and fill match the type: a blue
 * triangle, red square or orange circle, each outlined in Colour.note. An unknown type leaves
 * noteIcon null.
 */
package Peldedex;

public class GONote extends GameObject {
  protected GameObject noteIcon;
  
  
  
  public GONote(int noteType) {
    super(ROOT);
    
    switch (noteType) {
      case Shape.TRIANGLE:
        double[] triangle = {-0.4,-0.4,0,0.4,0.4,-0.4};
 
        noteIcon = new PolygonalGameObject(this, triangle, Colour.blue, Colour.note);
        break;
      case Shape.SQUARE:
        double[] square = {-0.3,-0.3,0.3,-0.3,0.3,0.3,-0.3,0.3};
     
        noteIcon = new PolygonalGameObject(this, square, Colour.red, Colour.note);
        break;
      case Shape.CIRCLE:
        
        noteIcon = new CircularGameObject(this, 0.36, Colour.orange, Colour.note);
        break;
    }
  }
  
  
}
