/*
 * Single shared ProfilePictureResponse instance that adds no members of its own.
 */
package unnamed;

public final class NoOpHandler extends ProfilePictureResponse {
    public static final NoOpHandler INSTANCE = new NoOpHandler();
}
