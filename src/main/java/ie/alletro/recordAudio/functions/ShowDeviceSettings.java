/*
 * Opens the system settings page for this app, addressed by a package URI built from the
 * activity's package name.
 */
package ie.alletro.recordAudio.functions;

import android.content.Intent;
import android.net.Uri;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class ShowDeviceSettings implements FREFunction {

	@Override
	public FREObject call(FREContext fc, FREObject[] fo) {
		Intent settingsIntent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + fc.getActivity().getPackageName()));
		settingsIntent.addCategory(Intent.CATEGORY_DEFAULT);
		// The new-task flag starts the settings screen in its own task.
		settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		fc.getActivity().startActivity(settingsIntent);
		return null;
	}
	
}
