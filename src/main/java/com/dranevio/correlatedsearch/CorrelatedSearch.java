/*
 * The shared collection of harvested documents; several UrlHarvester threads add to it at once.
 */
package com.dranevio.correlatedsearch;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CorrelatedSearch {

	private final List<CorrelatedSearchDocument> searchDocuments = new CopyOnWriteArrayList<CorrelatedSearchDocument>();

	public void addSearchDocument(CorrelatedSearchDocument document) {
		searchDocuments.add(document);
	}

	public List<CorrelatedSearchDocument> getSearchDocuments() {
		return searchDocuments;
	}
}
