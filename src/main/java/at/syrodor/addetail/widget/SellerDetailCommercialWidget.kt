/*
 * Builds the seller block for a commercial seller as a programmatic Anko view tree.
 * createViewHolder hands over a bare FrameLayout, and bindViewHolder clears it and rebuilds one
 * vertical layout on every bind from sellerDetail. The parts are added in this order: logo, title,
 * years label, grouped key/value rows (with the reply time and website slotted between them), then
 * the further-ads link and opening hours. Clicks go through the nullable listener fields, and
 * openingHours must be set before binding for its section to appear.
 */
package at.syrodor.addetail.widget

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import at.syrodor.R
import at.syrodor.models.addetail.viewmodel.KeyValueDescription
import at.syrodor.models.addetail.viewmodel.OpeningHoursModel
import at.syrodor.models.addetail.viewmodel.SellerDetailCommercial
import at.syrodor.models.addetail.viewmodel.TextViewLink
import at.syrodor.models.addetail.viewmodel.UriAndDescription
import at.syrodor.addetail.viewmodel.WidgetVM
import at.syrodor.convenience.shapes.ShapeFactory

import com.bumptech.glide.Glide

import common.app.detail.listener.ContactActionListener
import common.app.detail.listener.FurtherAdsListener
import common.app.detail.listener.LinkNavigator
import common.app.detail.listener.OpeningHoursListener
import common.app.ui.ResourceHelper
import common.app.ui.TextLinkView
import common.app.ui.colorFromRes
import common.app.ui.dpToPx
import common.app.ui.dpToPxFloat
import common.app.ui.shapes.ShapeBuilder
import common.app.ui.vSpace

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

import u.c.a.d
import u.c.a.h_2

class SellerDetailCommercialWidget(sellerCommercial: SellerDetailCommercial, override val type: Int) :
    Widget {

    /**
     * These listeners are read only when a click happens, so they can be set after binding. While
     * a listener is null, its clicks do nothing.
     */
    var contactHandler: ContactActionListener? = null
    var furtherAdsListener: FurtherAdsListener? = null
    var urlHandler: LinkNavigator? = null
    var openingHoursHandler: OpeningHoursListener? = null
    /**
     * This is read only inside bindViewHolder. Setting it later has no effect until the next bind,
     * and it also decides the further-ads link's bottom margin.
     */
    var openingHours: OpeningHoursModel? = null

    private val sellerDetail: SellerDetailCommercial = sellerCommercial

    /**
     * The same seller object that drives the layout is exposed as the widget's view model.
     */
    override val widgetVM: WidgetVM? = sellerCommercial

    override fun createViewHolder(parent: ViewGroup): Widget.WidgetHolder =
        Widget.WidgetHolder(initWidget(FrameLayout(parent.context), false))

    override fun bindViewHolder(viewHolder: Widget.WidgetHolder) {
        viewHolder.container.apply {
            // The container is reused across binds. Without clearing it, each bind would stack
            // another copy of the layout, and getChildAt(0) below would pick the stale one.
            removeAllViews()

            AnkoContext.createDelegate(this).apply {
                verticalLayout {
                    sellerDetail.companyLogoUrl?.let {url ->
                        addCompanyLogo(url)
                    }
                    if (sellerDetail.title.isNotEmpty()) {
                        title(
                            sellerDetail.title,
                            2131166057,
                            id = 2131298050
                        )
                    }

                    sellerDetail.companyYears?.let { companyYears ->
                        buildLongStandingCustomerLabel(companyYears)
                    }

                    // This records whether the website was already placed between groups. With
                    // three groups, it goes in front of group index 1. With a single group, index
                    // 1 is never reached, so the flag stays false and the website is appended
                    // after all groups.
                    var websiteDisplayed = false
                    sellerDetail.items.forEachIndexed { index, items ->
                        // the website link goes in front of the second group of items
                        if (index == 1 && sellerDetail.companyWebsite != null) {
                            buildCompanyWebsiteView(sellerDetail.companyWebsite).lparams(width = matchParent) {
                                topMargin = dpToPx(8)
                            }
                            websiteDisplayed = true
                        }

                        vSpace(matchParent, dpToPx(8))
                        items.forEach { item ->
                            buildKeyDescriptionView(item)
                        }

                        // The reply time follows only the first group of rows.
                        if (index == 0) {
                            sellerDetail.replyTime?.let {
                                addReplyTime(it).lparams(matchParent, wrapContent) {
                                    topMargin = dpToPx(8)
                                }
                            }
                        }
                    }

                    if (!websiteDisplayed) {
                        sellerDetail.companyWebsite?.let {
                            buildCompanyWebsiteView(it).lparams(width = matchParent) {
                                setMargins(0, dpToPx(10), 0, dpToPx(8))
                            }
                        }
                    }

                    // With opening hours, the further-ads link gets no bottom margin and the hours
                    // follow it. Without them, a 16dp bottom margin closes the section.
                    if (openingHours != null) {
                        sellerDetail.furtherAdsLink?.let { buildFurtherAdsLinkView(it) }

                        // openingHours is a mutable property, so Kotlin cannot smart-cast it after
                        // the null check, and the property is read again here.
                        SellerWidgetOpeningHoursComponent(openingHours!!).run {
                            addOpeningHours(openingHoursHandler)
                        }
                    } else {
                        sellerDetail.furtherAdsLink?.let { buildFurtherAdsLinkView(it, dpToPx(16)) }
                    }
                }.apply {
                    (viewHolder.container.getChildAt(0) as? LinearLayout)?.apply {
                        isClipToPadding = false
                        setPadding(dpToPx(16), paddingTop, dpToPx(16), paddingBottom)
                    }
                }
            }
        }
    }

    private fun _LinearLayout.buildCompanyWebsiteView(link: UriAndDescription): TextView {
        val description = link.description
        return textView {
            background = ShapeFactory.newRoundedRectangle {
            }
            textSizeDimen = 2131166060
            textColor = ResourceHelper.getColor(context, 2131100759)
            setOnClickListener {
                // Unlike website rows from items, this link passes an empty description to the
                // navigator.
                urlHandler?.navigateToUri(link.uri, "", true)
            }
            text = description
        }
    }

    private fun _LinearLayout.buildKeyDescriptionView(item: KeyValueDescription) {
        val description = item.description
        val value = item.value
        // view ids are looked up from the item key
        val keyId = resources.getIdentifier(item.key, "id", context.packageName)
        val valueId = resources.getIdentifier(item.key + "Value", "id", context.packageName)
        keyDescriptionViews(description, value, keyId, valueId).apply {
            // Only these three keys make a row clickable; every other key stays plain text.
            when (item.key) {
                "phoneNo", "phoneNo2" -> {
                    background = ShapeFactory.newRoundedRectangle {
                    }
                    setOnClickListener {
                        contactHandler?.callDialerWithPhoneNumber(item.description, item.value)
                    }
                }
                "websiteUrl" -> {
                    background = ShapeFactory.newRoundedRectangle {
                    }
                    setOnClickListener {
                        urlHandler?.navigateToUri(item.value, item.description, true)
                    }
                }
            }
        }
    }

    /**
     * bottomMargin defaults to 0, so only the no-opening-hours path adds space below the link.
     */
    private fun _LinearLayout.buildFurtherAdsLinkView(
        it: TextViewLink,
        bottomMargin: Int = 0
    ) =
        addTextLink(
            it.description,
            linkedColor = ResourceHelper.getColor(context, 2131100759),
            onClickListener = {
                furtherAdsListener?.onFurtherAdsLinkClick()
            },
            id = 2131298049
        ).lparams(width = matchParent) {
            setMargins(0, ResourceHelper.dipToPixel(context, 8), 0, 0)
        }.lparams(width = matchParent) {
            topMargin = dpToPx(8)
            this.bottomMargin = bottomMargin
        }

    /**
     * The -10dp side margins widen the wrapper past the parent's 16dp padding, which works
     * together with clipToPadding being off in bindViewHolder.
     */
    private fun _LinearLayout.buildLongStandingCustomerLabel(years: String) {
        ankoView({ TextLinkView(it, 520, 0) }, theme = 0) {
            textView {
                id = R.id.seller_company_years
                text = years
                h_2.a(this, true)
                textColor = colorFromRes(2131100774)
                textSizeDimen = 2131166064
                typeface = Typeface.DEFAULT_BOLD
                background = ShapeFactory.newRoundedRectangle {
                    content(ShapeBuilder.rectangle {
                        color(colorFromRes(2131100778))
                        cornerRadius(dpToPxFloat(10f))
                    })
                }
                d.f(this, dpToPx(2))
                d.b(this, dpToPx(10))
            }.lparams(matchParent, wrapContent)
        }.lparams(matchParent, wrapContent) {
            topMargin = dpToPx(2)
            leftMargin = dpToPx(-10)
            rightMargin = dpToPx(-10)
        }
    }

    /**
     * Glide loads the image asynchronously into the ImageView that was already added.
     * CENTER_INSIDE scales the image down without cropping it, and the 8dp margins sit above and
     * below.
     */
    private fun _LinearLayout.addCompanyLogo(url: String) {
        val logo = imageView {
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        }.lparams(matchParent, wrapContent) {
            setMargins(0, ResourceHelper.dipToPixel(context, 8), 0, ResourceHelper.dipToPixel(context, 8))
        }
        Glide.with(context)
            .load(url)
            .into(logo)
    }
}
