package ie.alletro.alert;

import android.content.DialogInterface;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import ie.alletro.alert.functions.AirAlertHideAlert;
import ie.alletro.alert.functions.AirAlertShowAlert;

import java.util.HashMap;
import java.util.Map;

/**
 * The alert functions, and the listener of the dialog's buttons.
 */
public class ExtensionContext extends FREContext implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {

    @Override
    public Map<String, FREFunction> getFunctions() {
        Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
        functionMap.put("showAlert", new AirAlertShowAlert());
        functionMap.put("hideAlert", new AirAlertHideAlert());
        return functionMap;
    }

    @Override
    public void dispose() {

    }

    /**
     * The level is the pressed button: BUTTON_NEUTRAL for the first action, BUTTON_POSITIVE for
     * the second.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dispatchStatusEventAsync("CLICK", String.valueOf(which));
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dispatchStatusEventAsync("CANCEL", "");
    }
}
