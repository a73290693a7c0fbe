/*
 * Builds and shows a modal Android alert from string arguments passed by the AIR caller, and
 * stores it in the shared Variables.alertDialog field that the hide function also uses. Button
 * presses and cancels are sent to Extension.context as the listener.
 */
package ie.alletro.alert.functions;

import android.app.AlertDialog;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import ie.alletro.alert.Extension;

public class AirAlertShowAlert implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {

        String title;
        String message;
        String action1;
        String action2 = null;

        try {
            // At least three arguments are expected: title, message and the neutral button label.
            // A missing or unreadable one lands in the catch, so nothing is shown.
            title = args[0].getAsString();
            message = args[1].getAsString();
            action1 = args[2].getAsString();

            // A fourth argument, when present, adds a positive button.
            if (args.length > 3) {
                action2 = args[3].getAsString();
            }
        }
        catch(Exception e) {
            e.printStackTrace();
            return null;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context.getActivity());
        builder.setTitle(title)
                .setMessage(message)
                .setNeutralButton(action1, Extension.context)
                .setOnCancelListener(Extension.context);

        if (action2 != null) {
            builder.setPositiveButton(action2, Extension.context);
        }

        // Only one alert is kept, so an earlier one still on screen is closed first.
        if (Variables.alertDialog != null) {
            Variables.alertDialog.dismiss();
        }
        Variables.alertDialog = builder.create();
        Variables.alertDialog.setCanceledOnTouchOutside(false);
        // With both flags off, outside taps and the back key do not close the dialog.
        Variables.alertDialog.setCancelable(false);
        Variables.alertDialog.show();
        return null;
    }
}
