/*
 * Defines the typed binding for one integration-action list item. It holds the single TextView of
 * the mc_conversation_integration_action_item layout and two bindable values, a presenter and an
 * IntegrationAction. Callers get an instance from the inflate overloads, which inflate that layout
 * through DataBindingUtil, or from bind when the view is already inflated. The setters are
 * abstract, so a subclass decides how each value reaches the view, while the getters only return
 * the protected fields.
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

import com.oblera.domain.messaging.model.IntegrationAction;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.presenters.IntegrationActionItemPresenter;

public abstract class McConversationIntegrationActionItemBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from the view the subclass finds in the layout.
   */
  public final TextView mcTextViewIntegrationAction;
  @Bindable
  protected IntegrationActionItemPresenter mPresenter;
  @Bindable
  protected IntegrationAction mIntegrationAction;

  protected McConversationIntegrationActionItemBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView mcTextViewIntegrationAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcTextViewIntegrationAction = mcTextViewIntegrationAction;
  }

  public abstract void setPresenter(IntegrationActionItemPresenter presenter);

  public IntegrationActionItemPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setIntegrationAction(IntegrationAction integrationAction);

  public IntegrationAction getIntegrationAction() {
    return mIntegrationAction;
  }

  public static McConversationIntegrationActionItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this form behaves the same as the four-argument one
    // called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static McConversationIntegrationActionItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is also added to root; the cast succeeds only if
    // that layout maps to this binding type.
    return (McConversationIntegrationActionItemBinding)DataBindingUtil.inflate(inflater, R.layout.mc_conversation_integration_action_item, root, attachToRoot, bindingComponent);
  }

  public static McConversationIntegrationActionItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static McConversationIntegrationActionItemBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the view comes back detached and the caller must add
    // getRoot() to a hierarchy.
    return (McConversationIntegrationActionItemBinding)DataBindingUtil.inflate(inflater, R.layout.mc_conversation_integration_action_item, null, false, bindingComponent);
  }

  public static McConversationIntegrationActionItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static McConversationIntegrationActionItemBinding bind(View view,
      DataBindingComponent bindingComponent) {
    // ViewDataBinding.bind is given the same layout id, so view must be the root of an already
    // inflated instance of that layout.
    return (McConversationIntegrationActionItemBinding)bind(bindingComponent, view, R.layout.mc_conversation_integration_action_item);
  }
}
