/*
 * Zero-argument function whose behaviour is chosen by kind at construction, each case serving a
 * detail fragment. Kind 0 reads a UriScreenData parcelable from the fragment's arguments bundle
 * and returns null when there is no bundle. Kind 1 maps the fragment's arguments value through
 * BitmapTransformUtils.mapScreenData. Any other kind invokes onNavigateBack, if set, and returns
 * kotlin.v.a.
 */
package unnamed;

import android.os.Bundle;

import at.syrodor.personalization_new.features.detail.PersonalizationDetailFragment;

import kotlin.jvm.functions.Function0;

public final class DetailFragmentSupplier2 implements Function0 {
    public final PersonalizationDetailFragment fragment;
    public final int kind;

    public DetailFragmentSupplier2(final PersonalizationDetailFragment fragment, final int n) {
        this.kind = n;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final Bundle arguments = this.fragment.getArguments();
                return (arguments == null) ? null : (UriScreenData) BundleCompat.getParcelable(arguments, "personalization_detail_arguments", UriScreenData.class);
            }
            case 1: {
                final UriScreenData uriScreenData = (UriScreenData) this.fragment.arguments.getValue();
                Object result = null;
                if (uriScreenData != null) {
                    result = BitmapTransformUtils.mapScreenData(uriScreenData);
                } else {
                    // A null arguments value goes to ThrowHelper.throwIllegalArgument; result
                    // stays null on this branch.
                    ThrowHelper.throwIllegalArgument("Required value was null.");
                }
                return result;
            }
            default: {
                final LambdaDispatcher3 onNavigateBack = this.fragment.onNavigateBack;
                if (onNavigateBack != null) {
                    onNavigateBack.invoke();
                }
                // Returned whether or not a callback was set.
                return kotlin.v.a;
            }
        }
    }
}
