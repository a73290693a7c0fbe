/*
 * Context with an empty dispose and a getFunctions that returns null rather than a map.
 */
package ie.alletro.icons;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.Map;

public class iconsContext extends FREContext {
    @Override
    public void dispose() {

    }

    @Override
    public Map<String, FREFunction> getFunctions() {
        return null;
    }
}
