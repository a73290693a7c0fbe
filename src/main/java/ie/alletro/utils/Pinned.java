/*
 * Answers the AIR call "pinned" with a boolean FREObject telling whether Android lock task mode
 * (screen pinning) is active.
 */
package ie.alletro.utils;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

class Pinned implements FREFunction {
    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public FREObject call(FREContext context, FREObject[] args) {
        ActivityManager am = (ActivityManager)context.getActivity().getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        boolean isPinned = false;
        // From API 23 any state other than none counts, so pinned and locked modes both give true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isPinned = am.getLockTaskModeState() != ActivityManager.LOCK_TASK_MODE_NONE;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // API 21 and 22 use the older boolean query, and earlier versions keep false.
            isPinned = am.isInLockTaskMode();
        }
        FREObject result = null;
        try {
            result = FREObject.newObject(isPinned);
        } catch (FREWrongThreadException e) {
            e.printStackTrace();
        }
        return result;
    }
}
