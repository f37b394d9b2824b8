/*
 * A tweet record of format version CURRENT_VERSION: thirteen fields joined by DELIM, the ASCII
 * unit separator, which is no regular-expression metacharacter and does not occur in tweet text.
 */
package com.dranevio.datatypes.twitter;

public class TweetItem {

	public static final int CURRENT_VERSION = 2;
	public static final String DELIM = "\u001F";

	private final String[] fields;

	public TweetItem(String recordString) {
		fields = recordString.split(DELIM);
	}

	public String[] getFields() {
		return fields;
	}
}
