/*
 * Turns a tapped view into a click log line. onTap fills the tracker's fresh EventRecord with the
 * time, page, view id name and view class, appends it to the tracker's buffer and writes the
 * buffer to Logcat. Unlike logEvent, it does not add the line to the tracker's logs list.
 */
package cn.vellador.sdk;

import android.content.res.Resources;
import android.util.Log;
import android.view.View;

final class TrackingClickListener implements OnTapListener {
	final EventTracker tracker;

	private TrackingClickListener(EventTracker tracker) {
		this.tracker = tracker;
	}

	@Override
	public final void onTap(View view) {
		// A null view is ignored, so nothing is reset or logged.
		if (view != null) {
			tracker.reset();
			try {
                // A view without a resource id is recorded by its numeric id; the finally block
                // logs the record.
                tracker.eventRecorder.setTimestamp(System.currentTimeMillis())
						.setPage(tracker.getPageName())
	    				.setEvent("click")
	    				.setType("tab")
	    				.setViewId(viewIdName(view))
	    				.setViewType(view.getClass().getName())
						.appendTo(tracker.logBuffer);
			} catch (Resources.NotFoundException nfe) {
				nfe.printStackTrace();
			} finally {
				Log.d(EventTracker.TAG, tracker.logBuffer.toString());
			}
		}
	}

	private String viewIdName(View view) {
		try {
			// The id name is looked up through the tracker's current activity.
			return tracker.activity.getResources().getResourceEntryName(view.getId());
		} catch (Resources.NotFoundException nfe) {
			return String.valueOf(view.getId());
		}
	}

	/**
	 * The byte overload only forwards to the private constructor so EventTracker can create the
	 * listener.
	 */
	TrackingClickListener(EventTracker tracker, byte accessFlag) {
		this(tracker);
	}
}
