/*
 * Starts capturing microphone audio into the file path set by PrepareRecording, releasing any
 * earlier recorder first. If prepare fails, the recorder is released and cleared and the call
 * returns without recording. Otherwise the recorder stays in Variables until StopRecording stops
 * and releases it.
 */
package ie.alletro.recordAudio.functions;

import android.media.MediaRecorder;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.io.IOException;

public class StartRecording implements FREFunction {

	@Override
	public FREObject call(FREContext fc, FREObject[] fo) {

		Log.i("RECORD_AUDIO", "start recording");
		
		// A recorder left from an earlier start is released, so it frees the microphone.
		if (Variables.mRecorder != null) {
			Variables.mRecorder.release();
		}
		Variables.mRecorder = new MediaRecorder();
		// The setters follow the order MediaRecorder requires: source before output format, and
		// format before output file and encoder.
		Variables.mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        Variables.mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        Variables.mRecorder.setOutputFile(Variables.mFolderName + Variables.mFileName);
        Variables.mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        
        Log.i("RECORD_AUDIO", "File: " + Variables.mFolderName + Variables.mFileName);
        
        try {
            Variables.mRecorder.prepare();
        } catch (IOException e) {
        	Log.e("RECORD_AUDIO", "prepare recording failed");
        	Log.e("RECORD_AUDIO", e.toString());
        	// An unprepared recorder cannot start, so it is released instead.
        	Variables.mRecorder.release();
        	Variables.mRecorder = null;
        	return null;
        }

        Variables.mRecorder.start();
            
        return null;
	}
	
}
