/*
 * Plays a recorded .3gp file through the shared recorded-audio player, taking a name, a pitch, a
 * loop flag and an optional folder from the four arguments. A new player is made only when none
 * exists. Its prepared listener applies pitch, loudness boost and looping and then starts it, and
 * its completion listener releases it, clears the slot and sends AUDIO_FINISHED_PLAYING. A failed
 * load takes the same release-and-notify path, so the slot is free for the next call.
 */
package ie.alletro.recordAudio.functions;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.media.audiofx.LoudnessEnhancer;
import android.os.Build;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.io.IOException;

// Play recorded audio

public class PlayAudio implements FREFunction {

	private FREContext myContext;
	/**
	 * The listeners read these fields, so each call overwrites them before the player is prepared.
	 */
	private float pitch;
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
		
		FREObject obj2 = fo[1];
		pitch = 1.0f;
		try {
			// A bad or missing number leaves pitch at 1.0; otherwise the change is halved, so 1.4
			// becomes 1.2 and 0.6 becomes 0.8.
			pitch = (float) obj2.getAsDouble();
			// Halve the requested pitch change
			pitch = ((pitch-1)/2)+1;
		}
		catch(Exception e) {
			Log.d("RECORD_AUDIO", e.getMessage());
			e.printStackTrace();
		}

		FREObject obj3 = fo[2];
		loop = false;
		try {
			loop = obj3.getAsBool();
		}
		catch(Exception e) {
			Log.d("RECORD_AUDIO", e.getMessage());
			e.printStackTrace();
		}
		
		FREObject obj4 = fo[3];
		String relPath = "";
		try {
			relPath = obj4.getAsString();
		}
		catch(Exception e) {
			Log.d("RECORD_AUDIO", e.getMessage());
			e.printStackTrace();
		}
        
        // While an earlier playback is still held, the call only logs and the new request is
        // dropped.
        if (Variables.mPlayer == null) {
        	Variables.mPlayer = new MediaPlayer();
	        Variables.mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
	           public void onCompletion(MediaPlayer mp) {
	        	   Log.i("RECORD_AUDIO", "Playback Complete");
	        	   Variables.mPlayer.release();
	        	   Variables.mPlayer = null;
	        	   myContext.dispatchStatusEventAsync("AUDIO_FINISHED_PLAYING", "");
	           }
	        });
	        Variables.mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
	    		@Override
	    		public void onPrepared(MediaPlayer mp) {
	    			Log.i("RECORD_AUDIO", "Prepared " + pitch);
	    			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
	    				// PlaybackParams needs API 23, and a pitch of exactly 1.0 skips setting
	    				// them.
	    				if (pitch != 1.0) {
		    				PlaybackParams params = new PlaybackParams();
		    				params.setPitch(pitch);
		    				Variables.mPlayer.setPlaybackParams(params);
	    				}
	    			}
	    			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
		    			// The enhancer is tied to this player's audio session; 2000 millibels is a
		    			// 20 dB boost, and the class needs API 19.
		    			Variables.enhancer = new LoudnessEnhancer(Variables.mPlayer.getAudioSessionId());
		    			Variables.enhancer.setTargetGain(2000);
		    			Variables.enhancer.setEnabled(true);
	    			}
	    			if (loop) {
	    				Variables.mPlayer.setLooping(true);
	    			}
	    			Variables.mPlayer.start();
	    		}
	    	});
	        try {
	    		// An empty folder argument falls back to the folder from PrepareRecording, which
	    		// already ends in a separator; a folder "a/b" and name "take1" give
	    		// "a/b/take1.3gp".
	    		if (!relPath.equals("")) {
					Log.i("RECORD_AUDIO", relPath + "/" + resourceName + ".3gp");
			        Variables.mPlayer.setDataSource(relPath + "/" + resourceName + ".3gp");
	        	}
	        	else {
	        		Log.i("RECORD_AUDIO", Variables.mFolderName + resourceName + ".3gp");
	        		Variables.mPlayer.setDataSource(Variables.mFolderName + resourceName + ".3gp");
	        	}
	        	
	        	Variables.mPlayer.prepare();
	        } catch (IOException e) {
	        	Log.e("RECORD_AUDIO", "play audio failed");
	        	Log.e("RECORD_AUDIO", e.toString());
	        	e.printStackTrace();
	        	// A failed load frees the player, as a normal end does, and sends the same event.
	        	Variables.mPlayer.release();
	        	Variables.mPlayer = null;
	        	myContext.dispatchStatusEventAsync("AUDIO_FINISHED_PLAYING", "");
	        }
        }
        else {
        	Log.e("RECORD_AUDIO", "media player already started");
        }

        return null;
		
	}
	
}
