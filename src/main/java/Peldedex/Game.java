/*
 * Opens a JOGL window in which an FPSAnimator drives a GLJPanel, drawn by a GameEngine through a
 * camera at scale 5, and scores each mouse press as a hit, a miss or a wrong input. Every press
 * asks the engine which objects lie under the confirm points of two judges, one moved 4.2 up and
 * one 4.2 down, and passes each hit list to its own collision analyser. The analysers' signals set
 * score, combo and the sound played. main does not start the animator; the first press removes the
 * intro and starts it. All game state lives in static fields shared by main and the listener.
 */
package Peldedex;

import com.jogamp.opengl.util.FPSAnimator;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.media.opengl.GLCapabilities;
import javax.media.opengl.GLProfile;
import javax.media.opengl.awt.GLJPanel;
import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class Game extends MouseAdapter {

	/**
	 * Stays false until the first press, so the intro teardown and animator start in mousePressed
	 * happen once.
	 */
	static boolean start;
	static int score;
	static int combo;
	static GOScoreBoard gosb = new GOScoreBoard();
	
	static FPSAnimator animator;
	static GameEngine engine;
	
	static GOController controller = new GOController();
	static GOJudge judgeU = new GOJudge();
	static GOJudge judgeD = new GOJudge();
	static GOIntro intro = new GOIntro();
	//Test framework
	
	static GSNoteGenerator gong;
	static GSCollision gscU;
	static GSCollision gscD;
	static Sound sEffect = new Sound();
	
	public static void createTestObjects() {
		
		judgeU.translate(0, 4.2);
		judgeD.translate(0, -4.2);
		gong = new GSNoteGenerator(judgeU, judgeD, Setting.TRIANGLE, Setting.SQUARE, Setting.CIRCLE, Setting.VOID);
		gscU = new GSCollision(true);
		gscD = new GSCollision(false);
		gosb.translate(0, 3);
		
		
		// The score begins at 2, not 0.
		score = 2;
		start = false;
		
	}
	
	
	public static void main(String[] args){
		
		GLProfile glp = GLProfile.getDefault();
		GLCapabilities glc = new GLCapabilities(glp);
		GLJPanel canvas = new GLJPanel(glc);

		Camera cam = new Camera(GameObject.ROOT);
		cam.setScale(5);
		
		createTestObjects();
		
		engine = new GameEngine(cam);
		canvas.addGLEventListener(engine);
		canvas.addMouseListener(Mouse.theMouse);
		canvas.addMouseMotionListener(Mouse.theMouse);
		canvas.addMouseWheelListener(Mouse.theMouse);

		// A second mouse listener beside Mouse.theMouse, so presses reach both the shared mouse
		// tracker and the scoring in mousePressed.
		canvas.addMouseListener(new Game());
		
		animator = new FPSAnimator(Setting.FPS);
		animator.add(canvas);
		
		final JFrame frame = new JFrame("Peldedex");
		frame.add(canvas);
		frame.setSize(800, 800);
		frame.setVisible(true);
		frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);

	}
	
	public void mousePressed(MouseEvent e) {
		
		double[] pointU = judgeU.getConfirmPoint();
		double[] pointD = judgeD.getConfirmPoint();
		
		// AWT numbers buttons from 1, so subtracting 1 gives 0, 1 and 2 for the first three
		// buttons.
		int sigU = gscU.analyse(engine.collision(pointU), e.getButton() - 1, controller.getRotateDirection());
		int sigD = gscD.analyse(engine.collision(pointD), e.getButton() - 1, controller.getRotateDirection());
		
		
		// Either side returning 1 counts as a hit; both returning 0 is a miss; any other pair
		// falls through to the wrong-input branch.
		if(sigU == 1 || sigD == 1) {
			
			score += 6;
			combo += 1;
			
			sEffect.play(Sound.Hit);
			
		} else if (sigU == 0 && sigD == 0) {
			
			// The penalty grows with the combo being broken: with a combo of 3, three times
			// PENALTY_MISS is added; with no combo, a single PENALTY_MISS.
			score += combo > 0 ? Setting.PENALTY_MISS * combo : Setting.PENALTY_MISS;
			combo = 0;
			
			sEffect.play(Sound.Miss);
			
			
		} else {
			
			// Scaled by the broken combo in the same way as a miss, using PENALTY_WRONG.
			score += combo > 0 ? Setting.PENALTY_WRONG * combo : Setting.PENALTY_WRONG;
			combo = 0;
			
			sEffect.play(Sound.Wrong);
			
		}
		
		
		gosb.setScore(score);
		gosb.setCombo(combo);
		
		// The first press is scored like any other before the animation begins.
		if (!start) {
			
			intro.destroy();
			animator.start();
			start = true;
			
		}
	
	}
	
}
