/*
 * Only logs that it was called and returns null; it reads no arguments and changes no shared
 * state.
 */
package ie.alletro.recordAudio.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class SetPlayAndRecord implements FREFunction {

	@Override
	public FREObject call(FREContext fc, FREObject[] fo) {
		Log.i("RECORD_AUDIO", "set play and record");
		
		return null;

	}
	
}
