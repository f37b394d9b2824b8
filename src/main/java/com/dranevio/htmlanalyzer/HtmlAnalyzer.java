/*
 * Judges whether a fetched page is worth keeping: it must have HTML and at least MIN_WORD_COUNT
 * words of visible text.
 */
package com.dranevio.htmlanalyzer;

import net.htmlparser.jericho.Source;

public class HtmlAnalyzer {

	public static final int MIN_WORD_COUNT = 50;

	public static boolean isGoodQuality(String rawHtml) {
		if (rawHtml == null || rawHtml.isEmpty()) return false;
		Source source = new Source(rawHtml);
		source.setLogger(null);
		String text = source.getTextExtractor().toString().trim();
		return !text.isEmpty() && text.split("\\s+").length >= MIN_WORD_COUNT;
	}
}
