/*
 * Holds API endpoint paths as string constants and has no behaviour of its own. Each value starts
 * with a slash and has no host, version prefix or format suffix, so it must be joined to a base
 * address before use. Some paths contain colon-prefixed segments such as :id, :slug or :place_id,
 * which are stored as literal text.
 */
package com.cyrevan.twitterutil;

/**
 * The class is final and has only static fields, so the constants are read through the class name.
 */
public final class Constants {
	/**
	 * Entries are grouped roughly by their first path segment (account, application, blocks and so
	 * on), but the order is not strictly alphabetical further down.
	 */
	public static final String ACCOUNT_LOGINVERIFICATIONENROLLMENT = "/account/login_verification_enrollment";
	public static final String ACCOUNT_UPDATEPROFILE = "/account/update_profile";
	public static final String ACCOUNT_SETTINGS = "/account/settings";
	public static final String ACCOUNT_VERIFY_CREDENTIALS = "/account/verify_credentials";
	public static final String APPLICATION_RATE_LIMIT_STATUS = "/application/rate_limit_status";
	public static final String BLOCKS_IDS = "/blocks/ids";
	public static final String BLOCKS_LIST = "/blocks/list";
	public static final String DEVICE_TOKEN = "/device/token";
	public static final String DIRECT_MESSAGES = "/direct_messages";
	public static final String DIRECT_MESSAGES_SENT = "/direct_messages/sent";
	public static final String DIRECT_MESSAGES_SENT_AND_RECEIVED = "/direct_messages/sent_and_received";
	public static final String DIRECT_MESSAGES_SHOW = "/direct_messages/show";
	public static final String FOLLOWERS_IDS = "/followers/ids";
	public static final String FOLLOWERS_LIST = "/followers/list";
	public static final String FRIENDS_FOLLOWING_IDS = "/friends/following/ids";
	public static final String FRIENDS_FOLLOWING_LIST = "/friends/following/list";
	public static final String FRIENDS_IDS = "/friends/ids";
	public static final String FRIENDS_LIST = "/friends/list";
	public static final String FRIENDSHIPS_INCOMING = "/friendships/incoming";
	public static final String FRIENDSHIPS_LOOKUP = "/friendships/lookup";
	public static final String FRIENDSHIPS_OUTGOING = "/friendships/outgoing";
	public static final String FRIENDSHIPS_SHOW = "/friendships/show";
	public static final String FRIENDSHIPS_NORETWEETS_IDS = "/friendships/no_retweets/ids";
	public static final String MUTES_USERS_LIST = "/mutes/users/list";
	public static final String MUTES_USERS_IDS = "/mutes/users/ids";
	/**
	 * The :place_id segment is literal text, so this is not a usable path until that segment is
	 * replaced with a real place identifier.
	 */
	public static final String GEO_ID_PLACE_ID = "/geo/id/:place_id";
	public static final String GEO_REVERSE_GEOCODE = "/geo/reverse_geocode";
	public static final String GEO_SEARCH = "/geo/search";
	public static final String GEO_SIMILAR_PLACES = "/geo/similar_places";
	public static final String HELP_CONFIGURATION = "/help/configuration";
	public static final String HELP_LANGUAGES = "/help/languages";
	public static final String HELP_PRIVACY = "/help/privacy";
	public static final String HELP_SETTINGS = "/help/settings";
	public static final String HELP_TOS = "/help/tos";
	public static final String LISTS_LIST = "/lists/list";
	public static final String LISTS_MEMBERS = "/lists/members";
	public static final String LISTS_MEMBERS_SHOW = "/lists/members/show";
	public static final String LISTS_MEMBERSHIPS = "/lists/memberships";
	public static final String LISTS_SHOW = "/lists/show";
	public static final String LISTS_OWNERSHIPS = "/lists/ownerships";
	public static final String LISTS_STATUSES = "/lists/statuses";
	public static final String LISTS_SUBSCRIBERS = "/lists/subscribers";
	public static final String LISTS_SUBSCRIBERS_SHOW = "/lists/subscribers/show";
	public static final String LISTS_SUBSCRIPTIONS = "/lists/subscriptions";
	public static final String SAVEDSEARCHES_LIST = "/saved_searches/list";
	/**
	 * This path ends in a literal :id segment, and a concrete path comes from replacing that
	 * segment: an id of 42 gives /saved_searches/show/42.
	 */
	public static final String SAVEDSEARCHES_SHOW_ID = "/saved_searches/show/:id";
	public static final String SEARCH_TWEETS = "/search/tweets";
	public static final String FAVORITES_LIST = "/favorites/list";
	/**
	 * This sits apart from the other saved-search paths but also ends in an :id placeholder, which
	 * is filled in the same way.
	 */
	public static final String SAVEDSEARCHES_DESTROY_ID = "/saved_searches/destroy/:id";
	public static final String STATUSES_FRIENDS = "/statuses/friends";
	public static final String STATUSES_HOME_TIMELINE = "/statuses/home_timeline";
	public static final String STATUSES_LOOKUP = "/statuses/lookup";
	public static final String STATUSES_MENTIONS_TIMELINE = "/statuses/mentions_timeline";
	public static final String STATUSES_OEMBED = "/statuses/oembed";
	/**
	 * The tweet id goes in the :id segment, while the neighbouring retweeters path has no
	 * placeholder at all.
	 */
	public static final String STATUSES_RETWEETS_ID = "/statuses/retweets/:id";
	public static final String STATUSES_RETWEETERS_IDS = "/statuses/retweeters/ids";
	public static final String STATUSES_RETWEETS_OF_ME = "/statuses/retweets_of_me";
	public static final String STATUSES_SHOW_ID = "/statuses/show/:id";
	public static final String STATUSES_USER_TIMELINE = "/statuses/user_timeline";
	public static final String TRENDS_AVAILABLE = "/trends/available";
	public static final String TRENDS_CLOSEST = "/trends/closest";
	public static final String TRENDS_PLACE = "/trends/place";
	public static final String USERS_CONTRIBUTEES = "/users/contributees";
	public static final String USERS_CONTRIBUTORS = "/users/contributors";
	public static final String USERS_DERIVEDINFO = "/users/derived_info";
	public static final String USERS_LOOKUP = "/users/lookup";
	public static final String USERS_PROFILE_BANNER = "/users/profile_banner";
	public static final String USERS_REPORTSPAM = "/users/report_spam";
	public static final String USERS_SEARCH = "/users/search";
	/**
	 * Unlike the other placeholder constants, this name has no _ID suffix even though the path
	 * ends in :id.
	 */
	public static final String USERS_SHOW = "/users/show/:id";
	public static final String USERS_SUGGESTIONS = "/users/suggestions";
	/**
	 * Here :slug is the final segment, so a slug of sports would give /users/suggestions/sports.
	 */
	public static final String USERS_SUGGESTIONS_SLUG = "/users/suggestions/:slug";
	/**
	 * Here :slug sits in the middle, before /members, so it must be replaced in place; appending
	 * to the string would give a wrong path.
	 */
	public static final String USERS_SUGGESTIONS_SLUG_MEMBERS = "/users/suggestions/:slug/members";
}
