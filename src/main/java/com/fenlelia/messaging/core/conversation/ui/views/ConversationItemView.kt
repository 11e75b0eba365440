/*
 * Header view for a conversation's item. It inflates its own layout and binds the title, price and
 * image children after inflation. It loads the image with a caller-supplied Glide RequestManager.
 * The image-resource provider comes from MessagingUI while the view is attached and is dropped on
 * detach; without it, setImage does nothing.
 */
package com.fenlelia.messaging.core.conversation.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import at.syrodor.R
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import timber.log.Timber
import kotlin.UninitializedPropertyAccessException

class ConversationItemView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    private var titleView: TextView? = null
    private var priceView: TextView? = null
    private var imageView: ImageView? = null
    private var provider: MessagingImageResourceProvider? = null
    private var requestManager: RequestManager? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with this LinearLayout as parent, so the layout's children become this view's
        // own.
        inflater.inflate(R.layout.mc_custom_item_view, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        try {
            provider = MessagingUI.imageResourceProvider
        } catch (throwable: UninitializedPropertyAccessException) {
            Timber.tag("MESSAGING_TAG").e(throwable)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        provider = null
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        titleView = findViewById(R.id.mc_item_title)
        priceView = findViewById(R.id.mc_conversation_partner_name)
        imageView = findViewById(R.id.mc_conversation_item_image)
        // provider is set only in onAttachedToWindow, so before attach this call changes nothing.
        setImage(null)
    }

    fun setTitle(title: String?) {
        titleView?.also {
            it.text = title
        }
    }

    fun setPrice(price: String?) {
        priceView?.also {
            it.text = price
        }
    }

    fun setRequestManager(requestManager: RequestManager?) {
        this.requestManager = requestManager
    }

    /**
     * The header without an item: no title or price, the placeholder image.
     */
    fun setEmpty() {
        setTitle(null)
        setPrice(null)
        setImage(null)
    }

    fun setImage(imageUrl: String?) {
        if (provider != null) {
            // A remote load needs a RequestManager from setRequestManager and a non-empty URL;
            // otherwise the placeholder is set directly below.
            if (requestManager != null && !imageUrl.isNullOrEmpty()) {
                val requestOptions = RequestOptions()
                    .centerCrop()
                    .apply {
                        // The placeholder also serves as the error image, so a failed load shows
                        // the same picture as one still in progress.
                        provider?.also { itemProvider ->
                            placeholder(itemProvider.placeHolderAd).error(itemProvider.placeHolderAd)
                        }
                    }
                imageView?.also {
                    requestManager
                        ?.load(imageUrl)
                        ?.apply(requestOptions)
                        ?.into(it)
                }
            } else {
                imageView?.setImageResource(provider!!.placeHolderAd)
            }
        }
    }
}
