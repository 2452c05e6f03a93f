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
		if (view != null) {
			tracker.reset();
			try {
                // A view without a resource id throws NotFoundException; the finally block still
                // logs the partial record.
                tracker.eventRecorder.setTimestamp(System.currentTimeMillis())
						.setPage(tracker.getPageName())
	    				.setEvent("click")
	    				.setType("tab")
	    				.setViewId(tracker.activity.getResources().getResourceEntryName(view.getId()))
	    				.setViewType(view.getClass().getName())
						.appendTo(tracker.logBuffer);
			} catch (Resources.NotFoundException nfe) {
				nfe.printStackTrace();
			} finally {
				// The click is only logged here, not added to the tracker's logs list.
				Log.d(EventTracker.TAG, tracker.logBuffer.toString());
			}
		}
	}

	TrackingClickListener(EventTracker tracker, byte accessFlag) {
		this(tracker);
	}
}
