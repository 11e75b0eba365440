/*
 * Implements the provider item binding: setters store the presenter or display name, mark a dirty
 * bit and request a rebind, and executeBindings later writes the name into the TextView and
 * attaches the click listener. Bits 0x1, 0x2 and 0x4 stand for presenter, display name and a full
 * refresh, and every access to mDirtyFlags is locked on this. A click calls onIntegrationClicked
 * on whichever presenter is set at that moment, and passes it no data.
 */
package com.oblera.domain.messaging.ui.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.oblera.domain.messaging.ui.BR;

public class McConversationIntegrationProviderItemBindingImpl extends McConversationIntegrationProviderItemBinding implements com.oblera.domain.messaging.ui.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final View.OnClickListener mCallback4;

    public McConversationIntegrationProviderItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for one view; index 0 is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private McConversationIntegrationProviderItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.mcTextViewIntegrationAction.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.oblera.domain.messaging.ui.generated.callback.OnClickListener(this, 1);
        // Raises bit 0x4 for the first pass, the only place the listener-setting bit is raised.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, which still refreshes both the text and the
                // listener through the 0x6 and 0x4 tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown id; a value of the wrong type throws ClassCastException
        // from the cast.
        if (BR.presenter == variableId) {
            setPresenter((com.oblera.domain.messaging.ui.presenters.IntegrationItemPresenter) variable);
        }
        else if (BR.displayName == variableId) {
            setDisplayName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(com.oblera.domain.messaging.ui.presenters.IntegrationItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 matches neither 0x6 nor 0x4, so a presenter change alone makes the next pass
            // leave the view alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setDisplayName(java.lang.String DisplayName) {
        this.mDisplayName = DisplayName;
        synchronized(this) {
            // With dirty 0x2, 0x2 & 0x6 = 0x2 so the name is rewritten, and 0x2 & 0x4 = 0 so the
            // listener is not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.displayName);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps bits set by a concurrent setter for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblera.domain.messaging.ui.presenters.IntegrationItemPresenter presenter = mPresenter;
        java.lang.String displayName = mDisplayName;

        // A null name is passed to setText as null.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mcTextViewIntegrationAction, displayName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mcTextViewIntegrationAction.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.oblera.domain.messaging.ui.presenters.IntegrationItemPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter.onIntegrationClicked()
        boolean presenterJavaLangObjectNullOnIntegrationClicked = false;



        // Reads the presenter when the click arrives; with no presenter set the click does
        // nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenterJavaLangObjectNullOnIntegrationClicked = true;
        }
        if (presenterJavaLangObjectNullOnIntegrationClicked) {
            presenter.onIntegrationClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): displayName
        flag 2 (0x4L): null
    flag mapping end*/
}
