/*
 * Sets the original-audio player's volume, with the same value for left and right; a failed read
 * uses 1.0, and with no player the argument is not read.
 */
package ie.alletro.recordAudio.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class SetVolume implements FREFunction {

	@Override
	public FREObject call(FREContext fc, FREObject[] fo) {
		
		if (Variables.mPlayer2 != null) {
			FREObject obj = fo[0];
			float vol = 1.0f;
			try {
				vol = (float) obj.getAsDouble();
			}
			catch(Exception e) {
				Log.d("RECORD_AUDIO", e.getMessage());
				e.printStackTrace();
			}
	        Variables.mPlayer2.setVolume(vol, vol);
		}

        return null;
		
	}
	
}
