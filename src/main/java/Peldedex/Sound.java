/*
 * Plays one of three sound clips, loaded once per instance, chosen by an integer code; each play
 * call starts a new thread to play the clip, so the caller returns without waiting on audio.
 */
package Peldedex;

import java.applet.Applet;
import java.applet.AudioClip;

public class Sound {
	public static final int Hit=0;
	public static final int Miss=1;
	public static final int Wrong=2;
	
	private final AudioClip hit=Applet.newAudioClip(this.getClass().getResource("hit.wav"));
	private final AudioClip miss=Applet.newAudioClip(this.getClass().getResource("miss.wav"));
	private final AudioClip wrong=Applet.newAudioClip(this.getClass().getResource("wrong.wav"));
	

	public synchronized void play(final int type) {
		try{
			new Thread()
				{
					public void run() {					
						// Codes other than Hit, Miss and Wrong match no case and play nothing.
						switch(type) {
							case Hit:
								hit.play();
								break;
							case Miss:
								miss.play();
								break;
							case Wrong:
								wrong.play();
								break;
						}				
						
					}
				}.start();
		}
		catch(Exception e){
		 e.printStackTrace();
		}
	}
}
