package Peldedex;

public class GONote extends GameObject {
  protected GameObject noteIcon;
  
  
  
  public GONote(int noteType) {
    super(ROOT);
    
    // Types 0 triangle, 1 circle, 2 square; any other value leaves noteIcon null. The Colour.note
    // outline is what GSCollision uses to recognise a note.
    switch (noteType) {
      case 0: //triangle;
        double[] triangle = {-0.4,-0.4,0,0.4,0.4,-0.4};
 
        noteIcon = new PolygonalGameObject(this, triangle, Colour.blue, Colour.note);
        break;
      case 2: //square;
        double[] squar = {-0.3,-0.3,0.3,-0.3,0.3,0.3,-0.3,0.3};
     
        noteIcon = new PolygonalGameObject(this, squar, Colour.red, Colour.note);
        break;
      case 1:
        
        noteIcon = new CircularGameObject(this, 0.36, Colour.orange, Colour.note);
        break;
    }
  }
  
  
}
