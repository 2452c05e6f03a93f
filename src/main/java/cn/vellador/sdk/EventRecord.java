/*
 * Chainable builder for one user-interaction log line. The setters fill fields and return this,
 * and appendTo writes the timestamp and page followed by a body chosen by type.
 */
package cn.vellador.sdk;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class EventRecord {
	private String timestamp;
	private String type;
	private String page;
	private String viewId;
	private String event;
	private String viewType;

	/**
	 * Formats epoch milliseconds as yyyy-MM-dd HH:mm:ss.SSS, using the default locale and the
	 * default time zone.
	 */
	public final EventRecord setTimestamp(long timestamp) {
		Date date = new Date(timestamp);
		this.timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(date);
		return this;
	}

	public final EventRecord setType(String type) {
		this.type = type;
		return this;
	}

	/**
	 * setType must be called before this, because type is compared directly. A "tab" record with
	 * event "click", no viewId and viewType "Button" yields "<time> <page> Event:(click) View
	 * Type:(Button)". Unknown types add nothing after the page.
	 */
	public final void appendTo(StringBuilder logBuilder) {
		logBuilder
			.append(timestamp)
			.append(" ")
			.append(page)
			.append(" ");
		// Missing fields in a tab record are left out, except a missing viewId, which still prints
		// " View".
		if (type.equals("tab")) {
			if (event != null) {
				logBuilder.append("Event:(").append(event).append(')');
			}
			if (viewId != null) {
				logBuilder.append(" ViewId:(").append(viewId).append(")");
			} else {
				logBuilder.append(" View");
			}
			if (viewType != null) {
				logBuilder.append(" Type:(").append(viewType).append(")");
			}
		} else if (type.equals("resume")) {
			logBuilder.append("onResume()");
		} else if (type.equals("pause")) {
			logBuilder.append("onPause()");
		}
	}

	public final EventRecord setPage(String page) {
		this.page = page;
		return this;
	}

	public final EventRecord setViewId(String viewId) {
		this.viewId = viewId;
		return this;
	}

	public final EventRecord setEvent(String event) {
		this.event = event;
		return this;
	}

	public final EventRecord setViewType(String viewType) {
		this.viewType = viewType;
		return this;
	}
}
