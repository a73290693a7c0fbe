/*
 * Maps the function names the AIR side calls to native code that reads device facts from Build, or
 * lock task state via Pinned, and wraps each in an FREObject. getFunctions builds a fresh map on
 * each call. Every function ignores its arguments and gives null when the object cannot be created
 * on the current thread.
 */
package ie.alletro.utils;

import android.os.Build;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

import java.util.HashMap;
import java.util.Map;

class UtilsContext extends FREContext {
    // Interface: FREContext
    @Override
    public Map<String, FREFunction> getFunctions() {
        // The keys are the exact strings the ActionScript side passes to call, so renaming one
        // breaks that call.
        Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
        functionMap.put("androidVersion", new AndroidVersion());
        functionMap.put("manufacturer", new Manufacturer());
        functionMap.put("model", new Model());
        functionMap.put("pinned", new Pinned());
        return functionMap;
    }

    @Override
    public void dispose() {
    }

    private class AndroidVersion implements FREFunction {
        @Override
        public FREObject call(FREContext context, FREObject[] args) {
            FREObject result = null;
            try {
                // SDK_INT is the API level as an integer, for example 23 on Android 6.0.
                result = FREObject.newObject(Build.VERSION.SDK_INT);
            } catch (FREWrongThreadException e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    private class Manufacturer implements FREFunction {
        @Override
        public FREObject call(FREContext context, FREObject[] args) {
            FREObject result = null;
            try {
                result = FREObject.newObject(Build.MANUFACTURER);
            } catch (FREWrongThreadException e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    private class Model implements FREFunction {
        @Override
        public FREObject call(FREContext context, FREObject[] args) {
            FREObject result = null;
            try {
                result = FREObject.newObject(Build.MODEL);
            } catch (FREWrongThreadException e) {
                e.printStackTrace();
            }
            return result;
        }
    }
}
