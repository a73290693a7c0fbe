/*
 * Extension entry point that gives the AIR runtime a new PinningContext on each createContext
 * call; the other hooks are empty.
 */
package ie.alletro.pinning;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * PinningExtension the main class for the ANE
 */
public class Pinning implements FREExtension {

    @Override
    public void initialize() {

    }

    @Override
    public FREContext createContext(String s) {
        return new PinningContext();
    }

    @Override
    public void dispose() {

    }
}
