/*
 * Stands in for the outside library com.georgeludwigtech (common.util).
 */
package com.georgeludwigtech.common.util;

public class Strings {

	public static String flatten(String[] strings) {
		return String.join("", strings);
	}
}
