/*
 * Holds the static state the function classes share: the recording path, the recorder, two players
 * and the last loudness enhancer created.
 */
package ie.alletro.recordAudio.functions;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.audiofx.LoudnessEnhancer;

/**
 * Shared state for the recording and playback functions.
 */
public class Variables {
	
    static String mFileName = null;
    static String mFolderName = null;

    static MediaRecorder mRecorder = null;
    static MediaPlayer mPlayer = null;
	static MediaPlayer mPlayer2 = null;
	
	static LoudnessEnhancer enhancer;

}
