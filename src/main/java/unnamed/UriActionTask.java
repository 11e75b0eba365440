/*
 * Deferred action that hands its stored Uri to target.handler when invoked. Kind 0 calls
 * onPrimaryUri and any other kind calls onSecondaryUri; both paths return Unit.
 */
package unnamed;

import android.net.Uri;

public final class UriActionTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final UriTarget target;
    public final Uri uri;

    /**
     * kind is not range-checked, so every non-zero value picks the secondary handler.
     */
    public UriActionTask(UriTarget target, Uri uri, int kind) {
        this.kind = kind;
        this.target = target;
        this.uri = uri;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Uri url = this.uri;
        UriTarget target = this.target;
        switch (kind) {
            case 0:
                target.handler.onPrimaryUri(url);
                return unit;
            default:
                target.handler.onSecondaryUri(url);
                return unit;
        }
    }
}
