/*
 * An account's owner: the Twitter screen name, the API key and consumer secret, and whether the
 * terms of service were accepted.
 */
package com.dranevio.datatypes.account;

public class User {

	private String twitterUserName;
	private String twitterApiKey;
	private String twitterConsumerSecret;
	private boolean acceptedTos;

	public String getTwitterUserName() {
		return twitterUserName;
	}

	public void setTwitterUserName(String twitterUserName) {
		this.twitterUserName = twitterUserName;
	}

	public String getTwitterApiKey() {
		return twitterApiKey;
	}

	public void setTwitterApiKey(String twitterApiKey) {
		this.twitterApiKey = twitterApiKey;
	}

	public String getTwitterConsumerSecret() {
		return twitterConsumerSecret;
	}

	public void setTwitterConsumerSecret(String twitterConsumerSecret) {
		this.twitterConsumerSecret = twitterConsumerSecret;
	}

	public boolean isAcceptedTos() {
		return acceptedTos;
	}

	public void setAcceptedTos(boolean acceptedTos) {
		this.acceptedTos = acceptedTos;
	}
}
