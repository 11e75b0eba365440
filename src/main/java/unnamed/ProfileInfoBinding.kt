/*
 * Holds one of several unrelated roles chosen by the variant code, with first to fifth reused as
 * untyped slots whose meaning depends on that code. In variant 2 it matches advertising config
 * entries: findMatchingAttributes stores the three page values in third to fifth, and
 * buildExpression turns each match rule into boolean literal text using evaluateTerm and
 * connectiveSuffix, which EvalEx then evaluates. In variant 19 it drives a filter screen:
 * inflateView must run first to put the view holder in fifth, and then setupToolbar,
 * setupRecyclerView and showPayButton read views from it and route taps to the FilterScreen in
 * second. The static bind methods build view-binding variants whose root sits in first and is
 * returned by getRoot.
 */
package unnamed

import android.content.Context
import android.text.Layout
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.viewbinding.ViewBindings
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.customviews.forms.buttons.FormsButton
import at.syrodor.customviews.widgets.ResponsiveLayout
import at.syrodor.filter.screens.FilterScreen
import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity
import at.syrodor.models.formatAmount
import at.syrodor.models.advertising.matcher.model.AdvertisingAnyType
import at.syrodor.models.advertising.matcher.model.AdvertisingAnyValue
import at.syrodor.models.advertising.matcher.model.AdvertisingAttributes
import at.syrodor.models.advertising.matcher.model.AdvertisingConfig
import at.syrodor.models.advertising.matcher.model.AdvertisingMatch
import at.syrodor.models.advertising.matcher.model.AdvertisingRule
import at.syrodor.models.advertising.matcher.model.AdvertisingTerm
import at.syrodor.models.advertising.matcher.model.RuleConnective
import at.syrodor.models.advertising.matcher.model.TermRelation
import at.syrodor.models.advertising.matcher.model.TermVariable
import at.syrodor.whsvg.SvgImageView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.udojava.evalex.Expression
import java.math.BigDecimal
import java.text.Bidi
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * A single class serves many unrelated roles. variant is set by the constructor, and the meaning
 * of first through fifth depends on it. The instance providers of the outside SDKs' graphs moved
 * to ProfileInfoBindingLibraryCopies with their constructors, and with them InstanceProvider and
 * InstanceFactory (whose createInstance it never held). The decompiled form also had a settings
 * entry constructor (EntryValue, EntryHandler) and a listing pipeline one (ComponentBundle) that
 * nothing calls and whose types stand in no file; they are not declared.
 */
class ProfileInfoBinding : RootProvider, WhListItemClickListener,
    Toolbar.OnMenuItemClickListener {

    /**
     * Role selector: the typed constructors set 2 or 19, the bind methods pass 7 or 24, and
     * inflateView builds a holder with 14; getRoot switches on it.
     */
    @JvmField
    var variant: Int = 0

    /**
     * Variant 2 holds the AdvertisingConfig, variant 19 the ScreenNavigator host, and the
     * view-binding variants the root view that getRoot returns.
     */
    @JvmField
    var first: Any? = null

    /**
     * Variant 2 holds a Lazy sequence of non-null matches; variant 19 holds the FilterScreen,
     * which receives forwarded list clicks and apply actions.
     */
    @JvmField
    var second: Any? = null

    /**
     * Variant 2 holds the render slot of the latest findMatchingAttributes call; variant 19 holds
     * the host as MultiStackScreenFlowActivity, used for strings, drawables, inflation and back
     * navigation.
     */
    @JvmField
    var third: Any? = null

    /**
     * Variant 2 holds the vertical of the latest findMatchingAttributes call; variant 19 holds the
     * ListItemAdapter returned by adapter.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Variant 2 holds the page type; variant 19 holds the CompositeHolder built by inflateView,
     * which stays null until then, so any earlier read fails on the cast.
     */
    @JvmField
    var fifth: Any? = null

    constructor(config: AdvertisingConfig) {
        variant = 2
        first = config
        // Lazy defers reading the config's matches until first use; a null list becomes empty and
        // null entries are dropped. Each findMatchingAttributes call iterates the sequence anew,
        // once more when logging multiple matches.
        second = lazy { config.matches.orEmpty().asSequence().filterNotNull() }
    }

    constructor(host: ScreenNavigator, presenter: FilterScreen) {
        variant = 19
        first = host
        second = presenter
        // Construction fails here if the host is not a MultiStackScreenFlowActivity.
        third = host as MultiStackScreenFlowActivity
        // This instance is passed as the adapter's first argument; onItemClicked forwards any
        // click it receives to second.
        fourth = ListItemAdapter(this, null, null)
    }

    /**
     * Used by the bind methods and inflateView to fill every slot directly with an explicit
     * variant code.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    companion object {
        @JvmStatic
        fun connectiveSuffix(rule: AdvertisingRule, index: Int, hasSubRules: Boolean): String {
            val terms = rule.terms
            if (terms == null || terms.size != 1) {
                val allTerms = rule.terms
                if (allTerms != null && index == allTerms.size - 1 && !hasSubRules) {
                    return ""
                }
            }
            return rule.connective.operator
        }

        /**
         * Looks up four required TextViews in order; id tracks the current lookup so the exception
         * names the first missing view. On success it returns variant 7 with the LinearLayout root
         * in first and the texts in second to fifth.
         */
        @JvmStatic
        fun bindTextRows(view: View): ProfileInfoBinding {
            var id = 2131364356
            val firstText = ViewBindings.findChildViewById<View>(view, 2131364356) as TextView?
            if (firstText != null) {
                id = 2131364357
                val secondText = ViewBindings.findChildViewById<View>(view, 2131364357) as TextView?
                if (secondText != null) {
                    id = 2131364359
                    val thirdText = ViewBindings.findChildViewById<View>(view, 2131364359) as TextView?
                    if (thirdText != null) {
                        id = 2131364360
                        val fourthText = ViewBindings.findChildViewById<View>(view, 2131364360) as TextView?
                        if (fourthText != null) {
                            return ProfileInfoBinding(view as LinearLayout, firstText, secondText, thirdText, fourthText, 7)
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        @JvmStatic
        fun bindHeaderRow(view: View): ProfileInfoBinding {
            var id = 2131363715
            val divider = ViewBindings.findChildViewById<View>(view, 2131363715)
            if (divider != null) {
                val layout = view as ConstraintLayout
                id = 2131363805
                val label = ViewBindings.findChildViewById<View>(view, 2131363805) as TextView?
                if (label != null) {
                    id = 2131363806
                    val value = ViewBindings.findChildViewById<View>(view, 2131363806) as TextView?
                    if (value != null) {
                        id = 2131364208
                        if ((ViewBindings.findChildViewById<View>(view, 2131364208) as SvgImageView?) != null) {
                            return ProfileInfoBinding(layout, divider, layout, label, value, 24)
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        @JvmStatic
        fun evaluateTerm(value: String, term: AdvertisingTerm, connective: RuleConnective): Boolean {
            val actual = AdvertisingAnyValue(value, AdvertisingAnyType.STRING)
            val expected = term.value
            val relation = term.relation
            val result = when (relation) {
                TermRelation.EQUAL -> actual == expected
                TermRelation.NOT_EQUAL -> actual != expected
                TermRelation.LESS -> actual.isLessThan(expected)
                TermRelation.LESS_OR_EQUAL -> actual.isLessThanOrEqual(expected)
                TermRelation.GREATER -> actual.isGreaterThan(expected)
                TermRelation.GREATER_OR_EQUAL -> actual.isGreaterThanOrEqual(expected)
            }
            if (connective == RuleConnective.NOT) {
                return !result
            }
            return result
        }
    }

    /**
     * Appends, for each rule, a parenthesised group of true/false literals joined by connective
     * operators, recursing into sub-rules inside the same group, and returns prefix followed by
     * these groups. Example: an AND rule with terms that evaluate true and false and no sub-rules
     * yields "(true", the AND operator, "false)". The final replace calls run on every recursive
     * return, so an AND or OR operator left just before a closing parenthesis is removed at each
     * level.
     */
    fun buildExpression(prefix: String, rules: List<*>?): String {
        var expression = prefix
        if (rules != null) {
            for (rule in rules as List<AdvertisingRule?>) {
                // Decides whether the last term still gets an operator, since sub-rule groups
                // follow it inside the same parentheses.
                var hasSubRules = false
                if (rule != null) {
                    val subRules = rule.rules
                    if (subRules != null && !subRules.isEmpty()) {
                        hasSubRules = true
                    }
                }
                var termsText: String? = null
                if (rule != null) {
                    val builder = StringBuilder("")
                    val terms = rule.terms
                    if (terms != null) {
                        for ((index, term) in terms.withIndex()) {
                            if (term == null) {
                                // A null term counts as false but still takes its operator, so the
                                // sequence of operators stays the same.
                                builder.append("false" + connectiveSuffix(rule, index, hasSubRules))
                                continue
                            }
                            val part = when (term.variable) {
                                TermVariable.RENDERSLOT -> {
                                    // These three values are written by findMatchingAttributes;
                                    // until then the slots hold no String and the cast fails.
                                    val renderslot = third as String
                                    evaluateTerm(renderslot, term, rule.connective).toString() +
                                        connectiveSuffix(rule, index, hasSubRules)
                                }
                                TermVariable.VERTICAL -> {
                                    val vertical = fourth as String
                                    evaluateTerm(vertical, term, rule.connective).toString() +
                                        connectiveSuffix(rule, index, hasSubRules)
                                }
                                TermVariable.PAGE_TYPE -> {
                                    val pageType = fifth as String
                                    evaluateTerm(pageType, term, rule.connective).toString() +
                                        connectiveSuffix(rule, index, hasSubRules)
                                }
                            }
                            builder.append(part)
                        }
                    }
                    termsText = builder.toString()
                }
                // The group opens here and closes only after the sub-rules, so sub-rule groups
                // nest inside it.
                var group = expression + "(" + termsText
                if (hasSubRules) {
                    // hasSubRules is true only for a non-null rule with sub-rules, which the
                    // non-null assertions rely on. Each sub-rule is rendered by a recursive call
                    // with the text so far as prefix, and sub-rules are joined with the parent's
                    // operator.
                    for ((subIndex, subRule) in rule!!.rules!!.withIndex()) {
                        if (subIndex > 0) {
                            group += rule.connective.operator
                        }
                        group = buildExpression(group, listOf(subRule))
                    }
                }
                expression = group + ")"
            }
        }
        return expression.replace(RuleConnective.AND.operator + ")", ")")
            .replace(RuleConnective.OR.operator + ")", ")")
    }

    /**
     * Needs inflateView first; attaches the adapter from fourth with a LinearLayoutManager, which
     * lays items out vertically by default, and no item animator.
     */
    fun setupRecyclerView() {
        val binding = fifth as CompositeHolder
        val recyclerView = binding.fourth as RecyclerView
        recyclerView.itemAnimator = null
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = fourth as ListItemAdapter
    }

    val adapter: ListItemAdapter
        get() = fourth as ListItemAdapter

    /**
     * Each branch casts first to that variant's root type; variants without a branch fall back to
     * a LinearLayout cast.
     */
    override fun getRoot(): View {
        return when (variant) {
            7 -> first as LinearLayout
            9 -> first as ConstraintLayout
            13 -> first as ScrollView
            14 -> first as ResponsiveLayout
            20 -> first as LinearLayout
            24 -> first as ConstraintLayout
            else -> first as LinearLayout
        }
    }

    /**
     * The footer and the menu action are made visible, so they appear only once an amount has been
     * shown.
     */
    fun showPayButton(amount: Long) {
        val binding = fifth as CompositeHolder
        val button = binding.fifth as FormsButton
        // The string resource receives the formatted amount as its format argument.
        button.setText((third as MultiStackScreenFlowActivity).getString(2131952135, formatAmount(amount.toInt())))
        // Each call replaces the listener; a tap applies the filters, as the apply menu item does.
        button.setOnClickListener { (second as FilterScreen).applyFilters() }
        val footerBinding = fifth as CompositeHolder
        (footerBinding.second as RelativeLayout).visibility = View.VISIBLE
        val toolbarBinding = fifth as CompositeHolder
        // The menu item exists only after setupToolbar inflates the menu, and the null check skips
        // it otherwise.
        val item = (toolbarBinding.sixth as Toolbar).menu.findItem(2131363360)
        if (item != null) {
            item.isVisible = true
        }
    }

    /**
     * Forwards every list click to second, so the cast fails unless second implements
     * WhListItemClickListener.
     */
    override fun onItemClicked(item: WhListItem<*>, position: Int) {
        (second as WhListItemClickListener).onItemClicked(item, position)
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Only the apply item triggers applyFilters, yet true is returned for every item,
        // reporting it as handled.
        if (item != null && item.itemId == 2131363360) {
            (second as FilterScreen).applyFilters()
        }
        return true
    }

    /**
     * Needs inflateView first. Sets the title, a navigation icon that forwards to the activity's
     * back dispatcher, inflates the menu, registers this as menu listener so taps reach
     * onMenuItemClick, and sets the apply item's icon.
     */
    fun setupToolbar() {
        val host = third as MultiStackScreenFlowActivity
        val binding = fifth as CompositeHolder
        val toolbar = binding.sixth as Toolbar
        toolbar.setTitle(toolbar.resources.getString(2131953572))
        toolbar.navigationIcon = AppCompatResources.getDrawable(host, 2131886104)
        toolbar.setNavigationOnClickListener { host.onBackPressedDispatcher.onBackPressed() }
        toolbar.inflateMenu(2131689478)
        toolbar.setOnMenuItemClickListener(this)
        val menu = toolbar.menu
        if (menu != null) {
            val item = menu.findItem(2131363360)
            if (item != null) {
                item.icon = AppCompatResources.getDrawable(host, 2131886113)
            }
        }
    }

    /**
     * Inflates the layout, then checks five required child views in order; id tracks the current
     * lookup so the exception names the first missing one. On success the holder goes into fifth
     * with variant code 14, its toolbar, list and footer container are passed to the
     * WindowInsetsUtils helpers, and the root is returned.
     */
    fun inflateView(): RelativeLayout {
        val view = (third as MultiStackScreenFlowActivity).layoutInflater
            .inflate(2131558867, (third as MultiStackScreenFlowActivity).containerLazy.value, false)
        var id = 2131362407
        val container = ViewBindings.findChildViewById<View>(view, 2131362407) as RelativeLayout?
        if (container != null) {
            id = 2131362408
            val divider = ViewBindings.findChildViewById<View>(view, 2131362408)
            if (divider != null) {
                id = 2131363864
                val list = ViewBindings.findChildViewById<View>(view, 2131363864) as RecyclerView?
                if (list != null) {
                    id = 2131363865
                    val button = ViewBindings.findChildViewById<View>(view, 2131363865) as FormsButton?
                    if (button != null) {
                        id = 2131364517
                        val toolbar = ViewBindings.findChildViewById<View>(view, 2131364517) as Toolbar?
                        if (toolbar != null) {
                            // The holder's second slot is the footer container that showPayButton
                            // later makes visible, and the sixth is the toolbar used by
                            // setupToolbar.
                            fifth = CompositeHolder(view as RelativeLayout, container, divider, list, button, toolbar, 14)
                            WindowInsetsUtils.applyStatusBarPadding(toolbar)
                            val listBinding = fifth as CompositeHolder
                            WindowInsetsUtils.applyBottomPadding(listBinding.fourth as RecyclerView)
                            val footerBinding = fifth as CompositeHolder
                            WindowInsetsUtils.applyBottomPadding(footerBinding.second as RelativeLayout)
                            val rootBinding = fifth as CompositeHolder
                            return rootBinding.first as RelativeLayout
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Stores the three values, with null turned into an empty string, in third to fifth for
     * buildExpression, then collects the attributes of every match whose rule is empty or
     * evaluates to non-zero. Note that vertical goes to fourth and pageType to fifth. A match with
     * null attributes adds nothing either way, and the stored values stay in place after the call
     * until the next call overwrites them.
     */
    fun findMatchingAttributes(renderslot: String?, pageType: String?, vertical: String?): ArrayList<AdvertisingAttributes> {
        val matches = second as Lazy<*>
        third = renderslot ?: ""
        fourth = vertical ?: ""
        fifth = pageType ?: ""
        val result = ArrayList<AdvertisingAttributes>()
        val iterator = (matches.value as Sequence<*>).iterator()
        while (iterator.hasNext()) {
            val match = iterator.next() as AdvertisingMatch
            // A match without rules applies without building any expression.
            if (match.isRuleEmpty) {
                val attributes = match.attributes
                if (attributes != null) {
                    result.add(attributes)
                }
                continue
            }
            // Wrapping the rule in a list makes buildExpression emit a single top-level group for
            // it.
            val expression = buildExpression("", listOf(match.rule))
            var matched = false
            try {
                // EvalEx evaluates the literal text, and any non-zero result counts as a match.
                // Any exception, such as for text EvalEx cannot parse, leaves matched false
                // without being reported.
                matched = Expression(expression).eval() != BigDecimal.ZERO
            } catch (e: Exception) {
            }
            if (matched) {
                val attributes = match.attributes
                if (attributes != null) {
                    result.add(attributes)
                }
            }
        }
        // More than one match is recorded to Crashlytics as a non-fatal IllegalStateException
        // listing the inputs and every configured match, yet all matches are still returned.
        if (result.size > 1) {
            val errorSink = FirebaseCrashlytics.getInstance()
            val sequence = matches.value as Sequence<*>
            val message = "Multiple matches for:$vertical,$pageType,$renderslot,matches:${sequence.toList()}"
            errorSink.recordException(IllegalStateException(message))
        }
        return result
    }
}
