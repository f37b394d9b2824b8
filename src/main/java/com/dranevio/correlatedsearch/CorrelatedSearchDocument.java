/*
 * A document of a CorrelatedSearch: the harvested item and the page's visible text.
 */
package com.dranevio.correlatedsearch;

public class CorrelatedSearchDocument {

	private CorrelatedSearchItem searchItem;
	private String text;

	public CorrelatedSearchItem getSearchItem() {
		return searchItem;
	}

	public void setSearchItem(CorrelatedSearchItem searchItem) {
		this.searchItem = searchItem;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
