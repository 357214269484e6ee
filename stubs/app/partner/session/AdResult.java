// Stand-in for the partner ad SDK (not served by Maven Central): a session loads at once and tells its listener.
package app.partner.session;

public class AdResult {
}
