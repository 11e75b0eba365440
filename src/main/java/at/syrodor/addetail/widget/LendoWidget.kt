/*
 * Builds a list widget from a LendoModel: a bold title, a subtext line, an action row and a small
 * logo caption row. createViewHolder only makes an empty FrameLayout, and bindViewHolder fills it
 * from the model. The action row depends on the layoutType string. In INPUT mode, a euro label, a
 * number field and a button form one joined control. The button reads the field and, for a
 * positive amount, opens buttonUrl with that amount set as a query parameter. In BUTTON mode, the
 * whole row opens buttonUrl unchanged. Both clicks go through linkNavigator with a null-safe call,
 * so the owner must set it first.
 */
package at.syrodor.addetail.widget

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import at.syrodor.addetail.viewmodel.LendoModel
import at.syrodor.addetail.viewmodel.WidgetVM
import at.syrodor.convenience.maxLength
import at.syrodor.convenience.shapes.ShapeFactory
import at.syrodor.whsvg.SVGGlide
import at.syrodor.whsvg.SvgImageView

import lib.app.navigation.links.LinkNavigator
import lib.app.navigation.links.onClick
import lib.app.navigation.links.replaceQueryParameter
import lib.app.util.colorOf
import lib.app.util.dpToPx
import lib.app.util.dpToPxFloat
import lib.app.util.groupColorOf
import lib.app.util.parseNumber
import lib.app.util.res
import lib.app.util.shapes.background

import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.editText
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.hintTextColor
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.rightOf
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.textView
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

@Suppress("NAME_SHADOWING")
class LendoWidget(val data: LendoModel,
                  override val type: Int
) : Widget {

    /**
     * Set by the owner after construction. While it is null, both the INPUT button and the BUTTON
     * row do nothing when clicked.
     */
    var linkNavigator: LinkNavigator? = null
    /**
     * Assigned while the logo row is built. Its only use is as the anchor for the logo image's
     * rightOf rule.
     */
    private lateinit var lendoText: TextView
    /**
     * Assigned only when the INPUT row is built. submitPrice reads it, and only the INPUT button
     * calls submitPrice, so the field exists whenever it is read.
     */
    private lateinit var lendoPriceEditText: EditText
    /**
     * Height in dp, converted with dpToPx at each use. It is shared by both action rows and by the
     * arrow cell, so that cell is a 40 by 40 dp square that fills the BUTTON row's height.
     */
    private val buttonHeight = 40
    /**
     * Already converted to pixels. The nested background builders expose their own cornerRadius,
     * so the code below reaches this value through this@LendoWidget.
     */
    private val cornerRadius = 3f.dpToPxFloat()
    /**
     * The query parameter in buttonUrl that submitPrice sets to the entered amount.
     */
    private val priceParamName = "total_loan_amount"
    /**
     * The model doubles as the widget's view model.
     */
    override val widgetVM: WidgetVM = data



    override fun createViewHolder(parent: ViewGroup): Widget.WidgetHolder {
       return Widget.WidgetHolder(initWidget(FrameLayout(parent.context)))
    }

    override fun bindViewHolder(viewHolder: Widget.WidgetHolder) {
        // Each time this builder runs, it creates new views and reassigns lendoText and, in INPUT
        // mode, lendoPriceEditText to them.
        viewHolder.container.rebuildWithMaxWidthVerticalLayout {

            // content
            textView() {
                text = data.title
                textColor = colorOf(R.color.header_text_color)

                typeface = Typeface.DEFAULT_BOLD
                ellipsize = TextUtils.TruncateAt.END
                singleLine = true
                textSizeDimen = R.dimen.font_size_s
            }.lparams(width = matchParent, height = wrapContent) {
                bottomMargin = 4.dpToPx()
            }

            textView() {
                text = data.subText
                textColor = colorOf(R.color.header_text_color)
                ellipsize = TextUtils.TruncateAt.END
                singleLine = true
                textSizeDimen = R.dimen.font_size_s
            }.lparams(width = matchParent, height = wrapContent)


            // Matches the model's string against the enum constant names. A layoutType that
            // matches neither INPUT nor BUTTON adds no action row, so only the two text lines and
            // the logo row appear.
            when (data.layoutType) {
                LayoutType.INPUT.name ->{
                    // The input group takes all width left after the wrap-content button, with a
                    // 10 dp gap between them. All parts fill the 40 dp row height.
                    linearLayout() {
                        orientation = LinearLayout.HORIZONTAL

                        linearLayout {

                            orientation = LinearLayout.HORIZONTAL

                            textView() {
                                // The left end of the joined control. cornerRadii holds x,y pairs
                                // for top-left, top-right, bottom-right and bottom-left, so only
                                // the left corners are rounded.
                                background = LayerDrawable(arrayOf<Drawable>(GradientDrawable().apply {
                                    gradientType = GradientDrawable.LINEAR_GRADIENT
                                    shape = GradientDrawable.RECTANGLE
                                    cornerRadii = floatArrayOf(
                                        this@LendoWidget.cornerRadius, this@LendoWidget.cornerRadius,
                                        0f, 0f,
                                        0f, 0f,
                                        this@LendoWidget.cornerRadius, this@LendoWidget.cornerRadius
                                    )

                                    setColor(colorOf(R.color.lendo_button))
                                    setStroke(1.dpToPx(), colorOf(R.color.listViewDivider))
                                }))
                                (background as LayerDrawable).setLayerInset(0, 0, 0, -1.dpToPx(), 0)

                                gravity = Gravity.CENTER_VERTICAL

                                // The euro sign as a Unicode escape.
                                text = "\u20ac"
                                textColor = colorOf(R.color.header_text_color)
                                textSizeDimen = R.dimen.font_size_s
                                typeface = Typeface.DEFAULT

                                leftPadding = 10.dpToPx()
                                rightPadding = 10.dpToPx()
                            }.lparams(height = ViewGroup.LayoutParams.MATCH_PARENT)


                            //divider
                            view {
                                backgroundColor = colorOf(R.color.listViewDivider)
                            }.lparams(width = 1.dpToPx(), height = ViewGroup.LayoutParams.MATCH_PARENT)

                            //Number input field
                            editText(data.price) {

                                id = R.id.et_price
                                background = LayerDrawable(arrayOf<Drawable>(GradientDrawable().apply {
                                    gradientType = GradientDrawable.LINEAR_GRADIENT
                                    shape = GradientDrawable.RECTANGLE
                                    // Mirror of the symbol's shape: the right corners are rounded
                                    // and the left ones are square, so the two halves read as one
                                    // box.
                                    cornerRadii = floatArrayOf(0f, 0f,
                                        this@LendoWidget.cornerRadius, this@LendoWidget.cornerRadius,
                                        this@LendoWidget.cornerRadius, this@LendoWidget.cornerRadius,
                                        0f, 0f)

                                    setColor(colorOf(R.color.input_background))
                                    setStroke(1.dpToPx(), colorOf(R.color.listViewDivider))
                                }))
                                (background as LayerDrawable).setLayerInset(0, -1.dpToPx(), 0, 0, 0)
                                hint = context.getString(R.string.lendo_number_hint)
                                hintTextColor = colorOf(R.color.fp_hint_color)
                                textColor = colorOf(R.color.header_text_color)
                                textSizeDimen = R.dimen.font_size_s
                                leftPadding = 10.dpToPx()
                                singleLine = true
                                // A numeric input type with no signed or decimal flags. Together
                                // with maxLength(7), typed input stays at or below 9999999, which
                                // fits in an Int for submitPrice.
                                inputType = InputType.TYPE_CLASS_NUMBER
                                maxLength(7)
                            }.lparams(width = 0, height = ViewGroup.LayoutParams.MATCH_PARENT) { weight = 1f }
                                .also { lendoPriceEditText = it}

                        }.lparams(width = 0, height = ViewGroup.LayoutParams.MATCH_PARENT) { weight = 1f; rightMargin = 10.dpToPx() }

                        //Button
                        textView() {
                            onClick {
                                submitPrice()
                            }

                            // A ripple drawn over a rounded, primary-colored shape gives press
                            // feedback.
                            background = ShapeFactory.createRipple {
                                setShape(background {
                                    solidColor = colorOf(R.color.primary_color)

                                    cornerRadius = this@LendoWidget.cornerRadius
                                })
                            }

                            gravity = Gravity.CENTER
                            text = data.buttonText
                            textColor = colorOf(R.color.white)
                            textSizeDimen = R.dimen.font_size_s
                            typeface = Typeface.DEFAULT_BOLD
                            leftPadding = 25.dpToPx()
                            rightPadding = 25.dpToPx()
                        }.lparams(width = ViewGroup.LayoutParams.WRAP_CONTENT, height = ViewGroup.LayoutParams.MATCH_PARENT)



                    }.lparams(width = matchParent, height = buttonHeight.dpToPx()) {
                        topMargin = 12.dpToPx()
                        bottomMargin = 12.dpToPx()

                    }

                }
                // The whole row is the click target. It opens buttonUrl as given and, unlike the
                // INPUT path, does not pass forceExternal.
                LayoutType.BUTTON.name ->{
                    linearLayout {
                        onClick {
                           linkNavigator?.openLink(data.buttonUrl)
                        }
                        orientation = LinearLayout.HORIZONTAL

                        // Background with click indication
                        background = ShapeFactory.createRipple {
                            setShape(background {
                                solidColor = groupColorOf(R.color.primary_color)

                                cornerRadius = this@LendoWidget.cornerRadius
                            })
                        }

                        textView() {
                           // The child views are made non-clickable so they do not consume
                           // touches, which lets presses reach the row's click handler.
                           isClickable = false
                            text = data.buttonText

                            textColor = colorOf(R.color.white)
                            textSizeDimen = R.dimen.font_size_s
                            typeface = Typeface.DEFAULT_BOLD
                            leftPadding = 8.dpToPx()
                        }.lparams(height = wrapContent, width = 0) { weight = 1f; gravity = Gravity.CENTER_VERTICAL}

                        // divider
                        view {
                            backgroundColor = colorOf(R.color.white_alpha_60)
                            isClickable = false
                        }.lparams {
                            width = 1.dpToPx()
                            height = ViewGroup.LayoutParams.MATCH_PARENT
                        }

                        //arrow
                        frameLayout {
                            isClickable = false
                            ankoView({ SvgImageView(it) }, theme = 0) {
                                isClickable = false
                                setSvg(R.raw.ic_arrow_right_icon)
                                setSvgColor(R.color.white.res())
                            }.lparams(width = 20.dpToPx(), height = 20.dpToPx()) { gravity = Gravity.CENTER }

                        }.lparams(width = buttonHeight.dpToPx(), height = buttonHeight.dpToPx())
                    }.lparams(width =  ViewGroup.LayoutParams.MATCH_PARENT, height = buttonHeight.dpToPx()) {
                        topMargin = 12.dpToPx()
                        bottomMargin = 12.dpToPx()

                    }
                }
            }

            // The caption text is pinned to the bottom, and the logo image sits to its right with
            // a small bottom margin.
            relativeLayout() {

                // logo
                lendoText = textView {
                    id = R.id.lendo_text
                    text = data.logoText
                    textColor = colorOf(R.color.fp_hint_color)
                    textSizeDimen = R.dimen.font_size_xs
                    // Removing font padding keeps the small caption's height tight against the 13
                    // dp logo.
                    includeFontPadding = false
                }.lparams(width = wrapContent, height = wrapContent) {
                    rightMargin = 10.dpToPx()
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }

                ankoView({ SvgImageView(it) }, theme = 0) {
                    id = R.id.icon
                    // Loads the SVG logo from data.logoUrl into this view.
                    SVGGlide.load(context, this, data.logoUrl)
                }.lparams(width = wrapContent, height = 13.dpToPx()) {
                    // This rule depends on lendoText having an id, which is why R.id.lendo_text is
                    // set above.
                    rightOf(lendoText)
                    bottomMargin = 5.dpToPx()
                }

            }.lparams(width = matchParent, height = wrapContent)


        }
    }

    /**
     * Reads the field, parses it, and acts only on a non-null result whose Int value is above
     * zero. An unparsable entry, 0 or a negative value does nothing. Example: "1500" parses to
     * 1500, and buttonUrl's total_loan_amount parameter is set to "1500" before the link is
     * opened.
     */
    private fun submitPrice() {

        val number = lendoPriceEditText.getText().toString().parseNumber()
        if (number != null) {
            if (number.toInt() > 0) {
                val buttonUrl = data.buttonUrl

                val price = number.toInt()


                // update url
                val url = replaceQueryParameter(buttonUrl, priceParamName, price.toString())


                // open url
                linkNavigator?.openLink(url, forceExternal = true)
            }
        }

    }


    /**
     * bindViewHolder compares these constants' names with data.layoutType. Renaming a constant
     * changes which model values select each row.
     */
    enum class LayoutType() {
        INPUT,
        BUTTON
    }
}
