/*
 * Binds a branded mortgage calculator card inside a widget list. From a
 * BrandedMortgageCalculatorModel it fills the heading, bullets, input fields, period selectors,
 * monthly rate block, footer and labelling views, and it sends user choices back to the
 * AdvertDetailScreen. bindViewHolder does a full pass, while bindPartial refreshes only the
 * monthly rate block when the "PAYLOAD_RATE_UPDATE" payload is present. The model is the shared
 * state: edits to the period, the fixed rate and the own funds are written into it, followed by a
 * call to screen.onMortgageCalculatorClicked. Own-funds listeners are attached at most once per
 * input, guarded by the view tag, and setup is retried on attach because it needs a lifecycle
 * owner from the view tree.
 */
package unnamed

import app.ui.widget.shapes.RectangleShapeBuilder
import at.syrodor.whlog.WhLogger
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.aza.motorAza.widget.LabeledEditText
import at.syrodor.customviews.aza.ErrorStateEditText
import at.syrodor.customviews.aza.ErrorStateTextView
import at.syrodor.models.addetail.viewmodel.BrandedMortgageCalculatorModel
import at.syrodor.models.addetail.viewmodel.WidgetVM
import at.syrodor.whlog.LogCategory
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import java.math.RoundingMode

/**
 * Implements WidgetBinder for one calculator model. viewType is returned unchanged as type, and
 * screen receives every click, dialog and tracking call.
 */
class MortgageWidgetBinder(
    var model: BrandedMortgageCalculatorModel,
    val viewType: Int,
    val screen: AdvertDetailScreen
) : WidgetBinder {

    /**
     * Holds the same object as model at construction; widgetVM returns this reference.
     */
    val calculator: BrandedMortgageCalculatorModel = model

    /**
     * Full bind: every section is rebuilt or shown or hidden from the current model. Containers
     * filled with generated views are cleared first, so a rebind on a recycled holder replaces
     * earlier rows instead of stacking them.
     */
    override fun bindViewHolder(holder: WidgetViewHolder) {
        val v = MortgageWidgetViews.from(holder.container)
        val footerContainer = v.footerContainer
        val ctaButton = v.ctaButton
        val financingExampleButton = v.financingButton
        val descriptionText = v.descriptionText
        val root = v.rootLayout
        // The heading background and padding are changed only when a color for the current theme
        // parses; see applyBackgroundWithPadding.
        applyBackgroundWithPadding(
            v.headingContainer,
            model.headingBackgroundColor,
            model.headingBackgroundColorDarkMode,
            model.headingPadding == true
        )
        val logoImage = v.logoView
        // A null or empty logo URL hides the image. Otherwise Glide loads it with fitCenter
        // scaling, and the alt text becomes the content description.
        if (!GeneralUtils.isNotNullOrEmpty(model.logoUrl)) {
            logoImage.visibility = View.GONE
        } else {
            Glide.with(logoImage).load(model.logoUrl).fitCenter()
                .into(logoImage)
            logoImage.contentDescription = model.logoAlt
            logoImage.visibility = View.VISIBLE
        }
        val titleContainer = v.titleContainer
        val res = titleContainer.context
        // Title rows are created on every bind, so without this clear a rebind would append
        // duplicate lines.
        titleContainer.removeAllViews()
        // Pixel size from a dimension resource, applied with COMPLEX_UNIT_PX so that it is not
        // scaled a second time.
        val titleTextSize = res.resources.getDimensionPixelSize(2131165554).toFloat()
        val lines = model.titleLines
        if (lines != null) {
            for (line in lines) {
                val titleView = TextView(res).apply {
                    setTextColor(ViewUtils5.resolveColorAttr(this, android.R.attr.textColorPrimary))
                    text = line
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)
                    // This call sets the line height from a second dimension; the text size was
                    // set on the line above.
                    setTextSizeFromDimen(this, 2131166761)
                }
                ViewHelper.makeBold(titleView)
                titleContainer.addView(titleView)
            }
        }
        val bulletContainer = v.bulletContainer
        // Bullets are rebuilt on each bind, and a null or empty list hides the whole container.
        bulletContainer.removeAllViews()
        val bullets = model.bulletPoints
        if (bullets == null || bullets.isEmpty()) {
            bulletContainer.visibility = View.GONE
        } else {
            bulletContainer.visibility = View.VISIBLE
            val bulletContext = bulletContainer.context
            // Null when no highlight color is given or it fails to parse; the bullet icons then
            // keep their untinted drawable.
            val brandColor = resolveHighlightColor(v)
            for (bulletText in bullets) {
                // Each bullet is one horizontal row: a fixed-size icon followed by the text.
                val row = LinearLayout(bulletContext).apply {
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER_VERTICAL
                    layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                }
                val iconSize = bulletContext.resources.getDimensionPixelSize(2131166753)
                ImageView(bulletContext).apply {
                    layoutParams = LinearLayout.LayoutParams(iconSize, iconSize).apply {
                        marginEnd = bulletContext.resources.getDimensionPixelSize(2131166765)
                    }
                    // The icon is decorative, so screen readers announce only the bullet text.
                    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    setImageResource(2131230941)
                    if (brandColor != null) {
                        imageTintList = ColorStateList.valueOf(brandColor)
                    }
                    row.addView(this)
                }
                TextView(bulletContext).apply {
                    setTextColor(ViewUtils5.resolveColorAttr(this, android.R.attr.textColorPrimary))
                    text = bulletText
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, bulletContext.resources.getDimensionPixelSize(2131165557).toFloat())
                    setTextSizeFromDimen(this, 2131166763)
                    // A width of 0 with weight 1 lets the text take all the width left after the
                    // icon; -2 is WRAP_CONTENT for the height.
                    layoutParams = LinearLayout.LayoutParams(0, -2, 1f)
                    row.addView(this)
                }
                bulletContainer.addView(row)
            }
        }
        val description = model.description
        if (description.isNullOrEmpty()) {
            descriptionText.visibility = View.GONE
        } else {
            // The description is parsed as HTML; compact mode puts less spacing between block
            // elements.
            descriptionText.text = Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT)
            setTextSizeFromDimen(descriptionText, 2131166762)
            descriptionText.visibility = View.VISIBLE
        }
        val calculationHint = v.calculationHint
        if (!GeneralUtils.isNotNullOrEmpty(model.calculationHint)) {
            calculationHint.visibility = View.GONE
        } else {
            calculationHint.text = model.calculationHint
            setTextSizeFromDimen(calculationHint, 2131166760)
            calculationHint.visibility = View.VISIBLE
        }
        val netPriceLabel = v.netPriceLabel
        netPriceLabel.text = model.netPriceLabel
        setTextSizeFromDimen(netPriceLabel, 2131166762)
        val inputTextSize = root.context.resources.getDimensionPixelSize(2131165555).toFloat()
        val netPriceHolder = v.netPriceHolder
        val netPriceInput = netPriceHolder.errorStateEditText
        netPriceInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputTextSize)
        ViewHelper.makeBold(netPriceInput)
        // The net price is display-only. It is formatted with floor rounding and disabled so it
        // cannot be edited.
        netPriceInput.setText(PriceFormatter.formatPrice(model.netPriceValue.toDouble(), RoundingMode.FLOOR))
        netPriceInput.isEnabled = false
        val netPriceInfo = netPriceHolder.errorStateLabel
        netPriceInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputTextSize)
        netPriceInfo.isEnabled = false
        val ownFundsLabel = v.ownFundsLabel
        ownFundsLabel.text = model.ownFundsLabel
        setTextSizeFromDimen(ownFundsLabel, 2131166762)
        val ownFundsTextSize = root.context.resources.getDimensionPixelSize(2131165555).toFloat()
        val ownFundsHolder = v.ownFundsHolder
        val ownFundsInput = ownFundsHolder.errorStateEditText
        ownFundsInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, ownFundsTextSize)
        ViewHelper.makeBold(ownFundsInput)
        // Shown formatted while the field is unfocused; bindFocusDebounce swaps it to the plain
        // number on focus.
        ownFundsInput.setText(PriceFormatter.formatPrice(model.ownFundsValue.toDouble(), RoundingMode.FLOOR))
        (ownFundsHolder.errorStateLabel).setTextSize(TypedValue.COMPLEX_UNIT_PX, ownFundsTextSize)
        // The editor action hides the keyboard. hideKeyboard clears focus, which fires the blur
        // branch in bindFocusDebounce and commits the typed value. Returning true consumes the
        // action.
        ownFundsInput.setOnEditorActionListener { _, _, _ ->
            hideKeyboard(ownFundsInput)
            true
        }
        // Does nothing if the listeners are already attached or no lifecycle owner is found yet;
        // onViewAttachedToWindow calls it again.
        bindFocusDebounce(v, holder)
        val brand = resolveHighlightColor(v)
        val fixedRateContainer = v.fixedRateContainer
        val fixedRateLabel = v.fixedRateLabel
        val fixedRateScroll = v.fixedRateScroll
        val periodLabel = v.periodLabel
        periodLabel.text = model.periodInYearsLabel
        setTextSizeFromDimen(periodLabel, 2131166762)
        val periodContainer = v.periodContainer
        // Tapping a period stores it in the model, restyles the existing buttons in place instead
        // of rebuilding them, and then notifies the screen.
        buildPeriodButtons(
            periodContainer, model.periodInYearsValues, model.selectedPeriodInYears, brand,
            { value ->
                model.selectedPeriodInYears = value
                styleSelectedChild(periodContainer, model.periodInYearsValues, value, brand)
                screen.onMortgageCalculatorClicked(model)
            }
        )
        // Brings the selected period into view once layout has run.
        scrollToSelected(
            v.periodScroll, periodContainer, model.periodInYearsValues, model.selectedPeriodInYears
        )
        val fixedRates = model.fixedRatePeriodValues
        // The fixed-rate row needs both values and a label; otherwise the label and its scroller
        // are hidden.
        if (fixedRates.isNullOrEmpty() || model.fixedRatePeriodLabel == null) {
            fixedRateLabel.visibility = View.GONE
            fixedRateScroll.visibility = View.GONE
        } else {
            fixedRateLabel.text = model.fixedRatePeriodLabel
            setTextSizeFromDimen(fixedRateLabel, 2131166762)
            fixedRateLabel.visibility = View.VISIBLE
            fixedRateScroll.visibility = View.VISIBLE
            // This fallback is used only for styling and scrolling; the model field stays null
            // until the user taps a value. For example, values [5, 10, 15] with a null selection
            // highlight 5.
            val preselected = model.selectedFixedRatePeriod ?: fixedRates.first()
            val rateListener: (Int) -> Unit = { value ->
                model.selectedFixedRatePeriod = value
                styleSelectedChild(fixedRateContainer, fixedRates, value, brand)
                screen.onMortgageCalculatorClicked(model)
            }
            buildPeriodButtons(fixedRateContainer, fixedRates, preselected, brand, rateListener)
            scrollToSelected(fixedRateScroll, fixedRateContainer, fixedRates, preselected)
        }
        // The same method that bindPartial calls for rate-only updates.
        bindMonthlyRate(v)
        val badge = model.serviceBadge
        // The badge is shown only when it has both text and an image.
        val showBadge = badge != null && GeneralUtils.isNotNullOrEmpty(badge.text) && GeneralUtils.isNotNullOrEmpty(badge.image)
        // The legal link needs both a label and a dialog to open.
        val hasLegal = GeneralUtils.isNotNullOrEmpty(model.legalDisclaimerButton) && model.legalDisclaimerDialog != null
        // Align the financing button to the start when another footer element sits next to it
        val alignStart = GeneralUtils.isNotNullOrEmpty(model.financingExampleButton) &&
            model.financingExampleDialog != null && (hasLegal || showBadge)
        val financingLabel = model.financingExampleButton
        val financingDialog = model.financingExampleDialog
        // The financing button is shown only when it has a label and a dialog, and tapping it
        // opens that dialog through screen.showInfoDialog.
        if (GeneralUtils.isNotNullOrEmpty(financingLabel) && financingDialog != null) {
            val financingColor = resolveHighlightColor(v)
            financingExampleButton.text = financingLabel
            setTextSizeFromDimen(financingExampleButton, 2131166762)
            // Example: financing together with a badge gives start alignment, while financing
            // alone is centered.
            financingExampleButton.gravity =
                if (alignStart) Gravity.START or Gravity.CENTER_VERTICAL else Gravity.CENTER
            if (financingColor != null) {
                financingExampleButton.setTextColor(financingColor)
            }
            financingExampleButton.visibility = View.VISIBLE
            financingExampleButton.setOnClickListener { screen.showInfoDialog(financingDialog) }
        } else {
            financingExampleButton.visibility = View.GONE
        }
        val serviceBadgeContainer = v.serviceBadgeContainer
        val legalDisclaimerContainer = v.legalDisclaimerContainer
        // The badge and the legal disclaimer are exclusive: a valid badge hides the disclaimer
        // even when hasLegal is true.
        if (showBadge && badge != null) {
            val serviceBadgeText = v.serviceBadgeText
            serviceBadgeText.text = badge.text
            setTextSizeFromDimen(serviceBadgeText, 2131166763)
            val serviceBadgeImage = v.serviceBadgeImage
            Glide.with(serviceBadgeImage).load(badge.image).fitCenter()
                .into(serviceBadgeImage)
            serviceBadgeImage.contentDescription = badge.imageAlt
            serviceBadgeContainer.visibility = View.VISIBLE
            legalDisclaimerContainer.visibility = View.GONE
        } else {
            serviceBadgeContainer.visibility = View.GONE
            val legalLabel = model.legalDisclaimerButton
            val legalDialog = model.legalDisclaimerDialog
            if (!GeneralUtils.isNotNullOrEmpty(legalLabel) || legalDialog == null) {
                legalDisclaimerContainer.visibility = View.GONE
            } else {
                val legalDisclaimerText = v.legalDisclaimerText
                legalDisclaimerText.text = legalLabel
                setTextSizeFromDimen(legalDisclaimerText, 2131166763)
                legalDisclaimerContainer.visibility = View.VISIBLE
                legalDisclaimerContainer.setOnClickListener { screen.showInfoDialog(legalDialog) }
            }
        }
        val ctaLabel = model.callToActionButtonLabel
        val ctaUrl = model.callToActionButtonUrl
        // The CTA needs both a label and a URL; the later ctaUrl!! relies on this non-empty check.
        if (GeneralUtils.isNotNullOrEmpty(ctaLabel) && GeneralUtils.isNotNullOrEmpty(ctaUrl)) {
            // The button tint is replaced only when the theme color parses; otherwise the existing
            // tint is left as it is.
            val ctaColor = parseThemedColor(
                root.context, model.callToActionButtonColor, model.callToActionButtonColorDarkMode
            )
            ctaButton.text = ctaLabel
            if (ctaColor != null) {
                ctaButton.backgroundTintList = ColorStateList.valueOf(ctaColor)
            }
            ctaButton.setOnClickListener { screen.openUrl(ctaUrl!!, ctaLabel, true) }
            ctaButton.visibility = View.VISIBLE
        } else {
            ctaButton.visibility = View.GONE
        }
        val dsaContainer = v.dsaContainer
        applyBackgroundWithPadding(
            footerContainer,
            model.footerBackgroundColor,
            model.footerBackgroundColorDarkMode,
            model.footerPadding == true
        )
        val footer = model.footerText
        val footerText = v.footerText
        if (!GeneralUtils.isNotNullOrEmpty(footer)) {
            footerText.visibility = View.GONE
        } else {
            footerText.text = Html.fromHtml(footer, Html.FROM_HTML_MODE_COMPACT)
            setTextSizeFromDimen(footerText, 2131166762)
            footerText.visibility = View.VISIBLE
            // The cast expects footerText to sit in a LinearLayout. Spacing is added above the
            // footer text only when the CTA button is visible, and is set to zero otherwise.
            val params = footerText.layoutParams as LinearLayout.LayoutParams
            params.topMargin = if (ctaButton.visibility == View.VISIBLE) {
                footerText.context.resources.getDimensionPixelSize(2131165394)
            } else {
                0
            }
            footerText.layoutParams = params
        }
        // The footer container hides when neither the CTA nor the footer text is visible. This has
        // to run after both visibilities have been decided above.
        footerContainer.visibility =
            if (ctaButton.visibility == View.VISIBLE || footerText.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        val dsa = model.dsaInformation
        // The DSA labelling is shown only when its text is non-empty, and a tap passes the whole
        // dsa object to the screen.
        if (dsa == null || !GeneralUtils.isNotNullOrEmpty(dsa.dsaAdvertisementLabelling)) {
            dsaContainer.visibility = View.GONE
        } else {
            val dsaLabel = v.dsaLabel
            dsaLabel.text = dsa.dsaAdvertisementLabelling
            setTextSizeFromDimen(dsaLabel, 2131166763)
            dsaContainer.visibility = View.VISIBLE
            dsaContainer.setOnClickListener { screen.onDsaInformationClicked(dsa) }
        }
    }

    /**
     * Any list containing the "PAYLOAD_RATE_UPDATE" string refreshes only the monthly rate block.
     * Every other payload list, including an empty one, triggers a full bindViewHolder.
     */
    override fun bindPartial(holder: WidgetViewHolder, payloads: List<*>) {
        if (payloads.contains("PAYLOAD_RATE_UPDATE")) {
            bindMonthlyRate(MortgageWidgetViews.from(holder.container))
        } else {
            bindViewHolder(holder)
        }
    }

    override fun createViewHolder(group: ViewGroup): WidgetViewHolder {
        // attachToRoot is false, so group only supplies layout params and the caller adds the view
        // itself.
        val root = LayoutInflater.from(group.context)
            .inflate(2131558986, group, false)
        val cv = initWidget(root, true)
        return WidgetViewHolder(cv)
    }

    /**
     * Redraws the monthly rate block from model.currentMonthlyRateResponse. The value text is
     * always set, while interest, subtitle, icon and disclaimer are hidden when empty.
     */
    fun bindMonthlyRate(v: MortgageWidgetViews) {
        val response = model.currentMonthlyRateResponse
        val brand = resolveHighlightColor(v)
        val icon = v.monthlyRateIcon
        applyBackgroundWithPadding(
            v.monthlyRateContainer,
            model.monthlyRateBackgroundColor,
            model.monthlyRateBackgroundColorDarkMode,
            model.monthlyRatePadding == true
        )
        val label = v.monthlyRateLabel
        label.text = model.monthlyRateLabel
        setTextSizeFromDimen(label, 2131166762)
        val value = v.monthlyRateValue
        value.text = response.result
        if (brand != null) {
            value.setTextColor(brand)
        }
        val interest = v.interestLabel
        if (!GeneralUtils.isNotNullOrEmpty(response.interest)) {
            interest.visibility = View.GONE
        } else {
            interest.text = response.interest
            setTextSizeFromDimen(interest, 2131166762)
            interest.visibility = View.VISIBLE
            if (brand != null) {
                interest.setTextColor(brand)
            }
        }
        val subtitle = v.interestSubtitle
        if (!GeneralUtils.isNotNullOrEmpty(response.interestSubtitle)) {
            subtitle.visibility = View.GONE
        } else {
            subtitle.text = response.interestSubtitle
            setTextSizeFromDimen(subtitle, 2131166763)
            subtitle.visibility = View.VISIBLE
        }
        val res = v.rootLayout.context
        // In dark mode the dark icon URL is preferred, with a fallback to the light one.
        // parseThemedColor, by contrast, has no fallback for colors.
        val iconUrl = if (ViewUtils5.isDarkMode(res)) {
            model.monthlyRateIconUrlDarkMode ?: model.monthlyRateIconUrl
        } else {
            model.monthlyRateIconUrl
        }
        if (!GeneralUtils.isNotNullOrEmpty(iconUrl)) {
            icon.visibility = View.GONE
        } else {
            Glide.with(icon).load(iconUrl).fitCenter()
                .into(icon)
            icon.visibility = View.VISIBLE
        }
        val disclaimer = v.monthlyRateDisclaimer
        if (!GeneralUtils.isNotNullOrEmpty(model.monthlyRateDisclaimer)) {
            disclaimer.visibility = View.GONE
        } else {
            disclaimer.text = model.monthlyRateDisclaimer
            setTextSizeFromDimen(disclaimer, 2131166763)
            disclaimer.visibility = View.VISIBLE
        }
    }

    /**
     * Clears the container and adds one toggle TextView per value, in list order.
     * styleSelectedChild and scrollToSelected match children to values by that index, and
     * duplicate values give duplicate buttons that are both styled as selected.
     */
    fun buildPeriodButtons(
        container: LinearLayout,
        values: List<Int>,
        selected: Int,
        borderHighlight: Int?,
        onSelected: (Int) -> Unit
    ) {
        container.removeAllViews()
        val ctx = container.context
        val hPadding = ctx.resources.getDimensionPixelSize(2131166766)
        val vPadding = ctx.resources.getDimensionPixelSize(2131166767)
        val margin = ctx.resources.getDimensionPixelSize(2131166765)
        for (value in values) {
            val btn = TextView(ctx).apply {
                text = value.toString()
                gravity = Gravity.CENTER
                setPadding(hPadding, vPadding, hPadding, vPadding)
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    ctx.resources.getDimensionPixelSize(2131165555).toFloat()
                )
                setTextSizeFromDimen(this, 2131166762)
                layoutParams =
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply { marginEnd = margin }
                applyToggleStyle(ctx, this, selected == value, borderHighlight)
                // Each button captures its own loop value, so a tap reports that value.
                setOnClickListener { onSelected.invoke(value) }
            }
            container.addView(btn)
        }
    }

    override val type: Int get() = viewType

    override val widgetVM: WidgetVM get() = calculator

    /**
     * Attaches focus and debounced text listeners to the own-funds input, at most once per input
     * view.
     */
    fun bindFocusDebounce(v: MortgageWidgetViews, holder: WidgetViewHolder) {
        val ownFundsInput = v.ownFundsHolder.errorStateEditText
        // The tag marks an input whose listeners are already attached
        if (ownFundsInput.tag != null) return
        val view = holder.itemView
        // Returns before the tag is set, so a later call can still attach the listeners once the
        // view has a lifecycle owner.
        val lifecycleOwner = view.findViewTreeLifecycleOwner() ?: return
        val scope = lifecycleOwner.lifecycleScope
        ownFundsInput.tag = true
        ownFundsInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // On focus, the plain integer replaces the formatted text so it can be edited, for
                // example 50000.
                ownFundsInput.setText(model.ownFundsValue.toString())
            } else {
                // On blur only digits are kept and parsed, so "50 000" gives 50000. An empty
                // result, or a number too large for an Int, gives null, and the model keeps its
                // old value. The model is updated and the screen notified only when the number
                // changed, and the formatted text is restored either way.
                val typed = ownFundsInput.text?.filter { it.isDigit() }?.toString()?.toIntOrNull()
                if (typed != null && typed != model.ownFundsValue) {
                    model.ownFundsValue = typed
                    screen.onMortgageCalculatorClicked(model)
                }
                ownFundsInput.setText(PriceFormatter.formatPrice(model.ownFundsValue.toDouble(), RoundingMode.FLOOR))
            }
        }
        // Shared by all text-change callbacks of this input. Each change cancels the pending job,
        // so only the last change within 400 ms is applied; typing 6, 60, 600 quickly gives one
        // update with 600.
        var debounceJob: Job? = null
        ownFundsInput.doAfterTextChanged { text ->
            debounceJob?.cancel()
            // Launched in the lifecycle scope, so a pending job is cancelled when that lifecycle
            // ends.
            debounceJob = scope.launch {
                delay(400L)
                // Only typed values count; the formatted text set on blur is no new input.
                val value = text?.filter { it.isDigit() }?.toString()?.toIntOrNull()
                // An empty field parses to null and leaves the model unchanged.
                if (ownFundsInput.hasFocus() && value != null) {
                    model.ownFundsValue = value
                    screen.onMortgageCalculatorClicked(model)
                }
            }
        }
    }

    /**
     * Parses highlightColor, or its dark variant in dark mode. Returns null when the value is
     * missing, empty or cannot be parsed, and each caller parses it again.
     */
    fun resolveHighlightColor(v: MortgageWidgetViews): Int? {
        val color = parseThemedColor(
            v.rootLayout.context,
            model.highlightColor,
            model.highlightColorDarkMode
        )
        return color
    }

    /**
     * The impression pixel and the DMP view event are sent once per model instance, guarded by
     * isWidgetViewed, so later re-attachments skip them.
     */
    override fun onViewAttachedToWindow(holder: WidgetViewHolder) {
        if (!model.isWidgetViewed) {
            val host = screen
            val impression = model.impressionPixel
            val viewDmp = model.viewDmpParameters
            host.impressionUseCaseModel.sendImpression(impression)
            host.trackingHelper.welredor.sendDmpEvent(
                DmpEvent(viewDmp, 3)
            )
            model.isWidgetViewed = true
        }
        // Retries listener setup now that the view is attached and can find a view-tree lifecycle
        // owner; the tag guard makes repeated calls do nothing.
        bindFocusDebounce(MortgageWidgetViews.from(holder.container), holder)
    }

    companion object {
        @JvmStatic
        fun setTextSizeFromDimen(textView: TextView, resId: Int) {
            // Despite the method name, this sets the line height in pixels from resId; callers set
            // the text size separately.
            val textSize = textView.context.resources.getDimensionPixelSize(resId)
            TextViewCompat.setLineHeight(textView, textSize)
        }

        @JvmStatic
        fun applyToggleStyle(ctx: Context, view: TextView, isSelected: Boolean, brand: Int?) {
            // A selected button with a brand color gets a filled rounded shape in that color and
            // white text. Otherwise it gets an outlined shape with theme colors, so without a
            // brand color a selected button looks the same as the others.
            val radius = ctx.resources.getDimensionPixelSize(2131166764).toFloat()
            val strokeWidth = ctx.resources.getDimensionPixelSize(2131166768)
            if (isSelected && brand != null) {
                val params = RectangleShapeBuilder().apply { color = brand }
                params.cornerRadius = radius
                view.background = ViewUtils5.createShapeDrawable(params)
                view.setTextColor(Color.WHITE)
                return
            }
            val params = RectangleShapeBuilder().apply {
                color = ViewUtils5.resolveColorAttr(ctx, 2130968917)
            }
            params.cornerRadius = radius
            params.strokeColor = ViewUtils5.resolveColorAttr(ctx, 2130968723)
            params.strokeWidth = strokeWidth
            view.background = ViewUtils5.createShapeDrawable(params)
            view.setTextColor(ctx.getColor(2131100892))
        }

        @JvmStatic
        fun applyBackgroundWithPadding(
            container: View, colorLight: String?, colorDark: String?, applyPadding: Boolean
        ) {
            // Returns early when no color parses, leaving the background and padding untouched.
            // Otherwise it sets a rounded background and uniform padding, which is zero when
            // applyPadding is false.
            val color = parseThemedColor(container.context, colorLight, colorDark)
            if (color == null) return
            val params = RectangleShapeBuilder().apply { this.color = color }
            params.cornerRadius = container.context.resources.getDimensionPixelSize(2131166772).toFloat()
            container.background = ViewUtils5.createShapeDrawable(params)
            val padding = if (applyPadding) {
                container.context.resources.getDimensionPixelSize(2131165394)
            } else {
                0
            }
            container.setPadding(padding, padding, padding, padding)
        }

        @JvmStatic
        fun hideKeyboard(view: View) {
            // Clears focus from whichever view holds it in this view's root, then hides the soft
            // keyboard using this view's window token.
            val focused = view.getRootView().findFocus()
            if (focused != null) {
                focused.clearFocus()
            }
            val imm = view.getContext().getSystemService(InputMethodManager::class.java)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0)
        }

        @JvmStatic
        fun styleSelectedChild(container: LinearLayout, values: List<Int>, selected: Int, brand: Int?) {
            // Restyles the existing children in place: child i must belong to values[i], as built
            // by buildPeriodButtons, and children that are not TextViews are skipped.
            val ctx = container.context
            values.forEachIndexed { index, value ->
                val child = container.getChildAt(index)
                if (child is TextView) {
                    applyToggleStyle(ctx, child, value == selected, brand)
                }
            }
        }

        @JvmStatic
        fun parseThemedColor(
            ctx: Context, colorLight: String?, colorDark: String?
        ): Int? {
            // Dark mode uses only colorDark, with no fallback to colorLight, and a null or empty
            // string gives null. Color.parseColor accepts values such as "#1A73E8" or "#801A73E8";
            // anything it rejects is logged and yields null.
            var hex = colorLight
            if (ViewUtils5.isDarkMode(ctx)) {
                hex = colorDark
            }
            if (hex != null) {
                try {
                    if (hex.length <= 0) hex = null
                    if (hex != null) {
                        return Color.parseColor(hex)
                    }
                } catch (e: Exception) {
                    WhLogger.error(LogCategory.APP, null, e, "Error while executing safe{} block")
                }
            }
            return null
        }

        @JvmStatic
        fun scrollToSelected(
            scroll: HorizontalScrollView,
            container: LinearLayout,
            items: List<Int>,
            selected: Int
        ) {
            // Uses the first index of the selected value and does nothing when it is not found.
            // The scroll is posted so it runs after layout, when the child's left position is
            // known, and ?.let covers a child that is missing by then.
            val index = items.indexOf(selected)
            if (index >= 0) {
                scroll.post {
                    container.getChildAt(index)?.let { scroll.smoothScrollTo(it.left, 0) }
                }
            }
        }
    }
}
