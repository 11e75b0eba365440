package com.oblera.domain.messaging.ui.conversation.attachmentpreview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.oblera.domain.messaging.ui.R

/**
 * Shows the pictures that the picker or the camera gave (argument "ATTACHMENT_PREVIEW_DATA_INTENT")
 * before they are sent, one page each with a row of thumbnails when there are several, and a text
 * to send with them; the send button hands both to the parent fragment, which must be an
 * AttachmentPreviewListener.
 */
class PicturePreviewDialogFragment : DialogFragment() {

    private lateinit var data: Intent

    /** The pictures, in the order the picker gave them. */
    lateinit var pages: List<Uri>
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        data = requireArguments().getParcelable("ATTACHMENT_PREVIEW_DATA_INTENT")!!
        val clipData = data.clipData
        pages = if (clipData != null) {
            (0 until clipData.itemCount).mapNotNull { clipData.getItemAt(it).uri }
        } else {
            listOfNotNull(data.data)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.mc_picture_preview_dialog_fragment, container, false)
        val adapter = PicturePreviewViewPagerAdapter(requireActivity(), pages)
        val viewPager = view.findViewById<ViewPager>(R.id.mc_picture_preview_view_pager)
        viewPager.adapter = adapter
        val tabLayout = view.findViewById<TabLayout>(R.id.mc_picture_preview_tab_layout)
        tabLayout.setupWithViewPager(viewPager)
        // The thumbnails show only when there is more than one picture.
        if (pages.size > 1) {
            tabLayout.visibility = View.VISIBLE
            for (position in pages.indices) {
                tabLayout.getTabAt(position)?.customView = adapter.getTabView(position, position == 0)
            }
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    tab.customView?.isSelected = true
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.customView?.isSelected = false
                }

                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })
        }
        val message = view.findViewById<EditText>(R.id.mc_picture_preview_message)
        view.findViewById<View>(R.id.mc_picture_preview_send).setOnClickListener {
            // The pictures go on as the list that the picture providers read.
            data.putParcelableArrayListExtra("PICTURE_PREVIEW_DATA_URI_LIST", ArrayList(pages))
            (parentFragment as? AttachmentPreviewListener)?.onAttachmentConfirmed(message.text.toString(), data)
            dismiss()
        }
        return view
    }
}
