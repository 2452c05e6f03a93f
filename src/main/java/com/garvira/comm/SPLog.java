/*
 * Wraps android.util.Log with a per-instance tag, an optional bracketed prefix and one global
 * threshold. Instances come from getLog or getLogp. Every call checks the static level before it
 * builds any string, so a message below the threshold costs no formatting. Each severity has three
 * forms: a printf-style message, a bare throwable, and a message with a throwable.
 */
package com.garvira.comm;

import android.text.TextUtils;
import android.util.Log;

import java.util.Formatter;
import java.util.Locale;
import java.util.regex.Pattern;

public class SPLog {
	protected static final String TAG = "secm";

	/**
	 * Global threshold shared by all instances; a call logs only when level is at most its
	 * severity. It starts at 0 (LEVEL_ALL), so everything is logged until it is changed, and
	 * LEVEL_OFF (100) silences all five severities.
	 */
	public static int level;

	public static final int LEVEL_VERBOSE = 1;

	public static final int LEVEL_DEBUG = 2;

	public static final int LEVEL_INFO = 3;

	public static final int LEVEL_WARN = 4;

	public static final int LEVEL_ERROR = 5;

	public static final int LEVEL_ALL = 0;

	public static final int LEVEL_OFF = 100;

	public static SPLog getLog(String tag) {
		return new SPLog(tag);
	}

	/**
	 * Uses the default tag, so only the prefix tells such loggers apart in the log output.
	 */
	public static SPLog getLogp(String prefix) {
		return new SPLog(TAG).prefix(prefix);
	}

	protected String _tag;

	protected String _prefix;

	protected SPLog(String tag) {
		// A null or empty tag falls back to TAG.
		this._tag = TextUtils.isEmpty(tag) ? TAG : tag;
		_prefix = "";
	}

	/**
	 * Normalises the prefix to one bracketed word plus a trailing space and returns this for
	 * chaining. For example, "net" becomes "[net] ", and "[net]" first becomes "[[net]]" and then
	 * collapses to "[net] ". A null or empty prefix clears it.
	 */
	public SPLog prefix(String prefix) {
		_prefix = prefix;
		if (!TextUtils.isEmpty(prefix)) {
			_prefix = "[" + _prefix.trim() + "]";
			// Pattern.quote is needed because [ and ] are regex metacharacters.
			_prefix = _prefix.replaceAll(Pattern.quote("[["), "[");
			_prefix = _prefix.replaceAll(Pattern.quote("]]"), "]");
			_prefix = _prefix.trim() + " ";
		} else {
			_prefix = "";
		}
		return this;
	}

	/**
	 * Formats only when arguments are present, so a message without args is logged verbatim and a
	 * literal % in it needs no escaping. A null format gives an empty string. Locale.ENGLISH makes
	 * the output independent of the device locale.
	 */
	private static String format(String fmt, Object... args) {
		if (fmt == null) {
			return "";
		}

		if (args != null && args.length != 0) {
			// Capacity estimate: the format length plus ten characters per argument.
			StringBuilder sb = new StringBuilder(fmt.length() + (args == null ? 0 : (10 * args.length)));
			Formatter formatter = new Formatter(sb, Locale.ENGLISH);
			fmt = formatter.format(fmt, args).toString();
			formatter.close();
			return fmt;
		}
		return fmt;
	}

	public void v(String message, Object... args) {
		if (level <= LEVEL_VERBOSE) {
			Log.v(_tag, new StringBuilder(_prefix).append(format(message, args)).toString());
		}
	}

	/**
	 * Logs the throwable with the prefix alone as its message.
	 */
	public void v(Throwable e) {
		if (level <= LEVEL_VERBOSE) {
			Log.v(_tag, _prefix, e);
		}
	}

	/**
	 * Unlike the varargs form, this message is not passed through format, so % sequences print
	 * exactly as written.
	 */
	public void v(String message, Throwable e) {
		if (level <= LEVEL_VERBOSE) {
			Log.v(_tag, new StringBuilder(_prefix).append(message).toString(), e);
		}
	}

	public void d(String message, Object... args) {
		if (level <= LEVEL_DEBUG) {
			Log.d(_tag, new StringBuilder(_prefix).append(format(message, args)).toString());
		}
	}

	public void d(Throwable e) {
		if (level <= LEVEL_DEBUG) {
			Log.d(_tag, _prefix, e);
		}
	}

	public void d(String message, Throwable e) {
		if (level <= LEVEL_DEBUG) {
			Log.d(_tag, new StringBuilder(_prefix).append(message).toString(), e);
		}
	}

	public void i(String message, Object... args) {
		if (level <= LEVEL_INFO) {
			Log.i(_tag, new StringBuilder(_prefix).append(format(message, args)).toString());
		}
	}

	public void i(Throwable e) {
		if (level <= LEVEL_INFO) {
			Log.i(_tag, _prefix, e);
		}
	}

	public void i(String message, Throwable e) {
		if (level <= LEVEL_INFO) {
			Log.i(_tag, new StringBuilder(_prefix).append(message).toString(), e);
		}
	}

	public void w(String message, Object... args) {
		if (level <= LEVEL_WARN) {
			Log.w(_tag, new StringBuilder(_prefix).append(format(message, args)).toString());
		}
	}

	public void w(Throwable e) {
		if (level <= LEVEL_WARN) {
			Log.w(_tag, _prefix, e);
		}
	}

	public void w(String message, Throwable e) {
		if (level <= LEVEL_WARN) {
			Log.w(_tag, new StringBuilder(_prefix).append(message).toString(), e);
		}
	}

	public void e(String message, Object... args) {
		if (level <= LEVEL_ERROR) {
			Log.e(_tag, new StringBuilder(_prefix).append(format(message, args)).toString());
		}
	}

	public void e(Throwable e) {
		if (level <= LEVEL_ERROR) {
			Log.e(_tag, _prefix, e);
		}
	}

	public void e(String message, Throwable e) {
		if (level <= LEVEL_ERROR) {
			Log.e(_tag, new StringBuilder(_prefix).append(message).toString(), e);
		}
	}

}
