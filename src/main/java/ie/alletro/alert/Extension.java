package ie.alletro.alert;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class Extension implements FREExtension {

    /**
     * The context created last, which the alert functions hand to the dialog as its listener.
     */
    public static ExtensionContext context;

    @Override
    public void initialize() {

    }

    @Override
    public FREContext createContext(String s) {
        context = new ExtensionContext();
        return context;
    }

    @Override
    public void dispose() {

    }
}
