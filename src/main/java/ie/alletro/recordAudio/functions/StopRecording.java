package ie.alletro.recordAudio.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Stops recording and releases both players, skipping each one that is null.
 */
public class StopRecording implements FREFunction {

	@Override
	public FREObject call(FREContext fc, FREObject[] fo) {

		Log.i("RECORD_AUDIO", "stop recording");
		
		if (Variables.mRecorder != null) {
			Log.i("RECORD_AUDIO", "stop recorder");
		
			// stop() finishes the recording before its resources are released. It fails when no
			// audio was captured yet, and the recorder is released all the same.
			try {
				Variables.mRecorder.stop();
			} catch (RuntimeException e) {
				Log.e("RECORD_AUDIO", "stop recording failed");
				Log.e("RECORD_AUDIO", e.toString());
			}
			Variables.mRecorder.release();
			Variables.mRecorder = null;
			
		}
		
		if (Variables.mPlayer != null) {
			Log.i("RECORD_AUDIO", "stop player");
			// Releasing a player here sends no finished event.
			Variables.mPlayer.release();
			Variables.mPlayer = null;
		}
		
		if (Variables.mPlayer2 != null) {
			Log.i("RECORD_AUDIO", "stop player 2");
			Variables.mPlayer2.release();
			Variables.mPlayer2 = null;
		}
        
		return null;
	}
	
}
