/*
 * Declares the three text views and two bindable variables, a HeaderRenderer and a
 * ConversationHeaderModel, for the mc_conversation_header layout. It also offers static factories
 * that inflate or bind that layout through DataBindingUtil. A subclass implements the setters,
 * which store the value and request a rebind. The getters return the stored field, which is null
 * until it is set.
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
import com.oblera.domain.messaging.ui.conversation.renderers.HeaderRenderer;
import com.oblera.domain.messaging.ui.model.ConversationHeaderModel;

public abstract class McConversationHeaderBinding extends ViewDataBinding {
  public final TextView mcConversationHeaderContent;

  public final TextView mcConversationHeaderShowMore;

  public final TextView mcConversationHeaderTitle;

  /**
   * Receives header clicks in the subclass; while it is null, clicks do nothing.
   */
  @Bindable
  protected HeaderRenderer mHeaderRenderer;

  /**
   * Supplies the title, content and show-more text; a null model clears all three.
   */
  @Bindable
  protected ConversationHeaderModel mHeaderModel;

  /**
   * Callers pass the three views in the order content, show-more, title.
   */
  protected McConversationHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView mcConversationHeaderContent,
      TextView mcConversationHeaderShowMore, TextView mcConversationHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcConversationHeaderContent = mcConversationHeaderContent;
    this.mcConversationHeaderShowMore = mcConversationHeaderShowMore;
    this.mcConversationHeaderTitle = mcConversationHeaderTitle;
  }

  public abstract void setHeaderRenderer(HeaderRenderer headerRenderer);

  public HeaderRenderer getHeaderRenderer() {
    return mHeaderRenderer;
  }

  /**
   * Implementations mark the model dirty so the texts are refreshed on the next rebind.
   */
  public abstract void setHeaderModel(ConversationHeaderModel headerModel);

  public ConversationHeaderModel getHeaderModel() {
    return mHeaderModel;
  }

  public static McConversationHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static McConversationHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (McConversationHeaderBinding)DataBindingUtil.<McConversationHeaderBinding>inflate(inflater, R.layout.mc_conversation_header, root, attachToRoot, bindingComponent);
  }

  public static McConversationHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach binding.getRoot() itself.
   */
  public static McConversationHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return (McConversationHeaderBinding)DataBindingUtil.<McConversationHeaderBinding>inflate(inflater, R.layout.mc_conversation_header, null, false, bindingComponent);
  }

  public static McConversationHeaderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from mc_conversation_header.
   */
  public static McConversationHeaderBinding bind(View view,
      DataBindingComponent bindingComponent) {
    return (McConversationHeaderBinding)bind(bindingComponent, view, R.layout.mc_conversation_header);
  }
}
