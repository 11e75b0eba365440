/*
 * Binds an mc_conversation_fragment view tree in which slot 1 is a RelativeLayout, the inbox
 * toolbar is an id-only view and mcConversationItemBarContainer does not exist. The
 * existIntegrationAction flag drives the same two effects as in McConversationFragmentBindingImpl:
 * the visibility of the integration-action list and the bottom padding of the message list.
 * Setters and invalidateAll record bits in mDirtyFlags and request a rebind. Then executeBindings
 * takes and clears those bits under the lock before it changes any view.
 */
package com.oblera.domain.messaging.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.oblera.domain.messaging.ui.BR;
import com.oblera.domain.messaging.ui.R;

public class McConversationFragmentBindingSw720dpLandImpl extends McConversationFragmentBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Lists the id-only views and their slots. Because mc_inbox_toolbar and
    // mc_conversation_item_container appear here, slots 4 to 10 are id-only and slots 0 to 3 are
    // bound.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mc_conversation_item_header, 4);
    sViewsWithIds.put(R.id.mc_conversation_login_required_view, 5);
    sViewsWithIds.put(R.id.mc_app_bar_top, 6);
    sViewsWithIds.put(R.id.mc_inbox_toolbar, 7);
    sViewsWithIds.put(R.id.mc_container, 8);
    sViewsWithIds.put(R.id.mc_coordinator, 9);
    sViewsWithIds.put(R.id.mc_conversation_item_container, 10);
  }
  // views
  private final android.widget.RelativeLayout mboundView1;

  public McConversationFragmentBindingSw720dpLandImpl(DataBindingComponent bindingComponent, View root) {
    // The slot count of 11 must cover the highest slot index, 10, used in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private McConversationFragmentBindingSw720dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here the message list is slot 2 and the integration-action list is slot 3, and
    // mcConversationItemBarContainer gets null because this view tree has no such view.
    super(bindingComponent, root, 0
        , (android.support.design.widget.AppBarLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[8]
        , (com.oblera.domain.messaging.ui.base.view.KeyboardAwareRelativeLayout) bindings[0]
        , (android.support.design.widget.AppBarLayout) null
        , (android.support.design.widget.AppBarLayout) bindings[10]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.support.design.widget.CoordinatorLayout) bindings[9]
        , (android.support.v7.widget.Toolbar) bindings[7]
        , (android.support.v7.widget.RecyclerView) bindings[3]
        , (android.support.v7.widget.RecyclerView) bindings[2]
        );
    // The RelativeLayout in slot 1 has no public field and is kept only so its tag can be cleared.
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mcConversationFragmentKeyboardAwareRelativeLayout.setTag(null);
    // mcInboxToolbar is left out of the tag clearing because it comes from sViewsWithIds and not
    // from a bound slot.
    this.mcRecyclerViewIntegrationAction.setTag(null);
    this.mcRecyclerViewMessages.setTag(null);
    setRootTag(root);
    // Makes the first executeBindings apply the flag; while the value is still null this gives
    // GONE and mc_small_gap.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones starting value of mDirtyFlags; 0x2 alone is enough to pass the
        // 0x3 test in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from any setter or invalidation until executeBindings runs.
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
    // Repeated calls before the rebind keep only the newest value, because executeBindings reads
    // the field when it runs.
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
    synchronized(this) {
      // Swapping the flags out under the lock keeps any bits set by a concurrent setter for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean existIntegrationAction = mExistIntegrationAction;
    int RecyclerViewIntegrationActionAndroidVisibleGoneRecyclerViewMessagesPaddingBottomFloatF = 0;
    float recyclerViewMessagesPaddingBottom = 0.0f;

    // Example: with false or null the list is GONE and the padding is mc_small_gap. With true the
    // list is VISIBLE and the padding is mc_conversation_integration_action_padding_top, read in
    // pixels from the message list's resources.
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
    // Both view updates happen only when bit 0x1 or 0x2 was pending, so a pass with neither bit
    // set leaves the views as they are.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mcRecyclerViewIntegrationAction.setVisibility(RecyclerViewIntegrationActionAndroidVisibleGoneRecyclerViewMessagesPaddingBottomFloatF);
      ViewBindingAdapter.setPaddingBottom(this.mcRecyclerViewMessages, recyclerViewMessagesPaddingBottom);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never asks for a rebind.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
