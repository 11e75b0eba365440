/*
 * Inflates a loading row into this constraint layout and switches it between a progress indicator
 * and an error block, each call also setting a shadow view's visibility. Child views come from an
 * id-keyed cache, so each id is searched only once. Each show method hides the other's view, so
 * the last call decides what is shown.
 */
package at.syrodor.search.list.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import at.syrodor.R

import unnamed.setVisible
import unnamed.hide

class PageLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    private var viewCache: HashMap<Int, View>? = null

    init {
        View.inflate(context, R.layout.view_searchlist_item_loading, this)
        // Fills the parent's width, while the height wraps the inflated row.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun showError(show: Boolean, shadowVisible: Boolean = false) {
        // Progress is hidden even when show is false, so showError(false) leaves both hidden.
        v<LinearLayout>(R.id.searchlistItemLoadingError).setVisible(show)
        v<View>(R.id.searchlistItemLoadingProgress).hide()
        v<View>(R.id.screenSearchNavigationShadow).setVisible(shadowVisible)
    }

    fun showProgress(show: Boolean, shadowVisible: Boolean = false) {
        v<View>(R.id.searchlistItemLoadingProgress).setVisible(show)
        v<LinearLayout>(R.id.searchlistItemLoadingError).hide()
        v<View>(R.id.screenSearchNavigationShadow).setVisible(shadowVisible)
    }

    // Looks up a child view once and keeps it cached by its id.
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> v(viewId: Int): T {
        if (viewCache == null) viewCache = HashMap()
        return viewCache!!.getOrPut(viewId) {
            this.findViewById<T>(viewId) as View
        } as T
    }

}
