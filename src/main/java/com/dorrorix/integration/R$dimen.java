package com.dorrorix.integration;

public final class R$dimen {
	/**
	 * Generated ids; values must match the packaged resource table.
	 */
	public static final int activity_horizontal_margin=0x7f040000;
	public static final int activity_vertical_margin=0x7f040001;
}
