/*
 * Fetches one search-result page and, if it passes a quality check, turns it into a document added
 * to a shared CorrelatedSearch. For wrapper sites whose host names contain inagist, topsy or
 * scoop.it, it follows the link to the contained page once, and that page's HTML and URL replace
 * the wrapper's. As a Runnable it can be given to a thread; the only shared object it writes to is
 * the CorrelatedSearch.
 */
package com.dranevio.correlatedsearch;

import com.georgeludwigtech.httpfetcher.HtmlParserUtil;
import com.georgeludwigtech.httpfetcher.HttpFetcher;
import com.georgeludwigtech.httpfetcher.HttpFetcherResponse;
import com.georgeludwigtech.searchengineinterface.SearchEngineItem;
import com.dranevio.htmlanalyzer.HtmlAnalyzer;

import java.net.URI;

import net.htmlparser.jericho.Element;
import net.htmlparser.jericho.Source;
import net.htmlparser.jericho.TextExtractor;

public class UrlHarvester implements Runnable {

	private CorrelatedSearch correlatedSearch;
	private SearchEngineItem searchEngineItem;
	private HttpFetcher fetcher;

	public UrlHarvester(CorrelatedSearch correlatedSearch, HttpFetcher fetcher, SearchEngineItem searchEngineItem) {
		setCorrelatedSearch(correlatedSearch);
		setSearchEngineItem(searchEngineItem);
		this.fetcher = fetcher;
	}

	public CorrelatedSearch getCorrelatedSearch() {
		return correlatedSearch;
	}

	public void setCorrelatedSearch(CorrelatedSearch correlatedSearch) {
		this.correlatedSearch = correlatedSearch;
	}

	public SearchEngineItem getSearchEngineItem() {
		return searchEngineItem;
	}

	public void setSearchEngineItem(SearchEngineItem searchEngineItem) {
		this.searchEngineItem = searchEngineItem;
	}

	@Override
	public void run() {
		try {
				// The item's URL is overwritten with the URL the response reports, so later steps
				// and the stored item use that URL.
				HttpFetcherResponse resp = fetcher.getContent(getSearchEngineItem().getUrl());
				getSearchEngineItem().setUrl(resp.getURL());
				String rawHtml = resp.getContentString();
				// This may fetch a second page and change the item's URL again, which is why the
				// URL is read from the item again below.
				rawHtml = parseContainerURLs(fetcher, getSearchEngineItem(), rawHtml);
				if (HtmlAnalyzer.isGoodQuality(rawHtml)){
					Source source = new Source(rawHtml);
					source.setLogger(null);
					TextExtractor extractor = source.getTextExtractor();
					String text = extractor.toString();
					// Relevance starts at 0.0, and the raw HTML, not the extracted text, is stored
					// in the item.
					CorrelatedSearchItem item = new CorrelatedSearchItem(getSearchEngineItem().getUrl(), 0.0, rawHtml);
					CorrelatedSearchDocument document = new CorrelatedSearchDocument();
					document.setSearchItem(item);
					document.setText(text);
					getCorrelatedSearch().addSearchDocument(document);
				} else {
					System.out.println("skipping URL due to poor quality:" + getSearchEngineItem().getUrl());
				}
		} catch (Exception e) {
			e.printStackTrace();
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Each host check returns as soon as its contained page is fetched. If a branch throws, the
	 * error is printed, the later checks still run, and the original HTML is returned. A URI with
	 * no authority part makes the first contains call throw to the caller.
	 */
	static String parseContainerURLs(HttpFetcher fetcher, SearchEngineItem item, String rawHtml) throws Exception{
		String url = item.getUrl();
		URI uri = new URI(url);
		String authority = uri.getAuthority();
		if (authority.contains("inagist")) {
			try {
				Source s = new Source(rawHtml);
				Element el = HtmlParserUtil.findElementInSource(s, "a", "data-trackaction", "TweetLinkClick");
				if (el != null) {
					String newUrl = el.getAttributeValue("href");
					return processContainedUrl(fetcher, item, newUrl);
				}
			} catch (Exception e){
				handleException(e, url);
			}
		}
		if (authority.contains("topsy")) {
			try{
				String q = uri.getQuery();
				q = q.replaceAll("url=", "");
				return processContainedUrl(fetcher, item, q);
			} catch (Exception e){
				handleException(e, url);
			}
		}
		if (authority.contains("scoop.it")) {
			try {
				Source s = new Source(rawHtml);
				Element el = HtmlParserUtil.findElementInSource(s, "h1", "itemProp", "name");
				el = HtmlParserUtil.findElementInElement(el, "a", "href");
				if (el == null) return rawHtml;
				String newUrl = el.getAttributeValue("href");
				return processContainedUrl(fetcher, item, newUrl);
			} catch (Exception e){
				handleException(e, url);
			}
		}
		return rawHtml;
	}

	private static String processContainedUrl(HttpFetcher fetcher,
			SearchEngineItem item, String newUrl) throws Exception {
		HttpFetcherResponse resp = fetcher.getContent(newUrl);
		item.setUrl(resp.getURL());
		return resp.getContentString();
	}

	private static void handleException(Exception e, String url) {
		System.out.println("exception thrown parsing container URL for " + url );
		e.printStackTrace();
	}

}
