/*
 * Runs one of two actions on an AdDetailHostFragment, chosen by kind: kind 0 invokes the
 * fragment's backCallback when it is set, and every other kind returns Parameters.of built from
 * the fragment's params.
 */
package unnamed;

import at.syrodor.ad_detail_new.entries.host.AdDetailHostFragment;

public final class AdDetailHostAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final AdDetailHostFragment fragment;

    public AdDetailHostAction(AdDetailHostFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        AdDetailHostFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // The callback is read when invoke runs, not at construction, so a callback
                // assigned later is still used.
                HostCallback backCallback = fragment.backCallback;
                if (backCallback != null) {
                    backCallback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            default:
                return Parameters.of(fragment.params);
        }
    }
}
