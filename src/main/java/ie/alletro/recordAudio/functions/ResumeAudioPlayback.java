/*
 * Restarts the original-audio player from where it was paused; with no player the call does
 * nothing and returns null.
 */
package ie.alletro.recordAudio.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

// Resume audio playback

public class ResumeAudioPlayback implements FREFunction {

	public FREObject call(FREContext fc, FREObject[] fo) {

		if (Variables.mPlayer2 != null) {
			Variables.mPlayer2.start();
		}

        return null;

	}
	
}
