// Stand-in for the game's coin server (a separate program, not part of the app): keeps coins per token in memory.
// It answers over HTTPS only, with the key in the keystore that javax.net.ssl.keyStore names (the build makes one for api.example).
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves two HTTPS form endpoints on the loopback address, using a PKCS12 keystore and password
 * from the javax.net.ssl system properties. update_coin stores the posted coins for a token in a
 * shared concurrent map and replies with a trade link; get_coins reads tokenid and replies with
 * the stored count, or 0 when unknown or absent. Bodies are parsed as URL-encoded key=value pairs.
 */
public class GameServer {
    public final Map<String, Integer> coins = new ConcurrentHashMap<>();
    private final HttpsServer server;

    public GameServer(int port) throws IOException, GeneralSecurityException {
        char[] password = System.getProperty("javax.net.ssl.keyStorePassword").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.keyStore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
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
        send(exchange, 200, "https://api.example/trade.php?token=" + token);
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

    public static void main(String[] args) throws IOException, GeneralSecurityException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 443;
        GameServer gameServer = new GameServer(port);
        gameServer.start();
        System.out.println("Game server listening on https://127.0.0.1:" + port);
    }
}
