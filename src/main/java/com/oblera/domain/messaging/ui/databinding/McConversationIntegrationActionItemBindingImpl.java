/*
 * Implements the integration-action item binding: setters store a value, mark a dirty bit and
 * request a rebind, and executeBindings later copies the action's label into the TextView and
 * attaches one click listener. Bits 0x1, 0x2 and 0x4 stand for presenter, action and a full
 * refresh, as the flag mapping at the end records. Every read and write of mDirtyFlags takes the
 * lock on this, so setters on one thread and the rebind pass on another share it without losing
 * bits. A click reads the current presenter and action and forwards the action to the presenter.
 */
package com.oblera.domain.messaging.ui.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.oblera.domain.messaging.ui.BR;

public class McConversationIntegrationActionItemBindingImpl extends McConversationIntegrationActionItemBinding implements com.oblera.domain.messaging.ui.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null, so mapBindings looks for no included layouts and no extra views with
        // ids.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final View.OnClickListener mCallback2;

    public McConversationIntegrationActionItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one view; index 0 is the root, which the private constructor
        // casts to TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private McConversationIntegrationActionItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Clears the view's tag, then setRootTag links the root view to this binding.
        this.mcTextViewIntegrationAction.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.oblera.domain.messaging.ui.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 for the first pass; no setter raises that bit, so without this call the
        // click listener would never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 alone is enough, because executeBindings updates
                // the text when any bit of 0x6 is set and the listener on 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind pass still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids make this return false; a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.presenter == variableId) {
            setPresenter((com.oblera.domain.messaging.ui.presenters.IntegrationActionItemPresenter) variable);
        }
        else if (BR.integrationAction == variableId) {
            setIntegrationAction((com.oblera.domain.messaging.model.IntegrationAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(com.oblera.domain.messaging.ui.presenters.IntegrationActionItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No test in executeBindings includes bit 0x1, so with dirty 0x1 both 0x1 & 0x6 and
            // 0x1 & 0x4 are 0 and the pass leaves the view alone; the presenter is only read when
            // a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setIntegrationAction(com.oblera.domain.messaging.model.IntegrationAction IntegrationAction) {
        this.mIntegrationAction = IntegrationAction;
        synchronized(this) {
            // With dirty 0x2, 0x2 & 0x6 = 0x2 rewrites the label, while 0x2 & 0x4 = 0 leaves the
            // listener as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.integrationAction);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a setter that runs during the pass
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblera.domain.messaging.ui.presenters.IntegrationActionItemPresenter presenter = mPresenter;
        java.lang.String integrationActionLabel = null;
        com.oblera.domain.messaging.model.IntegrationAction integrationAction = mIntegrationAction;

        if (((dirtyFlags & 0x6L) != 0)) {



                // A null action leaves the label null, and null is what setText receives.
                if (integrationAction != null) {
                    // read integrationAction.label
                    integrationActionLabel = integrationAction.label();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mcTextViewIntegrationAction, integrationActionLabel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mcTextViewIntegrationAction.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.oblera.domain.messaging.ui.presenters.IntegrationActionItemPresenter presenter = mPresenter;
        // Read at click time, so the click uses the presenter and action set most recently, even
        // if no rebind has run since.
        com.oblera.domain.messaging.model.IntegrationAction integrationAction = mIntegrationAction;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter.onIntegrationActionClicked(integrationAction)
        boolean presenterJavaLangObjectNullOnIntegrationActionClickedIntegrationAction = false;



        // A click with no presenter is ignored; a null action is still passed to
        // onIntegrationActionClicked.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenterJavaLangObjectNullOnIntegrationActionClickedIntegrationAction = true;
        }
        if (presenterJavaLangObjectNullOnIntegrationActionClickedIntegrationAction) {
            presenter.onIntegrationActionClicked(integrationAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): integrationAction
        flag 2 (0x4L): null
    flag mapping end*/
}
