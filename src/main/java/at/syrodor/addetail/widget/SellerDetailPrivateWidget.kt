/*
 * Renders a private seller's detail card into a widget holder using Anko view builders.
 * createViewHolder supplies an empty FrameLayout container, and bindViewHolder clears it and
 * rebuilds the whole layout from the SellerDetailPrivate model on each bind: an avatar beside a
 * column of grouped detail rows, up to two private website links, an optional reply time and an
 * optional link to further ads. Clicks go through three nullable listener fields, which are read
 * only when a click happens, so they can be set before or after binding. loadImage fills the
 * avatar through ImageLoader.
 */
package at.syrodor.addetail.widget

import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import at.syrodor.models.addetail.viewmodel.SellerDetailPrivate
import at.syrodor.addetail.viewmodel.WidgetVM
import at.syrodor.convenience.shapes.ShapeFactory
import de.hdodenhof.circleimageview.CircleImageView
import shared.app.detail.listener.ContactActionListener
import shared.app.detail.listener.FurtherAdsListener
import shared.app.detail.listener.LinkNavigator
import shared.app.image.ImageLoader
import shared.app.ui.ResourceHelper
import shared.app.ui.StringResources
import shared.app.ui.addSpacing
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

/**
 * Holds one seller model for its lifetime, so every bind redraws the same content from
 * sellerPrivate.
 */
class SellerDetailPrivateWidget(

    private val sellerPrivate: SellerDetailPrivate,

    override val type: Int

) : Widget {


    /**
     * The seller model itself serves as the widget's view model, so the Widget contract sees the
     * same object that drives the layout.
     */
    override val widgetVM: WidgetVM = sellerPrivate

    /**
     * Receives phone-row taps with the row's description and value; while null, tapping a phone
     * row does nothing.
     */
    var listener: ContactActionListener? = null

    /**
     * Called from both the avatar tap and the further-ads link, so both lead to the same action.
     */
    var callback: FurtherAdsListener? = null

    /**
     * Receives taps on website rows and on the private website links; every call in this class
     * passes true as the third argument.
     */
    var linkHandler: LinkNavigator? = null

    /**
     * Builds the views inside the holder's container; the nesting order of the builder blocks
     * below is the on-screen order.
     */
    override fun bindViewHolder(viewHolder: Widget.WidgetHolder) {
        with(viewHolder) {
            // Removing the old children first keeps a reused holder from showing a previous bind's
            // views stacked above the new ones.
            container.removeAllViews()

            // The delegate adds each built view directly into container instead of returning a
            // detached view tree.
            AnkoContext.createDelegate(container).apply {
                verticalLayout {
                    // These flags record whether each private website was already placed after its
                    // matching item group, so the fallback blocks after the loop add it at most
                    // once.
                    var privateWebsite1Added = false
                    var privateWebsite2Added = false
                    linearLayout {
                        orientation = LinearLayout.HORIZONTAL

                        // Profile picture
                        ankoView({ CircleImageView(it) }, 0) {
                            // The avatar is fixed at 50dp square with a 10dp gap to the details
                            // column.
                            loadImage(sellerPrivate.profilePictureUrl, this)
                            gravity = Gravity.TOP
                            setOnClickListener {
                                callback?.showFurtherAds()
                            }
                        }.lparams {
                            height = StringResources.dp(50)
                            width = StringResources.dp(50)
                            rightMargin = StringResources.dp(10)
                        }

                        // Details
                        verticalLayout {
                            // An empty title adds no title row at all rather than a blank one.
                            if (sellerPrivate.title.isNotEmpty()) {
                                title(sellerPrivate.title, id = 2131298063)
                            }
                            // items is a list of groups; each group's rows are drawn in order and
                            // followed by 8dp of spacing, with the private websites inserted after
                            // the first and second groups.
                            sellerPrivate.items.forEachIndexed { index, typeDescriptions ->
                                typeDescriptions.forEach {
                                    // Resolves the row's key to a view id by resource name; a key
                                    // with no matching id resource yields 0.
                                    val id = it.key.let { key -> resources.getIdentifier(key, "id", context.packageName) }
                                    iconValueTextView(it.iconUrl, it.value, id).apply {
                                        // Only the phone, website and contact-name keys get extra
                                        // behaviour; rows with any other key stay plain.
                                        if (it.key == "phoneNo" || it.key == "phoneNo2") {
                                            background = ShapeFactory.buildRippleDrawable { }
                                            setOnClickListener { _ -> listener?.onContactDetail(it.description, it.value) }
                                        } else if (it.key == "websiteUrl") {
                                            background = ShapeFactory.buildRippleDrawable { }
                                            setOnClickListener { _ ->
                                                linkHandler?.navigate(it.value, it.description, true)
                                            }

                                        } else if (it.key == "contactName") {
                                            // Looks up the text view by the resolved id inside
                                            // this row and bolds it; if nothing matches,
                                            // findViewById returns null and the row keeps its
                                            // normal typeface.
                                            findViewById<android.widget.TextView>(id)?.typeface = Typeface.DEFAULT_BOLD
                                        }
                                    }
                                }
                                // Example: with three groups, website1 follows group 0 and
                                // website2 follows group 1, each placed before that group's
                                // spacing; with one group, only website1 is placed here and
                                // website2 falls through to the block after the loop.
                                if (index == 0) {
                                    if (sellerPrivate.privateWebsite1 != null) {
                                        val websiteText = sellerPrivate.privateWebsite1.description
                                        textView {
                                            background = ShapeFactory.buildRippleDrawable { }
                                            textSizeDimen = 2131166060
                                            textColor = ResourceHelper.getColor(context, 2131100759)
                                            setOnClickListener { _ -> linkHandler?.navigate(sellerPrivate.privateWebsite1.uri, "", true) }
                                            text = websiteText
                                        }
                                        privateWebsite1Added = true
                                    }
                                } else if (index == 1) {
                                    if (sellerPrivate.privateWebsite2 != null) {
                                        val websiteText = sellerPrivate.privateWebsite2.description
                                        textView {
                                            background = ShapeFactory.buildRippleDrawable { }
                                            textSizeDimen = 2131166060
                                            textColor = ResourceHelper.getColor(context, 2131100759)
                                            setOnClickListener { _ -> linkHandler?.navigate(sellerPrivate.privateWebsite2.uri, "", true) }
                                            text = websiteText
                                        }
                                        privateWebsite2Added = true
                                    }
                                }
                                // Spacing follows every group, including the last one, so the last
                                // group is separated from whatever comes after it.
                                addSpacing(matchParent, StringResources.dp(8))
                            }
                            // Fallback for the case where items had no first group, so website1
                            // still appears, followed by its own spacing.
                            if (!privateWebsite1Added && sellerPrivate.privateWebsite1 != null) {
                                val websiteText = sellerPrivate.privateWebsite1.description
                                textView {
                                    background = ShapeFactory.buildRippleDrawable { }
                                    textSizeDimen = 2131166060
                                    textColor = ResourceHelper.getColor(context, 2131100759)
                                    setOnClickListener { _ -> linkHandler?.navigate(sellerPrivate.privateWebsite1.uri, "", true) }
                                    text = websiteText
                                }
                                addSpacing(matchParent, StringResources.dp(8))
                            }

                            // The same fallback for website2 when items had fewer than two groups;
                            // with an empty items list both websites appear here, website1 first.
                            if (!privateWebsite2Added && sellerPrivate.privateWebsite2 != null) {
                                val websiteText = sellerPrivate.privateWebsite2.description
                                textView {
                                    background = ShapeFactory.buildRippleDrawable { }
                                    textSizeDimen = 2131166060
                                    textColor = ResourceHelper.getColor(context, 2131100759)
                                    setOnClickListener { _ -> linkHandler?.navigate(sellerPrivate.privateWebsite2.uri, "", true) }
                                    text = websiteText
                                }
                                addSpacing(matchParent, StringResources.dp(8))
                            }

                            // The reply-time row is added only when replyTime is non-null, below
                            // the websites and 8dp from them.
                            sellerPrivate.replyTime?.let {
                                addReplyTime(it).lparams(matchParent, wrapContent) {
                                    topMargin = StringResources.dp(8)
                                }
                            }

                        }.lparams(matchParent, wrapContent) { topMargin = StringResources.dp(5) }

                    }

                    // The further-ads link sits outside the horizontal avatar row, spanning the
                    // full width, and appears only when furtherAdsLink is non-null; furtherAdCount
                    // is passed along as its count.
                    sellerPrivate.furtherAdsLink?.let { seeMoreAds ->
                        val responseSeeAdsView = addTextLink(
                            seeMoreAds.description, textColor = ResourceHelper.getColor(context, 2131100759),
                            count = sellerPrivate.furtherAdCount,
                            showArrow = true,
                            onClickListener = {
                                callback?.showFurtherAds()
                            },
                            id = 2131298062
                        )
                        // The 10dp margins above and below separate the link from the seller row
                        // and from the widget's bottom edge.
                        responseSeeAdsView.lparams(matchParent, wrapContent) {
                            topMargin = StringResources.dp(10)
                            bottomMargin = StringResources.dp(10)
                        }
                    }
                }
            }
        }
    }

    /**
     * The FrameLayout starts with no children; content appears only after bindViewHolder runs, so
     * a holder must be bound before it shows anything.
     */
    override fun createViewHolder(parent: ViewGroup): Widget.WidgetHolder {
        return Widget.WidgetHolder(initWidget(FrameLayout(parent.context)))
    }


    /**
     * The same drawable serves as placeholder and error image, so a load in progress and a failed
     * load look alike.
     */
    fun loadImage(url: String?, img: ImageView) {
        with(ImageLoader.with(img)){
            load(url)
                .placeholder(2131230995)
                .error(2131230995)
                .into(img)
        }
    }
}
