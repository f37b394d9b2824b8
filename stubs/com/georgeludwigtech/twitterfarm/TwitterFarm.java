/*
 * Stands in for the outside library com.georgeludwigtech (twitterfarm): the registered Twitter
 * clients, keyed by user directory path.
 */
package com.georgeludwigtech.twitterfarm;

import com.cyrevan.twitterutil.TwitterUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TwitterFarm {

	private static final Map<String, TwitterUtil> farm = new ConcurrentHashMap<String, TwitterUtil>();

	public static void addToFarm(String key, TwitterUtil twitterUtil, String apiKey, String consumerSecret) {
		farm.put(key, twitterUtil);
	}

	public static void removeFromFarm(String key) {
		farm.remove(key);
	}

	public static TwitterUtil getTwitterUtil(String key) {
		return farm.get(key);
	}
}
