/*
 * AIR native extension entry point: each createContext call returns a new UtilsContext, and
 * initialize and dispose do nothing.
 */
package ie.alletro.utils;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class Utils implements FREExtension {
    // Interface: FREExtension

    @Override
    public void initialize() {
    }

    @Override
    public FREContext createContext(String extId) {
        return new UtilsContext();
    }

    @Override
    public void dispose() {
    }
}
