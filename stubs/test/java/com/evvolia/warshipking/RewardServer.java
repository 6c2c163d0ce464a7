// Stand-in for the game's reward server: answers a POSTed idx (with its gameid) with the reward count it
// holds for that idx, once; then, and for an idx it does not hold, 0. Java reaches it through
// http.proxyHost/http.proxyPort. For a run: java RewardServer.java PORT [IDX=COUNT ...]
package com.evvolia.warshipking;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class RewardServer {
	public final Map<String, Integer> rewards = new ConcurrentHashMap<>();
	public final AtomicInteger answered = new AtomicInteger();
	private final HttpServer server;

	public RewardServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/GameData/GameReward.aspx", exchange -> {
			String idx = "";
			for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&"))
				if (pair.startsWith("idx="))
					idx = URLDecoder.decode(pair.substring(4), StandardCharsets.UTF_8);
			Integer count = rewards.remove(idx);
			byte[] body = String.valueOf(count == null ? 0 : count).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
			answered.incrementAndGet();
		});
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		RewardServer reward = new RewardServer(Integer.parseInt(args[0]));
		for (int i = 1; i < args.length; i++) {
			String[] held = args[i].split("=");
			reward.rewards.put(held[0], Integer.parseInt(held[1]));
		}
		System.out.println("reward server on 127.0.0.1:" + reward.port());
	}
}
