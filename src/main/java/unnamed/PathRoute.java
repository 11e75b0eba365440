/*
 * Pairs a RouteHandler with a path that must both start and end with a slash.
 */
package unnamed;

public final class PathRoute {
    public final String path;
    public final RouteHandler handler;

    public PathRoute(String path, RouteHandler handler) {
        // isEmpty is tested first so that charAt(0) cannot throw; "/" alone passes both checks.
        if (path.isEmpty() || path.charAt(0) != '/') {
            ThrowHelper.throwIllegalArgument("Path should start with a slash '/'.");
            throw null;
        }
        // A path such as "/a" fails here, while "/a/" is accepted.
        if (!path.endsWith("/")) {
            ThrowHelper.throwIllegalArgument("Path should end with a slash '/'");
            throw null;
        }
        this.path = path;
        this.handler = handler;
    }
}
