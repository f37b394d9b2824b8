/*
 * A stand-in for Twitter's REST API server, which can't be had here. It answers only
 * GET /1.1/users/show.json?screen_name=NAME for the accounts of a file (a line each: screen name,
 * then true or false for protected); an unknown name gets 404 and a Twitter-style errors body.
 * Usage: TwitterStandInServer PORT ACCOUNTS_FILE
 */
package twitterstandin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

public class TwitterStandInServer {

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
		System.out.println("Twitter stand-in listening on port " + server.getAddress().getPort());
	}

	public static HttpServer start(int port, Path accountsFile) throws IOException {
		List<String> accounts = Files.readAllLines(accountsFile);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/1.1/users/show.json", exchange -> showUser(exchange, accounts));
		server.start();
		return server;
	}

	private static void showUser(HttpExchange exchange, List<String> accounts) throws IOException {
		String screenName = null;
		String query = exchange.getRequestURI().getRawQuery();
		for (String param : query == null ? new String[0] : query.split("&")) {
			if (param.startsWith("screen_name=")) screenName = URLDecoder.decode(param.substring(12), StandardCharsets.UTF_8);
		}
		int status = 404;
		String body = "{\"errors\":[{\"code\":50,\"message\":\"User not found.\"}]}";
		for (int i = 0; i < accounts.size(); i++) {
			String[] account = accounts.get(i).trim().split("\\s+");
			if (account[0].equals(screenName)) {
				status = 200;
				body = "{\"id\":" + (i + 1) + ",\"id_str\":\"" + (i + 1) + "\",\"screen_name\":\"" + account[0]
						+ "\",\"protected\":" + Boolean.parseBoolean(account[1]) + "}";
			}
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
