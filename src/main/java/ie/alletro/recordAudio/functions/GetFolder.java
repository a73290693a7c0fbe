/*
 * Returns the folder path that PrepareRecording stored, trailing separator included, as a native
 * object, or null when creating the object throws a wrong-thread error.
 */
package ie.alletro.recordAudio.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class GetFolder implements FREFunction {

	@Override
	public FREObject call(FREContext fc, FREObject[] fo) {

        FREObject ret = null;
        try {
            ret = FREObject.newObject(Variables.mFolderName);
        } catch (FREWrongThreadException e) {
            e.printStackTrace();
        }
        return ret;

    }

}
