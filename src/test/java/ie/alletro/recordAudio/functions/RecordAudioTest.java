/*
 * Drives the record-audio extension through ExampleHost and inspects the recorder, the two players
 * and the enhancer it keeps in Variables. Each test starts from a newly loaded context after a
 * stopRecording call. The player shadow gives every source five seconds, so playback ends only
 * when a test moves the main looper's clock on with waitFor. In one test DeviceRecorder replaces
 * Robolectric's recorder and fails where a device does. The events asserted here carry an empty
 * level, hence the trailing space.
 */
package ie.alletro.recordAudio.functions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.provider.Settings;

import ie.alletro.ExampleHost;
import ie.alletro.recordAudio.RecordAudio;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class RecordAudioTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private final ExampleHost host = new ExampleHost();
    private String folder;

    @Before
    public void load() throws Exception {
        // MediaInfo takes a duration of 5000 ms and a preparation delay of 0, so each source
        // prepares at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        host.load(RecordAudio.class.getName());
        // stopRecording nulls the players and the recorder, clearing what an earlier test left in
        // the static Variables fields.
        host.call("stopRecording");
        folder = temp.getRoot().getPath();
    }

    @Test
    public void recordsTheMicrophoneToTheNamedFile() throws Exception {
        File older = temp.newFile("take1.3gp");
        host.call("prepareRecording", "take1", folder);
        // Preparing take1 deletes a take1.3gp already in the folder.
        assertFalse(older.exists());
        assertEquals(folder + File.separator, host.call("getFolder").getAsString());

        host.call("startRecording");
        ShadowMediaRecorder recorder = shadowOf(Variables.mRecorder);
        assertEquals(MediaRecorder.AudioSource.MIC, recorder.getAudioSource());
        assertEquals(MediaRecorder.OutputFormat.THREE_GPP, recorder.getOutputFormat());
        assertEquals(MediaRecorder.AudioEncoder.AMR_NB, recorder.getAudioEncoder());
        // The output path is the folder, a separator, the name and .3gp: the path of the file that
        // was deleted.
        assertEquals(older.getPath(), recorder.getOutputPath());
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());

        host.call("stopRecording");
        // stopRecording releases the recorder.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
    }

    @Test
    public void playAudioPlaysThePreparedTakeOnceBoosted() throws Exception {
        host.call("prepareRecording", "take1", folder);
        // An empty last argument falls back to the folder prepareRecording set, as the data source
        // check shows.
        host.call("playAudio", "take1", 1.4, true, "");
        MediaPlayer player = Variables.mPlayer;
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        // A factor of 1.4 ends as a target gain of 2000 on the enhancer, which is switched on.
        assertEquals(2000, Variables.enhancer.getTargetGain(), 0);
        assertTrue(Variables.enhancer.getEnabled());
        assertEquals(DataSource.toDataSource(folder + File.separator + "take1.3gp"), shadowOf(player).getDataSource());

        host.call("playAudio", "take2", 1.0, false, folder);
        // A playAudio while one is already playing keeps the same player rather than replacing it.
        assertSame(player, Variables.mPlayer);
        // playOriginalAudio and stopRecording end both players without sending any status event.
        host.call("playOriginalAudio", "take1", false, folder);
        host.call("stopRecording");
        assertNull(Variables.mPlayer);
        assertNull(Variables.mPlayer2);
        assertEquals(Collections.emptyList(), host.events);
    }

    @Test
    public void playAudioReportsItsEndAndAFailedLoad() throws Exception {
        host.call("playAudio", "take1", 1.0, false, folder);
        // 5000 ms reaches the end of the five-second source, after which mPlayer is null.
        ExampleHost.waitFor(5000);
        assertNull(Variables.mPlayer);
        // A failed load of missing.3gp sends the same AUDIO_FINISHED_PLAYING event as a natural
        // end.
        ShadowMediaPlayer.addException(DataSource.toDataSource(folder + "/missing.3gp"), new IOException("no file"));
        host.call("playAudio", "missing", 1.0, false, folder);
        assertEquals(Arrays.asList("AUDIO_FINISHED_PLAYING ", "AUDIO_FINISHED_PLAYING "), host.events);
        // After both kinds of end a new playAudio still starts playing.
        host.call("playAudio", "take1", 1.0, false, folder);
        assertTrue(Variables.mPlayer.isPlaying());
    }

    /** Fails as a device does: prepare needs the output folder, start needs prepare, stop needs audio. */
    @Implements(MediaRecorder.class)
    public static class DeviceRecorder extends ShadowMediaRecorder {
        @Implementation
        protected void prepare() {
            // Where the output file's folder is missing, throws the checked IOException as a
            // device does.
            if (!new File(getOutputPath()).getParentFile().isDirectory()) {
                DeviceRecorder.<RuntimeException>fail(new IOException("no folder"));
            }
            super.prepare();
        }

        /** Throws the IOException that prepare declares, which a shadow method cannot declare. */
        @SuppressWarnings("unchecked")
        private static <E extends Throwable> void fail(Throwable e) throws E {
            // The cast to E is unchecked and erased, so the IOException leaves a method whose
            // signature allows only RuntimeException.
            throw (E) e;
        }

        @Implementation
        protected void start() {
            // start before a successful prepare is refused, as on a device.
            if (getState() != STATE_PREPARED) {
                throw new IllegalStateException("not prepared");
            }
            super.start();
        }

        @Implementation
        protected void stop() {
            // stop always throws, as a device does when it captured no audio.
            throw new RuntimeException("no audio captured");
        }
    }

    @Test
    @Config(shadows = DeviceRecorder.class)
    public void aRecorderThatFailsIsReleased() throws Exception {
        // prepare fails on the missing folder, so startRecording leaves no recorder.
        host.call("prepareRecording", "take1", folder + "/missing");
        host.call("startRecording");
        assertNull(Variables.mRecorder);

        host.call("prepareRecording", "take1", folder);
        host.call("startRecording");
        // stop throws here, yet the recorder still ends released and the field is cleared.
        ShadowMediaRecorder recorder = shadowOf(Variables.mRecorder);
        host.call("stopRecording");
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
        assertNull(Variables.mRecorder);
    }

    @Test
    public void playOriginalAudioIsControlledUntilItsEnd() throws Exception {
        host.call("playOriginalAudio", "take1", false, folder);
        // After 2750 ms of play getProgress reports 2.0.
        ExampleHost.waitFor(2750);
        assertEquals(2.0, host.call("getProgress").getAsDouble(), 0);

        host.call("pauseAudioPlayback");
        // While paused, a further 1000 ms moves neither playback nor progress.
        ExampleHost.waitFor(1000);
        assertFalse(Variables.mPlayer2.isPlaying());
        assertEquals(2.0, host.call("getProgress").getAsDouble(), 0);
        host.call("resumeAudioPlayback");
        // setVolume 0.5 sets both the left and the right channel.
        host.call("setVolume", 0.5);
        assertEquals(0.5f, shadowOf(Variables.mPlayer2).getLeftVolume(), 0);
        assertEquals(0.5f, shadowOf(Variables.mPlayer2).getRightVolume(), 0);

        // 2750 ms before the pause and 2250 ms after the resume add up to the 5000 ms end: one
        // ORIGINAL_AUDIO_FINISHED_PLAYING event, and getProgress then returns null.
        ExampleHost.waitFor(2250);
        assertEquals(Collections.singletonList("ORIGINAL_AUDIO_FINISHED_PLAYING "), host.events);
        assertNull(host.call("getProgress"));
    }

    @Test
    public void showDeviceSettingsOpensThisAppsDetails() throws Exception {
        host.call("showDeviceSettings");
        // showDeviceSettings starts this package's app details screen as a new task.
        Intent intent = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals("package:" + host.activity.getPackageName(), intent.getDataString());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
