/*
 * Stateless AdvertFolderResult variant that is used through its single shared INSTANCE.
 */
package unnamed;

public final class LoadingState8 extends AdvertFolderResult {
    public static final LoadingState8 INSTANCE = new LoadingState8();
}
