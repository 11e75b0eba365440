/*
 * Defines the typed binding for an integration-provider list item, made of the single TextView of
 * the mc_conversation_integration_provider_item layout plus a presenter and a display name. The
 * inflate overloads inflate that layout through DataBindingUtil, and bind attaches to a view that
 * is already inflated; the forms without a component pass DataBindingUtil.getDefaultComponent().
 * The setters are abstract, so updating the view is left to a subclass, and the getters return the
 * stored fields.
 */
package com.oblera.domain.messaging.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.presenters.IntegrationItemPresenter;

public abstract class McConversationIntegrationProviderItemBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; it is the only view this binding exposes.
   */
  public final TextView mcTextViewIntegrationAction;
  @Bindable
  protected IntegrationItemPresenter mPresenter;
  @Bindable
  protected String mDisplayName;

  protected McConversationIntegrationProviderItemBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView mcTextViewIntegrationAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcTextViewIntegrationAction = mcTextViewIntegrationAction;
  }

  public abstract void setPresenter(IntegrationItemPresenter presenter);

  public IntegrationItemPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setDisplayName(String displayName);

  public String getDisplayName() {
    return mDisplayName;
  }

  public static McConversationIntegrationProviderItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, as the two-argument overload below also does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static McConversationIntegrationProviderItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // With attachToRoot true the view is also added to root; the cast succeeds only if that layout
    // maps to this binding type.
    return (McConversationIntegrationProviderItemBinding)DataBindingUtil.inflate(inflater, R.layout.mc_conversation_integration_provider_item, root, attachToRoot, bindingComponent);
  }

  public static McConversationIntegrationProviderItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static McConversationIntegrationProviderItemBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return (McConversationIntegrationProviderItemBinding)DataBindingUtil.inflate(inflater, R.layout.mc_conversation_integration_provider_item, null, false, bindingComponent);
  }

  public static McConversationIntegrationProviderItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static McConversationIntegrationProviderItemBinding bind(View view,
      DataBindingComponent bindingComponent) {
    // view must be the root of an already inflated instance of the same layout.
    return (McConversationIntegrationProviderItemBinding)bind(bindingComponent, view, R.layout.mc_conversation_integration_provider_item);
  }
}
