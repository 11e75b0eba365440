/*
 * A labelled text input field. The constructor inflates a layout holding an edit text, a label, a
 * label hint and a text input layout, checks that each exists, and keeps them in a binding that
 * four getters read. Instance state goes into one Bundle: the superclass state under
 * "instanceState" and each child's view hierarchy under its position as a string. The per-id
 * dispatch to children is suppressed, so child state travels only inside this bundle.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.uber.rxdogtag.r;

import java.util.Iterator;

import unnamed.BuyerProtectionItemBinding;
import unnamed.ChildViewIterator;
import unnamed.ThrowHelper;
import unnamed.ViewFinder3;
import unnamed.dlf;

public final class TenantProfileTextInputField extends FrameLayout {
    public final BuyerProtectionItemBinding binding;

    public TenantProfileTextInputField(Context context) {
        this(context, null);
    }

    public TenantProfileTextInputField(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The layout is inflated without attaching and then added, which makes its root this
        // frame's single child.
        View inflate = LayoutInflater.from(context).inflate(2131558904, this, false);
        addView(inflate);
        // Id of the child view reported when a required one is missing
        int i3 = R.id.inputFieldEditText;
        // i3 moves to each id just before its lookup, so a failure reports the first missing view
        // in the order edit text, label, hint, text input layout.
        TextInputEditText editText = (TextInputEditText) ViewFinder3.findChildViewById(inflate, R.id.inputFieldEditText);
        if (editText != null) {
            i3 = R.id.inputFieldLabel;
            TextView textView = (TextView) ViewFinder3.findChildViewById(inflate, R.id.inputFieldLabel);
            if (textView != null) {
                i3 = R.id.inputFieldLabelHint;
                TextView textView2 = (TextView) ViewFinder3.findChildViewById(inflate, R.id.inputFieldLabelHint);
                if (textView2 != null) {
                    i3 = R.id.inputFieldTextInput;
                    TextInputLayout textField = (TextInputLayout) ViewFinder3.findChildViewById(inflate, R.id.inputFieldTextInput);
                    if (textField != null) {
                        // The getters read the views back from the binding's secondary to quinary
                        // fields; which argument lands in which field is decided by the binding's
                        // constructor.
                        this.binding = new BuyerProtectionItemBinding((LinearLayout) inflate, editText, textView, textView2, textField);
                        return;
                    }
                }
            }
        }
        // Only reached when one of the four lookups returned null.
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
        throw null;
    }

    public final TextInputEditText getInputFieldEditText() {
        TextInputEditText inputFieldEditText = (TextInputEditText)this.binding.quaternary;
        return inputFieldEditText;
    }

    public final TextView getInputFieldLabel() {
        TextView inputFieldLabel = (TextView)this.binding.secondary;
        return inputFieldLabel;
    }

    public final TextView getInputFieldLabelHint() {
        TextView inputFieldLabelHint = (TextView)this.binding.tertiary;
        return inputFieldLabelHint;
    }

    public final TextInputLayout getInputFieldTextInputLayout() {
        TextInputLayout inputFieldTextInput = (TextInputLayout)this.binding.quinary;
        return inputFieldTextInput;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // Any other state type is dropped without calling the superclass.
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
                    // Keys are the positions "0", "1" and so on, matching onSaveInstanceState, so
                    // the child order must not change between save and restore.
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
        // Each child gets a fresh SparseArray filled by saveHierarchyState and stored under its
        // position; with one child, the Bundle holds "instanceState" and "0".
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
        // Only this view's own state is restored by id; children get theirs in
        // onRestoreInstanceState.
        dispatchThawSelfOnly(container);
    }

    @Override
    public final void dispatchSaveInstanceState(SparseArray container) {
        // Children are not frozen under their own ids; their state rides inside the Bundle from
        // onSaveInstanceState, which the framework stores only when this view has an id.
        dispatchFreezeSelfOnly(container);
    }
}
