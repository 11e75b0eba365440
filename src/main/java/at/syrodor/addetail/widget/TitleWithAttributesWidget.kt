/*
 * Fills a fixed layout from a ViewNameValues model with a title, up to two perk badges and up to
 * three name/value rows. createViewHolder inflates the layout and passes it through initWidget,
 * and bindViewHolder fills it on every bind. Because views are reused, bindViewHolder first resets
 * whatever an earlier bind may have changed: it empties the perk container and hides all three
 * rows, then shows only the rows the model supplies. Badge taps go to the PerkListener given to
 * setPerkListener, which is read when a badge is tapped, so it can be set or replaced after
 * binding.
 */
package at.syrodor.addetail.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import at.syrodor.R
import at.syrodor.models.addetail.viewmodel.ViewNameValues
import at.syrodor.addetail.viewmodel.WidgetVM
import at.syrodor.convenience.shapes.ShapeFactory
import common.core.drawables.PinDrawable
import common.core.interaction.listeners.PerkListener
import common.core.views.dip
import common.core.views.dpToPx
import common.core.views.getColor
import common.core.views.setIcon
import common.core.views.setTextSizeSp
import kotlinx.android.synthetic.main.layout_widget_addetail_pricetitle_and_keyvalue.view.*
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.padding
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

/**
 * hasFirstPerk and hasSecondPerk are fixed for the instance and decide which badges bindViewHolder
 * builds; with both false, no badge row is added.
 */
class TitleWithAttributesWidget(private val viewNameValues: ViewNameValues,
                                override val type: Int,
                                private val hasFirstPerk: Boolean,
                                private val hasSecondPerk: Boolean
) : Widget
{
    override var widgetVM: WidgetVM = viewNameValues
        private set

    // While it is null, taps on either badge have no effect, because each click lambda uses a safe
    // call.
    private var perkListener: PerkListener? = null

    fun getPerkListener(): PerkListener? {
        return perkListener
    }

    fun setPerkListener(perkListener: PerkListener?) {
        this.perkListener = perkListener
    }

    override fun createViewHolder(parent: ViewGroup): WidgetHolder
    {
        // With attachToRoot set to false, the inflated root takes its layout params from parent
        // but is not added to it.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.layout_widget_addetail_pricetitle_and_keyvalue, parent, false)
        val vieHolder = initWidget( itemView)
        return WidgetHolder(vieHolder)
    }

    override fun bindViewHolder(viewHolder: WidgetHolder) {
        val view = viewHolder.itemView
        val context = view.context

        view.tv_widget_addetail_pricetitle_title.text = viewNameValues.title

        // Cleared even with neither perk, so no badge from an earlier bind of a recycled view stays.
        view.tv_widget_addetail_additional_perks_container.removeAllViews()
        if (hasFirstPerk || hasSecondPerk) {
            val perksContainer = view.tv_widget_addetail_additional_perks_container
            perksContainer.removeAllViews()

            // perk badges are laid out side by side
            AnkoContext.createDelegate(perksContainer)
                .linearLayout {
                    // Only the bottom gets padding, 20 dp, so the badges sit on a strip with space
                    // beneath them.
                    setPadding(0.dip, 0.dip, 0.dip, 20.dip)

                    // With both flags set, the first badge comes before the second in the row.
                    // With only one flag set, that badge stands alone.
                    if (hasFirstPerk) {
                        textView {
                            padding = 10.dip
                            textSizeDimen = 2131166066
                            textColor = getColor(R.color.wh_aqua)
                            // The badge outline is a pill shape with a 1 dp stroke and 20 dp
                            // corners, and this builder sets no fill.
                            background = ShapeFactory.buildRoundedShapeDrawable {
                                strokeColor = getColor(2131100762)
                                strokeWidth = 1.dip
                                cornerRadius = dpToPx(20f)
                            }
                            // The icon is sized 14 by 14 dp and tinted with the same aqua as the
                            // text.
                            setIcon(PinDrawable(view.resources, 2131755181, 14.dip, 14.dip).apply {
                                setIconColor(getColor(R.color.wh_aqua))
                            })
                            // The first badge reports onFirstPerkClick, and the second badge
                            // reports onSecondPerkClick.
                            setOnClickListener {
                                getPerkListener()?.onFirstPerkClick()
                            }
                            setText(R.string.button_addetail_title_priceperks_money)

                        }.lparams(wrapContent, wrapContent){
                            // The right margin keeps 10 dp between the first badge and a following
                            // second badge.
                            rightMargin = 10.dip
                        }
                    }

                    if (hasSecondPerk) {
                        textView {
                            padding = 10.dip
                            textSizeDimen = 2131166066
                            textColor = getColor(R.color.wh_aqua)
                            background = ShapeFactory.buildRoundedShapeDrawable {
                                strokeColor = getColor(2131100762)
                                strokeWidth = 1.dip
                                cornerRadius = dpToPx(20f)
                            }
                            setIcon(PinDrawable(view.resources, 2131755034, 14.dip, 14.dip).apply {
                                setIconColor(getColor(R.color.wh_aqua))
                            })
                            setOnClickListener {
                                getPerkListener()?.onSecondPerkClick()
                            }
                            setText(R.string.button_addetail_title_priceperks_flowers)
                        }
                    }
                }
        }

        //build divider
        view.container_widget_addetail_price_keyvalue.apply {
            // Dividers go only between the children, never before the first or after the last.
            // Their width is 0.5 dp rounded to pixels: at a density of 3 this gives 1.5, which
            // rounds to 2 px.
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            dividerDrawable = ShapeFactory.buildShapeDrawable {
                solid(getColor(context, R.color.wh_very_light_grey))
                width = Math.round(context.dpToPx(0.5f))
            }
        }

        // Hiding all three rows first means a model with fewer entries than an earlier bind leaves
        // no stale row. For example, two name values show rows 1 and 2 and keep row 3 gone.
        view.container_widget_addetail_price_keyvalue_1.visibility = View.GONE
        view.container_widget_addetail_price_keyvalue_2.visibility = View.GONE
        view.container_widget_addetail_price_keyvalue_3.visibility = View.GONE

        // Only indexes 0 to 2 map to a row, so a fourth or later entry matches no branch and is
        // never shown. An empty list leaves all three rows hidden.
        viewNameValues.nameValues.forEachIndexed { index, kv ->
            when(index) {
                0 -> {
                    viewHolder.itemView.container_widget_addetail_price_keyvalue_1.visibility =
                            View.VISIBLE
                    // The first value goes into the price text view, not into a value view of its
                    // own row. Each of the three values is set to 18 sp.
                    viewHolder.itemView.tv_widget_addetail_pricetitle_price.setTextSizeSp(18)
                    viewHolder.itemView.tv_widget_addetail_pricetitle_price.text = kv.value
                    viewHolder.itemView.tv_widget_addetail_price_keyvalue_1_name.text = kv.name
                }
                1 -> {
                    viewHolder.itemView.container_widget_addetail_price_keyvalue_2.visibility =
                            View.VISIBLE
                    viewHolder.itemView.tv_widget_addetail_price_keyvalue_2_value.setTextSizeSp(18)
                    viewHolder.itemView.tv_widget_addetail_price_keyvalue_2_value.text = kv.value
                    viewHolder.itemView.tv_widget_addetail_price_keyvalue_2_name.text = kv.name
                }
                2 -> {
                    viewHolder.itemView.container_widget_addetail_price_keyvalue_3.visibility =
                            View.VISIBLE
                    viewHolder.itemView.tv_widget_addetail_price_keyvalue_3_value.setTextSizeSp(18)
                    viewHolder.itemView.tv_widget_addetail_price_keyvalue_3_value.text = kv.value
                    viewHolder.itemView.tv_widget_addetail_price_keyvalue_3_name.text = kv.name
                }
            }
        }
    }

}
