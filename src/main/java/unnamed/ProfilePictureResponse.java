package unnamed;

/**
 * An answer the profile screen sends to the profile picture use case while it edits the picture:
 * a chosen source, a granted camera permission, a taken or picked picture, or nothing.
 */
public abstract class ProfilePictureResponse {
}
