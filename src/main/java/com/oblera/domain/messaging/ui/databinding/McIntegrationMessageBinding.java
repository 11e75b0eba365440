/*
 * Declares the binding for an integration message row in the mc_integration_message layout. It
 * holds six views, a LinearLayout and five TextViews, and eight bindable values: header, text,
 * sub-text and link strings, two visibility booleans, an IntegrationClickUi and an
 * IntegrationMessagePresenter. The setters are abstract and the getters return the stored fields,
 * so what each value does to the views is left to a subclass. Instances come from the inflate
 * overloads, which inflate the layout through DataBindingUtil, or from bind for a view that is
 * already inflated.
 */
package com.oblera.domain.messaging.ui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi;
import com.oblera.domain.messaging.ui.presenters.IntegrationMessagePresenter;

public abstract class McIntegrationMessageBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor from the views of the inflated
   * layout.
   */
  public final TextView mcMessageDate;
  public final TextView mcMessageLink;
  public final TextView mcMessageViewHeader;
  public final TextView mcMessageViewSubtext;
  public final TextView mcMessageViewText;
  public final LinearLayout rowMessageContent;
  @Bindable
  protected String mMessageLink;
  @Bindable
  protected boolean mMessageLinkVisibility;
  @Bindable
  protected IntegrationClickUi mIntegrationUi;
  @Bindable
  protected IntegrationMessagePresenter mIntegrationMessagePresenter;
  @Bindable
  protected String mMessageHeader;
  @Bindable
  protected String mMessageText;
  @Bindable
  protected String mMessageSubText;
  /**
   * Also a primitive that starts false until its setter runs.
   */
  @Bindable
  protected boolean mMessageSubTextVisibility;

  /**
   * The six views arrive by position and each goes to the field of the same name, so a caller must
   * keep this order: date, link, header, sub-text, text, then the content row.
   */
  protected McIntegrationMessageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView mcMessageDate, TextView mcMessageLink,
      TextView mcMessageViewHeader, TextView mcMessageViewSubtext, TextView mcMessageViewText,
      LinearLayout rowMessageContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcMessageDate = mcMessageDate;
    this.mcMessageLink = mcMessageLink;
    this.mcMessageViewHeader = mcMessageViewHeader;
    this.mcMessageViewSubtext = mcMessageViewSubtext;
    this.mcMessageViewText = mcMessageViewText;
    this.rowMessageContent = rowMessageContent;
  }

  public abstract void setMessageLink(String messageLink);

  public String getMessageLink() {
    return mMessageLink;
  }

  public abstract void setMessageLinkVisibility(boolean messageLinkVisibility);

  public boolean getMessageLinkVisibility() {
    return mMessageLinkVisibility;
  }

  public abstract void setIntegrationUi(IntegrationClickUi integrationUi);

  public IntegrationClickUi getIntegrationUi() {
    return mIntegrationUi;
  }

  public abstract void setIntegrationMessagePresenter(IntegrationMessagePresenter messagePresenter);

  public IntegrationMessagePresenter getIntegrationMessagePresenter() {
    return mIntegrationMessagePresenter;
  }

  public abstract void setMessageHeader(String messageHeader);

  public String getMessageHeader() {
    return mMessageHeader;
  }

  public abstract void setMessageText(String messageText);

  public String getMessageText() {
    return mMessageText;
  }

  public abstract void setMessageSubText(String messageSubText);

  public String getMessageSubText() {
    return mMessageSubText;
  }

  public abstract void setMessageSubTextVisibility(boolean messageSubTextVisibility);

  public boolean getMessageSubTextVisibility() {
    return mMessageSubTextVisibility;
  }

  public static McIntegrationMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so it matches the four-argument form called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static McIntegrationMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, DataBindingComponent bindingComponent) {
    // With attachToRoot true the view is also added to root; the cast succeeds only if the layout
    // maps to this binding type.
    return (McIntegrationMessageBinding)DataBindingUtil.inflate(inflater, R.layout.mc_integration_message, root, attachToRoot, bindingComponent);
  }

  public static McIntegrationMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static McIntegrationMessageBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    // A null parent and false leave the view detached, so the caller adds getRoot() to a
    // hierarchy.
    return (McIntegrationMessageBinding)DataBindingUtil.inflate(inflater, R.layout.mc_integration_message, null, false, bindingComponent);
  }

  public static McIntegrationMessageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static McIntegrationMessageBinding bind(View view,
      DataBindingComponent bindingComponent) {
    // view must be the root of an already inflated instance of the same layout for the cast to
    // succeed.
    return (McIntegrationMessageBinding)bind(bindingComponent, view, R.layout.mc_integration_message);
  }
}
