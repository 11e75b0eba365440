/*
 * Single shared instance of an ImageSizeUtils subclass that declares no members.
 */
package unnamed;

public final class ViewAnimatorHelper extends ImageSizeUtils {
    public static final ViewAnimatorHelper INSTANCE = new ViewAnimatorHelper();
}
