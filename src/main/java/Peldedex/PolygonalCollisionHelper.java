/*
 * Tests whether a point lies inside a polygon by ray casting. The vertices are converted to world
 * coordinates, then a count is taken of the edges that a horizontal ray from the point toward +x
 * crosses; an odd count means inside.
 */
package Peldedex;

public class PolygonalCollisionHelper implements CollisionHelper {
	
	private PolygonalGameObject pgo = null;
	private double[] point;

	private double[] glX;
	private double[] glY;
	private int numVertex;
	
	public PolygonalCollisionHelper(PolygonalGameObject pgo, double[] p) {
		this.pgo = pgo;
		this.point = p;
	}
	
	public void getGlobalPoints() {
		double[] pts = pgo.getPoints();
		// Vertices are stored as x,y pairs, so a triangle's six numbers give three vertices.
		numVertex = pts.length / 2;
		
		glX = new double[numVertex];
		glY = new double[numVertex];
		
		for (int i = 0; i < numVertex; i++) {

			double[] pt = new double[] {pts[i * 2], pts[i * 2 + 1]};
			double[] pls = pgo.getPointPosition(pt);
			
			glX[i] = pls[0];
			glY[i] = pls[1];
			
		}
		
	}
	
	public boolean isCollided() {
		
		getGlobalPoints();
		int count = 0;
		
		for (int i = 0; i < numVertex; i++) {

			double x1 = glX[i];
			double y1 = glY[i];
			// The modulo joins the last vertex back to the first, closing the polygon.
			double x2 = glX[(i + 1) % numVertex];
			double y2 = glY[(i + 1) % numVertex];
			// The x at which the edge's line meets the horizontal through the point. For example,
			// edge (0,0)–(2,2) at y=1 gives 2 − 1·2/2 = 1.
			double x = x2 - (y2 - point[1]) * (x2 - x1) / (y2 - y1);
			// The lower y bound is strict and the upper inclusive, so a vertex shared by two edges
			// is counted once. A horizontal edge never passes both bounds, whatever its division
			// yields. Only crossings at or right of the point count.
			if ((Math.min(x1, x2) <= x) && (x <= Math.max(x1, x2))
					&& (Math.min(y1, y2) < point[1]) && (point[1] <= Math.max(y1, y2))
					&& (point[0] <= x)) {
				count++;
			}
		}
		
		// For example, a point inside a square crosses one edge, giving 1, which is odd; a point
		// outside gets 0 or 2.
		if (count % 2 == 1) {
			return true;
		}
		else
			return false;
	}
}
