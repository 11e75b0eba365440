/*
 * Maps each message to a renderer type and maps each type back to the renderer factory that
 * creates its views. A factory from the set is used when it claims the message or type, and the
 * default renderer is used otherwise. Location message renderers register themselves through
 * bindToLifeCycle. Each lifecycle method then forwards the host's event to every registered
 * renderer, in the order they registered.
 */
package com.oblera.domain.messaging.ui.conversation

import android.os.Bundle

import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory
import com.oblera.domain.messaging.ui.conversation.renderers.LocationMessageRenderer

open class MessageRendererFactory(
    private val renderers: Set<RendererFactory<*>>,
    private val defaultRenderer : RendererFactory<*>,
    private val locationMessageRenderers: MutableList<LocationMessageRenderer>
) : RendererFactory.RendererLifeCycleBinder {
    /**
     * The list is not deduplicated, so a renderer that is bound twice receives each lifecycle
     * event twice.
     */
    override fun bindToLifeCycle(locationMessageRenderer: LocationMessageRenderer) {
        locationMessageRenderers.add(locationMessageRenderer)
    }

    /**
     * A null set becomes an empty one, so every message falls through to the default renderer.
     * Bound location renderers start from an empty list.
     */
    constructor(renderers: Set<RendererFactory<*>>?, defaultRenderer: RendererFactory<*>) : this(
        renderers ?: HashSet<RendererFactory<*>>(), defaultRenderer, ArrayList<LocationMessageRenderer>()
    )

    /**
     * This must return the factory that produced this type in getRendererType. If several
     * factories claim the same type, the first one in the set's iteration order wins.
     */
    fun getRenderer(renderType: Int): RendererFactory<*> {
        for (rendererFactory in renderers) {
            if (rendererFactory.isFactoryType(renderType)) {
                return rendererFactory
            }
        }
        return defaultRenderer
    }

    /**
     * The first factory whose isValid accepts the message supplies the type. When none does, the
     * default renderer supplies it.
     */
    fun getRendererType(messageType: MessageModel): Int {
        for (rendererFactory in renderers) {
            if (rendererFactory.isValid(messageType)) {
                return rendererFactory.getRenderType(messageType)
            }
        }
        return defaultRenderer.getRenderType(messageType)
    }

    fun getRenderers(): Set<RendererFactory<*>> {
        return renderers
    }

    fun onDestroy() {
        for (messagePresenter in locationMessageRenderers) {
            messagePresenter.onDestroy()
        }
    }

    fun onLowMemory() {
        for (messagePresenter in locationMessageRenderers) {
            messagePresenter.onLowMemory()
        }
    }

    fun onPause() {
        for (messagePresenter in locationMessageRenderers) {
            messagePresenter.onPause()
        }
    }

    fun onResume() {
        for (messagePresenter in locationMessageRenderers) {
            messagePresenter.onResume()
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        for (messagePresenter in locationMessageRenderers) {
            messagePresenter.onSaveInstanceState(outState)
        }
    }

    fun onStop() {
        for (messagePresenter in locationMessageRenderers) {
            messagePresenter.onStop()
        }
    }
}
