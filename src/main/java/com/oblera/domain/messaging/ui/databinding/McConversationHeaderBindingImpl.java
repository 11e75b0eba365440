/*
 * Binds the mc_conversation_header layout: the title, content and show-more texts come from the
 * ConversationHeaderModel, and a click on the root LinearLayout goes to the HeaderRenderer
 * together with the model. Setters set bit 0x1 for the renderer or 0x2 for the model in
 * mDirtyFlags, and invalidateAll sets 0x4. Then executeBindings swaps the bits out under the lock
 * and updates only the views those bits affect. The click path reads both fields when the click
 * happens, so a change of renderer needs no view update.
 */
package com.oblera.domain.messaging.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.oblera.domain.messaging.ui.BR;
import com.oblera.domain.messaging.ui.conversation.renderers.HeaderRenderer;
import com.oblera.domain.messaging.ui.model.ConversationHeaderModel;

public class McConversationHeaderBindingImpl extends McConversationHeaderBinding implements com.oblera.domain.messaging.ui.generated.callback.OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id-only views, all four slots are bound views: the root LinearLayout is 0, title 1,
    // content 2 and show-more 3.
    sViewsWithIds = null;
  }
  // views
  private final android.widget.LinearLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback1;

  public McConversationHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The slot count of 4 matches those four views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private McConversationHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mcConversationHeaderContent.setTag(null);
    this.mcConversationHeaderShowMore.setTag(null);
    this.mcConversationHeaderTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.oblera.domain.messaging.ui.generated.callback.OnClickListener(this, 1);
    // mCallback1 must be created before this call, because the first binding pass installs it as
    // the root's click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 marks a full rebind: together with 0x2 it drives the text update, and it is the
        // only bit that installs the click listener.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from any setter or invalidation until executeBindings zeroes the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // The renderer id is checked first, then the model id. An unknown id returns false, and a
    // value of the wrong type fails the cast.
    if (BR.headerRenderer == variableId) {
      setHeaderRenderer((HeaderRenderer) variable);
    }
    else if (BR.headerModel == variableId) {
      setHeaderModel((ConversationHeaderModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeaderRenderer(HeaderRenderer HeaderRenderer) {
    // Bit 0x1 is never tested on its own in executeBindings, so a new renderer changes no view;
    // clicks pick it up because the callback reads mHeaderRenderer when it fires.
    this.mHeaderRenderer = HeaderRenderer;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.headerRenderer);
    super.requestRebind();
  }
  @Override
  public void setHeaderModel(ConversationHeaderModel HeaderModel) {
    this.mHeaderModel = HeaderModel;
    synchronized(this) {
      // Bit 0x2 lies within the 0x6 mask, so the next binding pass rewrites all three texts.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.headerModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.oblera.domain.messaging.ui.conversation.renderers.HeaderRenderer headerRenderer = mHeaderRenderer;
    java.lang.String headerModelContent = null;
    java.lang.String headerModelShowMoreText = null;
    java.lang.String headerModelTitle = null;
    com.oblera.domain.messaging.ui.model.ConversationHeaderModel headerModel = mHeaderModel;

    // Example: after setHeaderModel(m) the flags are 0x2, so the three getters run and their
    // results go to the text views. If m is null the locals stay null and all three views get null
    // text.
    if ((dirtyFlags & 0x6L) != 0) {



        if (headerModel != null) {
            // read headerModel.content
            headerModelContent = headerModel.getContent();
            // read headerModel.showMoreText
            headerModelShowMoreText = headerModel.getShowMoreText();
            // read headerModel.title
            headerModelTitle = headerModel.getTitle();
        }
    }
    // Runs only on a full invalidation, such as the one from the constructor, so the listener is
    // set once and not on every model change.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mcConversationHeaderContent, headerModelContent);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mcConversationHeaderShowMore, headerModelShowMoreText);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mcConversationHeaderTitle, headerModelTitle);
    }
  }
  /**
   * Called through mCallback1 with sourceId 1; the id is not checked here because no other
   * callback exists.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // headerModel
    com.oblera.domain.messaging.ui.model.ConversationHeaderModel headerModel = mHeaderModel;
    // headerRenderer
    com.oblera.domain.messaging.ui.conversation.renderers.HeaderRenderer headerRenderer = mHeaderRenderer;
    // headerRenderer != null
    boolean headerRendererJavaLangObjectNull = false;



    // A missing renderer makes the click do nothing, while a null model is still passed on to the
    // renderer.
    headerRendererJavaLangObjectNull = (headerRenderer) != (null);
    if (headerRendererJavaLangObjectNull) {



        headerRenderer.onHeaderClicked(callbackArg_0, headerModel);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never asks for a rebind.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): headerRenderer
      flag 1 (0x2L): headerModel
      flag 2 (0x4L): null
    flag mapping end*/
}
