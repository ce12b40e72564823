package Peldedex;

/*COntolling the difficulty and the scores*/
public class Setting {
	/*the deffculty of the game*/
	public static final int DIFFICULTY=3;
	
	/*The base rhythm of the game.
	  The unit is Beat per minute.
	  
	  */
	public static final int BPM=45;
	
	/**
	 * The "60." forces double division; 45/60 in ints would give 0. Here 0.75.
	 */
	public static final double BPS=BPM/60.;
	/*set the fps for the game*/
	public static final int FPS=60;
	
	/**
	 * 0.75 / 60 = 0.0125 beats per frame.
	 */
	public static final double BPF=BPS/FPS;
	
	/*Score for the hit*/
	public static final int AWARD=2;
	/*PENATLY FOR WRONG SHAPE*/
	public static final int PENALTY_WRONG=-5;
	/*PENALTY FOR MISSING A SHAPE*/
	public static final int PENALTY_MISS=-2;
	

	public static final int TRIANGLE=20;
	public static final int CIRCLE=30;
	public static final int SQUARE=20;
	public static final int VOID=30;
}
