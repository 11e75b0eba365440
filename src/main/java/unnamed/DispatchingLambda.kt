/*
 * Implements one two-argument function object that holds three captured values and an integer case
 * index, and runs the body that the index selects each time it is called. Most bodies treat the
 * first argument as a composer. They either pass the three captures to a single screen component
 * or build layout content directly, and they skip their work when the second argument's low bits
 * refuse execution. Case 1 instead reacts to a gallery page index, and case 19 removes a batch's
 * ids from a shared set and records a counter metric. The captures and index are fixed at
 * construction, so one instance always runs the same body with the same values.
 */
package unnamed

import android.widget.TextView
import androidx.compose.ui.platform.AndroidComposeView
import at.syrodor.ad_detail.AdGalleryScreen
import at.syrodor.ad_detail.CircleInfiniteViewPagerIndicator
import at.syrodor.aza_new.adinsertionpage.AdInsertionPageComponents
import at.syrodor.aza_new.search.SearchComponents
import at.syrodor.chat.features.conversation.ConversationComponents
import at.syrodor.designsystem.icon.IconSize
import at.syrodor.feed.FeedComponents
import at.syrodor.models.addetail.viewmodel.PictureItem
import at.syrodor.models_new.common.navigation.AdInsertionDestinationSkeletonTypeModel
import at.syrodor.navigation_core.bottomsheet.BottomSheetSpec
import at.syrodor.search_list_new.SearchHostViewModel
import at.syrodor.search_list_new.entries.categorytree.CategoryTreeModel
import at.syrodor.search_list_new.entries.filteroverview.FilterOverviewComponents
import at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel
import at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel.Action.ButtonGroup.ApplyClick

/**
 * Shared two-argument lambda; [caseIndex] selects which body runs with the three captured values.
 */
class DispatchingLambda(
    @JvmField val _capture1: Any?,
    @JvmField val caseIndex: Int,
    @JvmField val _capture2: Any?,
    @JvmField val _capture3: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Secondary constructor for call sites that pass the case index last. The extra integer is
     * dropped and the arguments are reordered into the primary constructor, so both forms give the
     * same field values.
     */
    constructor(
        _capture1: Any?,
        _capture2: Any?,
        _capture3: Any?,
        ignored: Int,
        caseIndex: Int,
    ) : this(_capture1, caseIndex, _capture2, _capture3)

    /**
     * Every body first casts the captures and arguments to the types its case expects, so a
     * capture of the wrong type throws a ClassCastException before the body does anything else.
     * Bodies that drive the composer directly read p2 as flags, and the forwarding bodies ignore
     * p2. Case 1 reads p1 as an Int, and case 19 reads neither argument.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> {
            // The locals reuse the field names shifted by one: local _capture0 is field _capture1,
            // local _capture1 is field _capture2, and local _capture2 is field _capture3. They
            // shadow the fields for the rest of the branch. The media block may be null, but both
            // texts must be present.
            val _capture0 = _capture1 as MediaBlock?
            val _capture1 = _capture2 as StyledText
            val _capture2 = _capture3 as StyledText
            val p1_cast = p1 as UiComposer
            val p2_cast = p2 as Int
            val composer = p1_cast as UiComposerImpl
            // Work runs only when shouldExecute allows it. Its second argument is false exactly
            // when the low two bits of p2 equal 2: p2 = 2 or 6 gives false, while 0, 1 and 3 give
            // true. When execution is refused, the else branch calls skipToGroupEnd and emits
            // nothing.
            if (composer.shouldExecute(p2_cast and 1, (p2_cast and 3) != 2)) {
                val modifierRoot = ModifierRoot.INSTANCE
                val fillWidth = SizeModifiers.FILL_WIDTH
                val top = Arrangements.TOP
                val start = Alignments.START
                // Outer column node
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
                // All values the node needs are computed before startReusableNode: the measure
                // policy, the compound key hash, the current locals and the materialized
                // fill-width modifier.
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = ModifierUtils.materialize(composer, fillWidth)
                val nodeFactory = androidx.compose.ui.node.b.S
                composer.startReusableNode()
                // A node is created only while the composer is inserting. On later passes the
                // existing node is reused, and the setters below write the freshly computed
                // policy, locals, key hash and modifier into it.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, columnPolicy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(composer, localMap, NodeSetters.SET_LOCAL_MAP)
                NodeUpdater.set(composer, keyHash, NodeSetters.SET_KEY_HASH)
                NodeUpdater.applyKeyHash(composer)
                NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER)
                // The image is emitted only when a url is present; a null block, a null image or a
                // null url all take the empty branch. Both branches open and close a replace
                // group, so the group structure stays balanced either way. The non-null asserts
                // below hold because a non-null url implies both the block and its image exist.
                val imageUrl = _capture0?.image?.url
                if (imageUrl == null) {
                    composer.startReplaceGroup(-928645461)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-928645460)
                    val contentDescription = _capture0!!.image!!.contentDescription
                    // The image fills the width and is drawn over the block's background color.
                    RemoteImage.render(
                        imageUrl,
                        contentDescription,
                        Backgrounds.background(SizeModifiers.fillWidth(modifierRoot, 1.0f), _capture0.backgroundColor),
                        ImageScaling.DEFAULT,
                        null,
                        null,
                        false,
                        null,
                        composer,
                        3072,
                        496,
                    )
                    composer.end(false)
                }
                composer.consume(ThemeLocals.SPACING)
                // Inner padded column holding both texts
                val padded = Paddings.all(modifierRoot, 8.0f)
                // The inner column uses the same top/start arrangement and node factory as the
                // outer one, but its modifier adds padding of 8 on all sides, and it is opened
                // while the outer node is still open.
                val innerPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
                val innerKeyHash = composer.compoundKeyHash.hashCode()
                val innerLocalMap = composer.currentLocalMap()
                val innerModifier = ModifierUtils.materialize(composer, padded)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, innerPolicy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(composer, innerLocalMap, NodeSetters.SET_LOCAL_MAP)
                NodeKeyHash.setKeyHash(innerKeyHash, composer, NodeSetters.SET_KEY_HASH, composer)
                NodeUpdater.set(composer, innerModifier, NodeSetters.SET_MODIFIER)
                // The two texts render in capture order, one above the other, inside the padded
                // column.
                StyledTextViews.render(_capture1, null, composer, 0)
                StyledTextViews.render(_capture2, null, composer, 0)
                // The first end(true) closes the inner column node and the second closes the outer
                // one. Dropping either would leave a node open for whatever the composer emits
                // next.
                composer.end(true)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        1 -> {
            // Page-change case: p1 is the zero-based page index and p2 is unused. The new position
            // is stored through the screen's delegated property before any view is updated.
            val _capture0 = _capture1 as AdGalleryScreen
            val _capture1 = _capture2 as List<*>
            val _capture2 = _capture3 as GalleryAdapter
            val p1_cast = p1 as Int
            _capture0.positionDelegate.setValue(_capture0, AdGalleryScreen.delegatedProperties[1], p1_cast)
            (_capture0.binding.descriptionView as TextView).text =
                (_capture1[p1_cast] as PictureItem).description
            // The counter shows a one-based position over the adapter's page count: index 2 with
            // 10 pages reads 3/10. The description comes from the captured list at the same index,
            // so an index at or past the list's size throws.
            val pageCount = _capture2.pageCount()
            (_capture0.binding.counterView as TextView).text = "${p1_cast + 1}/$pageCount"
            val indicator = _capture0.binding.pageIndicator as CircleInfiniteViewPagerIndicator
            val previousCount = indicator.pageCount
            indicator.selectedIndex = p1_cast
            indicator.pageCount = pageCount
            // The old count is read before it is overwritten. A changed page count requests a new
            // layout, while a change of selection alone only invalidates the indicator so it
            // redraws.
            if (previousCount != pageCount) {
                indicator.requestLayout()
            } else {
                indicator.invalidate()
            }
            Unit
        }
        2 -> {
            val _capture0 = _capture1 as AdInsertionPageItem
            val _capture1 = _capture2 as AdInsertionDestinationSkeletonTypeModel
            val _capture2 = _capture3 as UiModifier
            val p1_cast = p1 as UiComposer
            // Forwarding case: the three captures go unchanged to the destination skeleton
            // together with the composer, and ChangedFlags.update gets a fixed argument rather
            // than anything from p2.
            AdInsertionPageComponents.DestinationSkeleton(
                _capture0,
                _capture1,
                _capture2,
                p1_cast,
                ChangedFlags.update(1),
            )
            Unit
        }
        3 -> {
            val _capture0 = _capture1 as AdInsertionAction
            val _capture1 = _capture2 as () -> Unit
            val _capture2 = _capture3 as UiModifier
            val p1_cast = p1 as UiComposer
            // Same forwarding shape as case 2. The callback capture is passed on without being
            // invoked here.
            AdInsertionPageComponents.ActionEntry(
                _capture0,
                _capture1,
                _capture2,
                p1_cast,
                ChangedFlags.update(9),
            )
            Unit
        }
        4 -> {
            val _capture0 = _capture1 as SearchEntryModel
            val _capture1 = _capture2 as () -> Unit
            val _capture2 = _capture3 as UiModifier
            val p1_cast = p1 as UiComposer
            // Forwarding case for a search entry model, its callback and a modifier. Only the
            // fixed argument to ChangedFlags.update differs from case 3's call.
            SearchComponents.SearchEntry(
                _capture0,
                _capture1,
                _capture2,
                p1_cast,
                ChangedFlags.update(1),
            )
            Unit
        }
        5 -> {
            val _capture0 = _capture1 as ImageModel
            val _capture1 = _capture2 as () -> Unit
            val _capture2 = _capture3 as UiModifier
            val p1_cast = p1 as UiComposer
            ImageComponents.ClickableImage(
                _capture0,
                _capture1,
                _capture2,
                p1_cast,
                ChangedFlags.update(385),
            )
            Unit
        }
        6 -> {
            val _capture0 = _capture1 as UiModifier
            val _capture1 = _capture2 as MutableValue
            val _capture2 = _capture3 as androidx.compose.runtime.internal.a
            val p1_cast = p1 as UiComposer
            val p2_cast = p2 as Int
            val composer = p1_cast as UiComposerImpl
            if (composer.shouldExecute(p2_cast and 1, (p2_cast and 3) != 2)) {
                // The observer is built only on the first pass, when the remembered slot still
                // holds the empty sentinel, and is reused afterwards. No changed() check guards
                // it, so a later pass keeps the observer bound to the first captured state.
                var observer = composer.rememberedValue()
                if (observer === ComposerSentinels.EMPTY) {
                    observer = StateFunction(_capture1, 0)
                    composer.updateRememberedValue(observer)
                }
                // The observer is attached to the captured modifier, and the combined modifier is
                // the one the box node materializes below.
                val observed = ModifierUtils.withObserver(_capture0, observer as (Any?) -> Unit)
                // Box node wrapping the content
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, true)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = ModifierUtils.materialize(composer, observed)
                val nodeFactory = androidx.compose.ui.node.b.S
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, boxPolicy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(composer, localMap, NodeSetters.SET_LOCAL_MAP)
                NodeUpdater.set(composer, keyHash, NodeSetters.SET_KEY_HASH)
                NodeUpdater.applyKeyHash(composer)
                NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER)
                // The captured content runs inside the box, and the same call ends the box node,
                // so this branch has no separate end call.
                ContentInvoker.invokeAndEndNode(0, _capture2, composer, true)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        7 -> {
            val _capture0 = _capture1 as Int?
            val _capture1 = _capture2 as String?
            val _capture2 = _capture3 as MutableValue
            val p1_cast = p1 as UiComposer
            val p2_cast = p2 as Int
            val composer = p1_cast as UiComposerImpl
            if (composer.shouldExecute(p2_cast and 1, (p2_cast and 3) != 2)) {
                val modifierRoot = ModifierRoot.INSTANCE
                val spacing = ThemeLocals.SPACING
                composer.consume(spacing)
                // Padding is built in two chained calls: values 0 and 2 on the root modifier, then
                // values 8 and 0 on the result. Both paddings therefore apply to the row.
                val verticalPadded = Paddings.symmetric(modifierRoot, 0.0f, 2.0f, 1)
                composer.consume(spacing)
                val padded = Paddings.symmetric(verticalPadded, 8.0f, 0.0f, 2)
                // Row node holding icon and text
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.CENTER, Alignments.CENTER_VERTICALLY, composer, 54)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = ModifierUtils.materialize(composer, padded)
                val nodeFactory = androidx.compose.ui.node.b.S
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, rowPolicy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(composer, localMap, NodeSetters.SET_LOCAL_MAP)
                NodeUpdater.set(composer, keyHash, NodeSetters.SET_KEY_HASH)
                NodeUpdater.applyKeyHash(composer)
                NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER)
                // The icon shows only when an icon id exists and the captured state holds true.
                // With a null id the state is never read, because the && short-circuits; otherwise
                // a non-Boolean value in the state throws on the cast.
                if (_capture0 != null && (_capture2.value as Boolean)) {
                    composer.startReplaceGroup(1326512105)
                    IconViews.Icon(
                        ThemeResources.painter(_capture0, 6, composer),
                        null,
                        SizeModifiers.size(modifierRoot, IconSize.MEDIUM.dp),
                        0L,
                        composer,
                        48,
                        8,
                    )
                    // A spacer follows the icon only when text will follow it, so an icon on its
                    // own gets no trailing gap.
                    if (_capture1 != null) {
                        composer.startReplaceGroup(1326758648)
                        Spacers.Spacer(null, composer, 0, 1)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1326806698)
                        composer.end(false)
                    }
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1326820586)
                    composer.end(false)
                }
                // The label appears whenever the text is non-null, independent of the icon
                // condition. The row can therefore hold an icon only, text only, both, or nothing.
                if (_capture1 != null) {
                    composer.startReplaceGroup(1326883640)
                    val style = (composer.consume(ThemeLocals.TYPOGRAPHY) as TypographyTokens).labelStyle
                    // The text layout callback is remembered once and bound to the captured state;
                    // like the observer in case 6, it is not rebuilt on later passes.
                    var onTextLayout = composer.rememberedValue()
                    if (onTextLayout === ComposerSentinels.EMPTY) {
                        onTextLayout = StateFunction(_capture2, 1)
                        composer.updateRememberedValue(onTextLayout)
                    }
                    TextViews.Text(
                        _capture1, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                        onTextLayout as (Any?) -> Unit, style,
                        composer, 0, 1597824, 45054,
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1327314602)
                    composer.end(false)
                }
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        8 -> {
            val _capture0 = _capture1 as BottomSheetSpec
            val _capture1 = _capture2 as () -> Unit
            val _capture2 = _capture3 as androidx.compose.material3.u
            val p1_cast = p1 as UiComposer
            val p2_cast = p2 as Int
            val composer = p1_cast as UiComposerImpl
            if (composer.shouldExecute(p2_cast and 1, (p2_cast and 3) != 2)) {
                // The modal sheet receives the captured callback, the captured material3 value and
                // the spec's style. Its content comes from a lambda remembered under a fixed key,
                // and that lambda holds the same callback and spec.
                BottomSheets.ModalSheet(
                    _capture1,
                    _capture2,
                    null,
                    _capture0.style,
                    ComposeHelpers.rememberLambda(-345121603, SheetContentLambda(5, _capture1, _capture0), composer),
                    composer,
                    24576,
                    4,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        9 -> {
            val _capture0 = _capture1 as UiModifier
            val _capture1 = _capture2 as ContainerStyle
            val _capture2 = _capture3 as androidx.compose.runtime.internal.a
            val p1_cast = p1 as UiComposer
            // Forwarding case: the modifier, the container style and the content capture pass
            // straight into the container.
            Containers.Container(
                _capture0,
                _capture1,
                _capture2,
                p1_cast,
                ChangedFlags.update(3127),
            )
            Unit
        }
        10 -> {
            val _capture0 = _capture1 as CategoryTreeState
            val _capture1 = _capture2 as CategoryTreeModel
            val _capture2 = _capture3 as (Any?) -> Unit
            val p1_cast = p1 as UiComposer
            val p2_cast = p2 as Int
            val composer = p1_cast as UiComposerImpl
            if (composer.shouldExecute(p2_cast and 1, (p2_cast and 3) != 2)) {
                // Loading emits an empty group, Loaded draws the top bar, and any other state
                // throws. A new state subtype must get its own branch here before it can reach
                // this case.
                if (_capture0 is CategoryTreeState.Loading) {
                    composer.startReplaceGroup(26969965)
                    composer.end(false)
                } else {
                    if (_capture0 !is CategoryTreeState.Loaded) {
                        throw ComposeErrors.invalidBranch(composer, -1938794748, false)
                    }
                    composer.startReplaceGroup(-1938788562)
                    val topBarTitle = _capture1.topBarTitle
                    val navigationIcon = NavigationIconSpec(3)
                    // The navigation handler is rebuilt whenever the captured callback changes, so
                    // the top bar does not keep an adapter around an older callback. Otherwise the
                    // stored adapter is reused.
                    val changed = composer.changed(_capture2)
                    var onNavigate = composer.rememberedValue()
                    if (changed || onNavigate === ComposerSentinels.EMPTY) {
                        onNavigate = CallbackAdapter(4, _capture2)
                        composer.updateRememberedValue(onNavigate)
                    }
                    TopBars.TopBar(topBarTitle, null, navigationIcon, onNavigate as () -> Unit, null, composer, 0, 18)
                    composer.end(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        11 -> {
            val _capture0 = _capture1 as TeaserCardModel
            val _capture1 = _capture2 as (Any?) -> Unit
            val _capture2 = _capture3 as (Any?, Any?) -> Unit
            val p1_cast = p1 as UiComposer
            val p2_cast = p2 as Int
            // The empty sentinel is read once and shared by both remember checks in this case.
            val empty = ComposerSentinels.EMPTY
            val composer = p1_cast as UiComposerImpl
            if (composer.shouldExecute(p2_cast and 1, (p2_cast and 3) != 2)) {
                val highlighted = _capture0.highlighted
                val title = _capture0.title
                // Media blocks and texts without content are not shown
                val primaryMedia = _capture0.primaryMedia?.takeIf { Strings.hasText(it.image?.url) }
                // Like the primary media, the secondary media is kept only when its image url has
                // text; a missing image, a null url or a blank url drops it to null.
                val secondaryMedia = _capture0.secondaryMedia?.takeIf { Strings.hasText(it.image?.url) }
                // A title counts as visible only when it exists and its text has text. The color
                // is still resolved from the original title, so a title with blank text can still
                // supply the color.
                val visibleTitle = if (title != null && Strings.hasText(title.text)) title else null
                val subtitle = _capture0.subtitle?.takeIf { Strings.hasText(it.text) }
                val titleColor = ThemedElements.resolveColor(title?.color, composer)
                // The click handler depends on the model instance and the click callback, and it
                // is rebuilt when either changes.
                val clickChanged = composer.changedInstance(_capture0) or composer.changed(_capture1)
                var onClick = composer.rememberedValue()
                if (clickChanged || onClick === empty) {
                    onClick = ActionLambda(11, _capture0, _capture1)
                    composer.updateRememberedValue(onClick)
                }
                val modifierRoot = ModifierRoot.INSTANCE
                val horizontalPadding: Float
                // Compact cards get horizontal padding 10 and other cards 16. Each choice sits in
                // its own replace group, so switching compact on or off keeps the groups aligned.
                // Only the non-compact branch consumes the spacing local.
                if (_capture0.compact) {
                    composer.startReplaceGroup(317486871)
                    composer.end(false)
                    horizontalPadding = 10.0f
                } else {
                    composer.startReplaceGroup(317487862)
                    composer.consume(ThemeLocals.SPACING)
                    composer.end(false)
                    horizontalPadding = 16.0f
                }
                val padded = Paddings.symmetric(modifierRoot, horizontalPadding, 0.0f, 2)
                // The modifier callback is likewise rebuilt when either its captured callback or
                // the model instance changes. It is then attached to the padded modifier that the
                // card receives.
                val callbackChanged = composer.changed(_capture2) or composer.changedInstance(_capture0)
                var modifierCallback = composer.rememberedValue()
                if (callbackChanged || modifierCallback === empty) {
                    modifierCallback = ModifierLambda(4, _capture2, _capture0)
                    composer.updateRememberedValue(modifierCallback)
                }
                TeaserCards.TeaserCard(
                    highlighted,
                    primaryMedia,
                    secondaryMedia,
                    visibleTitle,
                    subtitle,
                    titleColor,
                    onClick as () -> Unit,
                    ModifierExtensions.withCallback(padded, modifierCallback as (Any?) -> Unit, 7),
                    composer,
                    0,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        12 -> {
            val _capture0 = _capture1 as CompositionHost
            val _capture1 = _capture2 as AndroidComposeView
            val _capture2 = _capture3 as androidx.compose.runtime.internal.a
            val p1_cast = p1 as UiComposer
            // Forwarding case that calls a method on the captured host instead of a static
            // component, passing the view and content captures with the composer.
            _capture0.ProvideLocals(
                _capture1,
                _capture2,
                p1_cast,
                ChangedFlags.update(521),
            )
            Unit
        }
        13 -> {
            val _capture0 = _capture1 as MessageModel
            val _capture1 = _capture2 as ConversationContext
            val _capture2 = _capture3 as UiModifier
            val p1_cast = p1 as UiComposer
            ConversationComponents.MessageItem(
                _capture0,
                _capture1,
                _capture2,
                p1_cast,
                ChangedFlags.update(1),
            )
            Unit
        }
        14 -> {
            val _capture0 = _capture1 as ConversationErrorModel
            val _capture1 = _capture2 as () -> Unit
            val _capture2 = _capture3 as UiModifier
            val p1_cast = p1 as UiComposer
            // Forwarding case: the error model, retry-style callback and modifier go to the error
            // state unchanged.
            ConversationComponents.ErrorState(_capture0, _capture1, _capture2, p1_cast, ChangedFlags.update(393))
            Unit
        }
        15 -> {
            val _capture0 = _capture1 as ConversationScreenState
            val _capture1 = _capture2 as ConversationInputState
            val _capture2 = _capture3 as (Any?) -> Unit
            val p1_cast = p1 as UiComposer
            val p2_cast = p2 as Int
            val empty = ComposerSentinels.EMPTY
            val composer = p1_cast as UiComposerImpl
            if (composer.shouldExecute(p2_cast and 1, (p2_cast and 3) != 2)) {
                val fillWidth = SizeModifiers.fillWidth(ModifierRoot.INSTANCE, 1.0f)
                val firstChanged = composer.changed(_capture2)
                // The same captured event sink feeds four handlers, each built with a different
                // case number and each rebuilt when the sink changes. The four remember lookups
                // run in the same fixed order on every pass, so each handler keeps its own stored
                // slot.
                var firstHandler = composer.rememberedValue()
                if (firstChanged || firstHandler === empty) {
                    firstHandler = EventForwarder(9, _capture2)
                    composer.updateRememberedValue(firstHandler)
                }
                val secondChanged = composer.changed(_capture2)
                var secondHandler = composer.rememberedValue()
                if (secondChanged || secondHandler === empty) {
                    secondHandler = EventForwarder(10, _capture2)
                    composer.updateRememberedValue(secondHandler)
                }
                val thirdChanged = composer.changed(_capture2)
                var thirdHandler = composer.rememberedValue()
                if (thirdChanged || thirdHandler === empty) {
                    thirdHandler = EventForwarder(11, _capture2)
                    composer.updateRememberedValue(thirdHandler)
                }
                val fourthChanged = composer.changed(_capture2)
                var fourthHandler = composer.rememberedValue()
                if (fourthChanged || fourthHandler === empty) {
                    fourthHandler = EventForwarder(12, _capture2)
                    composer.updateRememberedValue(fourthHandler)
                }
                ConversationComponents.Conversation(
                    _capture0,
                    _capture1,
                    firstHandler as (Any?) -> Unit,
                    secondHandler as (Any?) -> Unit,
                    thirdHandler as (Any?) -> Unit,
                    fourthHandler as (Any?) -> Unit,
                    fillWidth,
                    null,
                    composer,
                    0x180000 or (ConversationInputState.stability shl 3),
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        16 -> {
            val _capture0 = _capture1 as List<*>
            val _capture1 = _capture2 as UiModifier
            val _capture2 = _capture3 as androidx.compose.runtime.internal.a
            val p1_cast = p1 as UiComposer
            // Forwarding case: the list, the modifier and the content capture pass straight to the
            // item list.
            ListComponents.ItemList(
                _capture0,
                _capture1,
                _capture2,
                p1_cast,
                ChangedFlags.update(385),
            )
            Unit
        }
        17 -> {
            val _capture0 = _capture1 as LinkState
            val _capture1 = _capture2 as String
            val _capture2 = _capture3 as () -> Unit
            val p1_cast = p1 as UiComposer
            val p2_cast = p2 as Int
            val composer = p1_cast as UiComposerImpl
            if (composer.shouldExecute(p2_cast and 1, (p2_cast and 3) != 2)) {
                // The link is drawn only when the link state's current text is non-empty. An empty
                // text emits an empty group instead.
                if (_capture0.current().text.isNotEmpty()) {
                    composer.startReplaceGroup(-1695945193)
                    // The click handler is rebuilt when either the captured callback or the link
                    // state changes, so clicks always reach the current pair.
                    val changed = composer.changed(_capture2) or composer.changed(_capture0)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === ComposerSentinels.EMPTY) {
                        onClick = LinkClickHandler(_capture2, _capture0)
                        composer.updateRememberedValue(onClick)
                    }
                    LinkComponents.LinkText(_capture1, onClick as () -> Unit, 0L, composer, 0, 4)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1695656893)
                    composer.end(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        18 -> {
            val _capture0 = _capture1 as ActionListModel
            val _capture1 = _capture2 as (Any?) -> Unit
            val _capture2 = _capture3 as UiModifier
            val p1_cast = p1 as UiComposer
            ModifierUtils.ActionList(
                _capture0,
                _capture1,
                _capture2,
                p1_cast,
                ChangedFlags.update(1),
            )
            Unit
        }
        19 -> {
            // Not a composable case: it works only on the captured set, uploader and batch, and p1
            // and p2 are unused.
            val _capture0 = _capture1 as LinkedHashSet<Long>
            val _capture1 = _capture2 as EventUploader
            val _capture2 = _capture3 as List<BatchEvent>
            // Forget the ids of the sent batch, then record its size
            synchronized(_capture0) {
                val ids = _capture2.map { it.id }
                _capture0.removeAll(ids)
            }
            // The metric is recorded after the lock is released and counts every event in the
            // batch. A batch of three events records 3 even if none of their ids were still in the
            // set.
            _capture1.metrics.record(CounterMetric(_capture2.size, "sdk_events_batch_size_total"))
            Unit
        }
        20 -> {
            val _capture0 = _capture1 as InfoSectionModel
            val _capture1 = _capture2 as (Any?) -> Unit
            val _capture2 = _capture3 as UiModifier
            val p1_cast = p1 as UiComposer
            // Forwarding case: the info-section model, its callback and the modifier pass through
            // unchanged.
            ThemedElements.InfoSection(_capture0, _capture1, _capture2, p1_cast, ChangedFlags.update(9))
            Unit
        }
        21 -> {
            val _capture0 = _capture1 as () -> Unit
            val _capture1 = _capture2 as () -> Unit
            val _capture2 = _capture3 as (Any?) -> Unit
            val p1_cast = p1 as UiComposer
            // Here all three captures are callbacks, passed in order to the feed header; none is
            // called by this case itself.
            FeedComponents.FeedHeader(_capture0, _capture1, _capture2, p1_cast, ChangedFlags.update(1))
            Unit
        }
        22 -> {
            val _capture0 = _capture1 as FilterChipsModel
            val _capture1 = _capture2 as (Any?) -> Unit
            val _capture2 = _capture3 as UiModifier
            val p1_cast = p1 as UiComposer
            // Forwarding case for the filter chips model with its callback and modifier.
            FilterChipComponents.FilterChips(_capture0, _capture1, _capture2, p1_cast, ChangedFlags.update(9))
            Unit
        }
        23 -> {
            val _capture0 = _capture1 as FilterRowModel
            val _capture1 = _capture2 as () -> Unit
            val _capture2 = _capture3 as UiModifier
            val p1_cast = p1 as UiComposer
            FilterRowComponents.FilterRow(_capture0, _capture1, _capture2, p1_cast, ChangedFlags.update(9))
            Unit
        }
        24 -> {
            val _capture0 = _capture1 as FilterOverviewViewModel
            val _capture1 = _capture2 as SearchHostViewModel
            val _capture2 = _capture3 as ListScrollState
            val p1_cast = p1 as UiComposer
            // Forwarding case: both view models and the list scroll state go to the filter
            // overview unchanged.
            FilterOverviewComponents.FilterOverview(_capture0, _capture1, _capture2, p1_cast, ChangedFlags.update(73))
            Unit
        }
        25 -> {
            val _capture0 = _capture1 as FilterDetailModel
            val _capture1 = _capture2 as () -> Unit
            val _capture2 = _capture3 as UiModifier
            val p1_cast = p1 as UiComposer
            FilterDetailComponents.FilterDetailHeader(_capture0, _capture1, _capture2, p1_cast, ChangedFlags.update(1))
            Unit
        }
        26 -> {
            val _capture0 = _capture1 as FilterScreenState
            val _capture1 = _capture2 as (Any?) -> Unit
            val _capture2 = _capture3 as TopBarActions
            val p1_cast = p1 as UiComposer
            val p2_cast = p2 as Int
            val composer = p1_cast as UiComposerImpl
            if (composer.shouldExecute(p2_cast and 1, (p2_cast and 3) != 2)) {
                val title = _capture0.title
                // The top bar gets a semantics modifier built with a true flag and no extra block.
                // It also receives the captured actions, which case 10's top bar does not.
                val semantics = SemanticsModifiers.semantics(ModifierRoot.INSTANCE, true, null)
                val navigationIcon = NavigationIconSpec(3)
                // The navigation handler is rebuilt only when the captured callback changes.
                val changed = composer.changed(_capture1)
                var onNavigate = composer.rememberedValue()
                if (changed || onNavigate === ComposerSentinels.EMPTY) {
                    onNavigate = ClickForwarder(3, _capture1)
                    composer.updateRememberedValue(onNavigate)
                }
                TopBars.TopBar(title, semantics, navigationIcon, onNavigate as () -> Unit, _capture2, composer, 48, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        27 -> {
            val _capture0 = _capture1 as FilterScreenState
            val _capture1 = _capture2 as FilterActionsReceiver
            val _capture2 = _capture3 as (Any?) -> Unit
            val p1_cast = p1 as UiComposer
            val p2_cast = p2 as Int
            val composer = p1_cast as UiComposerImpl
            if (composer.shouldExecute(p2_cast and 1, (p2_cast and 3) != 2)) {
                val detail = _capture0.detail
                val applyButton = _capture0.applyButton
                // The apply button group appears only when the state's detail is null; with a
                // detail present, an empty group is emitted instead.
                if (detail == null) {
                    composer.startReplaceGroup(1681311118)
                    // The spec's third value is true while the state is loading or submitting. For
                    // example, isLoading false and isSubmitting true still give true.
                    val buttonSpec = ButtonSpec(
                        applyButton.title,
                        ApplyClick(applyButton.taggingData),
                        _capture0.isLoading || _capture0.isSubmitting,
                        false,
                        8,
                    )
                    // The click handler depends on the receiver instance and the callback, and it
                    // is rebuilt when either changes.
                    val changed = composer.changedInstance(_capture1) or composer.changed(_capture2)
                    var onButtonClick = composer.rememberedValue()
                    if (changed || onButtonClick === ComposerSentinels.EMPTY) {
                        onButtonClick = ButtonClickHandler(2, _capture1, _capture2)
                        composer.updateRememberedValue(onButtonClick)
                    }
                    val insetViews = InsetsRegistry.views
                    val dimensions = ThemeResources.theme(composer).dimensions
                    ComposeHelpers.ButtonGroup(
                        buttonSpec,
                        onButtonClick as (Any?) -> Unit,
                        null,
                        null,
                        null,
                        ButtonGroupStyle(dimensions, 32),
                        composer,
                        8,
                        28,
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1682003038)
                    composer.end(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        28 -> {
            val _capture0 = _capture1 as IconPainter
            val _capture1 = _capture2 as String
            val _capture2 = _capture3 as IconSize
            val p1_cast = p1 as UiComposer
            val p2_cast = p2 as Int
            val composer = p1_cast as UiComposerImpl
            if (composer.shouldExecute(p2_cast and 1, (p2_cast and 3) != 2)) {
                // Unlike the icon in case 7, this one receives the captured description, and its
                // size comes from the captured IconSize instead of a fixed medium size.
                IconViews.Icon(
                    _capture0,
                    _capture1,
                    SizeModifiers.size(ModifierRoot.INSTANCE, _capture2.dp),
                    0L,
                    composer,
                    0,
                    8,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            // Any case index not matched above, including negative values and values above 28,
            // lands here and renders the info banner. An unexpected index therefore fails only if
            // its captures are not of the banner's types.
            val _capture0 = _capture1 as BannerModel
            val _capture1 = _capture2 as () -> Unit
            val _capture2 = _capture3 as UiModifier
            val p1_cast = p1 as UiComposer
            LinkComponents.InfoBanner(
                _capture0,
                _capture1,
                _capture2,
                p1_cast,
                ChangedFlags.update(1),
            )
            Unit
        }
    }
}
