/*
 * Gathers unrelated UI helpers in one file. LoadingContent resolves its default arguments, wraps
 * the caller's indicator and texts in a content lambda, and hands scroll state and modifier to
 * ProgressIndicatorBox, which tints a surface by scroll progress. Small composer helpers push
 * values into the current node through ComposerImpl.apply, some only on first insertion. The rest
 * work on views: a tag lookup up the view parents, two routes from a Status to a ResultCallback2,
 * and builders that add placeholder layouts or fill a header from a SearchResultEntity.
 */
package unnamed

import android.app.UiModeManager
import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.whsvg.SvgImageView

import com.google.android.gms.common.api.Status

/**
 * Process-wide nullable slot; it starts null and any caller may read or replace it.
 */
var uiModeManager: UiModeManager? = null

fun ProgressIndicatorBox(
    scrollState: ScrollState,
    modifier: Modifier,
    content: androidx.compose.runtime.internal.a,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-250213000)
    // Change-tracking bits for each parameter.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(scrollState)) 4 else 2) or changed
    } else {
        changed
    }
    // Each parameter owns a bit slot: 4 means changed, 2 means unchanged, and 0 means the caller
    // did not know, so only then is the composer asked. scrollState answers 4 or 2, modifier 32 or
    // 16, and content 256 or 128.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(content)) 256 else 128)
    }
    // The body is skipped only when bit 0 is clear and every slot reads unchanged: dirty = 2 | 16
    // | 128 = 146 masks to 146 and skips, while a changed modifier gives 162, which masks to 130
    // and runs.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val styleLocal = StyleLocals.localStyle
        composerImpl.consume(styleLocal)
        composerImpl.consume(styleLocal)
        // Composers.Empty marks a slot never written, so this derived state is built once and then
        // reused; reads of remembered slots must keep the same order on every composition.
        var canScrollBackward = composerImpl.rememberedValue()
        val empty = Composers.Empty
        if (canScrollBackward === empty) {
            canScrollBackward = SnapshotStates.derivedStateOf(ScrollStateLambda(scrollState, 2))
            composerImpl.updateRememberedValue(canScrollBackward)
        }
        var scrollProgress = composerImpl.rememberedValue()
        // Recomputed when the scroll state changed.
        if ((dirty and 0xe) == 4 || scrollProgress === empty) {
            scrollProgress = SnapshotStates.derivedStateOf(ScrollStateLambda(scrollState, 3))
            composerImpl.updateRememberedValue(scrollProgress)
        }
        val themeLocal = AppThemeLocals.localTheme
        val startColor = (composerImpl.consume(themeLocal) as AppTheme).colors.startColor
        val endColor = (composerImpl.consume(themeLocal) as AppTheme).colors.endColor
        // The progress value is read as a Number, eased through Easings.standard and used as the
        // blend amount between the theme's startColor and endColor.
        val targetColor = ColorBlending.lerp(
            Easings.standard.transform(((scrollProgress as DerivedState).value as Number).toFloat()),
            startColor,
            endColor,
        )
        // The blend is only a target; animateColor moves toward it with a spring, and only its
        // current value reaches the surface.
        val animatedColor = ColorAnimations.animateColor(
            targetColor, AnimationSpecs.spring(0.0f, 400.0f, null, 5), composerImpl, 432, 8,
        )
        // The last changed argument shifts modifier's slot (bits 4 to 6) down to bits 1 to 3, the
        // surface's first slot: a changed modifier's 32 becomes 4.
        Surfaces.surface(
            modifier, null,
            (animatedColor.value as ColorValue).value, 0L, 0.0f, 0.0f, null,
            ComposableLambdas.rememberComposableLambda(
                1833518291, ContentLambda(26, canScrollBackward as DerivedState, content), composerImpl,
            ),
            composerImpl, ((dirty shr 3) and 0xe) or 0xc00000, 122,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    // A non-null scope gets a block that re-runs this function with the same arguments and the
    // original changed bits, so recomposition can restart here alone.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = RestartGroupLambda(scrollState, modifier, content, changed, 21)
    }
}

fun LoadingContent(
    progressIndicator: () -> Unit,
    contentDescription: String,
    scrollState: ScrollState,
    modifier: Modifier,
    enabled: Boolean,
    propagateMinConstraints: Boolean,
    secondaryText: String?,
    composer: Composer,
    changed: Int,
    defaultMask: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(2000139114)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changedInstance(progressIndicator)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(contentDescription)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(scrollState)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
    }
    // Bits of defaultMask mark parameters that take their default value.
    val enabledDefault = defaultMask and 0x10
    // A defaulted parameter gets both bits of its slot set, 0x6000 for enabled. That includes bit
    // 13, which the skip test reads as unchanged, so a default never forces a run.
    if (enabledDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changed(enabled)) 16384 else 8192)
    }
    val propagateDefault = defaultMask and 0x20
    if (propagateDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.changed(propagateMinConstraints)) 131072 else 65536)
    }
    val secondaryTextDefault = defaultMask and 0x40
    var text = secondaryText
    if (secondaryTextDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.changed(secondaryText)) 1048576 else 524288)
    }
    var isEnabled = enabled
    var propagate = propagateMinConstraints
    // 0x92493 checks bit 0 plus one bit of each of the seven slots. 599186 is 0x92492, bits 1, 4,
    // 7, 10, 13, 16 and 19, so the body runs unless all seven read unchanged.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x92493) != 599186)) {
        // Defaults are filled in only when the body runs: true, false and null. On a skip the
        // passed values remain, and the restart block below carries them with defaultMask, so a
        // restart re-applies the same defaults.
        if (enabledDefault != 0) {
            isEnabled = true
        }
        if (propagateDefault != 0) {
            propagate = false
        }
        if (secondaryTextDefault != 0) {
            text = null
        }
        val boxContent = ComposableLambdas.rememberComposableLambda(
            -478043243,
            LoadingContentLambda(contentDescription, text, progressIndicator, isEnabled, propagate),
            composerImpl,
        )
        // Shifting by 6 moves scrollState's slot (bits 7 to 9) to bits 1 to 3 and modifier's (bits
        // 10 to 12) to bits 4 to 6, matching ProgressIndicatorBox. Content gets the fixed 0x180,
        // so changedInstance is never asked for it. Example: a changed scrollState's 256 becomes
        // 4, and scrollProgress is rebuilt.
        val shifted = dirty shr 6
        ProgressIndicatorBox(
            scrollState, modifier, boxContent, composerImpl, (shifted and 0x70) or ((shifted and 0xe) or 0x180),
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = DefaultsRestartGroupLambda(
            progressIndicator, contentDescription, scrollState, modifier, isEnabled, propagate, text,
            changed, defaultMask, 3,
        )
    }
}

/**
 * Walks up from view through ViewParents.parentOf and returns the first BackPressOwner found under
 * the back_press_owner tag; a tag of another type is passed over. It returns null once a parent is
 * not a View.
 */
fun findLifecycleOwner(view: View): BackPressOwner? {
    var currentView: View? = view
    while (currentView != null) {
        val owner = currentView.getTag(R.id.back_press_owner) as? BackPressOwner
        if (owner != null) {
            return owner
        }
        currentView = ViewParents.parentOf(currentView) as? View
    }
    return null
}

/**
 * owner reaches the node through AppLifecycle.ownerSetter only while the composer is inserting; on
 * later recompositions a different owner is not applied.
 */
fun recordNodeOwner(composer: Composer, owner: Int?) {
    val setOwner = AppLifecycle.ownerSetter
    if ((composer as ComposerImpl).inserting) {
        (composer as ComposerImpl).apply(owner, setOwner)
    }
}

fun CharSequence?.isNullOrEmptyText(): Boolean {
    return this == null || this.length == 0
}

/**
 * Each item is mapped through valueOf, and the first value always sets result. A later value
 * replaces it when offerAnyItem equals (value > result), so true keeps the largest and false the
 * smallest, with an equal later value winning under false. Example: 3, 7, 5 give 7 for true and 3
 * for false. No items, or a final NaN, give fallback.
 */
fun ValueLookup.findBestValue(offerAnyItem: Boolean, vararg items: FloatTransformer, fallback: Float): Float {
    var result = Float.NaN
    for (item in items) {
        val value = valueOf(item)
        if (result.isNaN() || offerAnyItem == value > result) {
            result = value
        }
    }
    return if (result.isNaN()) fallback else result
}

fun resetNode(composer: Composer) {
    val setter = IdGenerator2(9)
    (composer as ComposerImpl).apply(Unit, setter)
}

fun updateIfChanged(
    composer: Composer, newValue: Any?, onChanged: (Any?, Any?) -> Unit,
) {
    val composerImpl = composer as ComposerImpl
    // The values are compared by equals. When inserting, or when the remembered value differs, the
    // new value is stored first and then passed to onChanged through apply; an equal value after
    // insertion does nothing.
    if (composerImpl.inserting || composerImpl.rememberedValue() != newValue) {
        composerImpl.updateRememberedValue(newValue)
        composerImpl.apply(newValue, onChanged)
    }
}

/**
 * Exactly one callback runs: success passes o to onSuccess, and any other status becomes an error
 * through ErrorDialogs.fromStatus and goes to onError.
 */
fun <T> handleStatusCallback(status: Status, o: T, resultCallback: ResultCallback2) {
    if (status.isSuccess) {
        resultCallback.onSuccess(o)
    } else {
        resultCallback.onError(ErrorDialogs.fromStatus(status))
    }
}

fun setupBuyerProtectionLayout(entity: SearchResultEntity, vo: BuyerProtectionItemBinding, ah: ActivityContext) {
    val root: View = vo.rootLayout as ConstraintLayout
    val searchListTopInformation = entity.searchListTopInformation
    // A null searchListTopInformation leaves the views untouched. Otherwise root is made visible
    // whether or not the title is empty, but titleText is set only for a non-empty title, so an
    // empty title keeps the old text.
    if (searchListTopInformation != null) {
        if (!searchListTopInformation.title.isEmpty()) {
            (vo.titleText as TextView).setText(searchListTopInformation.title)
            root.visibility = View.VISIBLE
        } else {
            root.visibility = View.VISIBLE
        }
        if (GeneralUtils.isNotEmpty(searchListTopInformation.iconUrl)) {
            com.bumptech.glide.a.b(ah).d(ah).o(searchListTopInformation.iconUrl).H(vo.iconImage as ImageView)
        }
        // A listener is set only for a non-empty url; it passes the url through
        // UrlUtils.withProtocol and opens it with the title. An empty url leaves clickArea's
        // current listener in place.
        if (searchListTopInformation.url.isEmpty().not()) {
            (vo.clickArea as LinearLayout).setOnClickListener { at.syrodor.webview.WebViewLauncher.openWithDefaults(ah, UrlUtils.withProtocol(searchListTopInformation.url).toString(), searchListTopInformation.title) }
        }
    }
}

/**
 * Builds a RelativeLayout of two placeholder blocks, two SvgImageView icons, a separator and a
 * bottom shadow, and adds it to container only after every child is placed.
 */
fun createQuickFiltersView(container: LinearContainer) {
    // This is 52.5% of the whole display's width in pixels, not the container's, and serves as
    // middleIcon's start margin: 1080 px gives 567.
    val deviceHalfWidth = (Resources.getSystem().displayMetrics.widthPixels * 0.525).toInt()
    val view = org.jetbrains.anko.c.c.invoke(ViewBuilders.contextOf(container)) as View
    val relativeLayout = view as RelativeContainer
    relativeLayout.setBackgroundColor(ViewResources.attrColor(relativeLayout, 2130968917))
    val viewFactory = org.jetbrains.anko.b.a
    val titlePlaceholder = viewFactory.invoke(ViewBuilders.contextOf(relativeLayout)) as View
    ViewBuildHelper.setIdAndBackground(titlePlaceholder, titlePlaceholder, 2131364132, 2130970051)
    ViewBuilders.addChild(relativeLayout, titlePlaceholder)
    val titleParams = RelativeLayout.LayoutParams(
        ViewResources.dp(relativeLayout, 110), ViewResources.dp(relativeLayout, 15),
    )
    titleParams.topMargin = ViewResources.dp(relativeLayout, 14)
    titleParams.marginStart = ViewResources.dp(relativeLayout, 10)
    titlePlaceholder.layoutParams = titleParams
    val endIcon = SvgImageView(ViewBuilders.contextOf(relativeLayout))
    endIcon.id = 2131364136
    endIcon.setSvg(2131886097)
    endIcon.setSvgColor(ViewResources.attrColor(endIcon, 2130969341))
    ViewBuilders.addChild(relativeLayout, endIcon)
    val endIconParams = RelativeLayout.LayoutParams(
        ViewResources.dp(relativeLayout, 13), ViewResources.dp(relativeLayout, 13),
    )
    endIconParams.marginEnd = ViewResources.dp(relativeLayout, 10)
    endIconParams.topMargin = ViewResources.dp(relativeLayout, 14)
    endIconParams.addRule(11)
    endIcon.layoutParams = endIconParams
    val middleIcon = SvgImageView(ViewBuilders.contextOf(relativeLayout))
    middleIcon.id = 2131364133
    middleIcon.setSvg(2131886097)
    middleIcon.setSvgColor(ViewResources.attrColor(middleIcon, 2130969341))
    ViewBuilders.addChild(relativeLayout, middleIcon)
    val middleIconParams = RelativeLayout.LayoutParams(
        ViewResources.dp(relativeLayout, 13), ViewResources.dp(relativeLayout, 13),
    )
    middleIconParams.marginEnd = ViewResources.dp(relativeLayout, 10)
    middleIconParams.topMargin = ViewResources.dp(relativeLayout, 14)
    middleIconParams.marginStart = deviceHalfWidth
    middleIcon.layoutParams = middleIconParams
    val downSeparator = viewFactory.invoke(ViewBuilders.contextOf(relativeLayout)) as View
    downSeparator.id = 2131364134
    downSeparator.setBackgroundColor(ViewResources.color(downSeparator, 2131100781))
    ViewBuilders.addChild(relativeLayout, downSeparator)
    val separatorParams = RelativeLayout.LayoutParams(
        ViewResources.dp(relativeLayout, 1), ViewResources.dp(relativeLayout, 40),
    )
    separatorParams.marginEnd = ViewResources.dp(relativeLayout, 1)
    val middleIconId = middleIcon.id
    // -1 is View.NO_ID. The separator is placed with rule 1, RIGHT_OF, against middleIcon's id, so
    // that id must be set before this point.
    if (middleIconId != -1) {
        separatorParams.addRule(1, middleIconId)
        val valuePlaceholder = ViewBuildHelper.applyParamsAndCreate(downSeparator, separatorParams, relativeLayout, viewFactory) as View
        ViewBuildHelper.setIdAndBackground(valuePlaceholder, valuePlaceholder, 2131364135, 2130970051)
        ViewBuilders.addChild(relativeLayout, valuePlaceholder)
        val valueParams = RelativeLayout.LayoutParams(
            ViewResources.dp(relativeLayout, 80), ViewResources.dp(relativeLayout, 15),
        )
        valueParams.topMargin = ViewResources.dp(relativeLayout, 14)
        valueParams.marginStart = ViewResources.dp(relativeLayout, 15)
        val separatorId = downSeparator.id
        if (separatorId != -1) {
            valueParams.addRule(1, separatorId)
            val shadow = ViewBuildHelper.applyParamsAndCreate(valuePlaceholder, valueParams, relativeLayout, viewFactory) as View
            shadow.background = ViewResources.drawable(shadow, 2131231395)
            ViewBuilders.addChild(relativeLayout, shadow)
            // -1 is MATCH_PARENT, and rule 12, ALIGN_PARENT_BOTTOM, pins the 7 dp shadow to the
            // bottom edge.
            val shadowParams = RelativeLayout.LayoutParams(-1, ViewResources.dp(relativeLayout, 7))
            shadowParams.addRule(12)
            shadow.layoutParams = shadowParams
            ViewBuilders.addChild(container, view)
            val height = ViewResources.dimen(container, 2131165268)
            (view as RelativeLayout).layoutParams = LinearLayout.LayoutParams(-1, height)
            return
        }
        LayoutErrors.fail(StringHelpers.withPrefix(downSeparator, "Id is not set for "))
        return
    }
    LayoutErrors.failMissingId(middleIcon)
}

/**
 * Builds one row of four placeholder blocks followed by a full-width 1 dp divider inside
 * outerLayout, then adds it to container.
 */
fun createFilterRowPlaceholder(container: LinearContainer) {
    val view = org.jetbrains.anko.a.a.invoke(ViewBuilders.contextOf(container)) as View
    val outerLayout = view as LinearContainer
    val rowView = org.jetbrains.anko.c.b.invoke(ViewBuilders.contextOf(outerLayout)) as View
    val rowLayout = rowView as LinearContainer
    val viewFactory = org.jetbrains.anko.b.a
    val firstPlaceholder = viewFactory.invoke(ViewBuilders.contextOf(rowLayout)) as View
    ViewBuildHelper.setIdAndBackground(firstPlaceholder, firstPlaceholder, 2131364132, 2130970051)
    ViewBuilders.addChild(rowLayout, firstPlaceholder)
    // The blocks are 70, 50, 90 and 40 dp wide, each 15 dp tall with a 10 dp top margin; the first
    // has a 10 dp start margin and the rest 30 dp.
    val firstParams = LinearLayout.LayoutParams(ViewResources.dp(rowLayout, 70), ViewResources.dp(rowLayout, 15))
    firstParams.topMargin = ViewResources.dp(rowLayout, 10)
    firstParams.marginStart = ViewResources.dp(rowLayout, 10)
    firstPlaceholder.layoutParams = firstParams
    val secondPlaceholder = viewFactory.invoke(ViewBuilders.contextOf(rowLayout)) as View
    ViewBuildHelper.setIdAndBackground(secondPlaceholder, secondPlaceholder, 2131364132, 2130970051)
    ViewBuilders.addChild(rowLayout, secondPlaceholder)
    val secondParams = LinearLayout.LayoutParams(ViewResources.dp(rowLayout, 50), ViewResources.dp(rowLayout, 15))
    secondParams.topMargin = ViewResources.dp(rowLayout, 10)
    secondParams.marginStart = ViewResources.dp(rowLayout, 30)
    secondPlaceholder.layoutParams = secondParams
    val thirdPlaceholder = viewFactory.invoke(ViewBuilders.contextOf(rowLayout)) as View
    ViewBuildHelper.setIdAndBackground(thirdPlaceholder, thirdPlaceholder, 2131364132, 2130970051)
    ViewBuilders.addChild(rowLayout, thirdPlaceholder)
    val thirdParams = LinearLayout.LayoutParams(ViewResources.dp(rowLayout, 90), ViewResources.dp(rowLayout, 15))
    thirdParams.topMargin = ViewResources.dp(rowLayout, 10)
    thirdParams.marginStart = ViewResources.dp(rowLayout, 30)
    thirdPlaceholder.layoutParams = thirdParams
    val fourthPlaceholder = viewFactory.invoke(ViewBuilders.contextOf(rowLayout)) as View
    ViewBuildHelper.setIdAndBackground(fourthPlaceholder, fourthPlaceholder, 2131364132, 2130970051)
    ViewBuilders.addChild(rowLayout, fourthPlaceholder)
    val fourthParams = LinearLayout.LayoutParams(ViewResources.dp(rowLayout, 40), ViewResources.dp(rowLayout, 15))
    fourthParams.topMargin = ViewResources.dp(rowLayout, 10)
    fourthParams.marginStart = ViewResources.dp(rowLayout, 30)
    fourthPlaceholder.layoutParams = fourthParams
    ViewBuilders.addChild(outerLayout, rowView)
    val divider = viewFactory.invoke(ViewBuilders.contextOf(outerLayout)) as View
    ViewChains.applyBackgroundAttrAndAdd(divider, 2130970051, outerLayout, divider)
    val dividerParams = LinearLayout.LayoutParams(-1, ViewResources.dp(outerLayout, 1))
    dividerParams.topMargin = ViewResources.dp(outerLayout, 10)
    divider.layoutParams = dividerParams
    ViewBuilders.addChild(container, view)
}

/**
 * Same branching as handleStatusCallback, but success goes to resultCallback.task.trySetResult and
 * failure to resultCallback.trySetError.
 */
fun <T> handleStatusCallbackAlt(status: Status, o: T, resultCallback: ResultCallback2) {
    if (status.isSuccess) {
        resultCallback.task.trySetResult(o)
    } else {
        resultCallback.trySetError(ErrorDialogs.fromStatus(status))
    }
}
