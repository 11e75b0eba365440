/*
 * A form field that inflates an autocomplete input, a text input layout and a label into itself,
 * and exposes the autocomplete view and the label through getters. It saves its own state plus
 * each child's view hierarchy into one Bundle keyed by child position. It stops the framework from
 * saving per child id, so several such fields on one screen keep apart the state of inner views
 * that share ids.
 */
package at.syrodor.tenant_profile.views;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.uber.rxdogtag.r;

import java.util.Iterator;

import unnamed.ByteCodec;
import unnamed.ChildViewIterator;
import unnamed.ThrowHelper;
import unnamed.ViewFinder3;
import unnamed.dlf;

public final class TenantProfileAutoCompleteField extends FrameLayout {
    public final ByteCodec binding;

    public TenantProfileAutoCompleteField(Context context) {
        this(context, null);
    }

    public TenantProfileAutoCompleteField(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // With attachToRoot false, inflate returns the layout root itself, which addView then
        // makes the frame's single child.
        View inflate = LayoutInflater.from(context).inflate(2131558898, this, false);
        addView(inflate);
        // Id of the child view reported when a required one is missing
        int i2 = 2131361954;
        // The lookups run in order and i2 is updated before each, so the error names the first
        // view that is missing.
        MaterialAutoCompleteTextView autoCompleteTextView = (MaterialAutoCompleteTextView) ViewFinder3.findChildViewById(inflate, 2131361954);
        if (autoCompleteTextView != null) {
            i2 = 2131361955;
            // The text input layout must exist, though it is not kept in the binding.
            TextInputLayout textField = (TextInputLayout) ViewFinder3.findChildViewById(inflate, 2131361955);
            if (textField != null) {
                i2 = R.id.inputFieldLabel;
                TextView textView = (TextView) ViewFinder3.findChildViewById(inflate, R.id.inputFieldLabel);
                if (textView != null) {
                    this.binding = new ByteCodec((LinearLayout) inflate, 23, autoCompleteTextView, textView);
                    // With setThreshold(100), the suggestion list opens only after 100 characters
                    // have been typed.
                    autoCompleteTextView.setThreshold(100);
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; the message gives the resource name of i2.
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        throw null;
    }

    public final MaterialAutoCompleteTextView getAutoCompleteFieldEditText() {
        MaterialAutoCompleteTextView inputFieldEditText = (MaterialAutoCompleteTextView)this.binding.secondary;
        return inputFieldEditText;
    }

    public final TextView getInputFieldLabel() {
        TextView inputFieldLabel = (TextView)this.binding.tertiary;
        return inputFieldLabel;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // A state that is not a Bundle is ignored entirely and is not passed to the superclass.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle)state;
            super.onRestoreInstanceState((Parcelable) dlf.N(bundle, "instanceState", Parcelable.class));
            Iterator iterator = new ChildViewIterator(this, 1);
            int index = 0;
            while (iterator.hasNext()) {
                int current = index;
                View child = (View)iterator.next();
                index = current + 1;
                // Negative index means the counter overflowed
                if (current >= 0) {
                    // Child n gets back the array stored under the key "n", so children must come
                    // in the same order as when saved.
                    child.restoreHierarchyState(dlf.Q(bundle, String.valueOf(current), Parcelable.class));
                } else {
                    r.k0();
                    throw null;
                }
            }
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        // For a frame with one child the bundle ends up with two keys, "instanceState" and "0".
        Parcelable superState = super.onSaveInstanceState();
        Bundle bundle = new Bundle();
        bundle.putParcelable("instanceState", superState);
        Iterator iterator = new ChildViewIterator(this, 1);
        int index = 0;
        while (iterator.hasNext()) {
            int current = index;
            View child = (View)iterator.next();
            index = current + 1;
            // Negative index means the counter overflowed
            if (current < 0) {
                r.k0();
                throw null;
            }
            SparseArray<Parcelable> array = new SparseArray<>();
            child.saveHierarchyState(array);
            bundle.putSparseParcelableArray(String.valueOf(current), array);
        }
        return bundle;
    }

    @Override
    public final void dispatchRestoreInstanceState(SparseArray container) {
        // Restores only this view's own entry; child state comes from the bundle in
        // onRestoreInstanceState.
        dispatchThawSelfOnly(container);
    }

    @Override
    public final void dispatchSaveInstanceState(SparseArray container) {
        // Saves only this view's own entry, so the children are not stored under their own ids.
        dispatchFreezeSelfOnly(container);
    }
}
