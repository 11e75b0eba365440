/*
 * Builds and fills the views of the ad detail screen's widgets, one kind per viewType, for a list
 * that holds each item as a WidgetBinder. createViewHolder makes the view for the item's viewType,
 * either inflated or as an empty container, and bindViewHolder fills it from model after casting
 * model to the class that matches that same viewType. The binding field is shared state with two
 * roles: it holds the screen that click handlers call, given by the sustainability constructor, or
 * the view references that createViewHolder stores for the job-offer and paragraph kinds. For
 * those two kinds, createViewHolder must run on the same item before bindViewHolder, because bind
 * reads the views through requireBinding and not through the holder. Top-level helpers add titles,
 * link rows, dividers, attribute rows and flow-referenced views to a parent.
 */
package unnamed

import androidx.viewbinding.ViewBindings.findChildViewById
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.ad_detail.BaseAdvertDetailScreen
import at.syrodor.customviews.widgets.SelectableTextViewForList
import at.syrodor.models.addetail.viewmodel.AdditionLink
import at.syrodor.models.addetail.viewmodel.BadgeTextModel
import at.syrodor.models.addetail.viewmodel.CategoryModel
import at.syrodor.models.addetail.viewmodel.ContentCard
import at.syrodor.models.addetail.viewmodel.DownloadModel
import at.syrodor.models.addetail.viewmodel.JobsJobOfferDetailsViewModel
import at.syrodor.models.addetail.viewmodel.Paragraph
import at.syrodor.models.addetail.viewmodel.ProjectInfo
import at.syrodor.models.addetail.viewmodel.ProjectLinkedAds
import at.syrodor.models.addetail.viewmodel.Share
import at.syrodor.models.addetail.viewmodel.SustainabilityInfoModel
import at.syrodor.models.addetail.viewmodel.WidgetVM
import at.syrodor.share.ShareType
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.webview.WebViewLauncher
import at.syrodor.whsvg.SVGGlide
import at.syrodor.whsvg.SvgImageView
import at.syrodor.models.tracking.pulse.buildSdrn
import at.syrodor.models.tracking.pulse.putIdAttribute
import at.syrodor.models.tracking.pulse.constants.EventName
import at.syrodor.models.tracking.pulse.constants.GenericPageType
import at.syrodor.models.tracking.pulse.constants.ObjectType
import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import java.util.Objects
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.textSizeDimen

/**
 * One list entry that pairs a widget model with the code that creates and binds its view; each
 * kind is chosen by viewType in every method.
 */
class WidgetAdapterItem : WidgetBinder {

    /**
     * Selects the branch in widgetVM, createViewHolder and bindViewHolder; any value that is not
     * listed in the companion falls through to the sustainability branch.
     */
    val viewType: Int
    /**
     * Returned by type. It is kept apart from viewType, so the list's type id and the branch this
     * class takes can differ.
     */
    val typeId: Int
    /**
     * Cast to a concrete model class in each branch. A model that does not match its viewType
     * makes that cast throw ClassCastException.
     */
    val model: WidgetVM
    /**
     * Holds either the screen that click handlers reach (set by the sustainability constructor) or
     * a WidgetAdapterItemBinding (set by createViewHolder for the job-offer and paragraph kinds).
     * With the first constructor it starts null.
     */
    var binding: Any? = null

    //region init
    constructor(
        vm: WidgetVM,
        typeId: Int,
        viewType: Int,
    ) {
        // The item keeps the view type, model and type id exactly as given; no check ties the
        // model's class to viewType.
        this.viewType = viewType
        model = vm
        this.typeId = typeId
    }

    /**
     * The list sees typeId here, not viewType.
     */
    override val type: Int
        get() = typeId

    /**
     * Returns the same model object for every viewType. The cast only checks its class: for
     * example, viewType 6 with a model that is not a Paragraph throws ClassCastException.
     */
    override val widgetVM: WidgetVM
        get() = when (viewType) {
            ADD_LINK_WIDGET_TYPE -> model as AdditionLink
            BADGE_TEXT_WIDGET_TYPE -> model as BadgeTextModel
            CATEGORY_WIDGET_TYPE -> model as CategoryModel
            CONTENT_CARD_WIDGET_TYPE -> model as ContentCard
            DOWNLOAD_WIDGET_TYPE -> model as DownloadModel
            JOBS_JOB_OFFER_DETAILS -> model as JobsJobOfferDetailsViewModel
            PARAGRAPH_WIDGET_TYPE -> model as Paragraph
            PROJECT_INFO_WIDGET_TYPE -> model as ProjectInfo
            PROJECT_LINKED_ADS_WIDGET_TYPE -> model as ProjectLinkedAds
            SHARE_WIDGET_TYPE -> model as Share
            else -> model as SustainabilityInfoModel
        }

    /**
     * Builds a sustainability item and keeps the screen, so the item's click can track and open
     * the web view through it.
     */
    constructor(
        typeId: Int,
        model: SustainabilityInfoModel,
        screen: AdvertDetailScreen,
    ) {
        // Fixed to SUSTAINABILITY_WIDGET_TYPE, so bindViewHolder takes its final else branch for
        // this item.
        viewType = SUSTAINABILITY_WIDGET_TYPE
        this.typeId = typeId
        this.model = model

        // The sustainability branch never calls requireBinding, so it keeps the screen here
        // without conflict.
        binding = screen
    }
    //endregion

    fun requireBinding(): WidgetAdapterItemBinding =
        binding as WidgetAdapterItemBinding?
            ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")

    /**
     * Creates the holder's view for viewType. The job-offer and paragraph kinds also store their
     * child views in binding, which replaces any earlier value of the field.
     */
    @Suppress("ComplexMethod", "LongMethod", "CyclomaticComplexMethod")
    override fun createViewHolder(parent: ViewGroup): WidgetViewHolder =
        with(parent) {
            // Each branch wraps the view returned by initWidget in a new WidgetViewHolder;
            // inflated layouts are given parent but are not attached to it.
            when (viewType) {
                // The empty FrameLayout is filled at bind time, where the link column is rebuilt
                // on each bind.
                ADD_LINK_WIDGET_TYPE -> {
                    WidgetViewHolder(initWidget(FrameLayout(context), true))
                }
                // The badge layout is inflated here and its children are looked up by id at bind
                // time.
                BADGE_TEXT_WIDGET_TYPE -> {
                    WidgetViewHolder(
                        initWidget(
                            LayoutInflater.from(context).inflate(R.layout.widget_badge_text, parent, false),
                            true
                        )
                    )
                }
                // Like the link kind, the category views are built inside this empty container on
                // each bind.
                CATEGORY_WIDGET_TYPE -> {
                    WidgetViewHolder(initWidget(FrameLayout(context), true))
                }
                // The image view is looked up by id inside this layout at bind time.
                CONTENT_CARD_WIDGET_TYPE -> {
                    WidgetViewHolder(
                        initWidget(
                            LayoutInflater.from(context).inflate(R.layout.widget_adapter_image_item, parent, false),
                            true
                        )
                    )
                }
                // The download rows are built into this empty container on each bind.
                DOWNLOAD_WIDGET_TYPE -> {
                    WidgetViewHolder(
                        initWidget(FrameLayout(context), true)
                    )
                }
                // Looks up three required children by id; if one is missing, it throws
                // NullPointerException naming the id that failed.
                JOBS_JOB_OFFER_DETAILS -> {
                    val jobOfferDetailsLayout = LayoutInflater.from(context).inflate(R.layout.layout_jobs_buyer_protection_header_card, parent, false)

                    // missingId always holds the id that is looked up next, so the throw at the
                    // end names the first lookup that returned null.
                    var missingId = 2131363156
                    // findChildViewById searches only the children of the inflated layout and
                    // returns null when no view carries the id.
                    val attrFlow = findChildViewById<Flow>(jobOfferDetailsLayout, 2131363156)
                    if (attrFlow != null) {
                        // The inflated root is cast to ConstraintLayout; a layout with another
                        // root type throws ClassCastException here.
                        val root = jobOfferDetailsLayout as ConstraintLayout
                        missingId = 2131363161
                        val descriptionsContainer = findChildViewById<LinearLayout>(jobOfferDetailsLayout, 2131363161)
                        if (descriptionsContainer != null) {
                            missingId = 2131363162
                            val titleView = findChildViewById<TextView>(jobOfferDetailsLayout, 2131363162)
                            if (titleView != null) {
                                // The root fills both the root slot and attributesContainerView,
                                // so at bind time the attribute chips are added straight into the
                                // root next to the Flow.
                                binding = WidgetAdapterItemBinding(root, attrFlow, root, descriptionsContainer, titleView)

                                // Returning from inside the checks skips the throw below, which
                                // runs only when a lookup failed.
                                return WidgetViewHolder(initWidget(requireBinding().root as ConstraintLayout, true))
                            }
                        }
                    }
                    // Reached only when a lookup returned null. getResourceName turns the id held
                    // in missingId into its resource name for the message.
                    throw NullPointerException("Missing required view with ID: " + jobOfferDetailsLayout.resources.getResourceName(missingId))
                }
                // Stores the paragraph's four child views in the slots that bindViewHolder casts
                // back: title, read-more row, text and read-more label.
                PARAGRAPH_WIDGET_TYPE -> {
                    val paragraphLayout = LayoutInflater.from(context).inflate(R.layout.widget_addetail_paragraph, parent, false)
                    // findViewById may return null here; the cast in bindViewHolder then fails on
                    // that slot.
                    binding = WidgetAdapterItemBinding(
                        paragraphLayout,
                        paragraphLayout.findViewById(R.id.tvWidgetAddetailParagraphTitle),
                        paragraphLayout.findViewById(R.id.btnWidgetAddetailShowall),
                        paragraphLayout.findViewById(R.id.tvWidgetAddetailParagraphTeaser),
                        paragraphLayout.findViewById(R.id.tvWidgetAddetailParagraphTeaserLabel),
                    )
                    // The root is cast to LinearLayout, so this paragraph layout must have a
                    // LinearLayout root.
                    WidgetViewHolder(initWidget(requireBinding().root as LinearLayout, true))
                }
                // The title, name and attribute container are found by id inside this layout at
                // bind time, and each one may be absent.
                PROJECT_INFO_WIDGET_TYPE -> {
                    WidgetViewHolder(
                        initWidget(
                            LayoutInflater.from(context).inflate(R.layout.project_info_composable_container, parent, false),
                            true
                        )
                    )
                }
                // This kind is the only one whose view is passed to initWidget with false.
                PROJECT_LINKED_ADS_WIDGET_TYPE -> {
                    WidgetViewHolder(
                        initWidget(
                            LayoutInflater.from(context).inflate(R.layout.project_linked_ads_composable_container, parent, false),
                            false
                        )
                    )
                }
                // Objects.requireNonNull throws NullPointerException if the parent has no context.
                // The share options view is filled at bind time.
                SHARE_WIDGET_TYPE -> {
                    WidgetViewHolder(
                        initWidget(
                            ShareOptionsView(Objects.requireNonNull(context)),
                            true
                        )
                    )
                }
                else -> {
                    // Handles SUSTAINABILITY_WIDGET_TYPE and every other value that is not listed
                    // above.
                    WidgetViewHolder(
                        initWidget(
                            LayoutInflater.from(context).inflate(
                                R.layout.item_sustainability_info_container,
                                parent,
                                false
                            ),
                            true
                        )
                    )
                }
            }
        }

    /**
     * Fills the holder's view from model. The job-offer and paragraph kinds use the views in
     * binding, and every other kind uses the holder's container or itemView.
     */
    @SuppressLint("SetTextI18n")
    @Suppress("ComplexMethod", "NestedBlockDepth", "LongMethod", "ReturnCount", "CyclomaticComplexMethod")
    override fun bindViewHolder(widgetViewHolder: WidgetViewHolder) {
        // Every screen action in these branches casts binding to AdvertDetailScreen?; when binding
        // is null, the safe call makes the click do nothing.
        when (viewType) {
            // Clears the container and builds a vertical column: a title followed by one tappable
            // row per link, each row with text and a chevron.
            ADD_LINK_WIDGET_TYPE -> {
                val container = widgetViewHolder.container
                // Removing the old children first stops rows from piling up when a recycled holder
                // is bound again.
                container.removeAllViews()
                // The Anko delegate adds the finished column to the container at the end of this
                // branch.
                val ankoContext = AnkoContext.createDelegate(container)
                val view = _LinearLayout(ankoContext.ctx).apply { orientation = LinearLayout.VERTICAL }
                val verticalLayout = view
                // An AdditionLink whose links list is empty still shows its title row.
                val addLink = (model as AdditionLink)
                addTitle(verticalLayout, addLink.title, 2131361888)
                addLink.links.forEach { link ->
                    val description = link.description
                    // The screen that the converter keeps in binding opens the link, asking before
                    // the app is left.
                    val clickAction = { (binding as AdvertDetailScreen?)?.openUrl(link.uri, link.description, true) }
                    val rowView = _LinearLayout(verticalLayout.context)
                    val row = rowView
                    // Resolves the theme's selectableItemBackground so the row shows touch
                    // feedback. The TypedArray is recycled right after its one value is read.
                    val attributes = row.context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))
                    // getResourceId falls back to 0 if the theme does not define the attribute,
                    // and a resource id of 0 leaves the row without a background.
                    row.setBackgroundResource(attributes.getResourceId(0, 0))
                    attributes.recycle()
                    row.setOnClickListener { clickAction() }
                    // The row gets the same vertical padding above and below it, and no horizontal
                    // padding.
                    val verticalPadding = DimensionUtils.dpToPx(row, 2)
                    row.setPadding(0, verticalPadding, 0, verticalPadding)
                    val textView = TextView(row.context)
                    val linkText = textView
                    // The link text and the chevron take their color from the same theme
                    // attribute, so both always match.
                    linkText.setTextColor(DimensionUtils.colorOf(linkText.context, 2130968902))
                    linkText.text = description
                    row.addView(textView)
                    textView.layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                    // The chevron's width and height are both dpToPx(chevron, 20).
                    val chevron = SvgImageView(row.context)
                    chevron.layoutParams = LinearLayout.LayoutParams(DimensionUtils.dpToPx(chevron, 20), DimensionUtils.dpToPx(chevron, 20)).apply {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                    chevron.setSvg(2131886098)
                    chevron.setSvgColor(DimensionUtils.colorOf(chevron.context, 2130968902))
                    row.addView(chevron)
                    verticalLayout.addView(rowView)
                }
                ankoContext.addView(view, null)
            }
            // Binds the icon, title and click of the inflated badge layout. If either required
            // child is missing, it throws NullPointerException naming its id.
            BADGE_TEXT_WIDGET_TYPE -> {
                val badgeModel = (model as BadgeTextModel)
                val badgeBenefitView = widgetViewHolder.container
                // Starts as the icon's id; it is switched to the text's id only after the icon has
                // been found. For example, a layout that has the icon but not the text throws with
                // the text's id.
                var missingId = 2131364808
                val badgeIcon = findChildViewById<ImageView>(badgeBenefitView, 2131364808)
                if (badgeIcon != null) {
                    // The container is cast to ConstraintLayout so its click listener covers the
                    // whole badge.
                    val badgeRoot = badgeBenefitView as ConstraintLayout
                    val badgeText = findChildViewById<TextView>(badgeBenefitView, 2131364810)
                    if (badgeText != null) {
                        // A null or empty iconUrl skips the Glide load, so the image view is not
                        // changed on this bind.
                        if (badgeModel.iconUrl?.isNotEmpty() == true) {
                            Glide.with(badgeBenefitView.context).load(badgeModel.iconUrl).into(badgeIcon)
                        }
                        badgeText.text = badgeModel.title
                        badgeRoot.setOnClickListener {
                            // An empty URL is treated like a missing one, so the badge click then
                            // does nothing; the screen that the converter keeps in binding opens
                            // the web view.
                            val badgeUrl = badgeModel.url
                            val screen = binding as AdvertDetailScreen?
                            if (!badgeUrl.isNullOrEmpty() && screen != null) {
                                WebViewLauncher.openWithDefaults(screen.activity, badgeUrl, badgeModel.description, 48)
                            }
                        }
                        // Leaves bindViewHolder after a successful bind, so the throw below runs
                        // only when a view was missing.
                        return
                    }
                    missingId = 2131364810
                }
                throw NullPointerException("Missing required view with ID: " + badgeBenefitView.resources.getResourceName(missingId))
            }
            // Rebuilds the container as a title, a wrapping flow of category names with chevrons
            // between them, and one link row for each categoryLink.
            CATEGORY_WIDGET_TYPE -> {
                val container = widgetViewHolder.container
                container.removeAllViews()
                val ankoContext = AnkoContext.createDelegate(container)
                val view = _LinearLayout(ankoContext.ctx).apply { orientation = LinearLayout.VERTICAL }
                val verticalLayout = view
                val categoryModel = (model as CategoryModel)
                addTitle(verticalLayout, categoryModel.title, 2131362450)
                // One icon size is used for the chevrons between categories and for the chevrons
                // in the link rows.
                val iconSize = DimensionUtils.dpToPx(verticalLayout.context, 20)
                val referencedIds = ArrayList<Int>()
                val categoriesLayout = ConstraintLayout(verticalLayout.context)
                // Category texts and chevrons are added in pairs, and referencedIds keeps their
                // order. For example, three categories give the order text, chevron, text,
                // chevron, text.
                categoryModel.categories.forEachIndexed { index, category ->
                    val description = category.description
                    val textView = TextView(categoriesLayout.context)
                    val categoryText = textView
                    // The Flow refers to its views by id, so every text and chevron gets a
                    // generated id before it is referenced.
                    categoryText.id = View.generateViewId()
                    categoryText.textSizeDimen = 2131165555
                    categoryText.setTextColor(DimensionUtils.colorOf(categoryText.context, android.R.attr.textColorPrimary))
                    categoryText.background = ViewUtils5.createRippleDrawable(categoryText.context) {}
                    // Each category opens the search list for its own uri through the screen in
                    // binding.
                    val clickAction = { (binding as AdvertDetailScreen?)?.openSearchList(category.uri) }
                    categoryText.setOnClickListener { clickAction() }
                    categoryText.setSingleLine(true)
                    categoryText.text = description
                    categoriesLayout.addView(textView)
                    textView.layoutParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                    referencedIds.add(textView.id)
                    // A chevron separates each category from the next one
                    if (index < categoryModel.categories.size - 1) {
                        val chevron = SvgImageView(categoriesLayout.context)
                        chevron.id = View.generateViewId()
                        chevron.setSvg(2131886098)
                        chevron.setSvgColor(DimensionUtils.resolveColor(chevron, 2130969341))
                        categoriesLayout.addView(chevron)
                        chevron.layoutParams = ConstraintLayout.LayoutParams(iconSize, iconSize)
                        referencedIds.add(chevron.id)
                    }
                }
                // Packs the chain at the start (bias 0) and wraps it onto a new line when the
                // names don't fit the width.
                val flow = Flow(categoriesLayout.context)
                flow.setHorizontalBias(0f)
                flow.setHorizontalStyle(Flow.CHAIN_PACKED)
                flow.setWrapMode(Flow.WRAP_CHAIN)
                // Given after all views have been added, so the flow lays out every referenced
                // text and chevron in list order.
                flow.referencedIds = referencedIds.toIntArray()
                categoriesLayout.addView(flow)
                verticalLayout.addView(categoriesLayout)
                // Each link row holds colored text followed by a chevron and is separated from the
                // row above by a top margin.
                categoryModel.categoryLinks.forEach { categoryLink ->
                    val rowView = _LinearLayout(verticalLayout.context)
                    val row = rowView
                    val description = categoryLink.description
                    val textView = TextView(row.context)
                    val linkText = textView
                    linkText.textSizeDimen = 2131165555
                    linkText.setTextColor(DimensionUtils.resolveColor(linkText, 2130968902))
                    linkText.background = ViewUtils5.createRippleDrawable(linkText.context) {}
                    val clickAction = { (binding as AdvertDetailScreen?)?.openSearchList(categoryLink.uri) }
                    linkText.setOnClickListener { clickAction() }
                    linkText.text = description
                    row.addView(textView)
                    textView.layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                    val chevron = SvgImageView(row.context)
                    chevron.setSvg(2131886098)
                    chevron.setSvgColor(DimensionUtils.resolveColor(chevron, 2130968902))
                    row.addView(chevron)
                    chevron.layoutParams = LinearLayout.LayoutParams(iconSize, iconSize).apply {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                    verticalLayout.addView(rowView)
                    rowView.layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                        topMargin = DimensionUtils.dpToPx(verticalLayout.context, 10)
                    }
                    // Every link row gets the same fixed id.
                    rowView.id = 2131362449
                }
                ankoContext.addView(view, null)
            }
            // Loads the priority card's image and opens its url on tap. If the image view is
            // missing or priorityCard is null, the bind does nothing.
            CONTENT_CARD_WIDGET_TYPE -> {
                val mainImageView = widgetViewHolder.container.findViewById<ImageView>(R.id.mainImageView)
                if (mainImageView != null) {
                    val context = widgetViewHolder.itemView.context
                    val priorityCard = (model as ContentCard).priorityCard
                    if (priorityCard != null) {
                        // logImpression runs on each bind, so rebinding the same holder logs
                        // another impression.
                        priorityCard.logImpression()
                        Glide.with(context).load(priorityCard.imageUrl).into(mainImageView)
                        // The card's click is logged, and the screen that the converter keeps in
                        // binding opens the card's link.
                        mainImageView.setOnClickListener {
                            priorityCard.logClick()
                            val url = priorityCard.url
                            val screen = binding as AdvertDetailScreen?
                            if (screen != null && url != null) {
                                screen.openUrl(url, null, true)
                            }
                        }
                    }
                }
            }
            // Rebuilds the container as a header followed by one tappable row per download, with a
            // divider between rows.
            DOWNLOAD_WIDGET_TYPE -> {
                val container = widgetViewHolder.container
                container.removeAllViews()
                val ankoContext = AnkoContext.createDelegate(container)
                val view = _LinearLayout(ankoContext.ctx).apply { orientation = LinearLayout.VERTICAL }
                val verticalLayout = view
                // The header text comes from a string resource. The returned view is kept so a top
                // margin can be given to it.
                val header = addTitle(verticalLayout, DimensionUtils.getString(verticalLayout, 2131952391), 2131362816)
                header.layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    topMargin = DimensionUtils.dpToPx(verticalLayout, 10)
                }
                val downloadModel = model as DownloadModel
                // The index is used only to leave out the divider after the last row.
                downloadModel.downloads.forEachIndexed { index, download ->
                    val description = download.description
                    val iconUrl = download.iconUrl
                    val rowView = _LinearLayout(verticalLayout.context)
                    val row = rowView
                    row.background = ViewUtils5.createRippleDrawable(row.context) {}
                    // A download without iconUrl gets no icon view, so its text starts at the
                    // row's left edge.
                    if (iconUrl != null) {
                        val iconView = ImageView(row.context)
                        val icon = iconView
                        Glide.with(icon).load(iconUrl).into(icon)
                        row.addView(iconView)
                        iconView.layoutParams = LinearLayout.LayoutParams(DimensionUtils.dpToPx(row, 36), DimensionUtils.dpToPx(row, 36)).apply {
                            val horizontalMargin = DimensionUtils.dpToPx(row, 8)
                            setMargins(horizontalMargin, 0, horizontalMargin, 0)
                            gravity = Gravity.CENTER_VERTICAL
                        }
                    }
                    val textView = TextView(row.context)
                    val descriptionText = textView
                    descriptionText.textSizeDimen = 2131165555
                    descriptionText.setTextColor(DimensionUtils.colorOf(descriptionText.context, android.R.attr.textColorPrimary))
                    val padding = DimensionUtils.dpToPx(descriptionText, 16)
                    descriptionText.setPadding(padding, padding, padding, padding)
                    descriptionText.text = description
                    row.addView(textView)
                    // Width 0 with weight 1 lets the text take all the row's width that the icon
                    // leaves.
                    textView.layoutParams = LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f).apply {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                    verticalLayout.addView(rowView)
                    rowView.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    // Opens downloadUrl through the screen with an empty description.
                    rowView.setOnClickListener { (binding as AdvertDetailScreen?)?.openUrl(download.downloadUrl, "", true) }
                    // Adds a divider after every row except the last one; for example, three
                    // downloads give two dividers.
                    if (index != downloadModel.downloads.size - 1) {
                        addDivider(verticalLayout, DimensionUtils.dpToPx(verticalLayout, 1))
                            .setBackgroundColor(DimensionUtils.resolveColor(verticalLayout, android.R.attr.colorBackground))
                    }
                }
                ankoContext.addView(view, null)
            }
            // Refills the job offer's title, attribute chips and description rows in the views
            // that createViewHolder stored in binding.
            JOBS_JOB_OFFER_DETAILS -> {
                val context = (requireBinding().root as ConstraintLayout).context
                val attributesTitleView = requireBinding().attributesTitleView as TextView
                val jobModel = model as JobsJobOfferDetailsViewModel
                attributesTitleView.text = jobModel.title
                val attributesTemp = jobModel.jobAttributes
                val attributesChipsFlow = requireBinding().attrFlow as Flow
                val attributesLayout = requireBinding().attributesContainerView as ConstraintLayout
                // A rebound holder still holds the chips from the last bind. They are removed from
                // the root and dereferenced before new ones are added.
                if (attributesChipsFlow.referencedIds.isNotEmpty()) {
                    attributesChipsFlow.referencedIds.forEach { id ->
                        attributesLayout.removeView(attributesLayout.findViewById(id))
                    }
                    attributesChipsFlow.referencedIds = intArrayOf()
                }

                // An empty attribute list leaves the flow's visibility as the layout or an earlier
                // bind set it.
                if (attributesTemp.isNotEmpty()) {
                    attributesChipsFlow.visibility = View.VISIBLE
                }

                // Inflates one chip per attribute with the root as the parent for its layout
                // params, without attaching it. A chip layout that lacks the icon or the title
                // throws NullPointerException naming that id; the icon is checked first.
                val layouts = attributesTemp.map { jobAttribute ->
                    val jobAttributeLayout = LayoutInflater.from(context)
                        .inflate(
                            R.layout.jobs_buyer_protection_chip,
                            requireBinding().attributesContainerView as ConstraintLayout,
                            false,
                        )
                    val chipLayout = jobAttributeLayout as LinearLayout
                    val chipIcon = findChildViewById<SvgImageView>(jobAttributeLayout, R.id.chip_icon)
                    val chipTitle = if (chipIcon != null) {
                        findChildViewById<TextView>(jobAttributeLayout, R.id.chip_title)
                    } else {
                        null
                    }
                    if (chipIcon == null || chipTitle == null) {
                        val missingId = if (chipIcon == null) R.id.chip_icon else R.id.chip_title
                        throw NullPointerException("Missing required view with ID: " + jobAttributeLayout.resources.getResourceName(missingId))
                    }
                    // The label is set as text and the SVG icon is loaded from its url into the
                    // chip.
                    chipTitle.text = jobAttribute.attributeLabel
                    SVGGlide.load(context, chipIcon, jobAttribute.iconUrlSvg)
                    chipLayout
                }

                // Adds the chips to the root and makes the flow reference them in attribute order.
                setupAttributes(attributesChipsFlow, requireBinding().attributesContainerView as ConstraintLayout, layouts)
                val descrTemp = jobModel.jobDescriptions

                val descriptionsViewParent = requireBinding().jobOfferDescriptionsContainer as LinearLayout
                // The description rows are rebuilt from scratch on each bind, so rows from an
                // earlier bind do not stay.
                descriptionsViewParent.removeAllViews()
                if (descrTemp.isNotEmpty()) {
                    descriptionsViewParent.visibility = View.VISIBLE
                }
                // Each description row is inflated without a parent, so its root layout attributes
                // are not turned into layout params; addView then gives the row default ones.
                descrTemp.forEach { jobOfferDescription ->
                    val descriptionLayout = LayoutInflater.from(context)
                        .inflate(R.layout.jobs_job_offer_detail_list_item, null, false)
                    val itemLayout = descriptionLayout as LinearLayout
                    val featureView = findChildViewById<TextView>(descriptionLayout, R.id.list_item_description_feature)
                    val valueView = if (featureView != null) {
                        findChildViewById<TextView>(descriptionLayout, R.id.list_item_description_value)
                    } else {
                        null
                    }
                    // The feature view is checked first, so a row lacking both children throws
                    // with the feature's id.
                    if (featureView == null || valueView == null) {
                        val missingId = if (featureView == null) {
                            R.id.list_item_description_feature
                        } else {
                            R.id.list_item_description_value
                        }
                        throw NullPointerException("Missing required view with ID: " + descriptionLayout.resources.getResourceName(missingId))
                    }
                    // The key is followed by a colon and a space. For example, key "Hours" and
                    // value "40" show as "Hours: " and "40" in the two text views.
                    featureView.text = "${jobOfferDescription.descriptionKey}: "
                    valueView.text = jobOfferDescription.descriptionValue
                    descriptionsViewParent.addView(itemLayout)
                }

                // The card's root is made visible as soon as either list has entries; when both
                // are empty, its visibility is not changed.
                if (attributesTemp.isNotEmpty() || descrTemp.isNotEmpty()) {
                    attributesLayout.visibility = View.VISIBLE
                }
            }
            // Shows the teaser or the full text, the optional title and a read-more row that
            // expands the text in place.
            PARAGRAPH_WIDGET_TYPE -> {
                val richTextData = model as Paragraph
                // The teaser and the full text are joined by one space. For example, "Bright flat"
                // and "with balcony" give "Bright flat with balcony".
                val expandedText = "${richTextData.teaserText} ${richTextData.fullText}"
                // expanded lives on the model, so a paragraph that was expanded once shows its
                // full text again when it is rebound.
                if (richTextData.expanded) {
                    (requireBinding().attributesContainerView as LinearLayout).visibility = View.GONE
                    (requireBinding().jobOfferDescriptionsContainer as SelectableTextViewForList).text = expandedText
                } else {
                    (requireBinding().jobOfferDescriptionsContainer as SelectableTextViewForList).text = richTextData.teaserText
                }
                // A null or empty title hides the title view; otherwise the view is shown with the
                // title.
                if (richTextData.title.isNullOrEmpty()) {
                    (requireBinding().attrFlow as TextView).visibility = View.GONE
                } else {
                    (requireBinding().attrFlow as TextView).visibility = View.VISIBLE
                    (requireBinding().attrFlow as TextView).text = richTextData.title
                }
                // The read-more row is hidden when there is no label or no full text to expand to;
                // otherwise it gets the label.
                if (richTextData.teaserLabel.isEmpty() || richTextData.fullText.isEmpty()) {
                    (requireBinding().attributesContainerView as LinearLayout).visibility = View.GONE
                } else {
                    (requireBinding().attributesTitleView as TextView).text = richTextData.teaserLabel
                }
                // Read more expands the model's text and hides the row.
                (requireBinding().attributesContainerView as LinearLayout).setOnClickListener {
                    // The model is changed before the views, so later binds of this paragraph
                    // start expanded.
                    richTextData.expanded = true
                    (requireBinding().attributesContainerView as LinearLayout).visibility = View.GONE
                    (requireBinding().jobOfferDescriptionsContainer as SelectableTextViewForList).text = expandedText
                }
                // The value goes through toInt and then back to a float, and TextView reads that
                // float in sp units.
                richTextData.fontSize?.toInt()?.let {
                    (requireBinding().jobOfferDescriptionsContainer as SelectableTextViewForList).textSize = it.toFloat()
                }
                // Either use full color, the one that's used for other color configurations, or we
                // can provide an alternate for dark mode, which is optional in the response
                val color = if (!ViewUtils5.isDarkMode(widgetViewHolder.itemView.context)) {
                    // In light mode the normal font color is used; in dark mode the dark-mode
                    // color is used, and a null dark-mode color leaves the text color as it was.
                    richTextData.fontColor
                } else {
                    richTextData.fontColorDarkMode
                }
                if (color != null) {
                    // Color.parseColor throws IllegalArgumentException for an unknown color
                    // string. That exception is caught, so the text keeps its earlier color.
                    try {
                        (requireBinding().jobOfferDescriptionsContainer as SelectableTextViewForList)
                            .setTextColor(Color.parseColor(color))
                    } catch (e: IllegalArgumentException) {
                        // The color value was not available or invalid, this is ignored
                    }
                }
            }
            // Sets the project's title and name, then rebuilds the attribute rows and a link to
            // the project's ad in the compose container.
            PROJECT_INFO_WIDGET_TYPE -> {
                val projectInfo = model as ProjectInfo
                // The safe calls mean a layout that lacks these views just skips them.
                widgetViewHolder.itemView.findViewById<TextView>(R.id.projectTitle)?.text = projectInfo.title
                widgetViewHolder.itemView.findViewById<TextView>(R.id.projectName)?.text = projectInfo.name

                // If the container is missing, no rows or link are built.
                val composeContainer = widgetViewHolder.itemView.findViewById<FrameLayout>(R.id.composeContainer)
                composeContainer?.let { frame ->
                    frame.removeAllViews()
                    val ankoContext = AnkoContext.createDelegate(frame)
                    val view = _LinearLayout(ankoContext.ctx).apply { orientation = LinearLayout.VERTICAL }
                    val verticalLayout = view
                    // Rows are added only for pairs where both the title and the value are
                    // non-null; a null attributes list adds none.
                    projectInfo.attributes?.forEach { pair ->
                        val (title, value) = pair
                        if (title != null && value != null) {
                            addAttributeRow(
                                verticalLayout,
                                title,
                                value,
                                if (verticalLayout.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) Gravity.START else Gravity.END,
                                false
                            )
                        }
                    }
                    val linkTitle = projectInfo.linkTitle
                    val linkView = addLinkRow(
                        verticalLayout,
                        linkTitle ?: "",
                        DimensionUtils.resolveColor(verticalLayout, 2130968902),
                        {
                            // The screen that the converter keeps in binding opens the project's ad.
                            val screen = binding as AdvertDetailScreen?
                            if (screen != null) {
                                // Opens the project's ad with its link, name, price and image
                                // through the screen's flow.
                                BaseAdvertDetailScreen.startAdvertScreen(
                                    screen.screenFlow,
                                    AdvertScreenModel(
                                        adDetailLink = projectInfo.linkUrl,
                                        adDetailTitle = projectInfo.name,
                                        adDetailPrice = projectInfo.price,
                                        adDetailImageLink = projectInfo.imageUrl
                                    )
                                )
                            }
                        },
                        2131363672
                    )
                    linkView.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    // The margins separate the link from the attribute rows above and from the end
                    // of the container below.
                    linkView.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                        topMargin = DimensionUtils.dpToPx(verticalLayout, 20)
                        bottomMargin = DimensionUtils.dpToPx(verticalLayout, 10)
                    }
                    ankoContext.addView(view, null)
                }
            }
            // Sets the title, then rebuilds one row per linked ad with a title, attribute chips
            // and a price; row backgrounds alternate.
            PROJECT_LINKED_ADS_WIDGET_TYPE -> {
                val linkedAdsModel = model as ProjectLinkedAds
                // findViewById gives a platform type here, so a layout without this view throws
                // NullPointerException when the text is set.
                val widgetTitle = widgetViewHolder.itemView.findViewById<TextView>(R.id.widgetTitle)
                widgetTitle.text = linkedAdsModel.title

                val linkedAdsLayout = widgetViewHolder.itemView.findViewById<LinearLayout>(R.id.containerLinkedAds)
                // All earlier rows are removed first, so a rebound holder doesn't show the ads
                // twice.
                linkedAdsLayout.removeAllViews()

                linkedAdsModel.linkedAds.forEachIndexed { index, ad ->
                    val context = widgetViewHolder.itemView.context
                    // Each row is inflated without a parent, so its root layout attributes are not
                    // turned into layout params.
                    val view = LayoutInflater.from(context).inflate(R.layout.row_project_ad_details_linked_ad, null)

                    // The screen that the converter keeps in binding opens the linked ad, and
                    // Pulse records the click on it.
                    view.setOnClickListener {
                        val screen = binding as AdvertDetailScreen?
                        if (screen != null) {
                            // The tracking event is sent only after the ad screen has been
                            // started, and only when binding holds a screen.
                            BaseAdvertDetailScreen.startAdvertScreen(
                                screen.screenFlow,
                                AdvertScreenModel(ad.url, ad.adId, ad.fullTitle, ad.price, ad.imageUrl)
                            )
                            // A null adId becomes an empty string in both the element id and the
                            // target.
                            val adId = ad.adId ?: ""
                            val elementType = ObjectType.NEW_CONSTRUCTION_AD_DETAIL_CLICK
                            val uiElement = JsonObject()
                            // The element id joins the classified's id, the ":element:" marker and
                            // the element type's type string.
                            uiElement.addProperty("@id", buildSdrn("classified", adId) + ":element:" + elementType.type)
                            uiElement.addProperty("@type", ObjectType.UI_ELEMENT.type)
                            uiElement.addProperty("name", EventName.NEW_CONSTRUCTION.label)
                            uiElement.addProperty("url", ad.url ?: "")
                            uiElement.addProperty("elementType", elementType.type)
                            val target = JsonObject().also { it.putIdAttribute("classified", adId) }
                            // Sends the element and the target ad as an engagement click for the
                            // ad-detail page type.
                            screen.trackingHelper.pulseTracker.sendEngagementClick(uiElement, target, GenericPageType.AD_DETAIL)
                        }
                    }

                    view.setBackgroundColor(
                        if (index % 2 == 0) {
                            DimensionUtils.resolveColor(view, android.R.attr.colorBackground)
                        } else {
                            DimensionUtils.resolveColor(view, 2130968917)
                        }
                    )

                    val adTitle = view.findViewById<TextView>(R.id.adTitle)
                    // A null or empty title hides the title view instead of showing an empty line.
                    if (!ad.title.isNullOrEmpty()) {
                        // The current ad is shown in Typeface.DEFAULT_BOLD and the others in the
                        // default typeface.
                        adTitle.typeface = if (ad.isCurrentAd == true) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                        adTitle.text = ad.title?.trim()
                    } else {
                        adTitle.visibility = View.GONE
                    }

                    // Each row gets its own Flow that wraps its attribute chips across lines, with
                    // a horizontal gap between them.
                    val flow = Flow(context).apply {
                        setWrapMode(Flow.WRAP_CHAIN)
                        setOrientation(Flow.HORIZONTAL)
                        setHorizontalStyle(Flow.CHAIN_SPREAD_INSIDE)
                        setVerticalStyle(Flow.CHAIN_SPREAD_INSIDE)
                        setHorizontalGap(DimensionUtils.dpToPx(this, 10))
                    }
                    val adAttributesFlow = view.findViewById<ConstraintLayout>(R.id.adAttributesFlow)
                    // Removes any children that the inflated layout declared here, leaving only
                    // the new Flow and its chips.
                    adAttributesFlow.removeAllViews()
                    adAttributesFlow.addView(flow)
                    // A null or empty attribute list hides the whole attribute area of the row.
                    if (!ad.adAttributes.isNullOrEmpty()) {
                        ad.adAttributes?.let {
                            // mapNotNull drops every attribute whose inflated view is not a
                            // TextView, so the chips can be fewer than the attributes.
                            val textViews = it.mapNotNull { adAttribute ->
                                LayoutInflater.from(context).inflate(R.layout.row_ad_attribute, adAttributesFlow, false)?.let {
                                    it as? TextView
                                }.apply {
                                    // The chips use the same bold rule as the title, so all the
                                    // current ad's text is bold.
                                    this?.typeface = if (ad.isCurrentAd == true) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                                    this?.text = adAttribute
                                }
                            }
                            setupAttributes(flow, adAttributesFlow, textViews)
                        }
                    } else {
                        adAttributesFlow.visibility = View.GONE
                    }

                    val adPrice = view.findViewById<TextView>(R.id.adPrice)
                    // A null or empty price hides the price view.
                    if (!ad.price.isNullOrEmpty()) {
                        adPrice.text = ad.price
                    } else {
                        adPrice.visibility = View.GONE
                    }
                    linkedAdsLayout.addView(view)
                }
            }
            // Offers only the share types that are available for this context, in the fixed order
            // WhatsApp, SMS, email, system.
            SHARE_WIDGET_TYPE -> {
                val context = widgetViewHolder.itemView.context
                val availableOptions = mutableListOf<ShareType>().apply {
                    if (ShareHelper.isShareTypeAvailable(ShareType.WHATSAPP, context)) add(ShareType.WHATSAPP)
                    if (ShareHelper.isShareTypeAvailable(ShareType.SMS, context)) add(ShareType.SMS)
                    if (ShareHelper.isShareTypeAvailable(ShareType.EMAIL, context)) add(ShareType.EMAIL)
                    if (ShareHelper.isShareTypeAvailable(ShareType.SYSTEM, context)) add(ShareType.SYSTEM)
                }
                // The container must be the ShareOptionsView made in createViewHolder, or the cast
                // throws ClassCastException.
                with(widgetViewHolder.container as ShareOptionsView) {
                    val share = model as Share
                    // The TextView with this id inside the share view gets share.title.
                    findViewById<TextView>(2131364806).text = share.title
                    // The screen that the converter keeps in binding shares the ad's link.
                    bindShareTypes({ type -> (binding as AdvertDetailScreen?)?.onShareClicked(type, share.shareUrl, share.shareText) }, ArrayList(availableOptions))
                }
            }
            else -> {
                // Looks up six required children in a fixed order, then fills the title, message,
                // icon and disclaimer and sets the click.
                val item = model as SustainabilityInfoModel
                val sustainabilityView = widgetViewHolder.container
                // missingId is set before each lookup, so the throw names the first view that was
                // not found. For example, a missing fourth view throws with the fourth id.
                var missingId = 2131364765
                val sustainabilityInfoContainer = findChildViewById<ConstraintLayout>(sustainabilityView, 2131364765)
                if (sustainabilityInfoContainer != null) {
                    missingId = 2131364766
                    val sustainabilityItemDisclaimerTv = findChildViewById<TextView>(sustainabilityView, 2131364766)
                    if (sustainabilityItemDisclaimerTv != null) {
                        missingId = 2131364767
                        val sustainabilityItemIconSvgIv = findChildViewById<SvgImageView>(sustainabilityView, 2131364767)
                        if (sustainabilityItemIconSvgIv != null) {
                            missingId = 2131364768
                            // This view is only checked for presence; nothing is set on it.
                            if (findChildViewById<ImageView>(sustainabilityView, 2131364768) != null) {
                                missingId = 2131364769
                                val sustainabilityItemDescriptionTv = findChildViewById<TextView>(sustainabilityView, 2131364769)
                                if (sustainabilityItemDescriptionTv != null) {
                                    missingId = 2131364770
                                    val sustainabilityItemTitleTv = findChildViewById<TextView>(sustainabilityView, 2131364770)
                                    if (sustainabilityItemTitleTv != null) {
                                        val context = widgetViewHolder.itemView.context

                                        sustainabilityItemTitleTv.text = item.title ?: ""
                                        sustainabilityItemDescriptionTv.text = item.message ?: ""
                                        // The icon view is shown only when there is an iconUrl,
                                        // and only then is its SVG loaded.
                                        sustainabilityItemIconSvgIv.isVisible = item.iconUrl != null
                                        item.iconUrl?.let {
                                            SVGGlide.load(context, sustainabilityItemIconSvgIv, it)
                                        }
                                        sustainabilityItemDisclaimerTv.text = item.disclaimer.orEmpty()
                                        // A blank disclaimer is still set as text but hides the
                                        // view. For example, "  " is set and the view is hidden.
                                        sustainabilityItemDisclaimerTv.isVisible = item.disclaimer?.isNotBlank() == true
                                        sustainabilityInfoContainer.setOnClickListener {
                                            val sustainability = model
                                            val url = sustainability.url
                                            val screen = binding as AdvertDetailScreen?
                                            if (url != null && screen != null) {
                                                // The click is tracked only when both the vertical
                                                // id and the tag are present; the web view opens
                                                // whenever the url and the screen are present.
                                                val verticalId = screen.adDetailWidgets?.verticalId
                                                val tag = sustainability.xitiTag
                                                if (verticalId != null && tag != null) {
                                                    // Maps the vertical id to a site level: 1 gives
                                                    // "Job&Karriere", 2 "Immobilien", 3 "Auto&Motor",
                                                    // and any other value "Marktplatz".
                                                    val siteLevel2 = if (verticalId == 1) "Job&Karriere" else if (verticalId == 2) "Immobilien" else if (verticalId != 3) "Marktplatz" else "Auto&Motor"
                                                    screen.trackingHelper.pianoTracker.trackClick(listOf(WhPianoProperty("click", tag), WhPianoProperty("site_level2", siteLevel2)))
                                                }
                                                WebViewLauncher.openWithDefaults(screen.activity, url, sustainability.title, 48)
                                            }
                                        }
                                        // Leaves bindViewHolder after a full bind, so the throw
                                        // below runs only when a lookup failed.
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a child lookup returned null; the message names the id held in
                // missingId.
                throw NullPointerException("Missing required view with ID: " + sustainabilityView.resources.getResourceName(missingId))
            }
        }
    }

    /**
     * The viewType values checked in every when. Value 10 and any unlisted value share the final
     * else branch.
     */
    companion object {
        const val ADD_LINK_WIDGET_TYPE = 0
        const val BADGE_TEXT_WIDGET_TYPE = 1
        const val CATEGORY_WIDGET_TYPE = 2
        const val CONTENT_CARD_WIDGET_TYPE = 3
        const val DOWNLOAD_WIDGET_TYPE = 4
        const val JOBS_JOB_OFFER_DETAILS = 5
        const val PARAGRAPH_WIDGET_TYPE = 6
        const val PROJECT_INFO_WIDGET_TYPE = 7
        const val PROJECT_LINKED_ADS_WIDGET_TYPE = 8
        const val SHARE_WIDGET_TYPE = 9
        const val SUSTAINABILITY_WIDGET_TYPE = 10
    }
}

/**
 * The views of the job offer's details card and of the paragraph that bindViewHolder reads; both
 * fill the same slots (for the paragraph: title, read-more row, text and read-more label).
 */
class WidgetAdapterItemBinding(
    val root: View,
    val attrFlow: View,
    val attributesContainerView: View,
    val jobOfferDescriptionsContainer: View,
    val attributesTitleView: View,
)

/** Adds the widget's bold title, with the given view id, to [parent] and returns it. */
private fun addTitle(parent: ViewGroup, title: String?, viewId: Int): TextView {
    val titleView = TextView(parent.context)
    /**
     * The caller gives the id, so the same title can be found by it again later.
     */
    titleView.id = viewId
    ViewHelper.setTextSizeFromResource(titleView, R.dimen.font_size_m)
    titleView.setTextColor(DimensionUtils.colorOf(titleView.context, android.R.attr.textColorPrimary))
    ViewHelper.makeBold(titleView)
    titleView.text = title
    parent.addView(titleView)
    return titleView
}

/**
 * Adds a link row to [parent]: [title] in [color], with the given view id, that runs [onClick] when
 * tapped; returns it.
 */
private fun addLinkRow(parent: ViewGroup, title: String, color: Int, onClick: () -> Unit, viewId: Int): TextView {
    val linkView = TextView(parent.context)
    linkView.id = viewId
    ViewHelper.setTextSizeFromResource(linkView, R.dimen.font_size_m)
    linkView.setTextColor(color)
    linkView.background = ViewUtils5.createRippleDrawable(linkView.context) {}
    linkView.text = title
    linkView.setOnClickListener { onClick() }
    parent.addView(linkView)
    return linkView
}

/** Adds a full-width divider of [height] pixels to [parent] and returns it. */
private fun addDivider(parent: ViewGroup, height: Int): View {
    val divider = View(parent.context)
    // The divider spans the parent's width and is exactly height pixels tall.
    parent.addView(divider, LinearLayout.LayoutParams(MATCH_PARENT, height))
    return divider
}

/**
 * Adds a row of [title] and [value] to [parent], each taking half of the width; [gravity] places the
 * value in its half, and [boldTitle] sets the title in bold.
 */
private fun addAttributeRow(parent: ViewGroup, title: String, value: String, gravity: Int, boldTitle: Boolean): LinearLayout {
    val row = LinearLayout(parent.context)
    // Index 0 is the title and index 1 is the value; both take width 0 with weight 1, so each gets
    // half the row.
    for ((index, text) in listOf(title, value).withIndex()) {
        val textView = TextView(row.context)
        textView.setPadding(0, DimensionUtils.dpToPx(textView, 2), 0, 0)
        ViewHelper.setTextSizeFromResource(textView, R.dimen.font_size_m)
        textView.setTextColor(DimensionUtils.colorOf(textView.context, android.R.attr.textColorPrimary))
        // The title is always aligned to the start, and only the value uses the gravity passed in.
        textView.gravity = if (index == 0) Gravity.START else gravity
        // Only the title can be bold; the value never is.
        if (index == 0 && boldTitle) {
            ViewHelper.makeBold(textView)
        }
        textView.text = text
        row.addView(textView, LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
    }
    parent.addView(row, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
    return row
}

/**
 * Adds [views] to [container] and lets [flow] lay them out in their order; a view without an id
 * gets a generated one, as the flow refers to its views by id.
 */
private fun setupAttributes(flow: Flow, container: ConstraintLayout, views: List<View>) {
    // Each view's id is written at its own index, so the flow keeps the order of views. For
    // example, views a and b give ids a.id then b.id.
    val ids = IntArray(views.size)
    views.forEachIndexed { index, view ->
        if (view.id == View.NO_ID) {
            view.id = View.generateViewId()
        }
        container.addView(view)
        ids[index] = view.id
    }
    // Replaces the flow's earlier references, so views referenced before this call are no longer
    // laid out by it.
    flow.referencedIds = ids
}
