package com.oblera.domain.messaging.ui.base.renderers

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Base holder for renderers; contravariant in T so a holder for a supertype can bind subtype
 * items.
 */
abstract class RendererViewHolder<in T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Called to initialise the renderer view
     */
    abstract fun initialise(item: T)
}
