/*
 * Stands in for the outside library com.georgeludwigtech (httpfetcher): element look-ups on jericho.
 */
package com.georgeludwigtech.httpfetcher;

import net.htmlparser.jericho.Element;
import net.htmlparser.jericho.Source;

public class HtmlParserUtil {

	public static Element findElementInSource(Source source, String tagName, String attributeName, String attributeValue) {
		for (Element el : source.getAllElements(tagName)) {
			if (attributeValue.equals(el.getAttributeValue(attributeName))) return el;
		}
		return null;
	}

	public static Element findElementInElement(Element element, String tagName, String attributeName) {
		if (element == null) return null;
		for (Element el : element.getAllElements(tagName)) {
			if (el.getAttributeValue(attributeName) != null) return el;
		}
		return null;
	}
}
