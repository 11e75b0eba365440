/*
 * Image picker event carrying an ImageSourceState; two events are equal exactly when their
 * arguments are equal by ImageSourceState.equals.
 */
package unnamed;

public final class ShowImageSourceOptions implements ImagePickerEvent {
    public final ImageSourceState arguments;

    public ShowImageSourceOptions(ImageSourceState arguments) {
        this.arguments = arguments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShowImageSourceOptions) {
                ShowImageSourceOptions showImageSourceOptions = (ShowImageSourceOptions) obj;
                if (this.arguments.equals(showImageSourceOptions.arguments)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash uses only arguments.allowsDocument, so events whose arguments differ only in
        // other fields share a hash code.
        return Boolean.hashCode(this.arguments.allowsDocument);
    }

    public final String toString() {
        return "ShowImageSourceOptions(arguments=" + this.arguments + ")";
    }
}
