/*
 * Reads an account's Twitter access token from the file ACCESS_TOKEN_FILE in its user directory:
 * the token on the first line, the token secret on the second.
 */
package com.cyrevan.twitterutil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import twitter4j.auth.AccessToken;

public class AccessTokenUtil {

	public static final String ACCESS_TOKEN_FILE = "accessToken";

	public static AccessToken getAccessToken(String userDirectoryPath) throws IOException {
		File f = new File(userDirectoryPath, ACCESS_TOKEN_FILE);
		if (!f.exists()) return null;
		List<String> lines = Files.readAllLines(f.toPath());
		return new AccessToken(lines.get(0).trim(), lines.get(1).trim());
	}
}
