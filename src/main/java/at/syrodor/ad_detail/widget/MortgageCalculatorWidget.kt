/*
 * Binds a mortgage calculator card in a RecyclerView list from a MortgageCalculatorModel, which
 * also serves as the widget's view model. createViewHolder inflates the layout, and bindViewHolder
 * then fills it: rate texts, the interest type radio group, the price and own-funds fields, the
 * duration badges, a bulleted message and an expandable example paragraph. User input flows back
 * into the model through getter and setter lambdas and through listener objects that receive this
 * widget. The model's expanded flag holds the example paragraph's state, so a recycled holder
 * shows the same state when it is bound again. scrollHolderIntoViewAfterDelay scrolls the list to
 * a holder's position after a short pause.
 */
package at.syrodor.ad_detail.widget

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.R
import at.syrodor.convenience.PriceFormatter
import at.syrodor.customviews.aza.ErrorStateEditText
import at.syrodor.models.addetail.viewmodel.InterestRateType
import at.syrodor.models.addetail.viewmodel.MortgageCalculatorModel
import at.syrodor.models.addetail.viewmodel.WidgetVM
import unnamed.WidgetAddetailMortgageCalculatorBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.math.BigDecimal
import java.util.Locale
import unnamed.DimensionUtils
import unnamed.ViewHelper
import unnamed.hide
import unnamed.setVisible

/**
 * Listeners created during binding receive this widget, so they can reach the model, the coroutine
 * scope and the callback factory through its public properties.
 */
class MortgageCalculatorWidget(
    var model: MortgageCalculatorModel,
    override val type: Int,
    val coroutineScope: CoroutineScope,
    val widgetCallBackFactory: WidgetCallBackFactory
) : Widget {
    /**
     * The initializer runs once, so widgetVM keeps pointing at the model given at construction
     * even if model is later reassigned.
     */
    override val widgetVM: WidgetVM = model

    /**
     * Both styles set text color and background, so a badge can switch either way without leftover
     * styling.
     */
    fun highlightSelectedDuration(view: TextView) {
        view.setTextColor(DimensionUtils.getColor(R.color.wh_white, view))
        view.background = DimensionUtils.getDrawable(R.drawable.badge_background, view)
    }

    fun highlightUnselectedDuration(view: TextView) {
        view.setTextColor(DimensionUtils.getColor(R.color.widgetAdDetailMortgageCalculatorDurationColor, view))
        view.background = DimensionUtils.getDrawable(R.drawable.badge_background_unselected, view)
    }

    override fun bindViewHolder(viewHolder: Widget.WidgetHolder) {
        // Views are bound from the holder's container rather than from its itemView.
        val binding = viewHolder.run {
            WidgetAddetailMortgageCalculatorBinding.bind(container)
        }
        val context = viewHolder.itemView.context

        with(binding) {
            widgetAdDetailMortgageCalculatorPrice.azaFormInputPrice.run {
                // The cast throws a ClassCastException if the layout puts another view type here;
                // focusable in touch mode lets a tap give the field focus.
                this as ErrorStateEditText
                isFocusableInTouchMode = true
            }
            widgetAdDetailMortgageCalculatorFunds.azaFormInputPrice.run {
                this as ErrorStateEditText
                isFocusableInTouchMode = true
            }

            // If formatPrice yields null, the Double 0.0 is passed to the format string in its
            // place.
            val rateText = DimensionUtils.getFormattedString(
                context,
                R.string.mortgage_interest_rate,
                PriceFormatter.formatPrice(model.monthlyRate?.toDouble()) ?: 0.0
            )
            // interestRate is treated as a fraction: 0.0325 times 100 gives "3.250", written with
            // the device locale's decimal separator, e.g. "3,250" in a German locale.
            val rateValueText = DimensionUtils.getFormattedString(
                context,
                R.string.mortgage_interest_rate_value,
                String.format(Locale.getDefault(), "%.3f", model.interestRate * BigDecimal(100))
            )
            widgetAdDetailMortgageCalculatorTitle.text = model.title
            widgetAdDetailMortgageCalculatorText.text = model.text
            widgetAdDetailMortgageCalculatorRate.text = rateText
            // The resource string holds markup, so it is parsed before display.
            widgetAdDetailMortgageCalculatorInterestRateValue.text = HtmlCompat.fromHtml(rateValueText, HtmlCompat.FROM_HTML_MODE_COMPACT)
            // Any type other than FIXED selects the variable radio button.
            val checkedId = when (model.interestRateType) {
                InterestRateType.FIXED -> R.id.widgetAdDetailMortgageCalculatorInterestRateRadioFix
                else -> R.id.widgetAdDetailMortgageCalculatorInterestRateRadioVar
            }
            // Detaching the listener first keeps the programmatic check below from reaching
            // InterestRateCheckedChangeListener as if the user had chosen it; the listener is
            // reattached afterwards.
            widgetAdDetailMortgageCalculatorInterestRateRadio.setOnCheckedChangeListener(null)
            if (checkedId != widgetAdDetailMortgageCalculatorInterestRateRadio.checkedRadioButtonId) {
                widgetAdDetailMortgageCalculatorInterestRateRadio.check(checkedId)
            }
            widgetAdDetailMortgageCalculatorInterestRateRadio.setOnCheckedChangeListener(
                InterestRateCheckedChangeListener(this@MortgageCalculatorWidget)
            )

            // Getter and setter lambdas let one routine serve both fields; each field reads and
            // writes only its own model property (netPrice here, ownFunds below).
            setupPriceField(
                widgetAdDetailMortgageCalculatorPrice.azaFormInputPrice as ErrorStateEditText,
                viewHolder,
                { model.netPrice },
                { model.netPrice = it },
                DimensionUtils.getFormattedString(context, R.string.mortgage_interest_duration_price_hint)
            )
            setupPriceField(
                widgetAdDetailMortgageCalculatorFunds.azaFormInputPrice as ErrorStateEditText,
                viewHolder,
                { model.ownFunds },
                { model.ownFunds = it },
                DimensionUtils.getFormattedString(context, R.string.mortgage_interest_duration_funds_hint)
            )

            widgetAdDetailMortgageCalculatorOfferButton.setOnClickListener(
                OfferButtonClickListener(0, this@MortgageCalculatorWidget)
            )

            // Only the first bullet goes through fromHtml and toString, which strips its markup,
            // because SpannableString keeps plain text only.
            val bullets = listOf(
                HtmlCompat.fromHtml(DimensionUtils.getFormattedString(context, R.string.mortgage_interest_message_bullet_1), HtmlCompat.FROM_HTML_MODE_COMPACT)
                    .toString(), DimensionUtils.getFormattedString(context, R.string.mortgage_interest_message_bullet_2),
                DimensionUtils.getFormattedString(context, R.string.mortgage_interest_message_bullet_3)
            )
            val message = bullets.joinToString("\n")
            val spannable = SpannableString(message)
            var offset = 0
            for ((index, bullet) in bullets.withIndex()) {
                // Each span covers its bullet plus the newline that follows it, except for the
                // last. Example: bullets "ab", "cde", "f" join to an 8-character message, giving
                // spans [0,3), [3,7) and [7,8).
                val end = offset + bullet.length + if (index != bullets.lastIndex) 1 else 0
                // The value 16 is the gap width in pixels between the bullet and its text; flags 0
                // apply no special span behavior.
                spannable.setSpan(
                    BulletSpan(
                        16,
                    ),
                    offset,
                    end,
                    0
                )
                offset = end
            }
            widgetAdDetailMortgageCalculatorMessageText.text = spannable

            // Each badge gets its own listener instance that holds that badge's view.
            setDurationClickListener(widgetAdDetailMortgageCalculatorDuration5Years)
            setDurationClickListener(widgetAdDetailMortgageCalculatorDuration10Years)
            setDurationClickListener(widgetAdDetailMortgageCalculatorDuration15Years)
            setDurationClickListener(widgetAdDetailMortgageCalculatorDuration20Years)
            setDurationClickListener(widgetAdDetailMortgageCalculatorDuration25Years)
            setDurationClickListener(widgetAdDetailMortgageCalculatorDuration30Years)
            setDurationClickListener(widgetAdDetailMortgageCalculatorDuration35Years)

            // All badges are reset first because a recycled view may still show an earlier
            // selection; a periodInYears outside 5 to 35 in steps of 5 leaves none highlighted.
            highlightUnselectedDuration(widgetAdDetailMortgageCalculatorDuration5Years)
            highlightUnselectedDuration(widgetAdDetailMortgageCalculatorDuration10Years)
            highlightUnselectedDuration(widgetAdDetailMortgageCalculatorDuration15Years)
            highlightUnselectedDuration(widgetAdDetailMortgageCalculatorDuration20Years)
            highlightUnselectedDuration(widgetAdDetailMortgageCalculatorDuration25Years)
            highlightUnselectedDuration(widgetAdDetailMortgageCalculatorDuration30Years)
            highlightUnselectedDuration(widgetAdDetailMortgageCalculatorDuration35Years)
            when (model.periodInYears) {
                5 -> highlightSelectedDuration(widgetAdDetailMortgageCalculatorDuration5Years)
                10 -> highlightSelectedDuration(widgetAdDetailMortgageCalculatorDuration10Years)
                15 -> highlightSelectedDuration(widgetAdDetailMortgageCalculatorDuration15Years)
                20 -> highlightSelectedDuration(widgetAdDetailMortgageCalculatorDuration20Years)
                25 -> highlightSelectedDuration(widgetAdDetailMortgageCalculatorDuration25Years)
                30 -> highlightSelectedDuration(widgetAdDetailMortgageCalculatorDuration30Years)
                35 -> highlightSelectedDuration(widgetAdDetailMortgageCalculatorDuration35Years)
            }

            // with is inline, so this return leaves bindViewHolder itself, and the show-all
            // listener below is not set up for this card.
            if (model.exampleTeaserText.isNullOrEmpty() && model.exampleRemainingText.isNullOrEmpty()) {
                widgetAdDetailMortgageCalculatorParagraph.root.hide()
                dividerHorizontal.hide()
                return
            }
            // A recycled holder may have been hidden by the early return above, so visibility is
            // restored explicitly.
            widgetAdDetailMortgageCalculatorParagraph.root.setVisible()
            dividerHorizontal.setVisible()

            // The example paragraph uses the extra-small font size and a light gray color.
            val lightGrayColor = DimensionUtils.getColor(R.color.wh_elephant, context)
            widgetAdDetailMortgageCalculatorParagraph.run {
                ViewHelper.setTextSizeFromResource(tvWidgetAddetailParagraphTitle, R.dimen.font_size_xs)
                ViewHelper.setTextSizeFromResource(tvWidgetAddetailParagraphTeaser, R.dimen.font_size_xs)
                ViewHelper.setTextSizeFromResource(tvWidgetAddetailParagraphTeaserLabel, R.dimen.font_size_xs)

                tvWidgetAddetailParagraphTitle.setTextColor(lightGrayColor)
                tvWidgetAddetailParagraphTeaser.setTextColor(lightGrayColor)
                tvWidgetAddetailParagraphTeaserLabel.setTextColor(lightGrayColor)
            }
            // A missing text counts as empty here. Past the check above, at most
            // one of the two texts can be null or empty.
            val completeExampleText =
                "${model.exampleTeaserText.orEmpty()} ${model.exampleRemainingText.orEmpty()}"
            // The model's flag decides the start state: when expanded, the full text is shown and
            // the show-all button is hidden.
            if (model.exampleRemainingTextExpanded) {
                widgetAdDetailMortgageCalculatorParagraph.btnWidgetAddetailShowall.hide()
                widgetAdDetailMortgageCalculatorParagraph.tvWidgetAddetailParagraphTeaser.text = completeExampleText
            } else {
                widgetAdDetailMortgageCalculatorParagraph.btnWidgetAddetailShowall.setVisible()
                widgetAdDetailMortgageCalculatorParagraph.tvWidgetAddetailParagraphTeaser.text = model.exampleTeaserText
            }

            // A null or empty heading hides the title view.
            if (model.exampleHeading.isNullOrEmpty()) {
                widgetAdDetailMortgageCalculatorParagraph.tvWidgetAddetailParagraphTitle.hide()
            } else {
                widgetAdDetailMortgageCalculatorParagraph.tvWidgetAddetailParagraphTitle.setVisible()
                widgetAdDetailMortgageCalculatorParagraph.tvWidgetAddetailParagraphTitle.text = model.exampleHeading
            }

            // Only texts that are present but empty hide the button; missing texts keep it.
            if (model.exampleTeaserText?.isEmpty() == true || model.exampleRemainingText?.isEmpty() == true) {
                // This check runs after the expanded-state branch above, so it can hide a button
                // that branch had made visible.
                widgetAdDetailMortgageCalculatorParagraph.btnWidgetAddetailShowall.hide()
            } else {
                // When the button is hidden by the check above, the label keeps whatever text it
                // had before.
                widgetAdDetailMortgageCalculatorParagraph.tvWidgetAddetailParagraphTeaserLabel.text = model.exampleButton
            }

            // The flag is stored on the model rather than the view so that rebinding restores it;
            // the full text shown is the one built during this bind.
            widgetAdDetailMortgageCalculatorParagraph.btnWidgetAddetailShowall.setOnClickListener {
                model.exampleRemainingTextExpanded = !model.exampleRemainingTextExpanded
                if (model.exampleRemainingTextExpanded) {
                    widgetAdDetailMortgageCalculatorParagraph.btnWidgetAddetailShowall.hide()
                    widgetAdDetailMortgageCalculatorParagraph.tvWidgetAddetailParagraphTeaser.text = completeExampleText
                } else {
                    widgetAdDetailMortgageCalculatorParagraph.btnWidgetAddetailShowall.setVisible()
                    widgetAdDetailMortgageCalculatorParagraph.tvWidgetAddetailParagraphTeaser.text = model.exampleTeaserText
                }
            }
        }
    }

    fun setDurationClickListener(view: TextView) {
        view.setOnClickListener(DurationClickListener(0, this, view))
    }

    /**
     * attachToRoot is false because the RecyclerView attaches item views itself.
     */
    override fun createViewHolder(parent: ViewGroup): Widget.WidgetHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.widget_addetail_mortgage_calculator, parent, false)
        return Widget.WidgetHolder(initWidget(view, true))
    }

    /**
     * Suppresses the lint warning raised for setting a touch listener on a view.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupPriceField(
        text: ErrorStateEditText,
        viewHolder: Widget.WidgetHolder,
        function: () -> BigDecimal?,
        onValueChanged: (BigDecimal?) -> Unit,
        hint: String
    ) {
        // The Done action makes the keyboard's action key send IME_ACTION_DONE to the editor
        // action listener set below.
        text.imeOptions = EditorInfo.IME_ACTION_DONE
        // toInt drops the fraction, so 250000.75 is shown as 250000; BigDecimal.toInt keeps only
        // the low 32 bits, so values beyond the Int range do not keep their value. A null amount
        // passes null to formatPrice.
        text.setText(
            PriceFormatter.formatPrice(
                function()?.toInt()?.toDouble()
            )
        )
        text.hint = hint
        text.setOnTouchListener(
            PriceFieldTouchListener(
                this,
                viewHolder
            )
        )
        // The focus listener reads the current model value through the getter.
        text.onFocusChangeListener = PriceFocusChangeListener(text, function)
        // Tapping a drawable clears the field and writes null to the model through the setter.
        text.setDrawableClickListener(ClearTextListener(text, onValueChanged))
        // The editor action listener gets the field, setter, getter and this widget.
        text.setOnEditorActionListener(
            PriceEditorActionListener(
                text,
                onValueChanged,
                function,
                this
            )
        )
    }
}

// Waits briefly, then scrolls the list to the holder's position.
internal suspend fun scrollHolderIntoViewAfterDelay(viewHolder: Widget.WidgetHolder) {
    // Suspends for 400 ms, so it must run inside a coroutine; the safe cast makes the scroll a
    // no-op if the item view has no RecyclerView parent by then, and layoutPosition is read only
    // after the pause.
    delay(400)
    (viewHolder.itemView.parent as? RecyclerView)?.scrollToPosition(viewHolder.layoutPosition)
}
