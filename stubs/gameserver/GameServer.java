// Stand-in for the game's coin server (a separate program, not part of the app): keeps coins per token in memory.
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GameServer {
    public final Map<String, Integer> coins = new ConcurrentHashMap<>();
    private final HttpServer server;

    public GameServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/api/update_coin.php", this::updateCoin);
        server.createContext("/api/get_coins.php", this::getCoins);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void updateCoin(HttpExchange exchange) throws IOException {
        Map<String, String> form = readForm(exchange);
        String token = form.get("token");
        coins.put(token, Integer.parseInt(form.get("coins")));
        send(exchange, 200, "http://api.example/trade.php?token=" + token);
    }

    private void getCoins(HttpExchange exchange) throws IOException {
        String token = readForm(exchange).get("tokenid");
        Integer value = token == null ? null : coins.get(token);
        send(exchange, 200, String.valueOf(value == null ? 0 : value));
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
        GameServer gameServer = new GameServer(port);
        gameServer.start();
        System.out.println("Game server listening on http://127.0.0.1:" + port);
    }
}
