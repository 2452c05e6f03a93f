/*
 * Lazily created singleton that keeps page and click events as text lines in memory. logEvent and
 * TrackingClickListener each build one line, using the fresh EventRecord and StringBuilder that
 * reset() creates. Touches pass through ClickDetector to the click listener, which reads the
 * current activity and page name from this tracker. The page name is the custom name when debug is
 * on and a name is set, otherwise the tracked activity's class name, otherwise empty.
 */
package cn.vellador.sdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps page and click events in memory
 */
public final class EventTracker {
    static final String TAG = EventTracker.class.getSimpleName();
    private static EventTracker instance;

    Activity activity = null;
    EventRecord eventRecorder;
    StringBuilder logBuffer;

    private boolean debug;
    private String customPageName;
    private ClickDetector touchHandler;
    private TrackingClickListener clickListener;
    private List logs;
    private Context context;

    private EventTracker() {
        if (logs == null) logs = new ArrayList();
        // The listener is given this tracker, so taps write into this instance's recorder and
        // buffer.
        if (clickListener == null) clickListener = new TrackingClickListener(this, (byte) 0);
        if (touchHandler == null) touchHandler = new ClickDetector();
    }

    public static EventTracker getInstance() {
        if (instance == null) {
            instance = new EventTracker();
        }
        return instance;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final void trackTouch(MotionEvent event) {
        if (touchHandler != null) {
            // The listener is attached on every touch before dispatch; activity is null until
            // setActivity receives an Activity.
            touchHandler.setListener(clickListener);
            touchHandler.dispatchTouch(activity, event);
        }
    }

    public final void logEvent(String event) {
        // A new recorder and buffer for every event keep earlier entries out; logs stores a
        // finished string for each call.
        reset();
        try {
            eventRecorder.setTimestamp(System.currentTimeMillis()).setPage(getPageName()).setType(event).appendTo(logBuffer);
            logs.add(logBuffer.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setOptions(Object... options) {
        // reset value
        this.debug = false;
        this.customPageName = null;
        if (options != null && options.length > 0) {
            // set the first option that is debug
            if (options[0] instanceof Boolean) {
                this.debug = Boolean.parseBoolean(options[0].toString());
            }
            // The second option is read only when exactly two options are passed.
            if (options.length == 2) {
                if (options[1] instanceof String) {
                    // set the second option that is custom page name
                    this.customPageName = options[1].toString().replace("class ", "");
                }
            }
        }
    }

    /** Page names from the resumed activity (false) or the custom page name in debug mode (true). */
    public final void setActivityState(boolean custom) {
        // Only debug changes; a custom name set earlier is kept.
        this.debug = custom;
    }

    /** A page name given by the app, as setOptions(debug, name). */
    public final void setPageName(boolean debug, String pageName) {
        setOptions(debug, pageName);
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final void setActivity(Context context) {
        // Null and non-Activity contexts are ignored, so the previous activity stays tracked.
        if (context != null && context instanceof Activity) this.activity = ((Activity) context);
    }

    public final Context getContext() {
        return this.context;
    }

    public final List getLogs() {
        return this.logs;
    }

    final void reset() {
        eventRecorder = new EventRecord();
        logBuffer = new StringBuilder();
    }

    final String getPageName() {
        // An empty or null custom name falls through to the activity even in debug mode.
        if (this.debug && !TextUtils.isEmpty(this.customPageName))
            return this.customPageName;
        else if (activity != null)
            return activity.getComponentName().getClassName();
        else
            return "";
    }
}
