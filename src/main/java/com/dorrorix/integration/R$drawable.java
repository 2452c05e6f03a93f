package com.dorrorix.integration;

public final class R$drawable {
	/**
	 * Generated id for the launcher icon in the drawable block.
	 */
	public static final int ic_launcher=0x7f020000;
}
