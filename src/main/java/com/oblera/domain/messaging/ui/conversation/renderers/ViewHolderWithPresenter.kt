/*
 * A base view holder that carries a presenter in a lateinit field, which must be assigned before
 * any code reads it.
 */
package com.oblera.domain.messaging.ui.conversation.renderers

import android.view.View

import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder

abstract class ViewHolderWithPresenter<T : Message, P : Presenter<*>>(itemView: View) : RendererViewHolder<T>(itemView) {

  lateinit var messagePresenter: P
}
