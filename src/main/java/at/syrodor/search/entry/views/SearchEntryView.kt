/*
 * Abstract base for one search entry panel. Subclasses supply prepareEntry and resetEntry. The
 * lateinit tab and callback must be assigned before they are read. Saved state is limited to this
 * view itself.
 */
package at.syrodor.search.entry.views

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.FrameLayout
import app.common.search.entry.SearchEntryCallback

abstract class SearchEntryView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

  /**
   * Reading this before it is assigned throws UninitializedPropertyAccessException.
   */
  lateinit var tab: SearchEntryBar.SearchEntryBarTab

  lateinit var callback: SearchEntryCallback

  abstract fun prepareEntry()

  abstract fun resetEntry()

  // Only this view's own state is saved and restored, not that of its children
  override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
    dispatchFreezeSelfOnly(container)
  }

  override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
    dispatchThawSelfOnly(container)
  }
}
