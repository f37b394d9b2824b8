/*
 * Stands in for the outside library com.georgeludwigtech (httpfetcher): a fetched page's final URL
 * after redirects and its decoded body.
 */
package com.georgeludwigtech.httpfetcher;

public class HttpFetcherResponse {

	private final String url;
	private final String contentString;

	HttpFetcherResponse(String url, String contentString) {
		this.url = url;
		this.contentString = contentString;
	}

	public String getURL() {
		return url;
	}

	public String getContentString() {
		return contentString;
	}
}
