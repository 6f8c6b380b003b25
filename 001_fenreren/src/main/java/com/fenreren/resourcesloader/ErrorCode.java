/*
 * Integer codes that the loaders log as messages when loading fails, grouped in decimal tens
 * (11-13 for values, 20 for image reading).
 */
package com.fenreren.resourcesloader;

public interface ErrorCode {

	// 1x -> Value
	public static final int VALUE_ALREADY_DEFINED = 0x000B;
	public static final int VALUE_NEVER_BEEN_DEFINED = 0x000C;
	public static final int VALUE_NULL = 0x000D;

	// 2x -> IL
	public static final int IL_IO = 0x0014;

	/**
	 * Values 1 and 2 fall below the tens groups used above.
	 */
	public static final int UTILS_IO = 0x01;
	public static final int UTILS_WRONG_PATH = 0x02;

}
