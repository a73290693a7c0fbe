/*
 * Gives the AIR runtime a map from the names the ActionScript side calls to the audio recording
 * and playback functions. Each getFunctions call builds a fresh map with new function instances.
 * The string keys are the contract with ActionScript callers, so renaming one breaks those calls.
 */
package ie.alletro.recordAudio;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import ie.alletro.recordAudio.functions.GetFolder;
import ie.alletro.recordAudio.functions.GetProgress;
import ie.alletro.recordAudio.functions.PauseAudioPlayback;
import ie.alletro.recordAudio.functions.PlayAudio;
import ie.alletro.recordAudio.functions.PlayOriginalAudio;
import ie.alletro.recordAudio.functions.PrepareRecording;
import ie.alletro.recordAudio.functions.ResumeAudioPlayback;
import ie.alletro.recordAudio.functions.SetPlayAndRecord;
import ie.alletro.recordAudio.functions.SetVolume;
import ie.alletro.recordAudio.functions.ShowDeviceSettings;
import ie.alletro.recordAudio.functions.StartRecording;
import ie.alletro.recordAudio.functions.StopRecording;

import java.util.HashMap;
import java.util.Map;

public class recordExtContext extends FREContext {

    /**
     * Nothing is released here, because the context keeps no state of its own.
     */
    @Override
    public void dispose() {

    }

    @Override
    public Map<String, FREFunction> getFunctions() {

        Log.i("RECORD_AUDIO", "get functions");
        // Each key is put only once; a duplicate put would replace the earlier function.
        Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
        functionMap.put("prepareRecording", new PrepareRecording());
        functionMap.put("startRecording", new StartRecording());
        functionMap.put("stopRecording", new StopRecording());

        functionMap.put("playAudio", new PlayAudio());

        // The key setupAudio is served by SetPlayAndRecord, so this name does not match its class.
        functionMap.put("setupAudio", new SetPlayAndRecord());
        functionMap.put("getFolder", new GetFolder());
        functionMap.put("setVolume", new SetVolume());
        functionMap.put("getProgress", new GetProgress());
        functionMap.put("showDeviceSettings", new ShowDeviceSettings());
        functionMap.put("pauseAudioPlayback", new PauseAudioPlayback());
        functionMap.put("resumeAudioPlayback", new ResumeAudioPlayback());
        functionMap.put("playOriginalAudio", new PlayOriginalAudio());


        return functionMap;
    }
}
