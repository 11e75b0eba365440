/*
 * Packs many unrelated callbacks into one two-argument function. Each instance stores a receiver
 * and a caseIndex, and invoke casts the receiver and both arguments to the types that case
 * expects, then runs that body. Most cases are Compose content or restart lambdas that take a
 * composer and changed flags. Others handle a flow context check, snapshot change observers, a
 * lock-free pending-change queue, a position comparator, clipboard paste and fragment results. No
 * state is shared between cases: each touches only its receiver and arguments, and a caseIndex
 * with no matching branch falls through to the final branch.
 */
package unnamed

import android.app.RemoteAction
import android.content.ClipData
import android.content.Context
import android.os.Bundle
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.Recomposer
import at.syrodor.designsystem.icon.IconSize
import at.syrodor.designsystem.illustration.IllustrationSize
import at.syrodor.payment.PaymentSummaryScreen
import at.syrodor.personalization_new.features.list.PersonalizationListFragment
import at.syrodor.reasons_new.soldreasons.SoldReasonsScreen
import at.syrodor.report.ReportFragment
import at.syrodor.search_entry.entry.views.marketing.SearchEntryMarketingWidgetItemViewHolder
import at.syrodor.tenant_profile_new.features.tenantprofile_preview.TenantProfilePreviewFragment
import at.syrodor.user_profile.privacyoptout.PrivacyOptOutFragment
import at.syrodor.webview.WebViewLauncher
import kotlin.Result
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.SafeCollector

/**
 * An immutable pairing of receiver and caseIndex. A given caseIndex must always be paired with a
 * receiver of the type its branch casts to, or invoke throws ClassCastException.
 */
class LambdaDispatcher6(
    @JvmField val receiver: Any?,
    @JvmField val caseIndex: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Discards its middle argument, so LambdaDispatcher6(r, 5, 3) behaves exactly like
     * LambdaDispatcher6(r, 3).
     */
    constructor(receiver: Any?, ignored: Int, caseIndex: Int) : this(receiver, caseIndex)

    @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
    override fun invoke(first: Any?, second: Any?): Any? = when (caseIndex) {
        0 -> run {
            val screen = receiver as PaymentSummaryScreen
            val analyticsName = first as String
            val paymentTransactionCode = second as String
            // Opens the web view from the screen's host activity, passing the transaction code
            // before the analytics name and forwarding 56 unchanged. A null second argument fails
            // the String cast before anything opens.
            WebViewLauncher.openWithDefaults(
                screen.properties.requireActivity(),
                paymentTransactionCode,
                analyticsName,
                56,
            )
            Unit
        }
        1 -> run {
            val fragment = receiver as PersonalizationListFragment
            val composer = first as UiComposer
            // Restart pattern: re-invokes the fragment's content with the composer and the flags
            // from updateChangedFlags(1). The second argument is ignored here and in cases 2, 3,
            // 4, 8, 14, 15, 24 and the final branch.
            fragment.renderContent(
                composer,
                ChangedFlagsUtils.updateChangedFlags(
                    1,
                ),
            )
            Unit
        }
        2 -> run {
            val interop = receiver as InteropView
            val composer = first as UiComposer
            // Same restart pattern as case 1, calling Content on the interop view instead of a
            // fragment.
            interop.Content(
                composer,
                ChangedFlagsUtils.updateChangedFlags(
                    1,
                ),
            )
            Unit
        }
        3 -> run {
            val fragment = receiver as PrivacyOptOutFragment
            val composer = first as UiComposer
            fragment.renderContent(
                composer,
                ChangedFlagsUtils.updateChangedFlags(
                    1,
                ),
            )
            Unit
        }
        4 -> run {
            val item = receiver as SellerTrustPointItem
            val composer = first as UiComposer
            // Recomposes the seller trust point item through its composable, using the same flag
            // pattern as the fragment cases.
            SellerTrustPointItemComposable(
                item,
                composer,
                ChangedFlagsUtils.updateChangedFlags(1),
            )
            Unit
        }
        5 -> run {
            val emptyModifier = BaseModifier.INSTANCE
            val state = receiver as ProgressStepsState
            val composer = first as UiComposer
            val changed = second as Int
            val composerImpl = composer as UiComposerImpl
            // The body runs only when shouldExecute accepts bit 0 of changed together with the
            // comparison of its low two bits against 2. Otherwise skipToGroupEnd keeps what the
            // previous composition emitted for this group. Cases 6, 10, 17, 20 and 28 use the same
            // guard.
            if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val spacing = AppTheme.localSpacing
                composerImpl.consume(spacing) as Spacing
                // The outer row uses a 16.0f spaced arrangement between label and steps and
                // centres children vertically. It is padded with 16.0f and 8.0f on the otherwise
                // empty modifier.
                val rowArrangement = SpacedArrangement(16.0f, true, ArrangementLambda(4))
                val verticalAlignment = Alignments.centerVertically
                composerImpl.consume(spacing) as Spacing
                composerImpl.consume(spacing) as Spacing
                val paddedModifier = PaddingModifiers.padding(emptyModifier, 16.0f, 8.0f)
                val rowPolicy = RowPolicies.create(rowArrangement, verticalAlignment, composerImpl, 48)
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val locals = composerImpl.currentLocals()
                val rowModifier = ModifierMaterializer.materialize(composerImpl, paddedModifier)
                val nodeFactory = androidx.compose.ui.node.b.S
                // Node emission has a fixed order: start the reusable node, then create it during
                // insertion or reuse the existing node on recomposition, and only then apply the
                // setters to it.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setPolicy = NodeSetters.setPolicy
                // Policy, locals and compound key hash are set before sync, and the materialized
                // modifier is set after it.
                NodeUpdater.set(composerImpl, rowPolicy, setPolicy)
                val setLocals = NodeSetters.setLocals
                NodeUpdater.set(composerImpl, locals, setLocals)
                val setHash = NodeSetters.setHash
                NodeUpdater.set(composerImpl, keyHash, setHash)
                NodeUpdater.sync(composerImpl)
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(composerImpl, rowModifier, setModifier)
                val label = state.label
                val stepCount = state.stepCount
                val labelStyle = (composerImpl.consume(AppTheme.localTypography) as TypographySet).secondaryStyle
                // The label is drawn before the step bar, so it is the first child of the outer
                // row. It uses the secondary typography style and the palette's text colour.
                TextComposables.text(
                    label,
                    null,
                    (composerImpl.consume(ColorLocals.localColors) as AppColors).palette.textColor,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    labelStyle,
                    composerImpl,
                    0,
                    24960,
                    110586,
                )
                composerImpl.consume(spacing) as Spacing
                // The inner row places 4.0f between steps. Its node is started while the outer
                // row's node is still open, so it is emitted inside the outer row after the label.
                val stepsPolicy = RowPolicies.create(
                    SpacedArrangement(4.0f, true, ArrangementLambda(4)),
                    verticalAlignment,
                    composerImpl,
                    48,
                )
                val stepsKeyHash = composerImpl.compoundKeyHash.hashCode()
                val stepsLocals = composerImpl.currentLocals()
                val stepsModifier = ModifierMaterializer.materialize(composerImpl, emptyModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, stepsPolicy, setPolicy)
                NodeUpdater.set(composerImpl, stepsLocals, setLocals)
                ComposeHelpers.setCompositeHash(stepsKeyHash, composerImpl, setHash, composerImpl)
                NodeUpdater.set(composerImpl, stepsModifier, setModifier)
                composerImpl.startReplaceGroup(537314674)
                // A stepCount of 0 emits no boxes, leaving only the label.
                for (index in 0 until stepCount) {
                    val color: Long
                    // Steps with index below completedSteps take the active colour, and the rest
                    // take the palette's inactive colour. For example, stepCount 4 and
                    // completedSteps 2 make indices 0 and 1 active and 2 and 3 inactive. A
                    // completedSteps of 0 or less leaves every step inactive, and one above
                    // stepCount makes every step active. Each branch has its own replace group
                    // key.
                    if (index <= state.completedSteps - 1) {
                        composerImpl.startReplaceGroup(-604569657)
                        color = ColorResolver.resolve(state.activeColor, composerImpl)
                        composerImpl.endGroup(false)
                    } else {
                        composerImpl.startReplaceGroup(-604476502)
                        color = (composerImpl.consume(ColorLocals.localColors) as AppColors).palette.inactiveColor
                        composerImpl.endGroup(false)
                    }
                    // Only the outer ends of the bar get rounded corners
                    val shape: ShapeSpec
                    // For stepCount 3: index 0 gets the rounded shape with two corner arguments
                    // set to 0, index 2 gets it with the other two set to 0, and index 1 gets a
                    // plain rectangle. A single step keeps the full rounded shape.
                    if (index == 0 && stepCount > 1) {
                        composerImpl.startReplaceGroup(-889059270)
                        val firstShape = RoundedShape.copyWith(
                            (composerImpl.consume(AppTheme.localShapes) as AppShapes).rounded,
                            null,
                            CornerSizeDp(0.0f),
                            CornerSizeDp(0.0f),
                            null,
                            9,
                        )
                        composerImpl.endGroup(false)
                        shape = firstShape
                    } else if (index == stepCount - 1 && stepCount > 1) {
                        composerImpl.startReplaceGroup(-889055653)
                        shape = RoundedShape.copyWith(
                            (composerImpl.consume(AppTheme.localShapes) as AppShapes).rounded,
                            CornerSizeDp(0.0f),
                            null,
                            null,
                            CornerSizeDp(0.0f),
                            6,
                        )
                        composerImpl.endGroup(false)
                    } else if (stepCount == 1) {
                        composerImpl.startReplaceGroup(-889053542)
                        shape = (composerImpl.consume(AppTheme.localShapes) as AppShapes).rounded
                        composerImpl.endGroup(false)
                    } else {
                        composerImpl.startReplaceGroup(-889052232)
                        composerImpl.consume(AppTheme.localShapes) as AppShapes
                        shape = BasicShapes.rectangle
                        composerImpl.endGroup(false)
                    }
                    // Each step is an 8.0f-high box with weight 1, so all steps split the inner
                    // row's width equally. Its background is drawn in the chosen colour and shape.
                    Boxes.box(
                        SizeModifiers.height(
                            BackgroundModifiers.background(emptyModifier, color, shape),
                            8.0f,
                        ).then(WeightElement(1.0f, true)),
                        composerImpl,
                        0,
                    )
                }
                LayoutEnds.close(composerImpl, false, true, true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        6 -> run {
            val item = receiver as TrustSignal
            val composer = first as UiComposer
            val changed = second as Int
            val composerImpl = composer as UiComposerImpl
            if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Draws the trust signal's illustration at the IllustrationSize.LARGE dimension
                // with fit scaling.
                ImageComposables.image(
                    item.illustration,
                    null,
                    SizeModifiers.size(BaseModifier.INSTANCE, IllustrationSize.LARGE.dp),
                    ContentScales.fit,
                    null,
                    null,
                    false,
                    null,
                    composerImpl,
                    3120,
                    496,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        7 -> run {
            // Change observer for the recomposer. It receives the set of changed objects, appends
            // the relevant ones to recomposer.h, and resumes whatever D() returned.
            val recomposer = receiver as Recomposer
            val invalidationSet = first as Set<*>
            var continuation: Any? = null
            // Reading the state, appending and calling D() all happen inside synchronized on
            // recomposer.c. The continuation is only captured here.
            synchronized(recomposer.c) {
                // When the state read from u_2 compares below Idle, nothing is appended and
                // continuation stays null.
                if ((recomposer.u_2.value as Recomposer.State) >= Recomposer.State.Idle) {
                    val invalidations = recomposer.h
                    // Two paths apply the same filter. When the set is an
                    // androidx.compose.runtime.collection.a, its field a is scanned slot by slot;
                    // any other Set is iterated directly.
                    if (invalidationSet is androidx.compose.runtime.collection.a) {
                        // Walks the occupied slots of the backing scatter set
                        val scatterSet = invalidationSet.a
                        val elements = scatterSet.elements
                        val metadata = scatterSet.metadata
                        // Metadata holds one Long per group of 8 slots, and element index is
                        // groupIndex times 8 plus slot. A negative lastIndex means no group is
                        // scanned.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var groupIndex = 0
                            while (true) {
                                var word = metadata[groupIndex]
                                // A group that fails this mask test is skipped without reading any
                                // of its slots.
                                if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                    // slotCount is 8 before the last group and 7 at it. With
                                    // groupIndex 2 and lastIndex 5, (2 - 5).inv() is 2, which
                                    // shifts to 0, giving 8. At groupIndex 5, 0.inv() is -1, which
                                    // shifts to 1, giving 7.
                                    val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                    for (slot in 0 until slotCount) {
                                        // Only slots whose low metadata byte is below 128 are
                                        // read. The word shifts right 8 bits after every slot,
                                        // bringing the next slot's byte to the low end.
                                        if ((word and 0xffL) < 128L) {
                                            val current = elements[(groupIndex shl 3) + slot]
                                            // A TrackedStateObject is appended only when
                                            // isReadIn(1) returns true; any other object is always
                                            // appended.
                                            if (current !is TrackedStateObject ||
                                                current.`isReadIn_h_f27i8$androidx_compose_runtime_runtime`(1)
                                            ) {
                                                invalidations.add(current)
                                            }
                                        }
                                        word = word shr 8
                                    }
                                    // Only the group at lastIndex has fewer than 8 slots, so a
                                    // partial group ends the scan.
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (groupIndex == lastIndex) {
                                    break
                                }
                                groupIndex++
                            }
                        }
                    } else {
                        for (current in invalidationSet) {
                            if (current is TrackedStateObject &&
                                !current.`isReadIn_h_f27i8$androidx_compose_runtime_runtime`(1)
                            ) {
                                continue
                            }
                            invalidations.add(current)
                        }
                    }
                    continuation = recomposer.D()
                }
            }
            // The resume happens after the synchronized block, so the resumed work does not run
            // while the monitor is held.
            if (continuation != null) {
                (continuation as ResumableTask).resumeWith(Result.success(Unit))
            }
            Unit
        }
        8 -> run {
            val fragment = receiver as ReportFragment
            val composer = first as UiComposer
            fragment.renderContent(
                composer,
                ChangedFlagsUtils.updateChangedFlags(
                    1,
                ),
            )
            Unit
        }
        9 -> run {
            // Accumulator step over emission context elements. Starting from an Int count, each
            // element increments it, leaves it unchanged, sets it to Int.MIN_VALUE or throws, and
            // the new count is returned.
            val collector = receiver as SafeCollector<*>
            var emitIndex = first as Int
            val context = second as CoroutineContext.Element
            val key = context.key
            // Holds the collector's own element under the same key, or null when collectContext
            // has none.
            val collectElement = collector.collectContext[key]
            // Job elements are matched by ancestry rather than identity, so an emission from a
            // nested ScopedJob of the collecting job still passes.
            if (key === JobKeyHolder.KEY) {
                val collectJob = collectElement as JobHandle?
                var emitChild = context as JobHandle?
                var emissionParent: JobHandle? = null
                while (emitChild != null) {
                    // The walk stops at the collector's job or at the first job that is not a
                    // ScopedJob. ScopedJob levels are skipped by following their parent handle.
                    if (emitChild === collectJob || emitChild !is ScopedJob) {
                        emissionParent = emitChild
                        break
                    }
                    // The parent handle is fetched with a volatile read through UnsafeHolder at
                    // offset h.a_6. A null handle ends the walk with emitChild null, leaving
                    // emissionParent null.
                    val parentHandle = UnsafeHolder.unsafe.getObjectVolatile(
                        emitChild,
                        kotlinx.coroutines.h.a_6,
                    ) as ParentHandle?
                    if (parentHandle != null) {
                        emitChild = parentHandle.parent
                        continue
                    }
                    emitChild = null
                }
                // With collectJob J, an emission from J, or from a ScopedJob whose parent chain
                // reaches J, passes. An emission from an unrelated non-scoped job K leaves
                // emissionParent as K and throws.
                if (emissionParent !== collectJob) {
                    throw IllegalStateException(
                        "Flow invariant is violated:\n" + "\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of $emissionParent, expected child of $collectJob.\n" +
                            "\t\t" +
                            "FlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                            "\t\t" + "To mitigate this restriction please use 'channelFlow' builder instead of 'flow'",
                    )
                }
                // When collectJob is null and the walk also ended at null, the check passes but
                // the count is not incremented.
                if (collectJob != null) {
                    emitIndex++
                }
            } else if (context !== collectElement) {
                // Int.MIN_VALUE marks a mismatch. Later increments keep it negative (two more
                // matches give Int.MIN_VALUE + 2), so it cannot equal a real element count.
                emitIndex = Int.MIN_VALUE
            } else {
                emitIndex++
            }
            emitIndex
        }
        10 -> run {
            val holder = receiver as SearchEntryMarketingWidgetItemViewHolder
            val composer = first as UiComposer
            val changed = second as Int
            val composerImpl = composer as UiComposerImpl
            if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Both the widget state and the click handler are read on every run, and content
                // appears only when both are non-null.
                val widget = holder.widgetState.value as MarketingWidget?
                val onClick = holder.clickHandler.value as Function1<*, *>?
                if (widget != null && onClick != null) {
                    // The two branches use different replace group keys. The empty branch still
                    // opens and closes its group so the composer can tell which branch ran last.
                    composerImpl.startReplaceGroup(-745420490)
                    AppTheme.Wrap(
                        false,
                        ComposableLambdas.remember(2043414333, ContentLambda(9, widget, onClick), composerImpl),
                        composerImpl,
                        48,
                    )
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(-745177357)
                    composerImpl.endGroup(false)
                }
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        11 -> run {
            val cumulativeWeight = receiver as Ref.LongRef
            val event = first as PointerChange
            val previousPosition = second as PointerOffset
            // Consumes the change first, then overwrites the LongRef with the packed previous
            // position. The ref ends up holding the last value passed in, not a sum.
            event.consume()
            cumulativeWeight.element = previousPosition.packedValue
            Unit
        }
        12 -> run {
            val helper = receiver as androidx.compose.foundation.text.selection.i
            val menu = first as MenuBuilder
            val activity = second as Context
            // h() may return null, in which case both the selection text and the classification
            // result passed to populate are null.
            val call = helper.h()
            val response = if (call != null) call.first as SelectionText? else null
            var act: ClassificationResult? = null
            if (call != null) {
                act = call.second as ClassificationResult?
            }
            // The menu action lambda captures the helper and the same context used to build the
            // menu.
            TextContextMenu.populate(
                menu,
                activity,
                false,
                response,
                act,
                helper.u_2,
                MenuActionLambda(4, helper, activity),
            )
            Unit
        }
        13 -> run {
            // Same row (enough vertical overlap, little horizontal overlap): order by x, else by y
            val coordinates = receiver as NodeCoordinates
            val a = first as TextSelectionResolver
            val b = second as TextSelectionResolver
            // Positions are packed Longs, with x float bits in the high 32 and y in the low 32.
            // packedSize packs width and height as ints the same way, and these are added to get
            // the right and bottom edges.
            val startA = a.offset()
            val endA = b.offset()
            var secondPosition = 0L
            val firstEnd: Long
            val firstPosition: Long
            if (startA != null) {
                firstPosition = coordinates.localPositionOf(startA, 0L)
                val right = java.lang.Float.intBitsToFloat((firstPosition shr 32).toInt()) +
                    (startA.packedSize() shr 32).toInt()
                val bottom = java.lang.Float.intBitsToFloat((firstPosition and 0xffffffffL).toInt()) +
                    (startA.packedSize() and 0xffffffffL).toInt()
                firstEnd = (java.lang.Float.floatToRawIntBits(right).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(bottom).toLong() and 0xffffffffL)
            } else {
                // A resolver with no position is treated as a zero-size box at the origin. The
                // second resolver gets the same treatment, because secondPosition and secondEnd
                // stay 0.
                firstEnd = 0L
                firstPosition = 0L
            }
            val secondEnd: Long
            if (endA != null) {
                secondPosition = coordinates.localPositionOf(endA, 0L)
                val right = java.lang.Float.intBitsToFloat((secondPosition shr 32).toInt()) +
                    (endA.packedSize() shr 32).toInt()
                val bottom = java.lang.Float.intBitsToFloat((secondPosition and 0xffffffffL).toInt()) +
                    (endA.packedSize() and 0xffffffffL).toInt()
                val rightBits = java.lang.Float.floatToRawIntBits(right).toLong()
                secondEnd = (java.lang.Float.floatToRawIntBits(bottom).toLong() and 0xffffffffL) or (rightBits shl 32)
            } else {
                secondEnd = 0L
            }
            val firstBottom = java.lang.Float.intBitsToFloat((firstEnd and 0xffffffffL).toInt())
            val firstTop = java.lang.Float.intBitsToFloat((firstPosition and 0xffffffffL).toInt())
            val heightA = firstBottom - firstTop
            val firstRight = java.lang.Float.intBitsToFloat((firstEnd shr 32).toInt())
            val firstLeft = java.lang.Float.intBitsToFloat((firstPosition shr 32).toInt())
            val widthA = firstRight - firstLeft
            val secondBottom = java.lang.Float.intBitsToFloat((secondEnd and 0xffffffffL).toInt())
            val secondTop = java.lang.Float.intBitsToFloat((secondPosition and 0xffffffffL).toInt())
            val heightB = secondBottom - secondTop
            val secondRight = java.lang.Float.intBitsToFloat((secondEnd shr 32).toInt())
            val secondLeft = java.lang.Float.intBitsToFloat((secondPosition shr 32).toInt())
            val widthB = secondRight - secondLeft
            val overlapTop = Math.max(firstTop, secondTop)
            val overlapY = Math.max(0.0f, Math.min(firstBottom, secondBottom) - overlapTop)
            val overlapLeft = Math.max(firstLeft, secondLeft)
            val overlapH = Math.max(0.0f, Math.min(firstRight, secondRight) - overlapLeft)
            // Example: A at (0, 0) and B at (150, 5), both sized 100 by 20. overlapY is 15, at
            // least half of 20, and overlapH is 0, under half of 100, so they compare by left edge
            // and A sorts first. With B at (0, 30), overlapY is 0 and they compare by top. Two
            // zero-size boxes fail the width test because 0 < 0 is false.
            if ((overlapY >= heightA * 0.5f || overlapY >= heightB * 0.5f) &&
                overlapH < widthA * 0.5f && overlapH < widthB * 0.5f
            ) {
                firstLeft.compareTo(secondLeft)
            } else {
                firstTop.compareTo(secondTop)
            }
        }
        14 -> run {
            val item = receiver as SellerAdRatingItem
            val composer = first as UiComposer
            // Recomposes the seller ad rating item through its composable, using the same flag
            // pattern as case 4.
            SellerAdRatingItemComposable(
                item,
                composer,
                ChangedFlagsUtils.updateChangedFlags(1),
            )
            Unit
        }
        15 -> run {
            val item = receiver as SellerTrustSummaryItem
            val composer = first as UiComposer
            // Recomposes the seller trust summary item with the same flag pattern as cases 4 and
            // 14.
            SellerTrustSummaryItemComposable(
                item,
                composer,
                ChangedFlagsUtils.updateChangedFlags(1),
            )
            Unit
        }
        16 -> run {
            val viewModel = receiver as SearchAdsViewModel
            val score = second as Int
            // Only a positive score resets the view-model state with StateReducerLambda(0) and
            // then calls reload. Zero or a negative score does nothing, and the first argument is
            // never read.
            if (score > 0) {
                StateUtils.update(viewModel.state, StateReducerLambda(0))
                viewModel.reload()
            }
            Unit
        }
        17 -> run {
            val item = receiver as TrustFactorItem
            val composer = first as UiComposer
            val changed = second as Int
            val composerImpl = composer as UiComposerImpl
            if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Delegates to the item's content, passing changed flags of 0 rather than the
                // received value.
                item.content.Content(composerImpl, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        18 -> run {
            val item = receiver as VipFilterItem
            val value = first as Int
            // Builds the key as id, facet value and Int joined by hyphens. For example, id 7,
            // facet value red and value 2 give 7-red-2.
            val facetItem = second as FacetItem
            "${item.id}-${facetItem.value}-$value"
        }
        19 -> run {
            // Change observer for the store. It decides under store.lock whether any changed
            // object matters, then offers Unit on the store's channel after the lock is released.
            val store = receiver as SnapshotStateRecord
            val changed = first as Set<*>
            var channel: UpdateChannel? = null
            synchronized(store.lock) {
                val tracked = store.trackedSet
                // Without a trackedSet, the decision is delegated to u.F0 with the observed
                // collection and the changed set.
                if (tracked == null) {
                    val iterable = changed as Iterable<*>
                    if (kotlin.collections.u.F0(store.observed, iterable)) {
                        channel = store.channel
                    }
                } else {
                    // Walks the occupied slots of the tracked scatter set
                    val elements = tracked.elements
                    val metadata = tracked.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var groupIndex = 0
                        outer@ while (true) {
                            var word = metadata[groupIndex]
                            if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // The first tracked element found in changed captures the
                                    // channel, and break@outer stops both loops without examining
                                    // later slots.
                                    if ((word and 0xffL) < 128L && changed.contains(elements[(groupIndex shl 3) + slot])) {
                                        channel = store.channel
                                        break@outer
                                    }
                                    word = word shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (groupIndex == lastIndex) {
                                break
                            }
                            groupIndex++
                        }
                    }
                }
            }
            // When nothing matched, channel stays null and nothing is sent. A single Unit is
            // offered no matter how many elements matched.
            channel?.offer(Unit)
            Unit
        }
        20 -> run {
            val handler = receiver as UpdatePasswordHandle
            val composer = first as UiComposer
            val changed = second as Int
            val composerImpl = composer as UiComposerImpl
            if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Shows the handler's message in the primary typography style, passing 0L where
                // case 5 passes the palette text colour.
                TextComposables.text(
                    handler.message,
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    2,
                    false,
                    3,
                    0,
                    null,
                    (composerImpl.consume(AppTheme.localTypography) as TypographySet).primaryStyle,
                    composerImpl,
                    0,
                    24960,
                    110590,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        21 -> run {
            val pair = receiver as GetLeadsCountUseCaseImpl
            val difference = first as Set<*>
            // pendingChanges holds null, a Set or a List, and each call folds the new set in
            // through compareAndSet, without a lock.
            val createIndicesMap = pair.pendingChanges
            while (true) {
                val currentProxies = createIndicesMap.get()
                // Null becomes the new set itself. An existing Set is combined with it through
                // r.N, and an existing List is extended through u.c1 with r.M(difference). Any
                // other value throws with the message Unexpected notification.
                val resolved: Any = when (currentProxies) {
                    null -> difference
                    is Set<*> -> com.uber.rxdogtag.r.N(arrayOf<Set<*>>(currentProxies, difference))
                    is List<*> -> kotlin.collections.u.c1(currentProxies, com.uber.rxdogtag.r.M(difference))
                    else -> throw ComposeHelpers.illegalState("Unexpected notification")
                }
                // The inner loop retries the same compareAndSet while the reference still holds
                // currentProxies. Once another thread replaces it, the outer loop rereads it and
                // rebuilds resolved, so that thread's set is kept.
                do {
                    if (createIndicesMap.compareAndSet(
                        currentProxies,
                        resolved,
                    )
                    ) {
                        // Only after its own compareAndSet succeeds does a call reach
                        // processChanges. It schedules NotifyLambda(pair, 12) only when
                        // processChanges returns true.
                        if (pair.processChanges()) {
                            pair.scheduler.invoke(NotifyLambda(pair, 12))
                        }
                        return@run Unit
                    }
                } while (createIndicesMap.get() === currentProxies)
            }
        }
        22 -> run {
            val fragment = receiver as SoldReasonsScreen
            val forceReload = first as Boolean
            val isAdvertSold = second as Boolean
            val resultChannel = fragment.resultChannel
            // Argument order matters: the first Boolean is stored as the force-reload flag and the
            // second as the sold flag.
            val bundle = Bundle()
            bundle.putBoolean("BUNDLE_FORCE_RELOAD", forceReload)
            bundle.putBoolean("BUNDLE_IS_ADVERT_SOLD", isAdvertSold)
            resultChannel.deliver(bundle)
            Unit
        }
        23 -> run {
            val snapshot = receiver as FirestoreInstallationsImpl
            val ckProxy = first as String
            val values = second as List<*>
            // Forwards the String and List unchanged; a null list fails the cast before submit is
            // reached.
            snapshot.submit(ckProxy, values)
            Unit
        }
        24 -> run {
            val fragment = receiver as TenantProfilePreviewFragment
            val composer = first as UiComposer
            fragment.renderContent(
                composer,
                ChangedFlagsUtils.updateChangedFlags(
                    1,
                ),
            )
            Unit
        }
        25 -> run {
            val classification = receiver as TextClassification
            val composer = first as UiComposer
            val composerImpl = composer as UiComposerImpl
            composerImpl.startReplaceGroup(
                950061013,
            )
            val label: CharSequence? = classification.label
            // label may be null, and calling toString on a null CharSequence? yields the text null
            // rather than throwing. The string is produced inside a replace group that is closed
            // before returning.
            val localExtractTypeName = label.toString()
            composerImpl.endGroup(
                false,
            )
            localExtractTypeName
        }
        26 -> run {
            val action = receiver as RemoteAction
            val composer = first as UiComposer
            val composerImpl = composer as UiComposerImpl
            composerImpl.startReplaceGroup(
                -1376593684,
            )
            // Returns the action's title as a String, computed inside its own replace group.
            val title = action.title.toString()
            composerImpl.endGroup(
                false,
            )
            title
        }
        27 -> run {
            val comp = receiver as androidx.compose.foundation.text.input.internal.i
            val ipSet = first as ClipEntryWrapper
            // n1() and s.b() run before the clip is read, and invalidateNode runs whether or not
            // any text is found.
            comp.n1()
            comp.s.b()
            val clip: ClipData = ipSet.clipData
            var hasText = false
            // The first pass only checks whether any item has text. A clip with zero items, or
            // with only null texts, leaves clipText null and nothing is inserted.
            for (index in 0 until clip.itemCount) {
                hasText = hasText || clip.getItemAt(index).text != null
            }
            var clipText: String? = null
            if (hasText) {
                val sb = StringBuilder()
                var hasContent = false
                // The second pass joins non-null item texts, putting a newline only between them.
                // For example, items a, null and b give a, newline, b.
                for (i in 0 until clip.itemCount) {
                    val text = clip.getItemAt(i).text
                    if (text != null) {
                        if (hasContent) {
                            sb.append("\n")
                        }
                        sb.append(text)
                        hasContent = true
                    }
                }
                clipText = sb.toString()
            }
            StateUtils.invalidateNode(comp)
            if (clipText != null) {
                androidx.compose.foundation.text.input.internal.j.k(comp.q_2, clipText, null, false, false, 30)
            }
            // Returns true whether or not any text was inserted.
            true
        }
        28 -> run {
            val iconResId = receiver as Int
            val composer = first as UiComposer
            val changed = second as Int
            val composerImpl = composer as UiComposerImpl
            if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // The receiver is a drawable resource id, painted as an icon at the
                // IconSize.XLARGE dimension.
                IconComposables.icon(
                    Painters.painterResource(iconResId, 6, composerImpl),
                    null,
                    SizeModifiers.size(BaseModifier.INSTANCE, IconSize.XLARGE.dp),
                    0L,
                    composerImpl,
                    48,
                    8,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        else -> run {
            // Any caseIndex outside 0 to 28, including negatives, reaches this branch and casts
            // the receiver to text.b. A receiver of another type throws ClassCastException.
            val fragment = receiver as androidx.compose.foundation.text.b
            val composer = first as UiComposer
            fragment.a(
                composer,
                ChangedFlagsUtils.updateChangedFlags(
                    1,
                ),
            )
            Unit
        }
    }
}
