/*
 * Packs many small composable bodies and one text-drag handler into a single two-argument function
 * object. Each instance stores an integer kind, four untyped captures and one Boolean, and invoke
 * switches on kind to choose a body. The secondary constructors fix the kind and decide which
 * argument goes into which capture slot. Invoke casts the slots back using the same mapping, so a
 * constructor and its branch must stay in step. Most kinds treat the two arguments as a composer
 * and an Int of changed bits. The forwarding kinds ignore the second argument, and the fallback
 * branch uses only the second argument, as a drag delta.
 */
package unnamed

import androidx.compose.foundation.text.Handle
import at.syrodor.designsystem.color.ColorType
import at.syrodor.designsystem.icon.IconSize
import java.io.Serializable
import kotlin.jvm.internal.Ref.LongRef

/**
 * Every field is set once by the private constructor and is only read in invoke. capture3 is the
 * only Boolean slot, so each kind keeps its flag there. The other slots mean different things per
 * kind, and a cast in invoke throws if a constructor stored a value of the wrong type.
 */
class SwitchedLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val capture0: Any?,
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?,
    @JvmField val capture3: Boolean,
    @JvmField val capture4: Any?
) : Function2<Any?, Any?, Unit> {

    /**
     * Builds kind 3. The field model, label and error text go to capture0 to capture2, isMandatory
     * goes to the flag slot, and modifier goes to capture4.
     */
    constructor(
        fieldModel: FieldModel?,
        label: String?,
        errorText: String?,
        isMandatory: Boolean,
        modifier: UiModifier?,
        mask: Int
    ) : this(3, fieldModel, label, errorText, isMandatory, modifier)

    /**
     * Builds kind 13. onChange is stored in capture1 and option in capture2, the reverse of the
     * parameter order; kind 13 reads them back in that same swapped order.
     */
    constructor(
        selection: SelectionModel?,
        option: SelectionOption?,
        isSelected: Boolean,
        onChange: Function1<*, *>?,
        modifier: UiModifier?,
        mask: Int
    ) : this(13, selection, onChange, option, isSelected, modifier)

    /**
     * Builds kind 4. menuContent lands in capture4, which kind 4 casts to a non-null type, so
     * passing null here makes invoke throw.
     */
    constructor(
        menuScope: androidx.compose.material3.u?,
        fieldContent: androidx.compose.runtime.internal.a?,
        scope: ScopeHandle?,
        isExpanded: Boolean,
        menuContent: androidx.compose.runtime.internal.a?
    ) : this(4, menuScope, fieldContent, scope, isExpanded, menuContent)

    /**
     * The caller chooses the kind. Nothing ties kind to the argument types, so the caller must
     * match the casts in that kind's branch; extra goes to capture4 and flag to capture3.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        extra: Serializable?,
        flag: Boolean,
        kind: Int
    ) : this(kind, first, second, third, flag, extra)

    /**
     * The caller chooses the kind here as well. second goes to capture1, callback to capture2 and
     * modifier to capture4, which fits the kinds that read a modifier from capture4.
     */
    constructor(
        first: Any?,
        flag: Boolean,
        second: Any?,
        callback: Function<*>?,
        modifier: UiModifier?,
        mask: Int,
        kind: Int
    ) : this(kind, first, second, callback, flag, modifier)

    /**
     * Builds kind 7. teaserText goes to capture2 and sparksPrice to capture4; a null price hides
     * the price line.
     */
    constructor(
        imageUrl: String?,
        title: String?,
        oldSparksEnabled: Boolean,
        teaserText: String?,
        sparksPrice: Long?
    ) : this(7, imageUrl, title, teaserText, oldSparksEnabled, sparksPrice)

    /**
     * Builds kind 9. label is stored before content, in capture1 and capture2.
     */
    constructor(
        text: String?,
        isExpanded: Boolean,
        modifier: UiModifier?,
        label: String?,
        content: androidx.compose.runtime.internal.a?,
        mask: Int
    ) : this(9, text, label, content, isExpanded, modifier)

    /**
     * Builds kind 10. onChange is stored in capture1 and onDismiss in capture2, the reverse of the
     * parameter order.
     */
    constructor(
        title: String?,
        flag: Boolean,
        onDismiss: Function0<*>?,
        onChange: Function1<*, *>?,
        modifier: UiModifier?,
        mask: Int
    ) : this(10, title, onChange, onDismiss, flag, modifier)

    /**
     * Builds kind 11. iconResId goes to capture2, and a null value there makes kind 11 draw no
     * icon.
     */
    constructor(
        interactionSource: InteractionTracker?,
        isEnabled: Boolean,
        onClick: Function0<*>?,
        iconResId: Int?,
        label: String?
    ) : this(11, interactionSource, onClick, iconResId, isEnabled, label)

    /**
     * p1 is a composer in every numbered kind and is ignored by the fallback drag branch. p2 is
     * read as changed bits by kinds 4, 5, 6, 7, 11 and 12, and as a PointOffset delta by the
     * fallback.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // This sentinel is compared by identity with rememberedValue to tell whether a slot was
        // never filled.
        val emptyValue = ComposerConstants.EMPTY
        val topArrangement = Arrangements.TOP
        val startArrangement = Arrangements.START
        // The base modifier that every modifier chain below starts from.
        val modifierRoot = EmptyModifier.INSTANCE
        // The factory handed to createNode whenever kinds 4, 6, 7, 11 or 12 insert a layout node.
        val nodeFactory = androidx.compose.ui.node.b.S
        // Any kind outside 0 to 13 falls to the else branch, which treats the captures as drag
        // state.
        when (kind) {
            5 -> {
                val capture0 = this.capture0 as ColorType?
                val capture1 = this.capture1 as String?
                val capture2 = this.capture2 as String?

                val capture3 = this.capture3
                val capture4 = this.capture4 as String?
                val composer = p1 as ComposerRuntime
                val changed = p2 as Int
                // The composer receives bit 0 of changed and whether the low two bits differ from
                // 2. For example, changed = 2 gives (0, false) and changed = 3 gives (1, true).
                // When it returns false, skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // When a ColorType is present, the body text style is copied with that colour
                    // resolved through the composer. Otherwise the theme style is used as is. Each
                    // path has its own replace group.
                    val textStyle = if (capture0 != null) {
                        composer.startReplaceGroup(-726465688)
                        val res = TextStyleSpec.copy(
                            (composer.consume(DesignLocals.LOCAL_TYPOGRAPHY) as TypographyTokens).bodyText,
                            ColorResolver.resolve(capture0, composer), 0L, null, null, 0L, 0L, null, 16777214
                        )
                        composer.end(false)
                        res
                    } else {
                        composer.startReplaceGroup(-726336790)
                        val ld2 = (composer.consume(DesignLocals.LOCAL_TYPOGRAPHY) as TypographyTokens).bodyText
                        composer.end(false)
                        ld2
                    }
                    // Semantics are added only when capture1 is non-null and the l.Z check on it
                    // is false. capture1 is used for nothing else in this kind.
                    val skipSemantics = capture1 == null || kotlin.text.l.Z(capture1)
                    val modifier = if (!skipSemantics) {
                        composer.startReplaceGroup(-993254701)
                        var lambda = composer.rememberedValue()
                        // The semantics lambda is created only on the first pass, when the slot
                        // still holds the sentinel, and then stored for reuse.
                        if (lambda === emptyValue) {
                            lambda = SemanticsLambda(20)
                            composer.updateRememberedValue(lambda)
                        }
                        SemanticsModifiers.semantics(modifierRoot, lambda as Function1<*, *>)
                    } else {
                        composer.startReplaceGroup(-993255452)
                        modifierRoot
                    }
                    // Both branches above open a replace group and neither closes it, so this
                    // single end closes whichever one was opened.
                    composer.end(false)
                    val fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                    composer.consume(DesignLocals.LOCAL_SPACING)
                    // capture2 becomes the rich text content and capture4 is the third argument.
                    // The full-width modifier gets a 16 dp start padding, and the trailing lambda
                    // is remembered with capture3 baked in.
                    AutolinkTexts.autolinkText(
                        RichText(capture2),
                        Paddings.paddingEdges(fullWidth, 16.0f, 0.0f, 0.0f, 0.0f, 14),
                        capture4,
                        null,
                        Int.MAX_VALUE, null, textStyle, null,
                        ComposableLambdas.remember(797006856, TrailingContentLambda(0, capture3), composer),
                        composer, 100687872, 168
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // capture1 is the RichText passed first to autolinkText, and capture3 feeds the
            // trailing content lambda.
            6 -> {
                val rowIcon = this.capture0 as IconSpec?
                val icon = this.capture1 as RichText?
                val text = this.capture2 as String?
                val badgeText = this.capture4 as String?

                val value = this.capture3
                val composer = p1 as ComposerRuntime
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // A row arranged from the start and centred vertically. The row node is opened
                    // below and closed by end(true) at the end of this branch.
                    val measurePolicy = RowPolicies.rowMeasurePolicy(startArrangement, UiConstants.centerVertically, composer, 48)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, modifierRoot)
                    // emits the row node and applies its policy, locals, key hash and modifier
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                    NodeUpdater.set(composer, localMap, NodeSetters.SET_LOCALS)
                    NodeUpdater.set(composer, keyHash, NodeSetters.SET_KEY_HASH)
                    NodeUpdater.finishKeyHash(composer)
                    NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER)

                    // The else branch opens and closes an empty group, so both outcomes leave a
                    // group in the same position.
                    if (rowIcon != null) {
                        composer.startReplaceGroup(1311762545)
                        composer.consume(DesignLocals.LOCAL_SPACING)
                        RowComposables.leadingIcon(rowIcon, Paddings.paddingEdges(modifierRoot, 16.0f, 0.0f, 0.0f, 0.0f, 14), composer, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1311955179)
                        composer.end(false)
                    }

                    AutolinkTexts.autolinkText(
                        icon, null,
                        text, badgeText, 0, null, null, null,
                        ComposableLambdas.remember(952689483, TrailingContentLambda(1, value), composer), composer, 100663296, 242
                    )
                    // Closes the row node opened by startReusableNode; it has to come after every
                    // child is emitted.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val imageUrl = this.capture0 as String?
                val title = this.capture1 as String?
                val teaserText = this.capture2 as String?
                val sparksPrice = this.capture4 as Long?

                val oldSparksEnabled = this.capture3
                val composer = p1 as ComposerRuntime
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    DesignTheme.spacing(composer)
                    DesignTheme.spacing(composer)
                    DesignTheme.spacing(composer)
                    DesignTheme.spacing(composer)
                    // Fixed padding of 16, 4, 16 and 8 dp around the whole row.
                    val modifier = Paddings.padding(modifierRoot, 16.0f, 4.0f, 16.0f, 8.0f)

                    val rowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, UiConstants.centerVertically, composer, 48)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = NodeSetters.SET_LOCALS
                    NodeUpdater.set(composer, localMap, setLocals)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    NodeUpdater.set(composer, keyHash, setKeyHash)
                    NodeUpdater.finishKeyHash(composer)
                    val setModifier = NodeSetters.SET_MODIFIER
                    NodeUpdater.set(composer, materialized, setModifier)

                    // The image area is 75 by 56 dp, clipped to the theme's image shape and filled
                    // with the surface colour. The background is applied after the clip.
                    val imageModifier = BackgroundModifiers.background(
                        ClipModifiers.clip(SizeModifiers.size(modifierRoot, 75.0f, 56.0f), DesignTheme.shapes(composer).imageShape),
                        DesignTheme.colors(composer).surface,
                        CommonModifiers.rectangleShape
                    )
                    val iconSize = IconSize.XLARGE.getDp_D9Ej5fM()
                    val tint = DesignTheme.colors(composer).secondary
                    // The painter spec is built from a drawable id, the XLARGE icon size and the
                    // secondary colour, and is passed to remoteImage together with imageUrl.
                    val placeholder = IconPainterSpec(2131231362, DpValue(iconSize), ColorValue(tint))
                    ImageComposables.remoteImage(imageUrl, null, imageModifier, ContentScales.defaultScale, null, placeholder, false, null, composer, 3120, 464)

                    // Separates the image from the text column inside the row.
                    Spacers.spacer(null, composer, 0, 1)

                    // A nested column node for title, teaser and price. It is opened inside the
                    // row, so it must be closed before the row.
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, UiConstants.alignStart, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap()
                    val materialized3 = ComposedModifiers.materialize(composer, modifierRoot)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, columnLocalMap, setLocals)
                    // Sets the column's key hash through the helper instead of the set and
                    // finishKeyHash pair used for the row.
                    NodeUpdaterHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer)
                    NodeUpdater.set(composer, materialized3, setModifier)

                    val titleStyle = DesignTheme.typography(composer).titleStyle
                    TextComposables.text(
                        title, null, DesignTheme.colors(composer).onSurface, 0L, null, 0L, null,
                        0L, 2, false, 1, 0, null, titleStyle, composer, 0, 24960, 110586
                    )

                    // The teaser appears only when oldSparksEnabled is true, teaserText is
                    // non-null and the l.Z check on it is false. In every other case an empty
                    // group keeps the structure stable.
                    if (oldSparksEnabled && teaserText != null && !kotlin.text.l.Z(teaserText)) {
                        composer.startReplaceGroup(1426027824)
                        val teaserStyle = DesignTheme.typography(composer).bodyStyle
                        TextComposables.text(
                            teaserText, null, DesignTheme.colors(composer).primary, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, null, teaserStyle, composer, 0, 0, 131066
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1426272600)
                        composer.end(false)
                    }

                    if (sparksPrice != null) {
                        composer.startReplaceGroup(1426347496)
                        // The price is passed to the format resource as its decimal string. For
                        // example, sparksPrice = 120 supplies "120" as the single argument.
                        val priceText = FormattedStrings.format(2131953061, arrayOf<Any>(sparksPrice.toLong().toString()), composer)
                        val style = DesignTheme.typography(composer).captionStyle
                        TextComposables.text(
                            priceText, null, DesignTheme.colors(composer).secondary,
                            0L, null, 0L, null,
                            0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1426661464)
                        composer.end(false)
                    }
                    // The first end(true) closes the column and the second closes the row,
                    // matching the order in which the nodes were opened.
                    composer.end(true)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // A forwarding kind with no skip check of its own. The whole call is delegated, with a
            // fixed value from ChangedFlags.update, and p2 is ignored.
            13 -> {
                val text = this.capture0 as SelectionModel?
                val onClick = this.capture2 as SelectionOption?
                val iconRes = this.capture1 as Function1<*, *>?
                val modifier = this.capture4 as UiModifier?

                val isInitiallySelected = this.capture3
                val composer = p1 as ComposerHandle
                // The selection model, the option, the flag, the Function1 from capture1 and the
                // modifier are passed in that order.
                SelectionComposables.selection(text, onClick, isInitiallySelected, iconRes, modifier, composer, ChangedFlags.update(9))
            }
            // capture0, the flag, capture1, capture2 and capture4 are forwarded to item with a
            // fixed changed value.
            8 -> {
                val text = this.capture0 as ItemModel?
                val iconRes = this.capture1 as Function1<*, *>?
                val onClick = this.capture2 as Function1<*, *>?
                val modifier = this.capture4 as UiModifier?

                val isInitiallySelected = this.capture3
                val composer = p1 as ComposerHandle
                ItemComposables.item(text, isInitiallySelected, iconRes, onClick, modifier, composer, ChangedFlags.update(1))
            }
            // The list, the error flag, both functions and the modifier are forwarded in that
            // order to subjectList.
            0 -> {
                val subjectItems = this.capture0 as List<*>?
                val subjectOrphanList = this.capture1 as Function1<*, *>?
                val selectedItem = this.capture2 as Function1<*, *>?

                val hasError = this.capture3
                val modifier = this.capture4 as UiModifier?
                val composer = p1 as ComposerHandle
                at.syrodor.aza_new.adinsertionpage.AdInsertionComposables.subjectList(
                    subjectItems, hasError, subjectOrphanList, selectedItem, modifier, composer, ChangedFlags.update(1)
                )
            }
            // Same shape as kind 2, but for panels. The flag is passed second, and the fixed
            // changed value differs from kind 2.
            1 -> {
                val panel = this.capture0 as PanelData?
                val title = this.capture1 as String?
                val onRateCallback = this.capture2 as Function2<*, *, *>?

                val isLoading = this.capture3
                val modifier = this.capture4 as UiModifier?
                val composer = p1 as ComposerHandle
                PanelComposables.panel(panel, isLoading, title, onRateCallback, modifier, composer, ChangedFlags.update(1))
            }
            // Same slots as kind 1, but the capture0 value is a CardData passed to card.
            2 -> {
                val card = this.capture0 as CardData?
                val title = this.capture1 as String?
                val onRateCallback = this.capture2 as Function2<*, *, *>?

                val isLoading = this.capture3
                val modifier = this.capture4 as UiModifier?
                val composer = p1 as ComposerHandle
                CardComposables.card(card, isLoading, title, onRateCallback, modifier, composer, ChangedFlags.update(9))
            }
            // The stored values are forwarded to field in constructor order.
            3 -> {
                val capture0 = this.capture0 as FieldModel?
                val label = this.capture1 as String?
                val errorText = this.capture2 as String?
                val isMandatory = this.capture3
                val modifier = this.capture4 as UiModifier?

                val composer = p1 as ComposerHandle
                FieldComposables.field(capture0, label, errorText, isMandatory, modifier, composer, ChangedFlags.update(1))
            }
            // capture4 in this branch is the flag slot, and capture5 is the non-null content
            // lambda taken from the capture4 field.
            4 -> {
                val capture0 = this.capture0 as androidx.compose.material3.u?
                val capture1 = this.capture1 as androidx.compose.runtime.internal.a?
                val capture2 = this.capture2 as ScopeHandle?
                val capture4 = this.capture3
                val capture5 = this.capture4 as androidx.compose.runtime.internal.a

                val composer = p1 as ComposerRuntime
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val fullWidth = SizeModifiers.fillMaxWidth(modifierRoot, 1.0f)
                    // A full-width column anchored through a ScopeLambda built from capture0. The
                    // column node is closed by the last end(true).
                    val anchored = ModifierExtensions.anchor(fullWidth, ScopeLambda(capture0, 3))
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, UiConstants.alignStart, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, anchored)
                    // emits the column node and applies its policy, locals, key hash and modifier
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                    NodeUpdater.set(composer, localMap, NodeSetters.SET_LOCALS)
                    NodeUpdater.set(composer, keyHash, NodeSetters.SET_KEY_HASH)
                    NodeUpdater.finishKeyHash(composer)
                    NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER)

                    // This group covers the three string lookups, both remembered values and the
                    // box. It is closed before capture5 runs.
                    composer.startReplaceGroup(-1044084713)
                    val actionLabel = StringResources.get(composer, 2131952883)
                    val secondaryActionLabel = StringResources.get(composer, 2131952884)
                    val description = StringResources.get(composer, 2131952886)
                    // Non-short-circuit or is used so that both changed checks run and record
                    // their inputs on every pass.
                    val toggleChanged = composer.changed(capture0) or composer.changedInstance(capture2)
                    var onToggle = composer.rememberedValue()
                    // The toggle callback is rebuilt when capture0 or capture2 changed, or on the
                    // first pass.
                    if (toggleChanged || onToggle === emptyValue) {
                        onToggle = androidx.compose.material3.b(capture0, capture2, 1)
                        composer.updateRememberedValue(onToggle)
                    }
                    val clickableModifier = CommonModifiers.clickable(modifierRoot, false, null, null, null, onToggle as Function0<*>, 15)
                    // The semantics block depends on six inputs. Every check runs because of or,
                    // and a change in any one of them rebuilds the block.
                    val semanticsChanged = composer.changed(capture0) or composer.changedBoolean(capture4) or
                        composer.changed(description) or composer.changedInstance(capture2) or
                        composer.changed(actionLabel) or composer.changed(secondaryActionLabel)
                    var semanticsBlock = composer.rememberedValue()
                    if (semanticsChanged || semanticsBlock === emptyValue) {
                        val block = DropdownSemantics(capture0, capture4, description, actionLabel, secondaryActionLabel, capture2)
                        composer.updateRememberedValue(block)
                        semanticsBlock = block
                    }
                    // The clickable modifier is wrapped in merged semantics, and the box hosts
                    // capture1 as its content.
                    BoxComposables.box(
                        SemanticsModifiers.semanticsMerged(clickableModifier, true, semanticsBlock as Function1<*, *>),
                        capture1, composer, 0
                    )
                    composer.end(false)
                    // The menu content runs in column scope after the box group has closed, so it
                    // sits below the box inside the same column.
                    capture5.invoke(ColumnScopeImpl.INSTANCE, composer, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Forwards the text, flag, modifier, label and content with a fixed changed value.
            9 -> {
                val textFieldValue = this.capture0 as String?
                val modifier = this.capture4 as UiModifier?
                val label = this.capture1 as String?
                val content = this.capture2 as androidx.compose.runtime.internal.a?

                val isExpanded = this.capture3
                val composer = p1 as ComposerHandle
                RowComposables.section(textFieldValue, isExpanded, modifier, label, content, composer, ChangedFlags.update(24577))
            }
            // capture2 is forwarded as the Function0 and capture1 as the Function1, matching the
            // swapped storage in the constructor.
            10 -> {
                val title = this.capture0 as String?
                val icon = this.capture2 as Function0<*>?
                val value = this.capture1 as Function1<*, *>?

                val isDrag = this.capture3
                val modifier = this.capture4 as UiModifier?
                val composer = p1 as ComposerHandle
                at.syrodor.chat.features.report.success.ReportSuccessComposables.successScreen(
                    title, isDrag, icon, value, modifier, composer, ChangedFlags.update(1)
                )
            }
            // A clickable row with an optional icon and a label, both driven by the stored
            // interaction source.
            11 -> {
                val interactionSource = this.capture0 as InteractionTracker?
                val onClick = this.capture1 as Function0<*>?
                val iconResId = this.capture2 as Int?
                val label = this.capture4 as String?

                val isEnabled = this.capture3
                val composer = p1 as ComposerRuntime
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The same interactionSource goes to both the press effect and clickable, so
                    // the visual press state follows the clicks.
                    val modifier = IndicationModifiers.pressEffect(modifierRoot, interactionSource, composer, 54)
                    val role = RoleValue(0)
                    // isEnabled controls only clickability here, and RoleValue(0) is passed as the
                    // role.
                    val clickableModifier = CommonModifiers.clickable(modifier, isEnabled, null, role, interactionSource, onClick, 2)
                    composer.consume(DesignLocals.LOCAL_SPACING)
                    composer.consume(DesignLocals.LOCAL_SPACING)
                    // 16 dp of horizontal and 8 dp of vertical padding, applied outside the
                    // clickable area.
                    val paddingModifier = Paddings.paddingSymmetric(clickableModifier, 16.0f, 8.0f)
                    composer.consume(DesignLocals.LOCAL_SPACING)
                    val alignment = UiConstants.rowAlignment

                    // Children are spaced 4 dp apart using the row alignment and centred
                    // vertically.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(
                        SpacedArrangement(4.0f, true, AlignmentAdapter(alignment, 10)),
                        UiConstants.centerVertically, composer, 48
                    )
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, paddingModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, NodeSetters.SET_MEASURE_POLICY)
                    NodeUpdater.set(composer, localMap, NodeSetters.SET_LOCALS)
                    NodeUpdater.set(composer, keyHash, NodeSetters.SET_KEY_HASH)
                    NodeUpdater.finishKeyHash(composer)
                    NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER)

                    // The icon is drawn at the MEDIUM icon size only when a resource id was
                    // stored. Otherwise an empty group takes its place.
                    if (iconResId != null) {
                        composer.startReplaceGroup(-1148861395)
                        IconComposables.icon(
                            Painters.painterResource(iconResId, 6, composer), null,
                            SizeModifiers.squareSize(modifierRoot, IconSize.MEDIUM.getDp_D9Ej5fM()), 0L, composer, 48, 8
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1148634599)
                        composer.end(false)
                    }

                    val style = composer.consume(DesignLocals.LOCAL_TYPOGRAPHY) as TypographyTokens
                    // The label uses the labelText token and passes 0L for colour.
                    TextComposables.text(
                        label, null, 0L,
                        0L, null, 0L, null, 0L, 2, false, 1, 0, null, style.labelText, composer, 0, 24960, 110590
                    )

                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // A status row with an optional icon, two texts and a selection indicator, all
            // coloured by capture4.
            12 -> {
                val icon = this.capture0 as BadgeIcon?
                val title = this.capture1 as String?
                val value = this.capture2 as String?
                val colorType = this.capture4 as ColorType?

                val isDrag = this.capture3
                val composer = p1 as ComposerRuntime
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The height is capped at 70 dp before the 16 dp padding on all sides is
                    // added.
                    val modifier = SizeModifiers.heightIn(modifierRoot, 0.0f, 70.0f, 1)
                    composer.consume(DesignLocals.LOCAL_SPACING)
                    val modifier2 = Paddings.paddingAll(modifier, 16.0f)
                    val alignment = UiConstants.centerVertically
                    composer.consume(DesignLocals.LOCAL_SPACING)
                    // Children are spaced 8 dp apart, and the row is vertically centred.
                    val verticalArrangement = SpacedArrangement(8.0f, true, AlignmentFunction(4))

                    val rowPolicy = RowPolicies.rowMeasurePolicy(verticalArrangement, alignment, composer, 48)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized2 = ComposedModifiers.materialize(composer, modifier2)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, NodeSetters.SET_MEASURE_POLICY)
                    NodeUpdater.set(composer, localMap, NodeSetters.SET_LOCALS)
                    NodeUpdater.set(composer, keyHash, NodeSetters.SET_KEY_HASH)
                    NodeUpdater.finishKeyHash(composer)
                    NodeUpdater.set(composer, materialized2, NodeSetters.SET_MODIFIER)

                    // When the icon is null, only an empty group is emitted, and the texts and
                    // indicator still follow.
                    if (icon == null) {
                        composer.startReplaceGroup(-1669273798)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1669273797)
                        StatusRowComposables.statusIcon(icon, colorType, null, composer, 0)
                        composer.end(false)
                    }

                    StatusRowComposables.statusTexts(title, value, colorType, null, composer, 6)

                    // The same ColorType that colours the icon and texts is resolved here into the
                    // indicator colour.
                    val indicatorColor = ColorResolver.resolve(colorType, composer)
                    // The capture3 flag drives the indicator's state, and the indicator colour is
                    // passed explicitly.
                    SelectionIndicators.indicator(isDrag, null, null, false, indicatorColor, composer, 48, 12)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // This branch needs LongRef values in capture0 and capture4 and the layout state
                // in capture1. A wrong type in any of them makes the cast throw.
                val dragTotal = this.capture0 as LongRef
                val textFieldLayoutState = this.capture1 as androidx.compose.foundation.text.input.internal.selection.c
                val handle = this.capture2 as Handle?
                val currentEditFocusOffset = this.capture4 as LongRef

                val this_ = p2 as PointOffset
                val flipped = this.capture3
                // Each call adds the new delta to a running total kept in the LongRef. For
                // example, deltas (3, 0) and then (2, 1) leave (5, 1).
                dragTotal.element = PointOffset.plus(dragTotal.element, this_.packedValue)
                val layoutResult = textFieldLayoutState.b
                val text = textFieldLayoutState.a
                val focused = layoutResult.currentLayout()
                // Without a current layout, only the total is updated, and the selection is left
                // as it is.
                if (focused != null) {
                    val withTextField = focused.multiParagraph
                    // moves the dragged handle, then adjusts the selection to the new position
                    textFieldLayoutState.C(handle, PointOffset.plus(currentEditFocusOffset.element, dragTotal.element))
                    // Unflipped, the start stays at the high 32 bits of text.f().d and the end
                    // comes from the layout. Flipped, the start comes from the layout and the end
                    // stays at the low 32 bits. For example, if those bits hold 3 and 7, an
                    // unflipped drag keeps 3 and moves the end.
                    val fromEdge = if (flipped) {
                        withTextField.offsetForPosition(textFieldLayoutState.p())
                    } else {
                        (text.f().d shr 32).toInt()
                    }
                    val toEdge = if (flipped) {
                        (text.f().d and 4294967295L).toInt()
                    } else {
                        withTextField.offsetForPosition(textFieldLayoutState.p())
                    }
                    // The packed range from before this drag step, kept to compare with the
                    // result.
                    val desiredOffset = text.f().d
                    val selection = textFieldLayoutState.D(
                        text.f(), fromEdge, toEdge, flipped, UiConstants.selectionAdjustment, false, false, SelectionLambda(9)
                    )
                    // If a range that was not collapsed would become collapsed, the new selection
                    // is dropped.
                    val selectionChanged = !TextRanges.isCollapsed(desiredOffset) && TextRanges.isCollapsed(selection)
                    if (!selectionChanged) {
                        text.m(selection)
                    }
                }
            }
        }
    }
}
