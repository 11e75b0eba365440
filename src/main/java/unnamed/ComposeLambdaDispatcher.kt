/*
 * Acts as one two-argument function object whose behaviour is picked by kind, a value from 0 to
 * 28, with any other value falling through to the tenant banner branch. Most branches treat p1 as
 * the composer and p2 as an Int of change flags, and they emit UI: they either delegate to a
 * composable or build layout nodes inline. Branches 6, 12, 18 and 19 are plain callbacks on scroll
 * deltas, result actions or list-mode changes. Each branch casts captured and extra to the types
 * it expects, and every branch returns Unit except branch 2.
 */
package unnamed

import androidx.appcompat.widget.Toolbar
import at.syrodor.models.search.SearchListMode
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.models.tagging.TaggingPage
import at.syrodor.reasons_new.soldreasons.SoldReasonsComposables
import at.syrodor.reasons_new.soldreasons.SoldReasonsViewModel
import at.syrodor.search_list.LegacySearchListScreen
import at.syrodor.search_list_new.entries.searchablemultiselect.SearchableMultiSelectFilterViewModel.Action.ButtonGroup.ApplyClick
import at.syrodor.seller_profile.SellerProfileScreen
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState.BannerType
import at.syrodor.tracking.piano.PianoTracker
import at.syrodor.whlog.LogCategory
import at.syrodor.widgets.ui.renderer.WidgetItemRenderer
import kotlin.jvm.internal.Ref.FloatRef
import java.util.Arrays

/**
 * Two-argument lambda whose body is chosen by [kind]; [captured] and [extra] are the values it closes over.
 */
class ComposeLambdaDispatcher(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
    @JvmField val extra: Any?,
) : (Any?, Any?) -> Any? {

    // The third argument is accepted but not used.
    constructor(captured: Any?, extra: Any?, reserved: Int, kind: Int) : this(kind, captured, extra)

    /**
     * Each branch casts captured, extra, p1 and p2 to its own types, so passing a value of the
     * wrong type for the chosen kind throws ClassCastException before any UI work is done.
     * Nullable casts accept null; non-null casts such as ActionButtonItem or FloatRef do not.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any kind outside 0..28, including negative values, reaches the else branch, which
        // renders the tenant banner.
        when (kind) {
            // Forwards the section state and modifier to SectionComposables.section. p2 is ignored
            // here, and the flags come from ChangedFlags.update instead.
            0 -> {
                val section = captured as SectionState?
                val modifier = extra as Modifier2?
                val composer = p1 as UiComposer
                val changed = ChangedFlags.update(1)
                SectionComposables.section(section, modifier, composer, changed)
                return Unit
            }

            // Renders a single action button labelled from the item, with the captured click
            // handler passed through unchanged.
            1 -> {
                val item = captured as ActionButtonItem
                val onClick = extra as (() -> Any?)?
                val _composer = p1 as UiComposerImpl
                val flag0 = (p2 as Int)
                // This skip check is repeated in every branch that reads p2 as flags: bit 0 and
                // whether the low two bits differ from 2 decide whether to run. For example, flag0
                // = 2 gives (0, false), which typically leads to skipping, while flag0 = 3 gives
                // (1, true).
                if (_composer.shouldExecute(flag0 and 1, flag0 and 3 != 2)) {
                    ButtonComposables.actionButton(item.label, null, ControlStyle(3), onClick, _composer, 0)
                } else {
                    // When the composer reports nothing to do, the whole group is skipped so that
                    // previously emitted content stays in place.
                    _composer.skipToGroupEnd()
                }
                return Unit
            }

            // This is the only branch that returns a computed value: the result of applying the
            // captured transform to p2 with extra as its context. p1 is not read.
            2 -> {
                val invoke = captured as ValueTransform?
                return Transforms.apply(invoke, p2, extra as TransformContext?)
            }

            // Renders an info row whose click callback wraps onClick.
            3 -> {
                val info = captured as InfoItem
                val onClick = extra as ((Any?) -> Any?)?
                val _composer = p1 as UiComposerImpl
                val flag0 = (p2 as Int)
                if (_composer.shouldExecute(flag0 and 1, flag0 and 3 != 2)) {
                    val title = info.title
                    val style = ControlStyle(3)
                    val changed = _composer.changed(onClick)
                    // A stored callback is reused across recompositions and rebuilt only when
                    // onClick changed or when the slot is still empty on first composition. This
                    // keeps the identity of the row's callback stable.
                    var callback = _composer.rememberedValue()
                    if (changed || callback === ComposerSlots.empty) {
                        // The callback is created with tag 3 around onClick. The row receives it
                        // as a no-argument lambda, while onClick itself takes one argument.
                        callback = CallbackLambdas(3, onClick)
                        _composer.updateRememberedValue(callback)
                    }
                    InfoComposables.infoRow(
                        title,
                        null,
                        style,
                        callback as () -> Any?,
                        null,
                        _composer,
                        0,
                        18,
                    )
                } else {
                    _composer.skipToGroupEnd()
                }
                return Unit
            }

            // Forwards the info card state and modifier to InfoComposables.infoCard. Its flags
            // come from ChangedFlags.update(9) rather than from p2.
            4 -> {
                val card = captured as InfoCardState?
                val modifier = extra as Modifier2?
                val composer = p1 as UiComposer
                val changed = ChangedFlags.update(9)
                InfoComposables.infoCard(card, modifier, composer, changed)
                return Unit
            }

            // Invokes the captured composable content with extra as its scope and a fixed flags
            // value of 6.
            5 -> {
                val item = captured as androidx.compose.runtime.internal.a
                val scope = extra as ContentScope?
                val _composer = p1 as UiComposerImpl
                val flag0 = (p2 as Int)
                if (_composer.shouldExecute(flag0 and 1, flag0 and 3 != 2)) {
                    item.invoke(scope, _composer, 6)
                } else {
                    _composer.skipToGroupEnd()
                }
                return Unit
            }

            // A scroll callback with no composer. p1 is the consumed amount as a Float, p2 is
            // ignored, and drift is a shared mutable float that accumulates across calls.
            6 -> {
                val drift = captured as FloatRef
                val scroll = extra as DeltaFilter
                val consumed = (p1 as Float)
                // Only the part of p1 not yet recorded in drift is filtered. For example, with
                // drift 10 and p1 25 the delta is 15; if the filter returned 15, drift would
                // become 25 and the next call with 25 would yield a delta of 0.
                val delta = consumed - drift.element
                drift.element += scroll.filter(delta)
                return Unit
            }

            // Emits a column-style layout node holding the captured content, followed by an
            // animated block whose remembered body renders the expandable state.
            7 -> {
                val content = captured as androidx.compose.runtime.internal.a
                val state = extra as ExpandableState?
                val _composer = p1 as UiComposerImpl
                val flag0 = (p2 as Int)
                if (_composer.shouldExecute(flag0 and 1, flag0 and 3 != 2)) {
                    // The measure policy, key hash, composition locals and materialized modifier
                    // are all read before the node starts, because the setters below apply them to
                    // the node once it exists.
                    val policy = ColumnLayouts.measurePolicy(Arrangements.top, Alignments.start, _composer, 0)
                    val keyHash = _composer.compoundKeyHash.hashCode()
                    val localMap = _composer.currentLocalMap()
                    val modifier = ModifierMaterializer.materialize(_composer, ModifierRoot.instance)
                    // emit the layout node
                    _composer.startReusableNode()
                    // On first insertion a new node is created from the factory; on recomposition
                    // the existing node is reused, so the setters only update it.
                    if (_composer.inserting) {
                        _composer.createNode(androidx.compose.ui.node.b.S)
                    } else {
                        _composer.useNode()
                    }
                    // The setters run in a fixed order: measure policy, locals, key hash, a hash
                    // refresh, then modifier. The node must be fully configured before any
                    // children are emitted into it.
                    NodeUpdater.set(_composer, policy, NodeSetters.measurePolicy)
                    NodeUpdater.set(_composer, localMap, NodeSetters.localMap)
                    NodeUpdater.set(_composer, keyHash, NodeSetters.keyHash)
                    NodeUpdater.updateKeyHash(_composer)
                    NodeUpdater.set(_composer, modifier, NodeSetters.modifier)
                    // The content is emitted inside the node first, so it comes before the
                    // animated section in the column.
                    content.invoke(_composer, 0)
                    androidx.compose.animation.a.d(
                        false,
                        null,
                        androidx.compose.material3.q.a,
                        androidx.compose.material3.q.b,
                        null,
                        ComposableSupport.rememberLambda(-1224554113, ContentLambdas(state, 24), _composer),
                        _composer,
                        1600518,
                        18,
                    )
                    // Closes the node that startReusableNode opened; calls to start and end must
                    // balance.
                    _composer.end(true)
                } else {
                    _composer.skipToGroupEnd()
                }
                return Unit
            }

            // Forwards the panel state and callback to the panel composable, with flags from
            // ChangedFlags.update(1).
            8 -> {
                val content = captured as PanelState?
                val param = extra as (() -> Any?)?
                val composer = p1 as UiComposer
                val changed = ChangedFlags.update(1)
                androidx.compose.material3.q.a(content, param, composer, changed)
                return Unit
            }

            // Draws one widget item through the shared WidgetItemRenderer instance, passing the
            // captured click handler.
            9 -> {
                val marqueeItem = captured as WidgetItem?
                val onClick = extra as ((Any?) -> Any?)?
                val _composer = p1 as UiComposerImpl
                val flag0 = (p2 as Int)
                if (_composer.shouldExecute(flag0 and 1, flag0 and 3 != 2)) {
                    WidgetItemRenderer.instance.render(marqueeItem, onClick, null, _composer, 3072, 4)
                } else {
                    _composer.skipToGroupEnd()
                }
                return Unit
            }

            // Renders a selection row for the cell. Its title comes from a string resource, and
            // its style and options come from the cell's selection.
            10 -> {
                val cell = captured as SelectionCell
                val onEvent = extra as ((Any?) -> Any?)?
                val _composer = p1 as UiComposerImpl
                val flag0 = (p2 as Int)
                if (_composer.shouldExecute(flag0 and 1, flag0 and 3 != 2)) {
                    val title = StringResources.get(_composer, 2131953614)
                    val style = cell.selection.style
                    val changed = _composer.changed(onEvent)
                    // This first stored value is the row's click callback, tagged 11, and it is
                    // rebuilt only when onEvent changed.
                    var onClick = _composer.rememberedValue()
                    if (changed || onClick === ComposerSlots.empty) {
                        onClick = CallbackLambdas(11, onEvent)
                        _composer.updateRememberedValue(onClick)
                    }
                    val clickCallback = onClick as () -> Any?
                    val options = cell.selection.options
                    val changedAgain = _composer.changed(onEvent)
                    // The second rememberedValue call reads the next slot, so the click and select
                    // callbacks must stay in this order; swapping them would hand each one the
                    // other's stored value on recomposition.
                    var onSelect = _composer.rememberedValue()
                    if (changedAgain || onSelect === ComposerSlots.empty) {
                        // The select callback takes one argument, while the click callback takes
                        // none, even though both wrap the same onEvent.
                        onSelect = ValueCallbackLambdas(28, onEvent)
                        _composer.updateRememberedValue(onSelect)
                    }
                    InfoComposables.selectionRow(
                        title,
                        null,
                        style,
                        clickCallback,
                        options,
                        onSelect as (Any?) -> Any?,
                        null,
                        _composer,
                        0,
                        66,
                    )
                } else {
                    _composer.skipToGroupEnd()
                }
                return Unit
            }

            // Emits a padded row with a drawn background, an optional leading part, a weighted
            // spacer and an optional trailing part.
            11 -> {
                val marketingItem = captured as MarketingRow
                val onClick = extra as ((Any?) -> Any?)?
                val _composer = p1 as UiComposerImpl
                val flag0 = (p2 as Int)
                if (_composer.shouldExecute(flag0 and 1, flag0 and 3 != 2)) {
                    val spacing = SpacingLocals.spacing
                    _composer.consume(spacing) as Spacing
                    _composer.consume(spacing) as Spacing
                    // The row is padded by 16 on one axis and 4 on the other, then gets a
                    // background drawn behind it in the theme's row background colour.
                    val padded = Paddings.symmetric(ModifierRoot.instance, 16.0f, 4.0f)
                    val color = AppTheme.colors(_composer).rowBackground
                    val composedStyle = ModifierDrawing.drawBehind(padded, DrawLambdas(color, 15))
                    // The row content is vertically centred, and the value 48 is passed as the
                    // flags for the measure policy call.
                    val policy = RowLayouts.measurePolicy(Arrangements.start, Alignments.centerVertically, _composer, 48)
                    val keyHash = _composer.compoundKeyHash.hashCode()
                    val localMap = _composer.currentLocalMap()
                    val content = ModifierMaterializer.materialize(_composer, composedStyle)
                    // emit the row node
                    _composer.startReusableNode()
                    if (_composer.inserting) {
                        _composer.createNode(androidx.compose.ui.node.b.S)
                    } else {
                        _composer.useNode()
                    }
                    NodeUpdater.set(_composer, policy, NodeSetters.measurePolicy)
                    NodeUpdater.set(_composer, localMap, NodeSetters.localMap)
                    NodeUpdater.set(_composer, keyHash, NodeSetters.keyHash)
                    NodeUpdater.updateKeyHash(_composer)
                    NodeUpdater.set(_composer, content, NodeSetters.modifier)
                    val leading = marketingItem.leading
                    // Both outcomes open a replace group, one of them empty, so the group
                    // structure stays aligned when leading switches between null and non-null.
                    // Each outcome uses its own key.
                    if (leading == null) {
                        _composer.startReplaceGroup(1468266900)
                        _composer.end(false)
                    } else {
                        _composer.startReplaceGroup(1468266901)
                        MarketingComposables.leading(leading, onClick, null, _composer, 0)
                        _composer.end(false)
                    }
                    // The weighted spacer fills the space between the leading and trailing parts,
                    // which pushes trailing to the far end of the row.
                    BoxLayouts.spacer(LayoutWeight(1.0f, true), _composer, 0)
                    val trailing = marketingItem.trailing
                    // Trailing follows the same empty-group pattern as leading, with its own pair
                    // of keys.
                    if (trailing == null) {
                        _composer.startReplaceGroup(1468425217)
                        _composer.end(false)
                    } else {
                        _composer.startReplaceGroup(1468425218)
                        MarketingComposables.trailing(trailing, marketingItem.trailingExtra, onClick, null, _composer, 8)
                        _composer.end(false)
                    }
                    // Closes the row node; the replace groups inside it were each already closed
                    // with end(false).
                    _composer.end(true)
                } else {
                    _composer.skipToGroupEnd()
                }
                return Unit
            }

            // A result-action callback: it forwards the action and string from p1 and p2 to the
            // legacy screen, together with the captured search item.
            12 -> {
                val screen = captured as LegacySearchListScreen
                val searchItem = extra as SearchResultEntity?
                val e = p1 as ResultAction
                val s = p2 as String
                screen.onResultAction(e, s, searchItem)
                return Unit
            }

            // Emits a header row whose layout depends on whether the item has an image, followed
            // by a seller box when seller is non-null.
            13 -> {
                val item = captured as ListingHeader
                val seller = extra as SellerInfo?
                val _composer = p1 as UiComposerImpl
                val flag0 = (p2 as Int)
                if (_composer.shouldExecute(flag0 and 1, flag0 and 3 != 2)) {
                    val spacing = SpacingLocals.spacing
                    _composer.consume(spacing) as Spacing
                    _composer.consume(spacing) as Spacing
                    val padded = Paddings.symmetric(ModifierRoot.instance, 16.0f, 4.0f)
                    val color = AppTheme.colors(_composer).rowBackground
                    val composedStyle = ModifierDrawing.drawBehind(padded, DrawLambdas(color, 15))
                    val policy = RowLayouts.measurePolicy(Arrangements.start, Alignments.centerVertically, _composer, 48)
                    val keyHash = _composer.compoundKeyHash.hashCode()
                    val localMap = _composer.currentLocalMap()
                    val content = ModifierMaterializer.materialize(_composer, composedStyle)
                    // emit the row node
                    _composer.startReusableNode()
                    if (_composer.inserting) {
                        _composer.createNode(androidx.compose.ui.node.b.S)
                    } else {
                        _composer.useNode()
                    }
                    // The setters are kept in locals because the nested seller box below applies
                    // them to its own node.
                    val policySetter = NodeSetters.measurePolicy
                    NodeUpdater.set(_composer, policy, policySetter)
                    val localsSetter = NodeSetters.localMap
                    NodeUpdater.set(_composer, localMap, localsSetter)
                    val boxedHash: Int = keyHash
                    val hashSetter = NodeSetters.keyHash
                    NodeUpdater.set(_composer, boxedHash, hashSetter)
                    NodeUpdater.updateKeyHash(_composer)
                    val modifierSetter = NodeSetters.modifier
                    NodeUpdater.set(_composer, content, modifierSetter)
                    // When an image exists the header is drawn with it; otherwise a variant
                    // without an image is used. Each variant sits in its own replace group.
                    if (item.image != null) {
                        _composer.startReplaceGroup(766011253)
                        HeaderComposables.withImage(
                            item.title,
                            item.image,
                            item.subtitle,
                            item.details,
                            item.extra,
                            null,
                            _composer,
                            0,
                        )
                        _composer.end(false)
                    } else {
                        _composer.startReplaceGroup(766345464)
                        HeaderComposables.withoutImage(item.title, item.subtitle, item.details, item.extra, null, _composer, 0)
                        _composer.end(false)
                    }
                    // When a seller is present, a weighted spacer pushes a box to the row's end;
                    // the box holds the avatar and the status badges.
                    if (seller != null) {
                        _composer.startReplaceGroup(766667337)
                        BoxLayouts.spacer(LayoutWeight(1.0f, true), _composer, 0)
                        val boxPolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
                        val boxKeyHash = _composer.compoundKeyHash.hashCode()
                        val boxLocalMap = _composer.currentLocalMap()
                        val boxContent = ModifierMaterializer.materialize(_composer, ModifierRoot.instance)
                        // emit the box node
                        _composer.startReusableNode()
                        if (_composer.inserting) {
                            _composer.createNode(androidx.compose.ui.node.b.S)
                        } else {
                            _composer.useNode()
                        }
                        NodeUpdater.set(_composer, boxPolicy, policySetter)
                        NodeUpdater.set(_composer, boxLocalMap, localsSetter)
                        // This single call applies the box's key hash, doing the work of the
                        // separate set and updateKeyHash calls used elsewhere.
                        NodeUpdaterShortcuts.setKeyHash(boxKeyHash, _composer, hashSetter, _composer)
                        NodeUpdater.set(_composer, boxContent, modifierSetter)
                        // The avatar gets a fallback drawable, and its description is built from a
                        // formatted resource string with the seller name inserted.
                        AvatarComposables.avatar(
                            seller.name,
                            seller.imageUrl,
                            null,
                            2131231412,
                            false,
                            StringResources.format(2131953717, arrayOf<Any?>(seller.name), _composer),
                            0L,
                            _composer,
                            0,
                            84,
                        )
                        BadgeComposables.badges(
                            seller.status,
                            seller.statusDetail,
                            seller.statusIcon,
                            seller.statusLabel,
                            null,
                            _composer,
                            0,
                            16,
                        )
                        // The box node must be closed before its surrounding replace group.
                        // Reversing these two ends would leave the composer's structure
                        // unbalanced.
                        _composer.end(true)
                        _composer.end(false)
                    } else {
                        // With no seller, only an empty group is opened, so the group structure
                        // matches across both branches.
                        _composer.startReplaceGroup(767521666)
                        _composer.end(false)
                    }
                    _composer.end(true)
                } else {
                    _composer.skipToGroupEnd()
                }
                return Unit
            }

            // Renders an apply bar that shows how many options are selected and an apply button
            // that emits ApplyClick.
            14 -> {
                val selection = captured as MultiSelectState
                val onApplyClick = extra as ((Any?) -> Any?)?
                val _composer = p1 as UiComposerImpl
                val flag0 = (p2 as Int)
                if (_composer.shouldExecute(flag0 and 1, flag0 and 3 != 2)) {
                    // The count label is formatted from the size of the selected options list, so
                    // an empty selection shows 0.
                    val selectedCount = StringResources.format(
                        2131952520,
                        arrayOf<Any?>(selection.getSelectedOptions().size),
                        _composer,
                    )
                    // Builds a new apply button on each run, labelled from a string resource, with
                    // both boolean flags false and 28 as its last argument.
                    val applyButton = ActionButton(
                        StringResources.get(_composer, 2131952732),
                        ApplyClick,
                        false,
                        false,
                        28,
                    )
                    val background = AppTheme.colors(_composer).barBackground
                    // The bar's background is drawn from the theme's bar colour, and onApplyClick
                    // receives the bar's clicks.
                    ComposableSupport.applyBar(
                        applyButton,
                        onApplyClick,
                        null,
                        null,
                        selectedCount,
                        DrawLambdas(background, 32),
                        _composer,
                        0,
                        12,
                    )
                } else {
                    _composer.skipToGroupEnd()
                }
                return Unit
            }

            // Works like branch 14, but takes the selected count and the apply button from the
            // filter selection state instead of building them here.
            15 -> {
                val filterSelection = captured as FilterSelectionState
                val onApplyClick = extra as ((Any?) -> Any?)?
                val _composer = p1 as UiComposerImpl
                val flag0 = (p2 as Int)
                if (_composer.shouldExecute(flag0 and 1, flag0 and 3 != 2)) {
                    val selectedCount = StringResources.format(
                        2131952520,
                        arrayOf<Any?>(filterSelection.getSelectedOptionsCount()),
                        _composer,
                    )
                    val applyButton = filterSelection.getApplyButton()
                    val background = AppTheme.colors(_composer).barBackground
                    ComposableSupport.applyBar(
                        applyButton,
                        onApplyClick,
                        null,
                        null,
                        selectedCount,
                        DrawLambdas(background, 32),
                        _composer,
                        0,
                        12,
                    )
                } else {
                    _composer.skipToGroupEnd()
                }
                return Unit
            }

            // Shows the description as text centred inside a padded box, styled by the captured
            // style holder. The description may be null.
            16 -> {
                val description = captured as String?
                val styleHolder = extra as TextStyleHolder
                val _composer = p1 as UiComposerImpl
                val flag0 = (p2 as Int)
                if (_composer.shouldExecute(flag0 and 1, flag0 and 3 != 2)) {
                    val spacing = SpacingLocals.spacing
                    _composer.consume(spacing) as Spacing
                    _composer.consume(spacing) as Spacing
                    // The box is padded by 16 on one axis and 8 on the other, and its content is
                    // centred.
                    val modifier = Paddings.symmetric(ModifierRoot.instance, 16.0f, 8.0f)
                    val policy = BoxLayouts.measurePolicy(Alignments.center, false)
                    val keyHash = _composer.compoundKeyHash.hashCode()
                    val localMap = _composer.currentLocalMap()
                    val content = ModifierMaterializer.materialize(_composer, modifier)
                    // emit the box node
                    _composer.startReusableNode()
                    if (_composer.inserting) {
                        _composer.createNode(androidx.compose.ui.node.b.S)
                    } else {
                        _composer.useNode()
                    }
                    NodeUpdater.set(_composer, policy, NodeSetters.measurePolicy)
                    NodeUpdater.set(_composer, localMap, NodeSetters.localMap)
                    NodeUpdater.set(_composer, keyHash, NodeSetters.keyHash)
                    NodeUpdater.updateKeyHash(_composer)
                    NodeUpdater.set(_composer, content, NodeSetters.modifier)
                    // Besides the text and style, the call passes fixed limit and flag values; the
                    // three trailing integers are the flags.
                    TextComposables.text(
                        description,
                        null,
                        0L,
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
                        styleHolder.textStyle,
                        _composer,
                        0,
                        24960,
                        110590,
                    )
                    // Closes the box node opened for the text.
                    _composer.end(true)
                } else {
                    _composer.skipToGroupEnd()
                }
                return Unit
            }

            // Emits one list row for each channel item, in list order; an empty list emits
            // nothing.
            17 -> {
                val channelList = captured as ChannelList
                val onItemClick = extra as ((Any?) -> Any?)?
                val _composer = p1 as UiComposerImpl
                val flag0 = (p2 as Int)
                if (_composer.shouldExecute(flag0 and 1, flag0 and 3 != 2)) {
                    // The items are cast to List<ChannelItem> as a whole, so an element of another
                    // type only fails when the loop reaches it.
                    for (item in channelList.items as List<ChannelItem>) {
                        val title = item.channel.getTitle()
                        // The callback of each row is remembered against both onItemClick and that
                        // specific item instance, so changing a single item rebuilds only its own
                        // callback.
                        val changed = _composer.changed(onItemClick) or _composer.changedInstance(item)
                        var onClick = _composer.rememberedValue()
                        if (changed || onClick === ComposerSlots.empty) {
                            onClick = ItemClickLambdas(29, onItemClick, item)
                            _composer.updateRememberedValue(onClick)
                        }
                        val clickCallback = onClick as () -> Any?
                        val icon = item.icon
                        // A missing icon passes a null thumbnail URL to the row rather than
                        // skipping the row.
                        RowComposables.listRow(0, _composer, null, icon?.thumbnailUrl, title, clickCallback)
                    }
                } else {
                    _composer.skipToGroupEnd()
                }
                return Unit
            }

            // Called when the list mode changes. It updates the mode icon in every toolbar and
            // then, if a config is present, tracks the change.
            18 -> {
                val screen = captured as SellerProfileScreen
                val config = extra as SearchListScreenConfig?
                val mode = p1 as SearchListMode
                val flag = (p2 as Boolean)
                // For each toolbar, the same menu item id has its icon replaced by the one chosen
                // for mode and flag. Exceptions here are not caught.
                val iterator = screen.getToolbars().iterator()
                while (iterator.hasNext()) {
                    (iterator.next() as Toolbar).getMenu().findItem(2131363362)
                        .setIcon(Drawables.get(screen, ListModeIcons.iconFor(mode, flag)))
                }
                // Tracking runs only when a config is present; with a null config, only the icons
                // change.
                if (config != null) {
                    val tracking = screen.getTracking()
                    val result = screen.getResultsModel().searchResult
                    val page = TaggingPage("SearchResult_List")
                    val searchTracker = tracking.searchTracker
                    val pageTracker = searchTracker.pageTracker
                    // With no search result the vertical id falls back to 0 before the path
                    // lookup.
                    val verticalId = result?.getVerticalId() ?: 0
                    try {
                        // With a result and an applicable mode the search result is tracked. With
                        // MODE_NOT_APPLICABLE, with or without a result, a page view is tracked
                        // for the vertical path. A null result with an applicable mode tracks
                        // nothing.
                        if (result != null) {
                            if (mode != SearchListMode.MODE_NOT_APPLICABLE) {
                                searchTracker.trackSearchResult(config, result, mode, page)
                            } else {
                                val path = VerticalPaths.forVertical(verticalId)
                                // A vertical with no known path tracks nothing.
                                if (path != null) {
                                    (pageTracker as PianoTracker).trackPage(path)
                                }
                            }
                        } else if (mode == SearchListMode.MODE_NOT_APPLICABLE) {
                            val path = VerticalPaths.forVertical(verticalId)
                            if (path != null) {
                                (pageTracker as PianoTracker).trackPage(path)
                            }
                        }
                    } catch (exception: Exception) {
                        // Any exception in the tracking block, including a failed cast of
                        // pageTracker, is logged under the APP category with an empty argument
                        // list, and the call still returns Unit.
                        val category = LogCategory.APP
                        val args = arrayOf<Any?>()
                        AppLogger.instance.error(
                            category,
                            null,
                            exception,
                            "Error while executing safe{} block",
                            *Arrays.copyOf(args, 0),
                        )
                    }
                }
                return Unit
            }

            // Forwards a result action and query to the screen's result action handler, together
            // with the screen context and the current settings and session values.
            19 -> {
                val screen = captured as SellerProfileScreen
                val entity = extra as SearchResultEntity?
                val e = p1 as ResultAction
                val query = p2 as String
                val handler = screen.getResultActionHandler()
                val context = screen.screenContext
                // Settings and session are read when the action arrives, so the handler sees their
                // values at that moment.
                val settings = screen.settings.getValue() as ScreenSettings?
                val session = screen.session.getValue() as SessionState?
                (handler as DefaultResultActionHandler).handle(context, e, query, entity, settings, session)
                return Unit
            }

            // Runs the captured three-argument composable content with the dialog state as its
            // first argument and flags 0.
            20 -> {
                val content = captured as (Any?, Any?, Any?) -> Any?
                val dialog = extra as DialogState
                val _composer = p1 as UiComposerImpl
                val flag0 = (p2 as Int)
                if (_composer.shouldExecute(flag0 and 1, flag0 and 3 != 2)) {
                    content(dialog, _composer, 0)
                } else {
                    _composer.skipToGroupEnd()
                }
                return Unit
            }

            // Renders a clickable surface that dismisses the dialog. Its text content is kept as a
            // remembered lambda built from the title.
            21 -> {
                val dialog = captured as DialogState?
                val title = extra as String?
                val _composer = p1 as UiComposerImpl
                val flag0 = (p2 as Int)
                if (_composer.shouldExecute(flag0 and 1, flag0 and 3 != 2)) {
                    val changed = _composer.changed(dialog)
                    var onClick = _composer.rememberedValue()
                    if (changed || onClick === ComposerSlots.empty) {
                        // The dismiss callback is rebuilt only when the dialog state changes.
                        onClick = DismissLambdas(dialog, 3)
                        _composer.updateRememberedValue(onClick)
                    }
                    SurfaceComposables.clickableSurface(
                        onClick as () -> Any?,
                        null,
                        false,
                        null,
                        null,
                        ComposableSupport.rememberLambda(1306131274, TextLambdas(title, 17), _composer),
                        _composer,
                        1572864,
                        62,
                    )
                } else {
                    _composer.skipToGroupEnd()
                }
                return Unit
            }

            // Renders a link row in the theme's link colour. Its click callback wraps both onClick
            // and the link.
            22 -> {
                val link = captured as LinkItem
                val onClick = extra as (() -> Any?)?
                val _composer = p1 as UiComposerImpl
                val flag0 = (p2 as Int)
                if (_composer.shouldExecute(flag0 and 1, flag0 and 3 != 2)) {
                    val label = link.label
                    val color = (_composer.consume(ThemeLocals.theme) as ThemeValues).colors.link
                    // The callback is rebuilt whenever either the handler or the link changes, so
                    // a stale link is never passed to onClick.
                    val changed = _composer.changed(onClick) or _composer.changed(link)
                    var callback = _composer.rememberedValue()
                    if (changed || callback === ComposerSlots.empty) {
                        callback = ClickLambdas(13, onClick, link)
                        _composer.updateRememberedValue(callback)
                    }
                    RowComposables.linkRow(callback as () -> Any?, label, color, null, null, false, _composer, 0, 56)
                } else {
                    _composer.skipToGroupEnd()
                }
                return Unit
            }

            // Forwards the sold-reasons view model and event handler to the content composable,
            // with flags from ChangedFlags.update(9).
            23 -> {
                val reasonItem = captured as SoldReasonsViewModel?
                val onEvent = extra as ((Any?, Any?) -> Any?)?
                val it = p1 as UiComposer
                val flag = ChangedFlags.update(9)
                SoldReasonsComposables.content(reasonItem, onEvent, it, flag)
                return Unit
            }

            // Renders an action button for the button item; its click callback wraps onEvent.
            24 -> {
                val buttonItem = captured as ButtonItem
                val onEvent = extra as ((Any?) -> Any?)?
                val _composer = p1 as UiComposerImpl
                val flag0 = (p2 as Int)
                if (_composer.shouldExecute(flag0 and 1, flag0 and 3 != 2)) {
                    // A null button text becomes an empty title rather than being passed as null.
                    val title = buttonItem.text ?: ""
                    val style = ControlStyle(3)
                    val changed = _composer.changed(onEvent)
                    var onClick = _composer.rememberedValue()
                    if (changed || onClick === ComposerSlots.empty) {
                        onClick = ButtonClickLambdas(5, onEvent)
                        _composer.updateRememberedValue(onClick)
                    }
                    ButtonComposables.actionButton(title, null, style, onClick as () -> Any?, _composer, 0)
                } else {
                    _composer.skipToGroupEnd()
                }
                return Unit
            }

            // Renders a carousel header, hiding each image, title and subtitle that lacks text,
            // and reports its position through onPositioned.
            25 -> {
                val carousel = captured as CarouselHeader
                val onPositioned = extra as ((Any?, Any?) -> Any?)?
                val _composer = p1 as UiComposerImpl
                val flag0 = (p2 as Int)
                if (_composer.shouldExecute(flag0 and 1, flag0 and 3 != 2)) {
                    val highlighted = carousel.highlighted
                    val title = carousel.title
                    var leftImage = carousel.leftImage
                    // An image whose URL has no text, or whose image is missing, is replaced by
                    // null, so the header treats it as absent. The right image is handled the same
                    // way.
                    if (leftImage != null) {
                        val image = leftImage.image
                        if (!TextChecks.hasText(image?.url)) {
                            leftImage = null
                        }
                    }
                    var rightImage = carousel.rightImage
                    if (rightImage != null) {
                        val image = rightImage.image
                        if (!TextChecks.hasText(image?.url)) {
                            rightImage = null
                        }
                    }
                    // A title or subtitle counts as visible only when its text has content;
                    // otherwise null is passed.
                    val visibleTitle = if (title != null && TextChecks.hasText(title.text)) title else null
                    val subtitle = carousel.subtitle
                    val visibleSubtitle = if (subtitle != null && TextChecks.hasText(subtitle.text)) subtitle else null
                    // The colour is resolved from the title's colour even when the title was
                    // hidden as empty.
                    val color = ColorParser.resolve(title?.color, _composer)
                    var horizontalPadding = 16.0f
                    // Compact headers use a horizontal padding of 10 and default headers use 16.
                    // Each case has its own replace group so that the extra consume call in the
                    // default case keeps the groups aligned.
                    if (carousel.compact) {
                        _composer.startReplaceGroup(-129259920)
                        _composer.end(false)
                        horizontalPadding = 10.0f
                    } else {
                        _composer.startReplaceGroup(-129258929)
                        _composer.consume(SpacingLocals.spacing) as Spacing
                        _composer.end(false)
                    }
                    val padded = Paddings.symmetricDefaults(ModifierRoot.instance, horizontalPadding, 0.0f, 2)
                    // The position callback is rebuilt when onPositioned or the carousel instance
                    // changes.
                    val changed = _composer.changed(onPositioned) or _composer.changedInstance(carousel)
                    var callback = _composer.rememberedValue()
                    if (changed || callback === ComposerSlots.empty) {
                        callback = PositionLambdas(23, onPositioned, carousel)
                        _composer.updateRememberedValue(callback)
                    }
                    CarouselComposables.header(
                        highlighted,
                        leftImage,
                        rightImage,
                        visibleTitle,
                        visibleSubtitle,
                        color,
                        ModifierCallbacks.onPosition(padded, callback as (Any?) -> Any?, 7),
                        _composer,
                        0,
                    )
                } else {
                    _composer.skipToGroupEnd()
                }
                return Unit
            }

            // Wraps the optional content in a top-start box whose insets come partly from the
            // captured padding state.
            26 -> {
                val padding = captured as PaddingState
                val content = extra as androidx.compose.runtime.internal.a?
                val _composer = p1 as UiComposerImpl
                val flag0 = (p2 as Int)
                if (_composer.shouldExecute(flag0 and 1, flag0 and 3 != 2)) {
                    val spacing = SpacingLocals.spacing
                    _composer.consume(spacing) as Spacing
                    // The current padding value, read as a Dimension, is applied as one inset on
                    // top of the symmetric 16 padding. A second call then adds an inset of 8.
                    val topPadded = Paddings.sidesDefaults(
                        Paddings.symmetricDefaults(ModifierRoot.instance, 16.0f, 0.0f, 2),
                        0.0f,
                        (padding.getValue() as Dimension).value,
                        0.0f,
                        0.0f,
                        13,
                    )
                    _composer.consume(spacing) as Spacing
                    val modifier = Paddings.sidesDefaults(topPadded, 0.0f, 0.0f, 0.0f, 8.0f, 7)
                    val policy = BoxLayouts.measurePolicy(Alignments.topStart, false)
                    val keyHash = _composer.compoundKeyHash.hashCode()
                    val localMap = _composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(_composer, modifier)
                    // emit the box node
                    _composer.startReusableNode()
                    if (_composer.inserting) {
                        _composer.createNode(androidx.compose.ui.node.b.S)
                    } else {
                        _composer.useNode()
                    }
                    NodeUpdater.set(_composer, policy, NodeSetters.measurePolicy)
                    NodeUpdater.set(_composer, localMap, NodeSetters.localMap)
                    NodeUpdater.set(_composer, keyHash, NodeSetters.keyHash)
                    NodeUpdater.updateKeyHash(_composer)
                    NodeUpdater.set(_composer, materialized, NodeSetters.modifier)
                    // Unlike the other box branches, this one does not call end(true) after its
                    // content; the true argument passed to BoxContentSupport.content may be how
                    // the box is closed.
                    BoxContentSupport.content(0, content, _composer, true)
                } else {
                    _composer.skipToGroupEnd()
                }
                return Unit
            }

            // Invokes the captured composable content with the slot scope and a fixed flags value
            // of 6.
            27 -> {
                val onClick = captured as androidx.compose.runtime.internal.a
                val slotScope = extra as SlotScope?
                val _composer = p1 as UiComposerImpl
                val flag0 = (p2 as Int)
                if (_composer.shouldExecute(flag0 and 1, flag0 and 3 != 2)) {
                    onClick.invoke(slotScope, _composer, 6)
                } else {
                    _composer.skipToGroupEnd()
                }
                return Unit
            }

            // Forwards the two button callbacks to the tenant profile button row, with flags from
            // ChangedFlags.update(1).
            28 -> {
                val firstBtn = captured as (() -> Any?)?
                val onClick = extra as (() -> Any?)?
                val it = p1 as UiComposer
                val flag = ChangedFlags.update(1)
                TenantProfileComposables.buttonRow(firstBtn, onClick, it, flag)
                return Unit
            }

            else -> {
                // The fallback branch for every kind not listed above: it renders the tenant
                // profile banner for the banner type, with flags from ChangedFlags.update(1).
                val bannerType = captured as BannerType?
                val onClick = extra as (() -> Any?)?
                val it = p1 as UiComposer
                val flag = ChangedFlags.update(1)
                TenantProfileComposables.banner(bannerType, onClick, it, flag)
                return Unit
            }
        }
    }
}
