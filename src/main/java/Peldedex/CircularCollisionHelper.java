package Peldedex;

/**
 * Tests whether the fixed point lies inside the circle's current global extent.
 */
public class CircularCollisionHelper implements CollisionHelper {
  private CircularGameObject cgo = null;
  private double[] point;
  private double[] centre;
  
  
  public CircularCollisionHelper(CircularGameObject cgo, double[] point) {
    this.cgo = cgo;
    // point is held by reference, so changes the caller makes to it are seen here.
    this.point = point;
  }
  
  public void getGlobalPoints() {
    centre = cgo.getGlobalPosition();
  }
  
  @Override
  public boolean isCollided() {
    // The centre is re-read on every call because the circle moves each frame.
    getGlobalPoints();
    
    double xDif = Math.abs(point[0] - centre[0]), yDif = Math.abs(point[1] - centre[1]);
    double magnitude = Math.sqrt(xDif*xDif + yDif*yDif);
    double radius = cgo.getRadius() * cgo.getGlobalScale();
    // The edge counts as a hit. The radius follows the global scale, so radius 0.5 at scale 0.6
    // gives 0.3.
    if (magnitude <= radius) {
      //collision detected
      return true;
    }
    
    return false;
  }
}
