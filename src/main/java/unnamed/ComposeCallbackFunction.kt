package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.LayoutDirection
import at.syrodor.chat.features.conversation.state.MessageStatus
import at.syrodor.chat.features.report.ReportConversationComposeScreenHost
import at.syrodor.infohelp.InfoHelpScreen
import at.syrodor.infohelp.InfoViewModel
import at.syrodor.job_application_new.application.ui.contactdata.ContactDataDropdown
import at.syrodor.job_application_new.application.ui.contactdata.ContactDataToggle
import at.syrodor.report.ReportComposeScreenHost
import at.syrodor.report.ReportViewModel
import at.syrodor.search_list_new.entries.keywordsuggestions.KeywordSuggestionsComposeScreen
import com.welredor.android.engine.model.LookalikeData
import kotlin.jvm.internal.Ref

/**
 * Function2 whose behaviour is chosen entirely by kind; the three untyped values hold what each
 * branch needs, and invoke casts them to the types that branch expects. Most kinds treat p1 as the
 * Composer and ignore p2 or read it as changed flags, but kinds 16 and 17 run queries and return
 * their result, and kind 28 works on two Float arguments.
 */
class ComposeCallbackFunction : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke: 0 through 28 each have their own case, and any other number
     * falls through to the search list section.
     */
    @JvmField
    val kind: Int
    /**
     * The meaning of each value slot depends on kind; a constructor must place values in the slots
     * its branch casts, or invoke throws ClassCastException.
     */
    @JvmField
    val value1: Any?
    @JvmField
    val value2: Any?
    @JvmField
    val value3: Any?

    constructor(
        stateManager: QueryStateManager,
        constraint: String,
        executor: com.welredor.queryengine.queries.f
    ) {
        // The constraint goes to value1, the state manager to value2 and the executor to value3,
        // matching the casts in branch 16.
        this.kind = 16
        this.value2 = stateManager
        this.value1 = constraint
        this.value3 = executor
    }

    // The state manager and the segment set are accepted but not stored.
    constructor(
        stateManager: QueryStateManager,
        segments: Map<*, *>,
        lookalikeData: LookalikeData,
        segmentSet: LinkedHashSet<*>,
        firstPartySegments: Set<*>
    ) {
        // Branch 17 later reads value1 as a Map of String to Iterable of String and value3 as a
        // Set of String, so the maps and sets passed here must hold strings.
        this.kind = 17
        this.value1 = segments
        this.value2 = lookalikeData
        this.value3 = firstPartySegments
    }

    /**
     * The Int argument becomes kind even though it is named width; callers pick the branch with it
     * and must order the three values the way that branch casts them.
     */
    constructor(value1: Any?, width: Int, value2: Any?, value3: Any?) {
        this.kind = width
        this.value1 = value1
        this.value2 = value2
        this.value3 = value3
    }

    /**
     * capacity is not stored; only the last Int decides kind, so this behaves like the
     * four-argument constructor with the values in the same slots.
     */
    constructor(value1: Any?, value2: Any?, value3: Any?, capacity: Int, width: Int) {
        this.kind = width
        this.value1 = value1
        this.value2 = value2
        this.value3 = value3
    }

    /**
     * Fixes kind 7: text goes to value1, the click callback to value2 and the image config to
     * value3, the slots branch 7 reads.
     */
    constructor(onClick: Function0<Unit>, imageConfig: ImageConfig, text: String) {
        this.kind = 7
        this.value2 = onClick
        this.value3 = imageConfig
        this.value1 = text
    }

    /**
     * Fixes kind 13, putting the scroll state in value1, the content lambda in value2 and the
     * modifier in value3.
     */
    constructor(modifier: Modifier2, scrollState: ScrollStateImpl, content: androidx.compose.runtime.internal.a) {
        this.kind = 13
        this.value3 = modifier
        this.value1 = scrollState
        this.value2 = content
    }

    // Each kind forwards its captured values to one composable or query call.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Passed as the factory argument to createNode in kinds 3 and 13; the other branches
        // ignore it.
        val composer = androidx.compose.ui.node.b.S
        val v3 = this.value3
        val v2 = this.value2
        val v1 = this.value1
        when (this.kind) {
            0 -> {
                // In these delegating branches p2 is not read; each passes a fixed constant
                // through updateChangedFlags instead of flags taken from the caller.
                ChatComposeHelpers.messageStatus(v1 as String, v2 as MessageStatus, v3 as Modifier2, p1 as Composer, ComposeFlags.updateChangedFlags(1))
                return Unit
            }
            1 -> {
                InfoHelpScreen(v1 as InfoViewModel, v2 as Function0<Unit>, v3 as Function0<Unit>, p1 as Composer, ComposeFlags.updateChangedFlags(9))
                return Unit
            }
            2 -> {
                NullableSerializers.section(v1 as SectionListState, v2 as Function1<Any?, Unit>, v3 as Modifier2, p1 as Composer, ComposeFlags.updateChangedFlags(9))
                return Unit
            }
            3 -> {
                val v1_val =
                    v1 as FileItem
                val v2_val =
                    v2 as Function2<Any?, Any?, Any?>
                val v3_val =
                    v3 as androidx.compose.runtime.internal.a
                val p1_val =
                    p1 as Composer
                val p2_val =
                    p2 as Int

                // Tests the low two bits of the caller's flags. For example p2 = 2 or 6 gives 2,
                // so needsRecomposition is false and scheme is 0, while p2 = 3 gives true and 1;
                // shouldExecute combines both to decide between composing and skipping.
                val needsRecomposition = (p2_val and 3) != 2
                val scheme = p2_val and 1

                // p1 must be the concrete ComposerImpl, because the node calls below are only
                // reached through it.
                val kompozer = p1_val as ComposerImpl

                if (kompozer.shouldExecute(scheme, needsRecomposition)) {
                    val begi = Alignments.start
                    // Column measure policy with the alternate vertical arrangement and start
                    // alignment; it is installed on the node created below.
                    val align = ColumnPolicies.measurePolicy(
                        Arrangements.columnAlternate,
                        begi,
                        kompozer,
                        6
                    )

                    // The key hash, current local map and materialized modifier are read before
                    // startReusableNode so they belong to the enclosing group and can be written
                    // into the new node.
                    val localMap = kompozer.compoundKeyHash
                    val mapHash = localMap.hashCode()

                    val p0 = kompozer.currentLocalMap()
                    val thiz = ModifierCompanion
                    val mod = ModifierMaterializer.materialize(kompozer, thiz)

                    // Opens the layout node group; it is closed by end(true) after the content,
                    // and any change between the two must keep starting and ending balanced.
                    kompozer.startReusableNode()

                    // On first composition a node is created with the factory; on later passes the
                    // existing node is reused and only the setters below update it.
                    if (kompozer.inserting) {
                        kompozer.createNode(composer)
                    } else {
                        kompozer.useNode()
                    }

                    // Measure policy, local map, key hash and modifier are written in this order,
                    // and updateKeyHash runs between the key hash and the modifier.
                    ComposerSetters.set(kompozer, align, AppLifecycle.setMeasurePolicy)
                    ComposerSetters.set(kompozer, p0, AppLifecycle.setLocalMap)
                    ComposerSetters.set(kompozer, mapHash, AppLifecycle.setKeyHash)
                    ComposerSetters.updateKeyHash(kompozer)
                    ComposerSetters.set(kompozer, mod, AppLifecycle.setModifier)

                    val theme =
                        CompositionLocals.localStyle

                    // Reads the style composition local; the value itself is not used.
                    kompozer.consume(theme) as ComposeStyleInfo

                    // Only the first padding argument is non-zero, giving 16 on one side and 0 on
                    // the others.
                    val newMod = PaddingFactory.paddingEach(
                        thiz,
                        16.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        14
                    )

                    kompozer.consume(theme) as ComposeStyleInfo
                    // Chains a second padding with arguments 0 and 8 onto the 16 padding, so both
                    // apply to the rendered state.
                    val finalMod = PaddingFactory.paddingSymmetric(
                        newMod,
                        0.0f,
                        8.0f,
                        1
                    )

                    val v1c = v1_val
                    val v2c = v2_val
                    val v3c = v3_val

                    // Renders the file item with its callback and content lambda inside the
                    // column, using the padded modifier.
                    ComposableLambdas.renderState(
                        v1c,
                        v2c,
                        v3c,
                        finalMod,
                        kompozer,
                        8
                    )

                    // Only an UploadedFileItem whose action is non-null shows an action; any other
                    // FileItem, or a null action, takes the empty group below.
                    val cast = v1c as? UploadedFileItem
                    val vm = cast?.action

                    if (vm != null) {
                        // The two branches use different group keys so switching between them
                        // replaces the group rather than reusing the action's slots; each group is
                        // closed with end(false).
                        kompozer.startReplaceGroup(-11599802)

                        ComposableLambdas.renderAction(
                            vm.label as String,
                            vm.payload,
                            vm.onAction as Function1<Any?, Unit>,
                            null,
                            kompozer,
                            0
                        )

                        kompozer.end(false)
                    } else {
                        kompozer.startReplaceGroup(-11349942)
                        kompozer.end(false)
                    }

                    // Closes the layout node opened by startReusableNode.
                    kompozer.end(true)
                } else {
                    // When shouldExecute says no, the group's earlier output is kept unchanged.
                    kompozer.skipToGroupEnd()
                }

                return Unit
            }
            4 -> {
                ContactDataToggle(v1 as ContactDataToggleState, v2 as Function1<Any?, Unit>, v3 as Modifier2, p1 as Composer, ComposeFlags.updateChangedFlags(1))
                return Unit
            }
            5 -> {
                ContactDataDropdown(v1 as ContactDataDropdownState, v2 as Function1<Any?, Unit>, v3 as Modifier2, p1 as Composer, ComposeFlags.updateChangedFlags(9))
                return Unit
            }
            6 -> {
                Preconditions.selection(v1 as SelectionState, v2 as Function1<Any?, Unit>, v3 as Modifier2, p1 as Composer, ComposeFlags.updateChangedFlags(9))
                return Unit
            }
            7 -> {
                val cast1_val = v2 as Function0<Unit>
                val config_val = v3 as ImageConfig
                val str_val = v1 as String
                val restarting_val = p1 as Composer
                val pr_val = p2 as Int

                // Same flag test as in kind 3: for example p2 = 2 skips when the composer allows
                // it, p2 = 3 composes.
                val needed = (pr_val and 3) != 2
                val check = (pr_val and 1)

                val cast2 = restarting_val as ComposerImpl

                if (cast2.shouldExecute(check, needed)) {
                    // The button content is a remembered composable lambda under a fixed key,
                    // built from the image config and text, so the same lambda instance is kept
                    // across recompositions.
                    val lambda =
                        ComposableLambdas.rememberComposableLambda(-269601267, ComposeLambda(9, config_val, str_val), cast2)

                    // The click callback goes first, and the remembered lambda is the button's
                    // content; the other arguments are left null, false or as the constants shown.
                    FailureReason.textButton(
                        cast1_val,
                        null,
                        false,
                        null,
                        null,
                        lambda,
                        cast2,
                        1572864,
                        62
                    )
                } else {
                    cast2.skipToGroupEnd()
                }

                return Unit
            }
            8 -> {
                KeywordSuggestionsComposeScreen(v1 as KeywordSuggestionsScreenState, v2 as Function1<Any?, Unit>, v3 as Modifier2, p1 as Composer, ComposeFlags.updateChangedFlags(9))
                return Unit
            }
            9 -> {
                val resultVal = v1 as ToggleGroupState
                val callback1 = v2 as Function1<Any?, Unit>
                val modV = v3 as Modifier2
                val comp = p1 as Composer

                val lv = ComposeFlags.updateChangedFlags(1)
                ToggleGroups.toggleGroup(resultVal, callback1, modV, comp, lv)

                return Unit
            }
            10 -> {
                val holder = v1 as Dimensions
                val view = v2 as LayoutDirection
                val styler = v3 as ValueState
                val inst = p1 as Composer
                val flags = p2 as Int

                // Same two-bit test as the other hand-written branches; with p2 = 2 the composer
                // may skip this group.
                val dirty = (flags and 3) != 2
                val needStart = (flags and 1)

                val comp = inst as ComposerImpl

                if (comp.shouldExecute(needStart, dirty)) {
                    // Padding is resolved against the layout direction, so start and end padding
                    // follow the current direction.
                    val after = PaddingFactory.resolvePadding(holder, view)
                    // Reads the state's current value during composition and expects it to hold a
                    // Color2; its value field is what gets passed on.
                    val p6c = styler.value as Color2

                    androidx.compose.material3.j.i(after, p6c.value, comp, 0)
                } else {
                    comp.skipToGroupEnd()
                }

                return Unit
            }
            11 -> {
                PriceTagKey(v1 as MarketingImageConfig, v2 as MarketingImageLayout, v3 as Modifier2, p1 as Composer, ComposeFlags.updateChangedFlags(1))
                return Unit
            }
            12 -> {
                MarketingBannerSliderKey(
                    v1 as MarketingBannerSliderItemConfig,
                    v2 as Function0<Unit>,
                    v3 as Modifier2,
                    p1 as Composer,
                    ComposeFlags.updateChangedFlags(1)
                )
                return Unit
            }
            13 -> {
                val mod = v3 as Modifier2
                val state = v1 as ScrollStateImpl
                val func = v2 as androidx.compose.runtime.internal.a
                val comp = p1 as Composer
                val pm = p2 as Int
                val restarting = (pm and 3) != 2
                val scheme = (pm and 1)
                val typed = comp as ComposerImpl
                if (typed.shouldExecute(scheme, restarting)) {
                    // Symmetric padding with arguments 0 and 8 is applied to the caller's modifier
                    // first, then the intrinsic size Max is applied on top of it.
                    val sizing = IntrinsicModifiers.intrinsicSize(
                        PaddingFactory.paddingSymmetric(mod, 0.0f, 8.0f, 1),
                        IntrinsicSize.Max
                    )
                    // The tab modifier is chained after the sizing and uses the captured scroll
                    // state.
                    val tabModifier = MinusMapIterator.applyTabModifier(sizing, state, 14)
                    // Default column arrangement with start alignment; unlike kind 3 the last
                    // argument is 0.
                    val alignment = ColumnPolicies.measurePolicy(
                        Arrangements.columnDefault,
                        Alignments.start,
                        typed,
                        0
                    )
                    val map = typed.compoundKeyHash
                    val hash = map.hashCode()
                    val comp2 = typed.currentLocalMap()
                    val mod2 = ModifierMaterializer.materialize(typed, tabModifier)
                    // Same node sequence as kind 3: read keys and locals, start the reusable node,
                    // create or reuse it, then write the four properties.
                    typed.startReusableNode()
                    if (typed.inserting) {
                        typed.createNode(composer)
                    } else {
                        typed.useNode()
                    }
                    ComposerSetters.set(typed, alignment, AppLifecycle.setMeasurePolicy)
                    ComposerSetters.set(typed, comp2, AppLifecycle.setLocalMap)
                    ComposerSetters.set(typed, hash, AppLifecycle.setKeyHash)
                    ComposerSetters.updateKeyHash(typed)
                    ComposerSetters.set(typed, mod2, AppLifecycle.setModifier)
                    // The content lambda runs inside the node, after its properties are set and
                    // before end(true), so what it emits becomes the column's children.
                    func.invoke(ColumnContentScope, typed, 6)
                    typed.end(true)
                } else {
                    typed.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val prompt = v1 as String
                val modifierVal = v3 as Modifier2
                val inst = p1 as Composer
                val retryAction = v2 as ImageConfig

                MinusMapIterator.ErrorMessage(prompt, retryAction, modifierVal, inst, ComposeFlags.updateChangedFlags(1))

                return Unit
            }
            15 -> {
                ImageWithTitle(v1 as ImageConfig, v2 as ImageConfig, v3 as Modifier2, p1 as Composer, ComposeFlags.updateChangedFlags(1))
                return Unit
            }
            16 -> {
                // p1 is not read here; p2 must be a UserState.
                val capturedA = v2 as QueryStateManager
                val localB = v1 as String
                val capturedC = v3 as com.welredor.queryengine.queries.f

                val repoB = p2 as UserState

                // Unlike the composable branches this returns the executor's result, built from
                // the user state, the constraint string and the state manager's event list.
                return capturedC.c(
                    repoB,
                    localB,
                    capturedA.eventList
                )
            }
            17 -> {
                val provider = v1 as Map<String, Iterable<String>>
                val sessionProv = v2 as LookalikeData
                val boxedString = v3 as Set<String>

                // In this branch p1 is the query executor and p2 the user state, not a Composer
                // and flags.
                val completeList = p1 as com.welredor.queryengine.queries.f
                val taggedUser = p2 as UserState

                val outerMap = LinkedHashMap<String, Map<String, Boolean>>()

                for (entry in provider) {
                    val rawKey = entry.key

                    // Sizes the list from the Iterable when it is a Collection and falls back to
                    // 10 otherwise; the size only sets initial capacity.
                    val subList = (entry.value as? Collection<*>)?.size ?: 10
                    val builder = ArrayList<Pair<String, Boolean>>(subList)

                    for (t in entry.value) {
                        val pair = Pair(t as String, true)
                        builder.add(pair)
                    }

                    // Each segment becomes a map from every string to true, and duplicate strings
                    // collapse into one entry. For example {"a": ["x", "y", "x"]} becomes {"a":
                    // {"x": true, "y": true}}.
                    val subMap = builder.toMap()
                    outerMap[rawKey] = subMap
                }

                // Copied into a new map so the first-party entry can be added without changing
                // outerMap.
                val wrapped = LinkedHashMap(outerMap)

                val secondaryList = boxedString.size
                val secondaryBuilder = ArrayList<Pair<String, Boolean>>(secondaryList)

                for (itemT in boxedString) {
                    val p = Pair(itemT as String, true)
                    secondaryBuilder.add(p)
                }

                val keyed = secondaryBuilder.toMap()
                // First-party segments are stored under "1p", replacing any segment from the map
                // that already used that key. With first-party {"z"}, the example above gains "1p"
                // to {"z": true}.
                wrapped["1p"] = keyed

                val precising = sessionProv.a

                val fin = (precising as? Collection<*>)?.size ?: 10
                // Capacity again falls back to 10 when the lookalike list is not a Collection.
                val safeCollector = ArrayList<Pair<String, Map<String, Any?>>>(fin)

                // Each element adds an entry keyed by its string field whose value is a one-entry
                // map under "1p"; if two elements share a key, the later one wins in toMap.
                for (elem in precising) {
                    val before: String = elem.a

                    val obb = elem.c
                    val wrappedIn = mapOf(Pair("1p", obb))
                    val pairInner = Pair(before, wrappedIn)
                    safeCollector.add(pairInner)
                }

                val flatten = safeCollector.toMap()

                // The update carries the segment map and the lookalike map; the first argument is
                // null and the last is the constant 3.
                val changeset = EnvironmentUpdate(
                    null,
                    wrapped,
                    flatten,
                    3
                )

                // Returns the executor's result for the user state and the update.
                return completeList.e(taggedUser, changeset)
            }
            18 -> {
                // Kinds 18 through 27 only cast the captured values and delegate, with a fixed
                // constant passed to updateChangedFlags in each.
                Pickers.picker(v1 as PickerState, v2 as Function1<Any?, Unit>, v3 as Modifier2, p1 as Composer, ComposeFlags.updateChangedFlags(1))
                return Unit
            }
            19 -> {
                FailureReason.errorView(v1 as ErrorKind, v2 as Function0<Unit>, v3 as Modifier2, p1 as Composer, ComposeFlags.updateChangedFlags(9))
                return Unit
            }
            20 -> {
                ErrorScreens.fullScreenError(v1 as ErrorKind, v2 as Function0<Unit>, v3 as Modifier2, p1 as Composer, ComposeFlags.updateChangedFlags(9))
                return Unit
            }
            21 -> {
                HandlerRegistry.handlerList(v1 as HandlerListState, v2 as Function1<Any?, Unit>, v3 as Modifier2, p1 as Composer, ComposeFlags.updateChangedFlags(385))
                return Unit
            }
            22 -> {
                CoroutineUtils.errorState(v1 as ErrorState2, v2 as Function0<Unit>, v3 as Modifier2, p1 as Composer, ComposeFlags.updateChangedFlags(1))
                return Unit
            }
            23 -> {
                val v1_list = v1 as List<*>
                val v2_fun = v2 as Function2<Any?, Any?, Any?>
                val v3_mod = v3 as Modifier2
                val p1_comp = p1
                SlotRenderer.renderSlots(v1_list, v2_fun, v3_mod, p1_comp as Composer, ComposeFlags.updateChangedFlags(1))
                return Unit
            }
            24 -> {
                val itemList = v1 as ItemListState
                val onChange = v2 as Function1<Any?, Unit>
                val modifier = v3 as Modifier2
                val cont = p1 as Composer

                ItemLists.itemList(itemList, onChange, modifier, cont, ComposeFlags.updateChangedFlags(9))

                return Unit
            }
            25 -> {
                val declared1 = v1 as SectionDetailState
                val declared2 = v2 as Function1<Any?, Unit>
                val declared3 = v3 as Modifier2
                val comp = p1
                Objects.SectionDetail(declared1, declared2, declared3, comp as Composer, ComposeFlags.updateChangedFlags(9))
                return Unit
            }
            26 -> {
                ReportComposeScreenHost(v1 as ReportViewModel, v2 as Function0<Unit>, v3 as Function1<Any?, Unit>, p1 as Composer, ComposeFlags.updateChangedFlags(9))
                return Unit
            }
            27 -> {
                ReportConversationComposeScreenHost(v1 as String, v2 as Function0<Unit>, v3 as Function1<Any?, Unit>, p1 as Composer, ComposeFlags.updateChangedFlags(1))
                return Unit
            }
            28 -> {
                // Scrolls by the change since the last call and adds the consumed amount to the accumulator.
                val accumulator = v1 as Ref.FloatRef
                // The controller and the connection must have these exact types; the connection is
                // cast to OverscrollNestedScrollConnection below to reach its scrollable state.
                val controller = v2 as androidx.compose.foundation.gestures.w
                val connection = v3 as NestedScrollConnection
                val offset = p1 as Float
                // The second Float is cast but its value is not used.
                p2 as Float

                // The difference since the last call. For example an accumulator of 10 and an
                // offset of 25 give 15, which is passed through the controller before reaching the
                // scrollable state.
                val total = offset - accumulator.element
                val toConsume = controller.i(controller.e(total))
                val ambient = toConsume

                val overspill = (connection as OverscrollNestedScrollConnection).scrollableState
                val delim = overspill

                // The converted amount is dispatched to the scrollable state, and its result is
                // converted back through the controller before being added.
                val more = delim.d(delim.k_2, ambient, 1)

                val pure = more

                val fix = controller.e(controller.h(pure))

                // Only the amount returned from the state is added, so any part not added stays in
                // the difference computed on the next call.
                accumulator.element += fix

                return Unit
            }
            else -> {
                // Any kind not matched above, including negative or out-of-range values, renders
                // this section, so a wrong kind fails with a cast error here rather than being
                // ignored.
                SearchListSectionComposable(
                    v1 as SearchResultInfoState,
                    v2 as Function1<Any?, Unit>,
                    v3 as Modifier2,
                    p1 as Composer,
                    ComposeFlags.updateChangedFlags(1)
                )
                return Unit
            }
        }
    }
}
