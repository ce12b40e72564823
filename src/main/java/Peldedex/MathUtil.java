package Peldedex;

/****************************************************
 * MathUtil class:
 * 3x3 homogeneous matrices for the 2-D transforms of
 * the scene graph. Angles are in degrees, as draw()
 * hands them to glRotated.
 ***************************************************/
public class MathUtil {

	/**
	 * Brings any angle into [-180, 180).
	 */
	public static double normaliseAngle(double angle) {
		return ((angle + 180) % 360 + 360) % 360 - 180;
	}

	public static double[][] translationMatrix(double[] v) {
		return new double[][] { { 1, 0, v[0] }, { 0, 1, v[1] }, { 0, 0, 1 } };
	}

	public static double[][] rotationMatrix(double angle) {
		double c = Math.cos(Math.toRadians(angle));
		double s = Math.sin(Math.toRadians(angle));
		return new double[][] { { c, -s, 0 }, { s, c, 0 }, { 0, 0, 1 } };
	}

	public static double[][] scaleMatrix(double scale) {
		return new double[][] { { scale, 0, 0 }, { 0, scale, 0 }, { 0, 0, 1 } };
	}

	public static double[][] multiply(double[][] a, double[][] b) {
		double[][] m = new double[3][3];
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				for (int k = 0; k < 3; k++) {
					m[i][j] += a[i][k] * b[k][j];
				}
			}
		}
		return m;
	}

	public static double[] multiply(double[][] a, double[] v) {
		double[] u = new double[3];
		for (int i = 0; i < 3; i++) {
			for (int k = 0; k < 3; k++) {
				u[i] += a[i][k] * v[k];
			}
		}
		return u;
	}

}
