/*
 * Maps the views of three layouts to typed fields. The calculator's bind looks up each direct
 * child by its id. For the two price inputs and the example paragraph, it looks up the included
 * view's root and passes it to that layout's own bind, which then finds the inner views under that
 * root. The nested bindings are built as constructor arguments, before the outer one. So a
 * calculator binding exists only once every inner binding has been built. The classes hold no
 * state beyond their views.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import at.syrodor.R
import at.syrodor.customviews.aza.ErrorStateEditText
import at.syrodor.customviews.widgets.SelectableTextViewForList

/**
 * View binding of widget_addetail_mortgage_calculator: the views that the ad detail's mortgage
 * calculator binds, with its two included price fields and its example paragraph. [bind] fails with
 * the id's name when the layout lacks one of them.
 */
class WidgetAddetailMortgageCalculatorBinding(
    val root: LinearLayout,
    val widgetAdDetailMortgageCalculatorTitle: TextView,
    val widgetAdDetailMortgageCalculatorText: TextView,
    val widgetAdDetailMortgageCalculatorRate: TextView,
    val widgetAdDetailMortgageCalculatorInterestRateValue: TextView,
    val widgetAdDetailMortgageCalculatorInterestRateRadio: RadioGroup,
    val widgetAdDetailMortgageCalculatorInterestRateRadioFix: RadioButton,
    val widgetAdDetailMortgageCalculatorInterestRateRadioVar: RadioButton,
    val widgetAdDetailMortgageCalculatorPrice: AzaFormInputPriceBinding,
    val widgetAdDetailMortgageCalculatorFunds: AzaFormInputPriceBinding,
    val widgetAdDetailMortgageCalculatorDuration5Years: TextView,
    val widgetAdDetailMortgageCalculatorDuration10Years: TextView,
    val widgetAdDetailMortgageCalculatorDuration15Years: TextView,
    val widgetAdDetailMortgageCalculatorDuration20Years: TextView,
    val widgetAdDetailMortgageCalculatorDuration25Years: TextView,
    val widgetAdDetailMortgageCalculatorDuration30Years: TextView,
    val widgetAdDetailMortgageCalculatorDuration35Years: TextView,
    val widgetAdDetailMortgageCalculatorOfferButton: TextView,
    val widgetAdDetailMortgageCalculatorMessageText: TextView,
    val dividerHorizontal: View,
    val widgetAdDetailMortgageCalculatorParagraph: WidgetAddetailParagraphBinding,
) {
    /**
     * There is no inflate factory here. The caller must inflate
     * widget_addetail_mortgage_calculator itself and pass its root to bind.
     */
    companion object {
        @JvmStatic
        fun bind(view: View): WidgetAddetailMortgageCalculatorBinding =
            WidgetAddetailMortgageCalculatorBinding(
                view as LinearLayout,
                ViewBindingViews.required(view, R.id.widgetAdDetailMortgageCalculatorTitle),
                ViewBindingViews.required(view, R.id.widgetAdDetailMortgageCalculatorText),
                ViewBindingViews.required(view, R.id.widgetAdDetailMortgageCalculatorRate),
                ViewBindingViews.required(view, R.id.widgetAdDetailMortgageCalculatorInterestRateValue),
                ViewBindingViews.required(view, R.id.widgetAdDetailMortgageCalculatorInterestRateRadio),
                ViewBindingViews.required(view, R.id.widgetAdDetailMortgageCalculatorInterestRateRadioFix),
                ViewBindingViews.required(view, R.id.widgetAdDetailMortgageCalculatorInterestRateRadioVar),
                AzaFormInputPriceBinding.bind(ViewBindingViews.required(view, R.id.widgetAdDetailMortgageCalculatorPrice)),
                AzaFormInputPriceBinding.bind(ViewBindingViews.required(view, R.id.widgetAdDetailMortgageCalculatorFunds)),
                ViewBindingViews.required(view, R.id.widgetAdDetailMortgageCalculatorDuration5Years),
                ViewBindingViews.required(view, R.id.widgetAdDetailMortgageCalculatorDuration10Years),
                ViewBindingViews.required(view, R.id.widgetAdDetailMortgageCalculatorDuration15Years),
                ViewBindingViews.required(view, R.id.widgetAdDetailMortgageCalculatorDuration20Years),
                ViewBindingViews.required(view, R.id.widgetAdDetailMortgageCalculatorDuration25Years),
                ViewBindingViews.required(view, R.id.widgetAdDetailMortgageCalculatorDuration30Years),
                ViewBindingViews.required(view, R.id.widgetAdDetailMortgageCalculatorDuration35Years),
                ViewBindingViews.required(view, R.id.widgetAdDetailMortgageCalculatorOfferButton),
                ViewBindingViews.required(view, R.id.widgetAdDetailMortgageCalculatorMessageText),
                ViewBindingViews.required(view, R.id.dividerHorizontal),
                WidgetAddetailParagraphBinding.bind(ViewBindingViews.required(view, R.id.widgetAdDetailMortgageCalculatorParagraph)),
            )
    }
}

/** View binding of aza_form_input_price: the price field. */
class AzaFormInputPriceBinding(val root: FrameLayout, val azaFormInputPrice: ErrorStateEditText) {
    /**
     * The price and funds fields include the same layout twice and differ only by their include
     * ids. Each lookup of azaFormInputPrice starts at its own include root. A lookup by that inner
     * id from the calculator root could not tell the two fields apart.
     */
    companion object {
        /**
         * The root cast needs aza_form_input_price to have a FrameLayout root. Any other root type
         * throws ClassCastException.
         */
        @JvmStatic
        fun bind(view: View): AzaFormInputPriceBinding =
            AzaFormInputPriceBinding(view as FrameLayout, ViewBindingViews.required(view, R.id.azaFormInputPrice))
    }
}

/** View binding of widget_addetail_paragraph: the paragraph's title, text and read-more row with its label. */
class WidgetAddetailParagraphBinding(
    val root: LinearLayout,
    val tvWidgetAddetailParagraphTitle: TextView,
    val tvWidgetAddetailParagraphTeaser: SelectableTextViewForList,
    val btnWidgetAddetailShowall: LinearLayout,
    val tvWidgetAddetailParagraphTeaserLabel: TextView,
) {
    /**
     * Here the paragraph is reached through its include id,
     * widgetAdDetailMortgageCalculatorParagraph. Its four inner ids are then looked up under that
     * include's root.
     */
    companion object {
        /**
         * The root must be a LinearLayout, or the cast throws. Each field's declared type, such as
         * SelectableTextViewForList for the teaser, fixes what ViewBindingViews.required must
         * return for that id.
         */
        @JvmStatic
        fun bind(view: View): WidgetAddetailParagraphBinding =
            WidgetAddetailParagraphBinding(
                view as LinearLayout,
                ViewBindingViews.required(view, R.id.tvWidgetAddetailParagraphTitle),
                ViewBindingViews.required(view, R.id.tvWidgetAddetailParagraphTeaser),
                ViewBindingViews.required(view, R.id.btnWidgetAddetailShowall),
                ViewBindingViews.required(view, R.id.tvWidgetAddetailParagraphTeaserLabel),
            )
    }
}
