/*
 * Sets the output path for the next recording from a name and a folder argument and deletes any
 * file already at that path. StartRecording writes to the path stored here, so this must run
 * first.
 */
package ie.alletro.recordAudio.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.io.File;

public class PrepareRecording implements FREFunction {

	@Override
	public FREObject call(FREContext fc, FREObject[] fo) {

		Log.i("RECORD_AUDIO", "prepare recording");
		
		FREObject obj1 = fo[0];
		String soundName = "";
		try {
			soundName = obj1.getAsString();
		}
		catch(Exception e) {
			Log.d("RECORD_AUDIO", e.getMessage());
			e.printStackTrace();
		}
		
		FREObject obj2 = fo[1];
		String soundFolder = "";
		try {
			soundFolder = obj2.getAsString();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		
        // Get the path
        Variables.mFolderName = soundFolder + File.separator;
        // A folder "rec" and name "take1" give "rec" plus the separator plus "take1.3gp";
        // GetFolder and the play functions rely on that trailing separator.
        Variables.mFileName = soundName + ".3gp";
        
        // Remove any previous recording with the same name
        File file = new File(Variables.mFolderName + Variables.mFileName);
        if (file.exists()) {
        	file.delete();
        }
        
		Log.d("RECORD_AUDIO", Variables.mFolderName + Variables.mFileName);
		
		return null;
		
	}
	
}
