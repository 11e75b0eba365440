/*
 * A status whose text form is IN_PROGRESS when kind is 0 and SUCCESS for every other kind value.
 */
package unnamed;

public final class UploadStatus extends ColorResolver {
    public final int kind;

    public UploadStatus(int i) {
        super();
        this.kind = i;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "IN_PROGRESS";
            default:
                return "SUCCESS";
        }
    }
}
