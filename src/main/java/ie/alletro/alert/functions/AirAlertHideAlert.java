/*
 * Dismisses the alert held in the shared Variables.alertDialog field, if one is showing, and
 * returns null.
 */
package ie.alletro.alert.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class AirAlertHideAlert implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {

        if (Variables.alertDialog!= null){
            Variables.alertDialog.dismiss();
            // Clearing the field makes a repeated hide call do nothing.
            Variables.alertDialog = null;
        }

        return null;
    }
}
