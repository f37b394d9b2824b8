/*
 * Stands in for the outside library com.georgeludwigtech (searchengineinterface): a search result's URL.
 */
package com.georgeludwigtech.searchengineinterface;

public class SearchEngineItem {

	private String url;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
