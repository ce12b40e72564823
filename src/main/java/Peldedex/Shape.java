/*
 * Integer codes for the three shape kinds, numbered from zero.
 */
package Peldedex;

public class Shape {
	public  static final int TRIANGLE=0;
	public static final int CIRCLE=1;
	public static final int SQUARE=2;
}
