/*
 * An account's Twitter client: a twitter4j Twitter built from the consumer key and secret and the
 * account's access token. twitter4j's own setting twitter4j.restBaseURL says which server it asks.
 */
package com.cyrevan.twitterutil;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.User;
import twitter4j.auth.AccessToken;

public class TwitterUtil {

	private final Twitter twitter;

	public TwitterUtil(String consumerKey, String consumerSecret, AccessToken accessToken) {
		twitter = new TwitterFactory().getInstance();
		twitter.setOAuthConsumer(consumerKey, consumerSecret);
		twitter.setOAuthAccessToken(accessToken);
	}

	public User showUser(String screenName) throws TwitterException {
		return twitter.showUser(screenName);
	}
}
