/*
 * Reports how far the original-audio player has played, in whole seconds, or returns null when no
 * such player exists or the object cannot be created.
 */
package ie.alletro.recordAudio.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class GetProgress implements FREFunction {

	@Override
	public FREObject call(FREContext fc, FREObject[] fo) {

		FREObject progress = null;
		if (Variables.mPlayer2 != null) {
			// Whole seconds of the current playback position
			float num = Variables.mPlayer2.getCurrentPosition()/1000;
			try {
				// getCurrentPosition gives milliseconds and the division is on ints, so 2750 ms
				// becomes 2 before the conversion to 2.0.
				progress = FREObject.newObject(num);
			} catch (FREWrongThreadException e) {
				Log.e("RECORD_AUDIO", e.getMessage());
				e.printStackTrace();
			}
		}
		return progress;
		
	}

}
