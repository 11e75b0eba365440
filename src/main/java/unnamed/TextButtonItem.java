/*
 * Holds one clickable text row as an UploadState: a title, subtitle, optional hint, optional
 * composable icon, a content description and a click callback. Title, subtitle, content
 * description and onClick are required, and the constructor enforces this.
 */
package unnamed;

public final class TextButtonItem extends UploadState {
    public final String title;
    public final String subtitle;
    public final String hint;
    public final androidx.compose.runtime.internal.ComposableLambda icon;
    public final String contentDescription;

    public final kotlin.jvm.functions.Function0 onClick;

    public TextButtonItem(String title, String subtitle, String hint, androidx.compose.runtime.internal.ComposableLambda icon, String contentDescription, kotlin.jvm.functions.Function0 onClick) {
        // These checks fail with a NullPointerException on a null argument, while hint and icon
        // may be null.
        title.getClass();
        subtitle.getClass();
        contentDescription.getClass();
        onClick.getClass();
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }
}
