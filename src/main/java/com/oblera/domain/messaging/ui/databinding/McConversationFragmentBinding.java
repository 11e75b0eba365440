/*
 * Declares the view handles and the one bindable flag for the mc_conversation_fragment layout,
 * plus static factories that inflate or bind that layout through DataBindingUtil. A subclass fills
 * the public view fields through the constructor and implements setExistIntegrationAction, and the
 * getter returns whatever value that setter last stored. Which view fields can be null depends on
 * the subclass: McConversationFragmentBindingImpl passes null for mcConversationItemContainer, and
 * McConversationFragmentBindingSw720dpLandImpl passes null for mcConversationItemBarContainer.
 */
package com.oblera.domain.messaging.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.base.view.KeyboardAwareRelativeLayout;

public abstract class McConversationFragmentBinding extends ViewDataBinding {
  public final AppBarLayout mcAppBarTop;

  public final RelativeLayout mcContainer;

  public final KeyboardAwareRelativeLayout mcConversationFragmentKeyboardAwareRelativeLayout;

  /**
   * Null when built by McConversationFragmentBindingSw720dpLandImpl, so check it before use.
   */
  public final AppBarLayout mcConversationItemBarContainer;

  public final View mcConversationItemHeader;

  /**
   * Null when built by McConversationFragmentBindingImpl, so check it before use.
   */
  public final AppBarLayout mcConversationItemContainer;

  public final View mcConversationLoginRequiredView;

  public final CoordinatorLayout mcCoordinator;

  public final Toolbar mcInboxToolbar;

  public final RecyclerView mcRecyclerViewIntegrationAction;

  public final RecyclerView mcRecyclerViewMessages;

  /**
   * Holds the last value given to setExistIntegrationAction and is null until then; both
   * subclasses treat null as false when binding.
   */
  @Bindable
  protected Boolean mExistIntegrationAction;

  /**
   * The parameters put mcConversationItemContainer before mcConversationItemHeader, unlike the
   * field order, so callers must match arguments by position and not by field layout.
   */
  protected McConversationFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout mcAppBarTop, RelativeLayout mcContainer,
      KeyboardAwareRelativeLayout mcConversationFragmentKeyboardAwareRelativeLayout,
      AppBarLayout mcConversationItemBarContainer, AppBarLayout mcConversationItemContainer,
      View mcConversationItemHeader, View mcConversationLoginRequiredView,
      CoordinatorLayout mcCoordinator, Toolbar mcInboxToolbar,
      RecyclerView mcRecyclerViewIntegrationAction, RecyclerView mcRecyclerViewMessages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcAppBarTop = mcAppBarTop;
    this.mcContainer = mcContainer;
    this.mcConversationFragmentKeyboardAwareRelativeLayout = mcConversationFragmentKeyboardAwareRelativeLayout;
    this.mcConversationItemBarContainer = mcConversationItemBarContainer;
    this.mcConversationItemContainer = mcConversationItemContainer;
    this.mcConversationItemHeader = mcConversationItemHeader;
    this.mcConversationLoginRequiredView = mcConversationLoginRequiredView;
    this.mcCoordinator = mcCoordinator;
    this.mcInboxToolbar = mcInboxToolbar;
    this.mcRecyclerViewIntegrationAction = mcRecyclerViewIntegrationAction;
    this.mcRecyclerViewMessages = mcRecyclerViewMessages;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind instead of changing the
   * views at once.
   */
  public abstract void setExistIntegrationAction(Boolean existIntegrationAction);

  public Boolean getExistIntegrationAction() {
    return mExistIntegrationAction;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * parameters and the view is not added to it.
   */
  public static McConversationFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static McConversationFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (McConversationFragmentBinding)DataBindingUtil.<McConversationFragmentBinding>inflate(inflater, R.layout.mc_conversation_fragment, root, attachToRoot, bindingComponent);
  }

  public static McConversationFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must add binding.getRoot() to a
   * view hierarchy itself.
   */
  public static McConversationFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return (McConversationFragmentBinding)DataBindingUtil.<McConversationFragmentBinding>inflate(inflater, R.layout.mc_conversation_fragment, null, false, bindingComponent);
  }

  public static McConversationFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from mc_conversation_fragment; the cast assumes the view came
   * from that layout.
   */
  public static McConversationFragmentBinding bind(View view,
      DataBindingComponent bindingComponent) {
    return (McConversationFragmentBinding)bind(bindingComponent, view, R.layout.mc_conversation_fragment);
  }
}
