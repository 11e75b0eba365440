/*
 * A floating alert button whose constructor sets its label from a string resource.
 * setUserAlertVisible either hides it or shows it with a slide-in and a click action. Its saved
 * state is the base state wrapped in a Bundle under one key, which restore unwraps again.
 */
package at.syrodor.seller_profile.views;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import at.syrodor.search_views.UserAlertFloatingButton;

import kotlin.jvm.functions.Function0;

import unnamed.ViewUtils5;
import unnamed.BundleCompatExtensionsKt;

public final class SellerProfileUserAlertButton extends UserAlertFloatingButton {
    public static final int defaultValue = 0;

    public SellerProfileUserAlertButton(Context context, AttributeSet attributeSet) {
        // Flags 12 gives 12 & 2 = 0, so the attribute set is kept; the one-argument constructor's
        // 14 gives 14 & 2 = 2, so it is dropped.
        this(context, attributeSet, 12);
    }

    public SellerProfileUserAlertButton(Context context) {
        this(context, null, 14);
    }

    public SellerProfileUserAlertButton(Context context, AttributeSet attributeSet, int flags) {
        // Bit 2 of the flags drops the attribute set
        super(context, (flags & 2) != 0 ? null : attributeSet);
        setText(ViewUtils5.getStringWithArgs(this, 2131952539));
    }

    /**
     * When shown, the button is brought in front of its siblings before sliding in by an offset
     * from a dimension resource, and each call installs a fresh click listener; hiding leaves the
     * last listener in place.
     */
    public final void setUserAlertVisible(boolean visible, Function0<?> onClick) {
        if (!visible) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            bringToFront();
            UserAlertFloatingButton.Companion.slideInFromY(this, ViewUtils5.getDimensionPixelSize2(this, 2131166614));
            setOnClickListener(v -> onClick.invoke());
        }
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // A state that is not a Bundle goes to the superclass unchanged; a Bundle is unwrapped
        // with the same key that onSaveInstanceState writes.
        Bundle bundle = state instanceof Bundle ? (Bundle) state : null;
        if (bundle != null) {
            Parcelable parcelable = BundleCompatExtensionsKt.getParcelableCompat(bundle, "BUNDLE_BASE_STATE", Parcelable.class);
            super.onRestoreInstanceState(parcelable);
            return;
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        Parcelable parcelable = super.onSaveInstanceState();
        bundle.putParcelable("BUNDLE_BASE_STATE", parcelable);
        return bundle;
    }
}
