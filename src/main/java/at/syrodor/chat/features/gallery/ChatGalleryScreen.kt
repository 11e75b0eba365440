/*
 * Feeds the chat gallery fragment from data restored out of a Bundle. restoreState unpacks a
 * ChatGalleryData parcelable into the screen's fields, and bindFragment later copies those fields
 * into the fragment. If restoreState has not run, or found nothing, the fragment gets an empty
 * image list, index 0 and null texts.
 */
package at.syrodor.chat.features.gallery

import android.net.Uri
import android.os.Bundle
import androidx.core.os.BundleCompat
import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import unnamed.ChatGalleryData
import unnamed.GalleryCallback
import unnamed.ScreenParams

class ChatGalleryScreen(sv: ScreenParams) : FragmentScreen<ChatGalleryFragment>(sv) {

    companion object

    private var uris: List<Uri>? by property(null)
    private var selected: Uri? by property(null)
    private var text: String? by property(null)
    private var date: String? by property(null)
    private var partnerName: String? by property(null)

    override fun restoreState(bundle: Bundle?) {
        this.bundle = bundle
        if (bundle != null) {
            // When the key is absent or holds no ChatGalleryData, the fields keep their previous
            // values, though the bundle is still stored.
            BundleCompat.getParcelable(bundle, "bundle_chat_gallery_data", ChatGalleryData::class.java)?.also {
                uris = it.uris
                selected = it.selected
                text = it.text
                date = it.date
                partnerName = it.partnerName
            }
        }
    }

    override val keepsStack: Boolean = true

    override val fragmentClass: Class<out ChatGalleryFragment>
        get() = ChatGalleryFragment::class.java

    override fun bindFragment(fragment: ChatGalleryFragment) {
        fragment.binding = GalleryCallback(this@ChatGalleryScreen)
        // Uris whose path is null are left out of the image list.
        fragment.images = uris.orEmpty().mapNotNull { it.path }
        // Falls back to 0 when uris is null or does not contain selected. With uris [a, b, c],
        // selected b gives 1; selected d gives indexOf -1, which takeIf rejects, so the index is
        // 0.
        fragment.selectedIndex = uris?.indexOf(selected)?.takeIf { it >= 0 } ?: 0
        fragment.titleText = text
        fragment.subtitleText = date
        // The partner name is read but not handed to the fragment
        partnerName?.let {}
    }
}
