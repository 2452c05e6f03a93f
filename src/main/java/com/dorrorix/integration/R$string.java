package com.dorrorix.integration;

public final class R$string {
	/**
	 * Ids run in sequence within the 0x7f05 string block.
	 */
	public static final int app_name=0x7f050000;
	public static final int hello_world=0x7f050001;
	public static final int action_settings=0x7f050002;
}
