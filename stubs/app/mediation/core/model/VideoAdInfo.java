// Stand-in for the mediation ad SDK (not served by Maven Central): a video is ready at once and tells its listener.
package app.mediation.core.model;

public class VideoAdInfo {
}
