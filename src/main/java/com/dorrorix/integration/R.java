package com.dorrorix.integration;

public final class R {
	/**
	 * Holds no attribute ids; this package defines no custom attributes.
	 */
	public static final class attr {
	}
	public static final class dimen {
		/**
		 * Generated ids; values must match the packaged resource table.
		 */
		public static final int activity_horizontal_margin=0x7f040000;
		public static final int activity_vertical_margin=0x7f040001;
	}
	public static final class drawable {
		/**
		 * Generated id for the launcher icon in the drawable block.
		 */
		public static final int ic_launcher=0x7f020000;
	}
	public static final class layout {
		/**
		 * Generated id; the 0x7f03 type byte marks layout resources here.
		 */
		public static final int activity_main=0x7f030000;
	}
	public static final class string {
		/**
		 * Ids run in sequence within the 0x7f05 string block.
		 */
		public static final int app_name=0x7f050000;
		public static final int hello_world=0x7f050001;
		public static final int action_settings=0x7f050002;
	}
	public static final class style {
		/**
		 * Theme ids; AppTheme follows AppBaseTheme in one block.
		 */
		public static final int AppBaseTheme=0x7f060000;
		public static final int AppTheme=0x7f060001;
	}
}
