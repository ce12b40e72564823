/*
 * Interface for a yes/no collision test, such as a point inside a circle.
 */
package Peldedex;

public interface CollisionHelper {
  boolean isCollided();
}
