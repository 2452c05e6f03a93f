package com.dorrorix.integration;

public final class R$layout {
	/**
	 * Generated id; the 0x7f03 type byte marks layout resources here.
	 */
	public static final int activity_main=0x7f030000;
}
