/*
 * Harvests pages from a local server: the harvest job, the skip and failure paths, and the three
 * kinds of wrapper page.
 */
package com.dranevio.correlatedsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.georgeludwigtech.httpfetcher.HttpFetcher;
import com.georgeludwigtech.searchengineinterface.SearchEngineItem;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class UrlHarvesterTest {

	/**
	 * Sixty words, above HtmlAnalyzer.MIN_WORD_COUNT of 50, so PAGE passes the quality check,
	 * while the three words served at /thin fail it.
	 */
	private static final String TEXT = "word ".repeat(60).trim();
	private static final String PAGE = "<html><body><p>" + TEXT + "</p></body></html>";
	private static HttpServer server;
	private static String base;

	@BeforeClass
	public static void startServer() throws Exception {
		// Port 0 lets the system choose a free port; base is built only after start, from the port
		// actually bound.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			// /redirect answers 302 pointing at /page, and every path except /thin serves PAGE.
			if (path.equals("/redirect")) exchange.getResponseHeaders().set("Location", base + "/page");
			byte[] body = (path.equals("/thin") ? "<p>too few words</p>" : PAGE).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(path.equals("/redirect") ? 302 : 200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@AfterClass
	public static void stopServer() {
		server.stop(0);
	}

	/**
	 * Runs the harvester on the test thread, so the result is complete as soon as run() returns.
	 */
	private static CorrelatedSearch harvest(String url) {
		CorrelatedSearch search = new CorrelatedSearch();
		new UrlHarvester(search, new HttpFetcher(), item(url)).run();
		return search;
	}

	private static SearchEngineItem item(String url) {
		SearchEngineItem item = new SearchEngineItem();
		item.setUrl(url);
		return item;
	}

	@Test
	public void testHarvestAddsDocumentWithFinalUrl() {
		// The fetcher follows the 302, so the document records the final URL /page, relevance 0.0,
		// the raw HTML, and the visible text that equals TEXT.
		CorrelatedSearch search = harvest(base + "/redirect");
		assertEquals(1, search.getSearchDocuments().size());
		CorrelatedSearchDocument document = search.getSearchDocuments().get(0);
		assertEquals(base + "/page", document.getSearchItem().getUrl());
		assertEquals(0.0, document.getSearchItem().getRelevance(), 0.0);
		assertEquals(PAGE, document.getSearchItem().getRawHtml());
		assertEquals(TEXT, document.getText());
	}

	@Test
	public void testPoorQualityAndUnreachablePagesAddNothing() throws Exception {
		String thin = base + "/thin";
		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		// System.out is captured because the skip is reported only by printing.
		System.setOut(new PrintStream(captured, true));
		try {
			assertTrue(harvest(thin).getSearchDocuments().isEmpty());
			// With the server stopped, the fetch fails and the harvester must swallow the error
			// and add nothing. The finally block restarts the server on a new port and reassigns
			// base, so later tests still work.
			server.stop(0);
			assertTrue(harvest(base + "/page").getSearchDocuments().isEmpty());
		} finally {
			System.setOut(out);
			startServer();
		}
		// The skip message has no space between the colon and the URL.
		assertTrue(captured.toString().contains("skipping URL due to poor quality:" + thin));
	}

	@Test
	public void testWrapperPagesAreReplacedByThePageTheyHold() throws Exception {
		HttpFetcher fetcher = new HttpFetcher();
		// For this host, the href of the anchor marked data-trackaction="TweetLinkClick" is
		// fetched, following the redirect, and the item's URL becomes the final page.
		SearchEngineItem inagist = item("http://inagist.com/t/1");
		String html = "<a data-trackaction=\"TweetLinkClick\" href=\"" + base + "/redirect\">x</a>";
		assertEquals(PAGE, UrlHarvester.parseContainerURLs(fetcher, inagist, html));
		assertEquals(base + "/page", inagist.getUrl());

		// Here the target comes from the url= query parameter of the item's own URL, so the HTML
		// passed is empty.
		SearchEngineItem topsy = item("http://topsy.com/s?url=" + base + "/page");
		assertEquals(PAGE, UrlHarvester.parseContainerURLs(fetcher, topsy, ""));
		assertEquals(base + "/page", topsy.getUrl());

		// The target is the anchor inside the h1 with itemProp="name".
		SearchEngineItem scoop = item("http://www.scoop.it/t/1");
		html = "<h1 itemProp=\"name\"><a href=\"" + base + "/page\">x</a></h1>";
		assertEquals(PAGE, UrlHarvester.parseContainerURLs(fetcher, scoop, html));
		assertEquals(base + "/page", scoop.getUrl());

		// With no anchor in that h1, the given HTML is returned unchanged and the item keeps its
		// URL.
		SearchEngineItem bareScoop = item("http://www.scoop.it/t/2");
		assertEquals("<h1 itemProp=\"name\">x</h1>", UrlHarvester.parseContainerURLs(fetcher, bareScoop, "<h1 itemProp=\"name\">x</h1>"));
		assertEquals("http://www.scoop.it/t/2", bareScoop.getUrl());
	}
}
