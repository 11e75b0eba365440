/*
 * Supplies ViewPager pages that each show a full preview of one image Uri, and builds small
 * rounded thumbnail views for tab indicators at the same positions. instantiateItem adds each page
 * root to the container and returns that same view as the page key. isViewFromObject and
 * destroyItem cast that key to LinearLayout, so the page layout's root must be a LinearLayout.
 * Images load asynchronously through Glide, tied to the activity's lifecycle.
 */
package com.oblera.domain.messaging.ui.conversation.attachmentpreview

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.utils.convertDpToPixels

class PicturePreviewViewPagerAdapter(val activity: FragmentActivity, val items: List<Uri>) : PagerAdapter() {

    /**
     * Removes exactly the view that instantiateItem added and returned as the key.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object` : Any) {
        container.removeView(`object` as LinearLayout)
    }

    override fun getCount(): Int {
        return items.size
    }

    @SuppressLint("InflateParams")
    fun getTabView(position: Int, isSelected: Boolean): View {
        val imageView = LayoutInflater.from(activity).inflate(R.layout.mc_picture_item_indicator_preview,
                null) as ImageView
        imageView.background = ContextCompat.getDrawable(activity, R.drawable.mc_picture_preview_tab_selector)
        // The selected state drives the selector background, marking the current tab.
        imageView.isSelected = isSelected
        // 9 dp is converted to pixels and used as the corner radius. CenterCrop runs first, so the
        // corners are rounded on the already cropped image.
        val pxSize = convertDpToPixels(activity, 9f)
        Glide.with(activity).load(items[position]).transform(CenterCrop(), RoundedCorners( pxSize)).into(imageView)
        return imageView
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = activity.layoutInflater
        // Inflated detached and then added explicitly, because PagerAdapter expects
        // instantiateItem to add the page itself.
        val viewGroup = layoutInflater.inflate(R.layout.mc_picture_preview_item, container, false)
        val imageView = viewGroup.findViewById<View>(R.id.mc_picture_preview_image_view) as ImageView
        Glide.with(activity).load(items[position]).into(imageView)
        container.addView(viewGroup)
        return viewGroup
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Uses an identity comparison: a page matches only the exact view returned from
        // instantiateItem.
        return `view` === `object` as LinearLayout
    }

}
