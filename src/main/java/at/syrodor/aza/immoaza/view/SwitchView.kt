/*
 * Renders a two-option segmented switch followed by a title label, and keeps the selection in sync
 * with one option key of an AttributeValueMap reached through the view model's binding. The
 * constructor builds the row, then works out the starting choice from the stored option list and
 * passes it to setCurrentChoice, which each tap also calls. The two GradientDrawable fields are
 * the backgrounds of the two choice labels, so recoloring them recolors the labels directly.
 * currentChoice is the state that both setCurrentChoice and refresh paint from, and only
 * setCurrentChoice writes to the attributes.
 */
package at.syrodor.aza.immoaza.view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.TextView

import arrow.core.g_2

import at.syrodor.aza.immoaza.AttributeValueMap
import at.syrodor.aza.immoaza.valuehandler.SwitchValueHandler.Choice
import at.syrodor.aza.immoaza.valuehandler.SwitchValueHandler.Choice.LEFT
import at.syrodor.aza.immoaza.valuehandler.SwitchValueHandler.Choice.NONE
import at.syrodor.aza.immoaza.valuehandler.SwitchValueHandler.Choice.RIGHT

import at.syrodor.convenience.platform.createRectangle
import at.syrodor.convenience.platform.dp
import at.syrodor.convenience.platform.dpFloat
import at.syrodor.convenience.platform.resolveColor
import at.syrodor.convenience.platform.view.setTextSizeRes

import com.criteo.publisher.m0.n_2

import host.HostContext

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.onClick
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView

import spacing.setPaddingHorizontal

import theme.originalBackgroundColor

class SwitchView(context: HostContext, private val switchVM: SwitchViewModel) : BaseSwitchView(context) {
    /**
     * Property initializers run in declaration order before the init block, so these drawables
     * already exist when the labels built there take them as backgrounds.
     */
    private val leftChoiceBackground = getLeftChoiceBackground()
    private val rightChoiceBackground = getRightChoiceBackground()

    /**
     * Assigned while the layout is built in init; setCurrentChoice and refresh both read them, so
     * neither may run before that build.
     */
    private lateinit var leftChoiceView: TextView
    private lateinit var rightChoiceView: TextView

    private var currentChoice: Choice = LEFT

    override val isInteractive: Boolean
        get() = false

    init {

        // 8 dp becomes the vertical padding of each choice label and, doubled to 16 dp, its
        // horizontal padding.
        val innerPadding = dp(8, this)
        val colorPrimary = resolveColor(2130969236, this)

        // rebuild the content of this view
        removeAllViews()
        AnkoContext.createDelegate(this).apply {
            linearLayout {

                val labels = switchVM.choiceLabels
                val tags = switchVM.choiceTags

                leftChoiceView = textView {
                    textColor = colorPrimary
                    setPadding(innerPadding * 2, innerPadding, innerPadding * 2, innerPadding)

                    setTextSizeRes(2131165612)
                    onClick { setCurrentChoice(LEFT) }

                    n_2.m(this, tags.first)

                    background = leftChoiceBackground

                    text = labels.first
                }

                rightChoiceView = textView {

                    textColor = colorPrimary
                    setPadding(innerPadding * 2, innerPadding, innerPadding * 2, innerPadding)

                    setTextSizeRes(2131165612)
                    onClick { setCurrentChoice(RIGHT) }

                    n_2.m(this, tags.second)

                    background = rightChoiceBackground

                    text = labels.second

                }

                textView {
                    setTextSizeRes(2131165612)
                    textColor = resolveColor(2130970195, this)
                    setPaddingHorizontal(dp(8, this), this)
                    text = switchVM.title
                }.lparams {
                    gravity = Gravity.CENTER_VERTICAL
                }
            }
        }

        // determine current chosen choice by reading values from the attributes
        val choice = switchVM.binding.let { binding ->

            ((binding.c as AttributeValueMap).getReadOnlyOptionsList(binding.d as String)).let { values ->

                when {
                    // Only the first stored value is compared against the binding's option pair:
                    // with the pair ("a", "b") and stored values ["b", "a"], the result is RIGHT,
                    // while an empty list or a first value matching neither gives NONE; the casts
                    // throw ClassCastException if the binding holds other types.
                    values.isEmpty() -> Choice.NONE
                    values.first() == (binding.e as Pair<*, *>).first -> Choice.LEFT
                    values.first() == (binding.e as Pair<*, *>).second -> Choice.RIGHT
                    else -> Choice.NONE
                }
            }
        }

        // set new value locally from read values
        setCurrentChoice(choice)

    }

    /**
     * Rounded on the left side only: GradientDrawable reads cornerRadii as x/y pairs for top-left,
     * top-right, bottom-right and bottom-left, so the 4 dp radius goes to the first and last pair
     * and the edge next to the right label stays square.
     */
    private fun getLeftChoiceBackground(): GradientDrawable {

        return createRectangle {

            val innerRadius = this@SwitchView.dpFloat(4f)
            val outerRadius = 0f

            cornerRadii = floatArrayOf(innerRadius, innerRadius, outerRadius, outerRadius, outerRadius, outerRadius, innerRadius, innerRadius)

            fillColor = this@SwitchView.context.originalBackgroundColor
            strokeColor = resolveColor(2130969236, this@SwitchView)
        }
    }

    /**
     * Mirror of the left background, with the 4 dp radius on the top-right and bottom-right pairs,
     * so the two labels together form one rounded outline.
     */
    private fun getRightChoiceBackground(): GradientDrawable {

        return createRectangle {

            val innerRadius = this@SwitchView.dpFloat(4f)
            val outerRadius = 0f

            cornerRadii = floatArrayOf(outerRadius, outerRadius, innerRadius, innerRadius, innerRadius, innerRadius, outerRadius, outerRadius)

            fillColor = this@SwitchView.context.originalBackgroundColor
            strokeColor = resolveColor(2130969236, this@SwitchView)
        }
    }

    private fun setCurrentChoice(choice: Choice) {

        currentChoice = choice

        // Both labels are reset to a transparent background and normal text color first, so that
        // moving from LEFT to RIGHT clears the old highlight before the new one is painted.
        leftChoiceBackground.setColor(Color.TRANSPARENT)
        rightChoiceBackground.setColor(Color.TRANSPARENT)

        val normalColor = resolveColor(2130969236, this)

        leftChoiceView.setTextColor(normalColor)
        rightChoiceView.setTextColor(normalColor)

        val highlightColor = resolveColor(2130968906, this)

        when (currentChoice) {
            LEFT -> {
                leftChoiceBackground.setColor(highlightColor)
                g_2.q(leftChoiceView, Color.WHITE)
            }
            RIGHT -> {
                rightChoiceBackground.setColor(highlightColor)
                g_2.q(rightChoiceView, Color.WHITE)
            }
            NONE -> {}
        }

        // set value globally onto attributes
        switchVM.binding.let { binding ->

            val options = binding.e as Pair<*, *>
            val key = binding.d as String
            val attributes = binding.c as AttributeValueMap

            // LEFT stores the first option string and RIGHT the second under the binding's key;
            // NONE writes nothing, so when called from init with an unmatched value the stored
            // list stays as it was.
            when (currentChoice) {
                LEFT -> attributes.setSingleOptionValue(key, options.first as String)
                RIGHT -> attributes.setSingleOptionValue(key, options.second as String)
                NONE -> {
                }
            }
        }
    }

    /**
     * Repaints from currentChoice the same way setCurrentChoice does but never writes to the
     * attributes, so it can run on any update without changing stored data.
     */
    override fun refresh() {

        leftChoiceBackground.setColor(Color.TRANSPARENT)
        rightChoiceBackground.setColor(Color.TRANSPARENT)

        val normalColor = resolveColor(2130969236, this)

        leftChoiceView.setTextColor(normalColor)
        rightChoiceView.setTextColor(normalColor)

        val highlightColor = resolveColor(2130968906, this)

        when (currentChoice) {
            LEFT -> {
                leftChoiceBackground.setColor(highlightColor)
                g_2.q(leftChoiceView, Color.WHITE)
            }
            RIGHT -> {
                rightChoiceBackground.setColor(highlightColor)
                g_2.q(rightChoiceView, Color.WHITE)
            }
            NONE -> {}
        }
    }

}
