/*
 * Shows a screen in the ad-input flow where the user picks a category from suggestions fetched for
 * a title, or steps back through a category path that is already chosen. onCreateContent binds the
 * views and registers the screen with the controller. It then either starts the category tree use
 * case and shows a loading state, or calls refreshSuggestions at once. refreshSuggestions compares
 * titleForSuggestions with the controller's cached lastRequestedTitle and lastCategorySuggestions
 * to choose between no results, loading, or the list built by buildCategoryList. The controller
 * holds the shared selection state: clicks change the selected path through selectCategoryPath and
 * then call refreshSuggestions again, and category hints are shown through showHint only while the
 * hint layout is hidden.
 */
package at.syrodor.aza.bapAza

import org.koin.core.component.inject
import at.syrodor.tracking.pulse.PulseTracker
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.TextAppearanceSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import at.syrodor.aza.AzaScreen
import at.syrodor.aza.R
import at.syrodor.aza.widget.AzaLayout
import at.syrodor.models.aza.AzaData
import at.syrodor.aza.model.Category
import at.syrodor.models.aza.CategoryPath
import at.syrodor.models.aza.Path
import at.syrodor.models.aza.bap.CategoryNode
import at.syrodor.models.aza.bap.CategorySuggestionTracking
import at.syrodor.models.aza.bap.toCategoryPath
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.tracking.piano.WhPianoImpl
import com.google.android.material.progressindicator.CircularProgressIndicator
import java.util.Objects
import android.transition.Scene
import android.transition.TransitionInflater
import android.transition.TransitionManager
import androidx.viewbinding.ViewBindings
import unnamed.UseCaseCallback
import unnamed.BapAzaCategoryController
import unnamed.CategorySuggestionClickListener
import unnamed.AzaCategorySuggestionsBinding
import unnamed.DimensionUtils
import unnamed.TrackingClickableSpan
import unnamed.BaseScreenFragment
import unnamed.ProgressLayoutBinding
import unnamed.ScreenNavigator2
import unnamed.TaggingUtils
import unnamed.StateDelegate
import unnamed.ViewHelper
import unnamed.ViewInflater
import unnamed.ViewVisibility
import unnamed.hide
import unnamed.setVisible

/**
 * The suggestion title and the only-selected flag are kept through StateDelegate bound to this
 * screen, and the controller is passed on to AzaScreen as well.
 */
class AzaCategorySuggestionsScreen (
    screenFlow: ScreenNavigator2,
    defaultTitle: String,
    controller: BapAzaCategoryController,
    titleForSuggestions: String,
    showOnlyAlreadySelected: Boolean
): AzaScreen(
    screenFlow = screenFlow,
    defaultTitle = defaultTitle,
    layoutId = 2131558849,
    controller = controller
) {
    /**
     * Keeps the controller typed as BapAzaCategoryController so the category members it offers can
     * be used here.
     */
    val controller: BapAzaCategoryController = controller

    /**
     * Set in onCreateContent and replaced in buildCategoryList when scrollToBottom is true;
     * reading it before onCreateContent throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AzaCategorySuggestionsBinding

    val titleForSuggestions: String by StateDelegate(this, titleForSuggestions)

    val showOnlyAlreadySelected: Boolean by StateDelegate(this, showOnlyAlreadySelected)

    /**
     * Ten ids given to the suggestion rows in order: buildCategoryList gives the row at index i
     * the entry at i.
     */
    val categoryViewIds: Array<Int> = arrayOf(R.id.aza_fcs_suggested_category_1,
        R.id.aza_fcs_suggested_category_2,
        R.id.aza_fcs_suggested_category_3,
        R.id.aza_fcs_suggested_category_4,
        R.id.aza_fcs_suggested_category_5,
        R.id.aza_fcs_suggested_category_6,
        R.id.aza_fcs_suggested_category_7,
        R.id.aza_fcs_suggested_category_8,
        R.id.aza_fcs_suggested_category_9,
        R.id.aza_fcs_suggested_category_text)
    /**
     * The hint container's visibility serves as the guard in findHintRecursively and
     * refreshCategoryViews, so a hint already shown is not replaced by the next one found.
     */
    val categoriesHint: LinearLayout by ViewInflater(at.syrodor.aza.R.id.view_hint_layout, 1)
    val categoriesHintText: TextView by ViewInflater(R.id.aza_fo_hint_text, 1)

    override fun onMenuItemClick(item: MenuItem): Boolean {
        throw UnsupportedOperationException("not implemented")
    }

    /**
     * Reports back as consumed for both forced and unforced calls.
     */
    override fun consumeBack(forced: Boolean): Boolean {
        return true
    }

    override fun onCreateContent() {
        // Throws if the root view is not yet created, so this must run after the layout is
        // inflated.
        val view = rootView!!
        val rId = R.id.aza_csview_container

        // If the container is missing, the NullPointerException below names the missing resource.
        val rView = ViewBindings.findChildViewById<View>(view, rId)
        if (rView != null) {
            val io = AzaCategorySuggestionsBinding.bind(rView)
            view as AzaLayout

            this.binding = io

            // Registers this screen with the controller before any loading starts.
            controller.currentScreen = this

            showHeaderTitle()

            (binding.selectionLayout as RelativeLayout).setOnClickListener {
                // Resets the selection to an empty path; buildCategoryList later sets a new
                // listener on the same view, which replaces this one.
                controller.selectedCategoryPath = CategoryPath()
                controller.selectCategoryPath(controller.selectedCategoryPath)
                refreshSuggestions()
            }

            // Without a category tree, loading is shown and the use case runs with the ad data;
            // the list is not built here in that case.
            val suggestionsMissing = controller.azaStore.categoryTree == null
            if (suggestionsMissing) {
                controller.viewStateHandler.showLoading(null)
                UseCaseCallback.execute(
                    controller,
                    controller.categoryTreeUseCase,
                    controller.azaData
                )
                return
            }
            this.refreshSuggestions()
            return
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(rId)
        )
    }

    override fun initLayout() {
        // Navigation closes the whole flow through finishFlow instead of going back one screen.
        toolbar?.setTitle(defaultTitle)

        toolbar?.setNavigationIcon(
            BaseScreenFragment.createIconFor(this, 2131886194)
        )
        toolbar?.setNavigationOnClickListener {
            controller.finishFlow()
        }
        toolbar?.setNavigationContentDescription(2131951810)
    }

    override fun bindViews() {
        trackScreen()
    }

    override fun trackScreen() {
        val piano = tracker
        val atypeid = controller.resolveAdTypeId()
        val product_id = controller.resolveProductId()
        val isEdit = controller.azaData.isEdit()
        // The map is empty, so both lookups pass null to getEstateChapters.
        val extraChapter = HashMap<String, String>()
        val chapters = TaggingUtils.getEstateChapters(atypeid, extraChapter["CATEGORY_ESTATE"], extraChapter["ESTATE_XML_CODE"])

        val chapter2 = chapters.first
        val chapter3 = chapters.second

        // page_chapter2 and page_chapter3 are added only when getEstateChapters returns them,
        // while the other properties are always sent; the page name switches to the edit variant
        // when azaData.isEdit() is true.
        val properties = buildList {
            add(WhPianoProperty("page", if (isEdit) "AI_E_CategorySuggestion" else "AI_CategorySuggestion"))
            add(WhPianoProperty("page_chapter1", "AI"))
            add(WhPianoProperty("site_level2", with(TaggingUtils) { atypeid.getSiteLevel() }))
            if (chapter2 != null) add(WhPianoProperty("page_chapter2", chapter2))
            if (chapter3 != null) add(WhPianoProperty("page_chapter3", chapter3))

            add(WhPianoProperty("product_id", product_id.toString()))
            add(WhPianoProperty("ad_type_id", atypeid))
        }
        (piano as WhPianoImpl).trackPageDisplay(properties)
        // pulseTracker is a lazy Koin injection, resolved here on first use.
        pulseTracker.value.sendAdInputPageViewed()
    }

    fun showLoading() {
        (binding.titleText as TextView).setText(2131951891)
        // The progress indicator stays visible until buildCategoryList or showNoResults hides it.
        binding.progressContainer.progressIndicator.setVisibility(View.VISIBLE)
    }

    /**
     * Fills suggestionsLayout with one row per suggestion; when scrollToBottom is true, it builds
     * into a freshly inflated layout and moves to it with a transition.
     */
    fun buildCategoryList(scrollToBottom: Boolean) {
        var parentLayout: ViewGroup
        val categoryCount = controller.lastCategorySuggestions?.categories?.size ?: 0
        // Suggestion counts are recorded only outside edit mode; an existing tracking object is
        // reused, so values it already holds are kept.
        if (controller.azaData.action != AzaData.Action.EDIT) {
            var categorySuggestionTracking: CategorySuggestionTracking? = controller.categorySuggestionTracking
            if (categorySuggestionTracking == null) {
                categorySuggestionTracking = CategorySuggestionTracking()
            }
            categorySuggestionTracking.suggestionsCount = categoryCount
            controller.categorySuggestionTracking = categorySuggestionTracking
        }

        // With showOnlyAlreadySelected true, the method only does the tracking above.
        if (!showOnlyAlreadySelected) {
            parentLayout = contentLayout
            if (scrollToBottom) {
                // Rebinds to a new layout that is not attached yet, with contentLayout as its
                // parent for layout parameters; its root becomes the target Scene below.
                binding = AzaCategorySuggestionsBinding.bind(LayoutInflater.from(activityHost.getActivityContext()).inflate(
                    2131558697,
                    contentLayout,
                    false
                ))
                parentLayout = binding.rootLayout
            }

            refreshCategoryViews()

            (binding.selectionLayout as RelativeLayout).setOnClickListener {
                // An empty path has nothing to step back from; otherwise the last level is
                // dropped, for example [A, B, C] becomes [A, B].
                if (controller.selectedCategoryPath.path.isEmpty()) {
                    this.showNoResults()
                } else {
                    // Clear the last selected node and go back
                    controller.selectedCategoryPath = CategoryPath(controller.selectedCategoryPath.path.dropLast(1))
                    controller.selectCategoryPath(controller.selectedCategoryPath)

                    refreshSuggestions()
                }
            }

            val scrollViewEndStringResId: Int
            val suggestionCount = controller.lastCategorySuggestions?.categories?.size ?: 0
            // The two branches choose different transition resources for the scene change at the
            // end.
            if (suggestionCount == 0) {
                this.showNoResults()

                scrollViewEndStringResId = 2132148225
            } else {
                this.showHeaderTitle()
                // noResultsText follows selectionLayout, shown only while the selection row is
                // visible.
                if (ViewVisibility.isVisible(binding.selectionLayout as RelativeLayout)) {
                    (binding.noResultsText as TextView).setVisibility(View.VISIBLE)
                } else {
                    (binding.noResultsText as TextView).setVisibility(View.GONE)
                }
                binding.progressContainer.progressIndicator.setVisibility(View.GONE)

                val suggestionsContainer = binding.suggestionsLayout as LinearLayout
                val size = controller.lastCategorySuggestions?.categories?.size ?: 0

                if (controller.lastCategorySuggestions != null && controller.lastCategorySuggestions?.categories != null) {
                    var index = 0
                    while (index < size) {
                        val categoryAtIndex = controller.lastCategorySuggestions?.categories!!.get(index)

                        // Looks for a hint down each suggestion's first-child chain; once one is
                        // shown, the hint layout is visible and later calls show nothing.
                        findHintRecursively(categoryAtIndex, CategoryPath())

                        // A new list is passed each time because buildCategoryPath adds to the
                        // list it receives.
                        val categoryPath = buildCategoryPath(categoryAtIndex, ArrayList<Path>())

                        val categoryView = LayoutInflater.from(activityHost.getActivityContext()).inflate(
                            2131558461,
                            suggestionsContainer,
                            false
                        )
                        // The inflated row's first child must be a CheckedTextView, or the cast
                        // throws.
                        val categoryCheckBox: CheckedTextView = (categoryView as ViewGroup).getChildAt(0) as CheckedTextView
                        val categoryLabelStr = SpannableStringBuilder()

                        val colorOne =
                            ColorStateList.valueOf(DimensionUtils.resolveColor(this, 2130968902))
                        val colorTwo =
                            ColorStateList.valueOf(
                                DimensionUtils.resolveColor(
                                    this,
                                    2130969286
                                )
                            )

                        // spanOne colours only the leaf name and is set once per row.
                        val spanOne = TextAppearanceSpan(null, Typeface.NORMAL, categoryCheckBox.getTextSize().toInt(), colorOne, null)

                        var subCategory = categoryAtIndex

                        // Label follows the first-child chain: "A » B » C", the leaf in the first color
                        while (true) {
                            // Every name after the first is preceded by " » ", and its three
                            // characters get the second colour; the spanTwo created here is new
                            // each time because a span object can be attached only once.
                            if (categoryLabelStr.length > 0) {
                                categoryLabelStr.append(" \u00bb ")
                                val spanTwo = TextAppearanceSpan(
                                    null,
                                    0,
                                    categoryCheckBox.getTextSize().toInt(),
                                    colorTwo,
                                    null
                                )

                                categoryLabelStr.setSpan(
                                    spanTwo,
                                    categoryLabelStr.length - 3,
                                    categoryLabelStr.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            val start = categoryLabelStr.length

                            categoryLabelStr.append(subCategory.name)
                            // A node whose categories is null or empty is the leaf. For A → B → C
                            // the label reads "A » B » C", with C in the first colour, the
                            // separators in the second and A and B unstyled.
                            if (subCategory.categories?.size ?: 0 == 0) {
                                if (categoryLabelStr.isNotEmpty()) {
                                    categoryLabelStr.setSpan(
                                        spanOne,
                                        start,
                                        categoryLabelStr.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }

                                categoryCheckBox.setText(categoryLabelStr)

                                categoryCheckBox.setId(this.categoryViewIds[index])

                                // A row starts checked when its full first-child path equals the
                                // current selection.
                                if (controller.selectedCategoryPath.path == categoryPath.path) {
                                    categoryCheckBox.setChecked(true)
                                }

                                // The click listener gets the row's path, category, index and the
                                // total count.
                                categoryView.setOnClickListener(CategorySuggestionClickListener(this, categoryPath, categoryAtIndex, index, size))
                                suggestionsContainer.addView(categoryView)
                                break  // category init done
                            }

                            // Reached only when categories has at least one entry, so get(0) is in
                            // range and the walk moves one level deeper.
                            val categories = subCategory.categories
                            if (categories != null) {
                                subCategory = categories.get(0)
                            }
                        }

                        ++index
                    }
                }

                scrollViewEndStringResId = 2132148224
            }
            // Switches contentLayout to the newly bound layout using the transition chosen above.
            if (scrollToBottom) {
                val transition = transitionLoader.value.inflateTransition(scrollViewEndStringResId)
                val map = contentLayout
                TransitionManager.go(Scene(map, Objects.requireNonNull(parentLayout)), transition)
            }
        }
    }

    /**
     * Clears the loading state and shows the no-results title, with the no-results text hidden.
     */
    fun showNoResults() {
        (binding.titleText as TextView).setText(2131951892)

        (binding.noResultsText as TextView).setVisibility(View.GONE)

        binding.progressContainer.progressIndicator.setVisibility(View.GONE)
    }

    fun showHeaderTitle() {
        // The whole header title is bold because the span covers index 0 up to the full length.
        val spannableStringBuilder = SpannableStringBuilder(getStringById(2131951891))
        spannableStringBuilder.setSpan(ViewHelper.createBoldSpan(), 0, spannableStringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        (binding.titleText as TextView).setText(spannableStringBuilder)
    }

    val pulseTracker = inject<PulseTracker>()

    /**
     * Created on first use, which is the first buildCategoryList call with scrollToBottom true.
     */
    val transitionLoader = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TransitionInflater.from(activityHost.getActivityContext()) }

    /**
     * Walks the first-child chain and shows the first non-empty node hint found. For A → B it
     * first passes [A] to selectCategoryPath and, if no hint is shown, recurses with B and the
     * path [A, B].
     */
    fun findHintRecursively(category: Category?, selectedCategories: CategoryPath) {
        val categoryPath: List<Path> = selectedCategories.path
        val categoryCode: String? = category?.code
        // The category's own code is appended to the path passed in. On recursion the ancestors
        // therefore come first and the child code follows, so the list runs from the root down.
        val categoryCodes = categoryPath + listOf(Path(categoryCode))
        val pathToHint = CategoryPath(categoryCodes)
        val node = controller.selectCategoryPath(pathToHint)
        val subCategories = category?.categories
        // The hint is shown only while the hint layout is hidden, so the first hint found wins.
        if (!ViewVisibility.isVisible(categoriesHint) && node != null && !TextUtils.isEmpty(node.hint)) {
            showHint(node)
            return
        }
        if (subCategories != null && subCategories.isNotEmpty()) {
            findHintRecursively(subCategories[0], pathToHint)
        }
    }

    fun refreshSuggestions() {
        // In only-selected mode the suggestion list, no-results text and selection row are hidden,
        // and only the chosen path rows are shown.
        if (showOnlyAlreadySelected) {
            refreshCategoryViews()

            (binding.suggestionsLayout as LinearLayout).setVisibility(View.GONE)
            (binding.noResultsText as TextView).setVisibility(View.GONE)
            (binding.selectionLayout as RelativeLayout).setVisibility(View.GONE)
        } else {
            // Titles shorter than three characters get no suggestions
            if (titleForSuggestions.isEmpty() || titleForSuggestions.length < 3) {
                refreshCategoryViews()

                showNoResults()

            } else if (controller.lastRequestedTitle == titleForSuggestions) {
                if (controller.lastCategorySuggestions == null) {
                    refreshCategoryViews()

                    showLoading()
                } else {
                    buildCategoryList(false)
                }
            } else {
                if (controller.lastRequestedTitle != titleForSuggestions) {
                    // Records the new title and shows loading; the list is not built in this
                    // branch.
                    controller.lastRequestedTitle = titleForSuggestions
                }
                refreshCategoryViews()
                showLoading()
            }
        }
    }

    fun showHint(node: CategoryNode) {
        // A null or empty hint leaves sourceText null, and the hint layout is then hidden.
        val hintHtml: String? = node.hint?.takeIf { it.isNotEmpty() }
        var sourceText: Spanned? = null

        if(hintHtml != null) {
            // Html.FROM_HTML_MODE_COMPACT puts line breaks after
            // block-level elements.
            sourceText = Html.fromHtml(hintHtml, Html.FROM_HTML_MODE_COMPACT)
        }

        var stylizedText: SpannableStringBuilder? = null

        if (sourceText != null) {
            val spanBuilder = SpannableStringBuilder(sourceText)
            val urlSpans = sourceText.getSpans(0, sourceText.length, URLSpan::class.java)
            val spanCount = urlSpans.size

            // Each URLSpan is replaced by a TrackingClickableSpan at the same start, end and flags. The
            // spans are read from sourceText, not spanBuilder, so removing them from the builder
            // does not change the array being iterated.
            for (i in 0 until spanCount) {
                val span = urlSpans[i]
                spanBuilder.setSpan(
                    TrackingClickableSpan(
                        (node), (0), (span), (this)
                    ),
                    spanBuilder.getSpanStart(span),
                    spanBuilder.getSpanEnd(span),
                    spanBuilder.getSpanFlags(span)
                )

                spanBuilder.removeSpan(span)
            }

            stylizedText = spanBuilder
        }

        if (stylizedText != null) {

            categoriesHintText.setText(stylizedText)
            // LinkMovementMethod is needed so the clickable spans receive taps in the TextView.
            categoriesHintText
                .setMovementMethod(LinkMovementMethod.getInstance())

            categoriesHint.setVisible()

        } else {
            categoriesHint.hide()
        }
    }

    fun refreshCategoryViews() {
        // && binds tighter than ||, so the path rows show either for a complete, non-empty path or
        // always in only-selected mode.
        if (controller.isCategoryPathComplete && !controller.selectedCategoryPath.path.isNullOrEmpty() || showOnlyAlreadySelected) {
            (binding.noResultsText as TextView).setVisibility(View.GONE)
            (binding.selectionLayout as RelativeLayout).setVisibility(View.GONE)
            (binding.categoriesLayout as LinearLayout).setVisibility(View.VISIBLE)

            val container = binding.categoriesLayout as LinearLayout
            // The return value is ignored here; selectedNodes is read below.
            controller.selectCategoryPath(controller.selectedCategoryPath)

            if (container.childCount > 1) {
                // The first child is kept and only the per-level rows added by earlier calls are
                // removed, so rows do not pile up across refreshes.
                container.removeViews(1, container.childCount - 1)
            }

            val size = controller.selectedNodes.size
            for (position in 0 until size) {
                val pathElement = controller.selectedNodes[position]

                // This checks selectionHintV2.mainText, but showHint displays node.hint, and only
                // while no hint is visible.
                if (!ViewVisibility.isVisible(categoriesHint)
                    && !TextUtils.isEmpty(pathElement.selectionHintV2?.mainText)) {
                    showHint(pathElement)
                }

                val levelText = LayoutInflater.from(activityHost.getActivityContext()).inflate(
                    2131558444,
                    container,
                    false
                )

                // The sublist ends before position, so a row selects its ancestors only: with
                // nodes [A, B, C], tapping B selects [A], and tapping A selects the empty path,
                // which hides the path rows.
                val curPath = controller.selectedNodes.subList(0, position)

                val pathToSelect = curPath.toCategoryPath()

                levelText.setOnClickListener {
                    controller.selectCategoryPath(pathToSelect)

                    if (controller.selectedCategoryPath.path.isEmpty()) {
                        // Switch active view to suggestions
                        (binding.categoriesLayout as LinearLayout).setVisibility(View.GONE)
                    }

                    refreshSuggestions()
                }

                ((levelText.findViewById<View>(R.id.category_text_view)) as TextView).setText(controller.selectedNodes[position].label)

                container.addView(levelText)
            }
        } else {
            (binding.noResultsText as TextView).setVisibility(View.VISIBLE)
            (binding.selectionLayout as RelativeLayout).setVisibility(View.VISIBLE)
            (binding.categoriesLayout as LinearLayout).setVisibility(View.GONE)
        }
    }

    /**
     * Holds buildCategoryPath, which works on Category objects alone and reads nothing from the
     * screen.
     */
    companion object {

        /**
         * Builds the path along the first-child chain. A node whose categories is null or empty
         * ends the walk with every collected code, its own included. Example: A -> [B -> []] and
         * A -> [B -> null] both give [A, B].
         */
        fun buildCategoryPath(root: Category, paths: ArrayList<Path>): CategoryPath {
            return if (root.categories == null) {
                // This branch builds a new list and leaves the caller's list unchanged.
                CategoryPath(paths + Path(root.code))
            } else {
                // This branch adds to the caller's list itself, so the ArrayList passed in is
                // changed by the walk.
                paths.add(Path(root.code))
                if (root.categories!!.isEmpty()) {
                    CategoryPath(paths)
                } else buildCategoryPath(root.categories!![0], paths)
            }
        }
    }
}
