package at.syrodor.aza.immoaza.view.parentview

import android.content.Context
import android.text.SpannableStringBuilder
import app.core.aza.immo.view.PreviewItem
import app.core.aza.immo.view.PreviewPart
import s.d.a.b

/**
 * Combines child preview items into one. It is valid only when every child is valid, and
 * previewable when any child is. `getPreview` keeps the previewable children and thins out flagged
 * ones with `filterPreviewable`. It then joins their previews into one spannable text, separated
 * by line breaks. Its own `isFlagged` reads the private `flagged` field, which starts as false.
 */
abstract class ParentVM(val children: List<PreviewItem>) : PreviewItem {
    private var flagged = false

    override val allValid: Boolean
        get() = children.all { it.allValid }
    override val isFlagged: Boolean
        get() = flagged

    override fun anyPreviewable(): Boolean {
        return children.any { it.anyPreviewable() }
    }

    fun filterPreviewable(previewAble: List<PreviewPart>): List<PreviewPart> {
        // With no flagged parts, which includes an empty list, the input is returned unchanged.
        if (previewAble.none { it.isFlagged }) {
            return previewAble
        } else if (previewAble.all { it.isFlagged }) {
            // If every part is flagged, nothing is previewed.
            return emptyList()
        } else {
            val mutableList: MutableList<PreviewPart> = mutableListOf()

            // In effect, each run of flagged parts keeps only its last member, and only when a
            // non-flagged part follows it. For example, flags [F, F, N, F] keep index 1 and index
            // 2, giving [F, N].
            previewAble.forEachIndexed { index, h ->

                // keep every element but the last one, unless it and its successor are both flagged
                if (
                        index < previewAble.size - 1 &&
                        (!h.isFlagged || !(previewAble[index + 1].isFlagged))) {
                    mutableList.add(h)
                }

                // keep the last element if it is not flagged
                if (index == previewAble.size - 1 && !h.isFlagged) {
                    mutableList.add(h)
                }

            }

            return mutableList
        }
    }

    override fun getPreview(context: Context): CharSequence {
        // Children with nothing to preview are dropped before the flag filtering, so the index
        // checks below only see previewable parts.
        val previewAble = children.filter { it.anyPreviewable() }
                .let {
                    filterPreviewable(it)
                }
        val modifiedPreviewCount = previewAble.size

        val visualPreview = SpannableStringBuilder()
        previewAble.forEachIndexed { index, part ->
            val previousPreviewItemText = part.getPreview(context)

            if (part.isFlagged) {
                // A flagged part after the first gets an extra line-break separator in front of
                // it.
                if (index > 0)
                    visualPreview.append(toSpanned(" \n"))

                b.b(
                        visualPreview,
                        previousPreviewItemText
                )

                visualPreview.appendln()
            } else {
                // Every part left is previewable, so this check is true for every part except the
                // last one.
                if (index < modifiedPreviewCount - 1 && previewAble.subList(
                                index + 1,
                                modifiedPreviewCount
                        ).any { it.anyPreviewable() }
                ) {
                    b.b(
                            visualPreview,
                            previousPreviewItemText
                    )

                    visualPreview.appendln()
                } else {
                    // The final part is appended as it is, with no trailing line break.
                    visualPreview.append(previousPreviewItemText)
                }
            }
        }
        return visualPreview
    }

}
