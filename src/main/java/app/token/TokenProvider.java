/*
 * Hands out one random UUID string per process; the method is synchronized so two first callers
 * cannot create two different tokens.
 */
package app.token;

import java.util.UUID;

public class TokenProvider {
    private static String token;

    /**
     * This device's token: made on the first call and kept for the life of the process.
     */
    public static synchronized String getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
