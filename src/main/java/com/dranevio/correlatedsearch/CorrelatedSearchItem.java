/*
 * One harvested page: its URL, its relevance and its raw HTML.
 */
package com.dranevio.correlatedsearch;

public class CorrelatedSearchItem {

	private final String url;
	private final double relevance;
	private final String rawHtml;

	public CorrelatedSearchItem(String url, double relevance, String rawHtml) {
		this.url = url;
		this.relevance = relevance;
		this.rawHtml = rawHtml;
	}

	public String getUrl() {
		return url;
	}

	public double getRelevance() {
		return relevance;
	}

	public String getRawHtml() {
		return rawHtml;
	}
}
