/*
 * Stands in for the outside library com.georgeludwigtech (httpfetcher), which can't be had: a
 * plain HTTP GET with java.net that follows redirects and throws on a failing status.
 */
package com.georgeludwigtech.httpfetcher;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class HttpFetcher {

	public HttpFetcherResponse getContent(String url) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setInstanceFollowRedirects(true);
		try (InputStream in = conn.getInputStream()) {
			byte[] body = in.readAllBytes();
			Charset charset = StandardCharsets.UTF_8;
			String type = conn.getContentType();
			if (type != null && type.toLowerCase().contains("charset=")) {
				charset = Charset.forName(type.substring(type.toLowerCase().indexOf("charset=") + 8).split(";")[0].trim());
			}
			return new HttpFetcherResponse(conn.getURL().toString(), new String(body, charset));
		} finally {
			conn.disconnect();
		}
	}
}
