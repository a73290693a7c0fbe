/*
 * Checks whether the app's task is in lock task (screen pinning) mode. The result goes to the AIR
 * side as a CHECK_PINNED status event carrying "true" or "false", and the call itself returns
 * null.
 */
package ie.alletro.pinning.functions;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * isPinnedFunction check if app is pinned and send back event
 */
public class isPinnedFunction implements FREFunction {

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public FREObject call(FREContext freContext, FREObject[] freObjects) {

        ActivityManager am = (ActivityManager)freContext.getActivity().getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        boolean isPinned = false;

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){

            // Any state other than none, whether pinned or full lock task, counts as pinned.
            if (am.getLockTaskModeState() != ActivityManager.LOCK_TASK_MODE_NONE) {
              isPinned = true;
            }

          }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // This older call covers API levels 21 and 22; below 21 the result stays false.
            isPinned = am.isInLockTaskMode();
        }

        Log.i("PINNING", String.valueOf(isPinned));
        freContext.dispatchStatusEventAsync("CHECK_PINNED", String.valueOf(isPinned));

        return null;
    }
}
