package common.ui.callback

import at.syrodor.share.ShareType

/**
 * Receives the share type that the user picked in a share widget.
 */
interface ShareTypeListener {
    fun share(shareType: ShareType)
}
