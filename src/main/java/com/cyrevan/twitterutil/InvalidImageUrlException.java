/*
 * Checked exception that carries only a message string, passed through to Exception.
 */
package com.cyrevan.twitterutil;

public class InvalidImageUrlException extends Exception {

	private static final long serialVersionUID = 1L;

	public InvalidImageUrlException(String string) {
		super(string);
	}

}
