package Peldedex;

public class LineCollisionHelper implements CollisionHelper {

	private static final double COLLISION_THRESHOLD = 0.01;
	
	private LineGameObject lgo = null;
	private double[] point;

	double glX1;
	double glY1;
	double glX2;
	double glY2;

	public LineCollisionHelper(LineGameObject lgo, double[] p) {
		this.lgo = lgo;
		this.point = p;
	}

	public void getGlobalPoints() {
		double[] pts = lgo.getPoints();
		double[] pt1 = new double[] {pts[0], pts[1]};
		double[] pt2 = new double[] {pts[2], pts[3]};

		double[] pls1 = lgo.getPointPosition(pt1);
		double[] pls2 = lgo.getPointPosition(pt2);

		glX1 = pls1[0];
		glY1 = pls1[1];
		glX2 = pls2[0];
		glY2 = pls2[1];
	}

	public boolean isCollided() {

		getGlobalPoints();
		// x is where the segment's line crosses the point's y. A horizontal segment divides by
		// zero here and gives infinity or NaN, so it never registers a hit.
		double x = glX2 - (glY2 - point[1]) * (glX2 - glX1) / (glY2 - glY1);

		// A hit needs that crossing within the segment's x-span, the point within its y-span (which
		// a vertical segment's x-span alone never checks) and within 0.01 of the point horizontally.
		if ((Math.min(glX1, glX2) <= x) && (x <= Math.max(glX1, glX2))
				&& (Math.min(glY1, glY2) <= point[1]) && (point[1] <= Math.max(glY1, glY2))
				&& (Math.abs(point[0] - x) <= COLLISION_THRESHOLD)) {

			return true;
		}

		return false;
	}
}
