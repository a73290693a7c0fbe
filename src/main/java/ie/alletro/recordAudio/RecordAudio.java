/*
 * Extension entry point that logs and returns a new recordExtContext on every createContext call;
 * initialize and dispose do nothing.
 */
package ie.alletro.recordAudio;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class RecordAudio implements FREExtension {
    @Override
    public void initialize() {

    }

    @Override
    public FREContext createContext(String s) {

        Log.i("RECORD_AUDIO", "create context");
        return new recordExtContext();
    }

    @Override
    public void dispose() {

    }
}
