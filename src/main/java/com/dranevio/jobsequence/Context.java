/*
 * What the jobs of one account's job sequence share: the account name, its user directory, the
 * User, the test-mode flag, the account's TwitterUtil (built once) and the progress messages.
 */
package com.dranevio.jobsequence;

import com.cyrevan.twitterutil.AccessTokenUtil;
import com.cyrevan.twitterutil.TwitterUtil;
import com.dranevio.datatypes.account.User;
import com.georgeludwigtech.work.job.JobContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Context extends JobContext {

	private final String accountName;
	private final String userDirectoryPath;
	private final User user;
	private final boolean testMode;
	/**
	 * Synchronized because jobs on several threads may add progress. getProgress returns this live
	 * list, so anyone iterating it must synchronize on it.
	 */
	private final List<String> progress = Collections.synchronizedList(new ArrayList<String>());
	private TwitterUtil twitterUtil;

	public Context(String accountName, String userDirectoryPath, User user, boolean testMode) {
		this.accountName = accountName;
		this.userDirectoryPath = userDirectoryPath;
		this.user = user;
		this.testMode = testMode;
	}

	public boolean isTestMode() {
		return testMode;
	}

	public String getUserDirectoryPath() {
		return userDirectoryPath;
	}

	public String getAccountName() {
		return accountName;
	}

	public User getUser() {
		return user;
	}

	/**
	 * Builds the client lazily on first call, and synchronized so that all callers share one
	 * instance. The token comes from the accessToken file in userDirectoryPath, or is null if the
	 * file is absent. If reading throws IOException, the field stays null and the next call
	 * retries.
	 */
	public synchronized TwitterUtil getTwitterUtil() throws IOException {
		if (twitterUtil == null) {
			twitterUtil = new TwitterUtil(user.getTwitterApiKey(), user.getTwitterConsumerSecret(),
					AccessTokenUtil.getAccessToken(userDirectoryPath));
		}
		return twitterUtil;
	}

	/**
	 * caller is ignored; only the message is kept.
	 */
	public void addProgress(Object caller, String message) {
		progress.add(message);
	}

	public List<String> getProgress() {
		return progress;
	}
}
