/*
 * Pauses the original-audio player only when it exists and is playing, leaving it allocated so
 * ResumeAudioPlayback can start it again.
 */
package ie.alletro.recordAudio.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

// Pause audio playback

public class PauseAudioPlayback implements FREFunction {

	@Override
	public FREObject call(FREContext fc, FREObject[] fo) {
		
		if (Variables.mPlayer2 != null) {
			if (Variables.mPlayer2.isPlaying()) {
				Variables.mPlayer2.pause();
			}
		}

        return null;

	}
	
}
