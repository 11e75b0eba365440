/*
 * Binds the mc_conversation_fragment layout so that the existIntegrationAction flag controls two
 * views: it shows or hides the integration-action list, and it switches the message list's bottom
 * padding between two dimensions. Setters and invalidateAll only record bits in mDirtyFlags and
 * request a rebind. Later, executeBindings takes and clears those bits under the object lock and
 * then applies the view changes. The constructor maps the inflated view tree into an 11-slot array
 * and hands the slots to the base class.
 */
package com.oblera.domain.messaging.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.oblera.domain.messaging.ui.BR;
import com.oblera.domain.messaging.ui.R;

public class McConversationFragmentBindingImpl extends McConversationFragmentBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps resource ids of views that have an id but no binding expression to their slots; slots 5
    // to 10 hold these views, and slots 0 to 4 hold the bound ones.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mc_conversation_login_required_view, 5);
    sViewsWithIds.put(R.id.mc_conversation_item_header, 6);
    sViewsWithIds.put(R.id.mc_app_bar_top, 7);
    sViewsWithIds.put(R.id.mc_container, 8);
    sViewsWithIds.put(R.id.mc_coordinator, 9);
    sViewsWithIds.put(R.id.mc_conversation_item_bar_container, 10);
  }
  // views
  private final android.support.v7.widget.Toolbar mboundView2;

  public McConversationFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root view and fills 11 slots, using sViewsWithIds to place slots 5 to
    // 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private McConversationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2, a Toolbar with no public field, is kept as mboundView2, and
    // mcConversationItemContainer gets null because this view tree has no slot for it.
    super(bindingComponent, root, 0
        , (android.support.design.widget.AppBarLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (com.oblera.domain.messaging.ui.base.view.KeyboardAwareRelativeLayout) bindings[0]
        , (android.support.design.widget.AppBarLayout) bindings[10]
        , (android.support.design.widget.AppBarLayout) null
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[5]
        , (android.support.design.widget.CoordinatorLayout) bindings[9]
        , (android.support.v7.widget.Toolbar) bindings[1]
        , (android.support.v7.widget.RecyclerView) bindings[4]
        , (android.support.v7.widget.RecyclerView) bindings[3]
        );
    this.mboundView2 = (android.support.v7.widget.Toolbar) bindings[2];
    // Clears the tags that mapBindings used to locate the bound views.
    this.mboundView2.setTag(null);
    this.mcConversationFragmentKeyboardAwareRelativeLayout.setTag(null);
    this.mcInboxToolbar.setTag(null);
    this.mcRecyclerViewIntegrationAction.setTag(null);
    this.mcRecyclerViewMessages.setTag(null);
    setRootTag(root);
    // Makes the first executeBindings apply the flag even if setExistIntegrationAction is never
    // called; the null value then yields GONE and mc_small_gap.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything. It replaces the all-ones starting value and any pending
        // bits instead of being ORed in, and 0x2 alone already passes the 0x3 test in
        // executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from any setter or invalidation until executeBindings zeroes the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false. A known id with a value that is not a Boolean fails the cast
    // with ClassCastException.
    if (BR.existIntegrationAction == variableId) {
      setExistIntegrationAction((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setExistIntegrationAction(Boolean ExistIntegrationAction) {
    // The field is written before the lock is taken and read only when executeBindings runs, so
    // several calls before a rebind collapse into one update with the newest value.
    this.mExistIntegrationAction = ExistIntegrationAction;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.existIntegrationAction);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags in one locked step means a setter that runs during this method
    // sets fresh bits for the next pass instead of losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean existIntegrationAction = mExistIntegrationAction;
    int RecyclerViewIntegrationActionAndroidVisibleGoneRecyclerViewMessagesPaddingBottomFloatF = 0;
    float recyclerViewMessagesPaddingBottom = 0.0f;

    // Example: after setExistIntegrationAction(true) the flags are 0x1, so the list becomes
    // VISIBLE and the message padding becomes the mc_conversation_integration_action_padding_top
    // dimension. With false or null the list becomes GONE and the padding becomes mc_small_gap.
    if ((dirtyFlags & 0x3L) != 0) {
        // a null value counts as false
        boolean existIntegrationActionUnboxed = ViewDataBinding.safeUnbox(existIntegrationAction);
        if (existIntegrationActionUnboxed) {
            dirtyFlags = dirtyFlags | 0x8L | 0x20L;
        } else {
            dirtyFlags = dirtyFlags | 0x4L | 0x10L;
        }

        // read ExistIntegrationAction ? View.VISIBLE : View.GONE
        RecyclerViewIntegrationActionAndroidVisibleGoneRecyclerViewMessagesPaddingBottomFloatF = ((existIntegrationActionUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read ExistIntegrationAction ? @dimen/mc_conversation_integration_action_padding_top : @dimen/mc_small_gap
        recyclerViewMessagesPaddingBottom = ((existIntegrationActionUnboxed) ? (mcRecyclerViewMessages.getResources().getDimension(R.dimen.mc_conversation_integration_action_padding_top)) : (mcRecyclerViewMessages.getResources().getDimension(R.dimen.mc_small_gap)));
    }
    // getDimension returns pixels as a float, which setPaddingBottom applies to the message list
    // while keeping its other paddings.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mcRecyclerViewIntegrationAction.setVisibility(RecyclerViewIntegrationActionAndroidVisibleGoneRecyclerViewMessagesPaddingBottomFloatF);
      ViewBindingAdapter.setPaddingBottom(this.mcRecyclerViewMessages, recyclerViewMessagesPaddingBottom);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base was given a local field count of 0, so no observable fields are registered and
    // there is nothing to react to.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
