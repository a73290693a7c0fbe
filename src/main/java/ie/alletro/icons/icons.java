/*
 * Extension entry point whose lifecycle hooks do nothing; createContext returns null, so no
 * context is made.
 */
package ie.alletro.icons;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class icons implements FREExtension {
    @Override
    public void initialize() {

    }

    @Override
    public FREContext createContext(String s) {
        return null;
    }

    @Override
    public void dispose() {

    }
}
