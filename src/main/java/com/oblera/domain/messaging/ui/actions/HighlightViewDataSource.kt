/*
 * Keeps weak references to views that match the highlight model the provider currently holds,
 * keyed by highlight type, so a caller can later fetch the view together with the model's style.
 * Each add reads the model at call time and stores the view only when the type matches, and in the
 * three-argument form the integration name too. A newer view for the same type replaces the older
 * one.
 */
package com.oblera.domain.messaging.ui.actions

import android.view.View
import com.oblera.domain.messaging.utils.MessagingHighlightProvider
import com.oblera.domain.messaging.utils.isNotNull
import androidx.collection.SparseArrayCompat
import java.lang.ref.WeakReference

class HighlightViewDataSource(
    private val messagingHighlightProvider: MessagingHighlightProvider,
    internal val highlightTypeViewHashMap: SparseArrayCompat<WeakReference<View>> = SparseArrayCompat()
) {

    fun add(highlightType: Int, integrationName: String, view: View) {
        val highlightModel = messagingHighlightProvider.getHighlightModel()

        if (highlightModel != null) {
            if (highlightModel.highlightType == highlightType && highlightModel.integrationName == integrationName
            )
                highlightTypeViewHashMap.put(highlightType, WeakReference(view))
        }
    }

    fun clearHighlightTypeViewHashMap() {
        highlightTypeViewHashMap.clear()
    }

    fun highlightViewStylePair(): Pair<View?, Int>? {
        // Gives null only when there is no highlight model. The view inside the pair is null when
        // nothing was stored for that type or when the weak reference was cleared.
        return messagingHighlightProvider.getHighlightModel()?.let { highlightModel ->
            highlightTypeViewHashMap.get(highlightModel.highlightType).let {
                Pair(it?.get(), highlightModel.style)
            }
        }
    }

    fun highlightViewType(): Int {
        val highlightModel = messagingHighlightProvider.getHighlightModel()
        // -1 is returned when the provider has no highlight model.
        var highlightType = -1
        if (isNotNull(highlightModel)) {
            highlightType = highlightModel!!.highlightType
        }
        return highlightType
    }

    fun add(highlightType: Int, view: View) {
        val highlightModel = messagingHighlightProvider.getHighlightModel()

        if (highlightModel != null) {
            if (highlightModel.highlightType == highlightType)
                highlightTypeViewHashMap.put(highlightType, WeakReference(view))
        }
    }
}
