/*
 * Binds eight variables (a click target, a presenter, header, text, subtext, link, and two
 * visibility flags) to five text views under a linear layout root. Each setter stores its value,
 * sets its own bit in mDirtyFlags under the lock, notifies observers and asks for a rebind.
 * executeBindings then takes and clears the bits and rewrites only the views whose bits are set.
 * Bit 0x100 stands for a full refresh. invalidateAll sets it from the constructor, so the first
 * pass writes every view and attaches the link's click listener. A click on the link goes through
 * OnClickListener into _internalCallbackOnClick, which hands the current integrationUi to the
 * presenter.
 */
package com.oblera.domain.messaging.ui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.oblera.domain.messaging.ui.BR;
import com.oblera.domain.messaging.ui.R;

public class McIntegrationMessageBindingImpl extends McIntegrationMessageBinding implements com.oblera.domain.messaging.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The date view is found by its id and lands at index 5 of the bindings array. No variable
        // writes to it, so it never appears in executeBindings.
        sViewsWithIds.put(R.id.mc_message_date, 5);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public McIntegrationMessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 views. Index 0 is the root layout and index 5 is the
        // view with id mc_message_date. The private constructor depends on this layout of indices
        // when it casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private McIntegrationMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mcMessageLink.setTag(null);
        this.mcMessageViewHeader.setTag(null);
        this.mcMessageViewSubtext.setTag(null);
        this.mcMessageViewText.setTag(null);
        this.rowMessageContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.oblera.domain.messaging.ui.generated.callback.OnClickListener(this, 1);
        // This call must come after the views and mCallback3 are assigned, because the rebind it
        // requests reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bit rather than ORing it in. Every view test in executeBindings
                // includes 0x100, so any single-variable bits set earlier would add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still outstanding. This stays true until
            // executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell the variable is not part of this
        // layout. A value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
            if (BR.integrationUi == variableId) {
                setIntegrationUi((com.oblera.domain.messaging.ui.integration.IntegrationClickUi) variable);
            }
            else if (BR.messageHeader == variableId) {
                setMessageHeader((String) variable);
            }
            else if (BR.messageLinkVisibility == variableId) {
                // The Boolean is unboxed into a primitive boolean parameter, so passing null for
                // this id throws NullPointerException. The same holds for
                // messageSubTextVisibility.
                setMessageLinkVisibility((Boolean) variable);
            }
            else if (BR.messageText == variableId) {
                setMessageText((String) variable);
            }
            else if (BR.messageSubTextVisibility == variableId) {
                setMessageSubTextVisibility((Boolean) variable);
            }
            else if (BR.messageSubText == variableId) {
                setMessageSubText((String) variable);
            }
            else if (BR.integrationMessagePresenter == variableId) {
                setIntegrationMessagePresenter((com.oblera.domain.messaging.ui.presenters.IntegrationMessagePresenter) variable);
            }
            else if (BR.messageLink == variableId) {
                setMessageLink((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Every setter runs in the same order: store the field, set the bit, notify, then request a
     * rebind. Because of that order, a pass triggered by the flag always reads the new value. Bit
     * 0x1 is tested nowhere in executeBindings, because integrationUi is only read when the link
     * is clicked.
     */
    public void setIntegrationUi(@Nullable com.oblera.domain.messaging.ui.integration.IntegrationClickUi IntegrationUi) {
        this.mIntegrationUi = IntegrationUi;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.integrationUi);
        super.requestRebind();
    }
    public void setMessageHeader(@Nullable String MessageHeader) {
        this.mMessageHeader = MessageHeader;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.messageHeader);
        super.requestRebind();
    }
    public void setMessageLinkVisibility(boolean MessageLinkVisibility) {
        this.mMessageLinkVisibility = MessageLinkVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.messageLinkVisibility);
        super.requestRebind();
    }
    public void setMessageText(@Nullable String MessageText) {
        this.mMessageText = MessageText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.messageText);
        super.requestRebind();
    }
    public void setMessageSubTextVisibility(boolean MessageSubTextVisibility) {
        this.mMessageSubTextVisibility = MessageSubTextVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.messageSubTextVisibility);
        super.requestRebind();
    }
    public void setMessageSubText(@Nullable String MessageSubText) {
        this.mMessageSubText = MessageSubText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.messageSubText);
        super.requestRebind();
    }
    public void setIntegrationMessagePresenter(@Nullable com.oblera.domain.messaging.ui.presenters.IntegrationMessagePresenter IntegrationMessagePresenter) {
        this.mIntegrationMessagePresenter = IntegrationMessagePresenter;
        synchronized(this) {
            // Like integrationUi, the presenter is read only at click time. That is why bit 0x40
            // drives no view update.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.integrationMessagePresenter);
        super.requestRebind();
    }
    public void setMessageLink(@Nullable String MessageLink) {
        this.mMessageLink = MessageLink;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.messageLink);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed in one locked step. A setter that runs during this pass
        // then sets fresh bits and schedules another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblera.domain.messaging.ui.integration.IntegrationClickUi integrationUi = mIntegrationUi;
        java.lang.String messageHeader = mMessageHeader;
        boolean messageLinkVisibility = mMessageLinkVisibility;
        java.lang.String messageText = mMessageText;
        boolean messageSubTextVisibility = mMessageSubTextVisibility;
        java.lang.String messageSubText = mMessageSubText;
        com.oblera.domain.messaging.ui.presenters.IntegrationMessagePresenter integrationMessagePresenter = mIntegrationMessagePresenter;
        java.lang.String messageLink = mMessageLink;
        int messageLinkVisibilityInt0 = 0;
        int messageSubTextVisibilityInt0 = 0;

        // The mask 0x104 means a full refresh or a change to messageLinkVisibility. true maps to
        // VISIBLE and false to GONE, so a hidden link takes no space in the layout.
        if ((dirtyFlags & 0x104L) != 0) {
            if((dirtyFlags & 0x104L) != 0) {
                if(messageLinkVisibility) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            messageLinkVisibilityInt0 = ((messageLinkVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same mapping for the subtext, keyed on 0x110: full refresh or a change to
        // messageSubTextVisibility.
        if ((dirtyFlags & 0x110L) != 0) {
            if((dirtyFlags & 0x110L) != 0) {
                if(messageSubTextVisibility) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            messageSubTextVisibilityInt0 = ((messageSubTextVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each view write is guarded by its variable's bit ORed with 0x100. For example, if only
        // setMessageHeader ran, dirtyFlags is 0x2. Then only the 0x102 test passes, and only the
        // header text is rewritten.
        if ((dirtyFlags & 0x180L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mcMessageLink, messageLink);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.mcMessageLink.setVisibility(messageLinkVisibilityInt0);
        }
        // The listener is attached only on a full refresh. It reads the presenter and
        // integrationUi when the click happens, so a later change to either needs no
        // re-attachment.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mcMessageLink.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mcMessageViewHeader, messageHeader);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mcMessageViewSubtext, messageSubText);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.mcMessageViewSubtext.setVisibility(messageSubTextVisibilityInt0);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mcMessageViewText, messageText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.oblera.domain.messaging.ui.integration.IntegrationClickUi integrationUi = mIntegrationUi;
        // Both fields are copied to locals. The null check and the call therefore use the same
        // presenter, even if a setter runs on another thread in between.
        com.oblera.domain.messaging.ui.presenters.IntegrationMessagePresenter integrationMessagePresenter = mIntegrationMessagePresenter;
        // integrationMessagePresenter != null
        boolean integrationMessagePresenterJavaLangObjectNull = false;

        integrationMessagePresenterJavaLangObjectNull = (integrationMessagePresenter) != (null);
        // With no presenter set, a click does nothing. integrationUi is passed through even when
        // it is null.
        if (integrationMessagePresenterJavaLangObjectNull) {
            integrationMessagePresenter.onLinkClicked(integrationUi);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): integrationUi
        flag 1 (0x2L): messageHeader
        flag 2 (0x4L): messageLinkVisibility
        flag 3 (0x8L): messageText
        flag 4 (0x10L): messageSubTextVisibility
        flag 5 (0x20L): messageSubText
        flag 6 (0x40L): integrationMessagePresenter
        flag 7 (0x80L): messageLink
        flag 8 (0x100L): null
        flag 9 (0x200L): messageSubTextVisibility is false
        flag 10 (0x400L): messageSubTextVisibility is true
        flag 11 (0x800L): messageLinkVisibility is false
        flag 12 (0x1000L): messageLinkVisibility is true
    flag mapping end*/
}
