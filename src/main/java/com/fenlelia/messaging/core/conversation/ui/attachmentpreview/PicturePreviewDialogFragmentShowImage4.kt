package com.fenlelia.messaging.core.conversation.ui.attachmentpreview

import android.view.View
import com.google.android.material.tabs.TabLayout

/**
 * Hides the tab layout while the flag is set; otherwise shows it again only when there is more than one page.
 */
private fun ControlTabLayoutCanBeActive(
    tabLayout: TabLayout,
    fragment: PicturePreviewDialogFragment,
) = { tabHidden: Boolean ->
    when {
        tabHidden -> {
            tabLayout.visibility = View.GONE
        }
        // With one page or fewer and no flag set, visibility is left as it was, so a hidden layout
        // stays hidden.
        fragment.pages.size > 1 -> {
            tabLayout.visibility = View.VISIBLE
        }
    }
    Unit
}
