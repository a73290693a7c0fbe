// Stand-in for the AIR runtime's Java API, which no registry serves: only the members that the
// extensions and the example host call.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;
import java.util.function.BiConsumer;

/**
 * An extension's context: its function map, the host's activity and its status events.
 */
public abstract class FREContext {

    private Activity activity;
    private BiConsumer<String, String> statusListener;

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public Activity getActivity() {
        return activity;
    }

    /**
     * Called by the host: the activity that getActivity returns.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Called by the host: who receives each status event's code and level.
     */
    public void setStatusListener(BiConsumer<String, String> statusListener) {
        this.statusListener = statusListener;
    }

    public void dispatchStatusEventAsync(String code, String level) {
        if (statusListener != null) {
            statusListener.accept(code, level);
        }
    }
}
