package ie.alletro.alert.functions;

import android.app.AlertDialog;

/**
 * Shared state for the alert functions.
 */
public class Variables {

    /**
     * The dialog that showAlert opened last, and that hideAlert dismisses.
     */
    static AlertDialog alertDialog = null;

}
