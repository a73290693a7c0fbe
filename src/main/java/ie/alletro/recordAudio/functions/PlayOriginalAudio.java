/*
 * Plays a .3gp file through the second shared player, which GetProgress, PauseAudioPlayback,
 * ResumeAudioPlayback and SetVolume also act on. Unlike PlayAudio it takes no pitch and replaces
 * any existing player on every call, stopping and releasing it first. The prepared listener sets
 * looping, attaches a loudness boost and starts playback; completion or a failed load releases the
 * player, clears the slot and sends ORIGINAL_AUDIO_FINISHED_PLAYING.
 */
package ie.alletro.recordAudio.functions;

import android.media.MediaPlayer;
import android.media.audiofx.LoudnessEnhancer;
import android.os.Build;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.io.IOException;

// Play original audio

public class PlayOriginalAudio implements FREFunction {

	private FREContext myContext;
	private boolean loop;
	
	@Override
	public FREObject call(FREContext fc, FREObject[] fo) {
		
		Log.i("RECORD_AUDIO", "play audio");

		myContext = fc;
		
		FREObject obj1 = fo[0];
		String resourceName = "";
		try {
			resourceName = obj1.getAsString();
		}
		catch(Exception e) {
			Log.d("RECORD_AUDIO", e.getMessage());
			e.printStackTrace();
		}
		
		// The second argument is the loop flag; a failed read leaves looping off.
		FREObject obj2 = fo[1];
		loop = false;
		try {
			loop = obj2.getAsBool();
		}
		catch(Exception e) {
			Log.d("RECORD_AUDIO", e.getMessage());
			e.printStackTrace();
		}
		
		FREObject obj3 = fo[2];
		String relPath = "";
		try {
			relPath = obj3.getAsString();
		}
		catch(Exception e) {
			Log.d("RECORD_AUDIO", e.getMessage());
			e.printStackTrace();
		}
		
		// The old player is stopped and released before the slot is overwritten just below, so
		// only the new player remains.
		if (Variables.mPlayer2 != null) {
			Variables.mPlayer2.stop();
			Variables.mPlayer2.release();
		}

        Variables.mPlayer2 = new MediaPlayer();
        Variables.mPlayer2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
           public void onCompletion(MediaPlayer mp) {
        	   Log.i("RECORD_AUDIO", "Music Playback Complete");
        	   // Clearing the slot makes GetProgress return null and the pause, resume and volume
        	   // calls do nothing until the next play.
        	   Variables.mPlayer2.release();
        	   Variables.mPlayer2 = null;
        	   myContext.dispatchStatusEventAsync("ORIGINAL_AUDIO_FINISHED_PLAYING", "");
           }
        });
        Variables.mPlayer2.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
    		@Override
    		public void onPrepared(MediaPlayer mp) {
    			Log.i("RECORD_AUDIO", "Prepared");
    			if (loop) {
    				Variables.mPlayer2.setLooping(true);
    			}
    			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
	    			// This overwrites the enhancer shared with PlayAudio, so Variables keeps only
	    			// the most recent one.
	    			Variables.enhancer = new LoudnessEnhancer(Variables.mPlayer2.getAudioSessionId());
	    			Variables.enhancer.setTargetGain(2000);
	    			Variables.enhancer.setEnabled(true);
    			}
    			Variables.mPlayer2.start();
    		}
    	});
		
        try {

    		// Same path rule as PlayAudio: a non-empty folder gets a "/" before the name,
    		// otherwise the stored folder is prefixed directly.
    		if (!relPath.equals("")) {
    			Log.i("RECORD_AUDIO", "ccc " + relPath + "/" + resourceName + ".3gp");
		        Variables.mPlayer2.setDataSource(relPath + "/" + resourceName + ".3gp");
        	}
        	else {
        		Log.i("RECORD_AUDIO", "ddd " + Variables.mFolderName + resourceName + ".3gp");
        		Variables.mPlayer2.setDataSource(Variables.mFolderName + resourceName + ".3gp");
        	}

        	Variables.mPlayer2.prepare();

        } catch (IOException e) {
        	// A failed load frees the player and sends the same event as a normal end.
        	Log.e("RECORD_AUDIO", "play original audio failed");
        	Log.e("RECORD_AUDIO", e.toString());
        	Variables.mPlayer2.release();
        	Variables.mPlayer2 = null;
        	myContext.dispatchStatusEventAsync("ORIGINAL_AUDIO_FINISHED_PLAYING", "");
        }

        return null;
		
	}
	
}
