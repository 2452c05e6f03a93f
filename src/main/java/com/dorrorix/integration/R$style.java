package com.dorrorix.integration;

public final class R$style {
	/**
	 * Theme ids; AppTheme follows AppBaseTheme in one block.
	 */
	public static final int AppBaseTheme=0x7f060000;
	public static final int AppTheme=0x7f060001;
}
