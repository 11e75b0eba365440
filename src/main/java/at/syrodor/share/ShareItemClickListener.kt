/*
 * Forwards a click on one share button to the shared callback, passing the share type this
 * listener was created with.
 */
package at.syrodor.share

import android.view.View
import common.ui.callback.ShareTypeListener

class ShareItemClickListener(private val callback: ShareTypeListener, private val type: ShareType) : View.OnClickListener {
  override fun onClick(v: View?) {
    callback.share(type)
  }
}
