/*
 * Gives the pinning extension's context one function, isPinned, built into a new map on each
 * getFunctions call; dispose has nothing to release.
 */
package ie.alletro.pinning;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import ie.alletro.pinning.functions.isPinnedFunction;

import java.util.HashMap;
import java.util.Map;

public class PinningContext extends FREContext {

    @Override
    public Map<String, FREFunction> getFunctions() {
        Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
        functionMap.put("isPinned", new isPinnedFunction());
        return functionMap;
    }

    @Override
    public void dispose() {

    }
}
