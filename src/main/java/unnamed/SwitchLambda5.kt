/*
 * Packs many unrelated one-argument callbacks into one function object: invoke switches on kind
 * and casts first, second, third and the argument to the types that branch needs. The secondary
 * constructors fix kind to 0, 9 or 13 and put each capture in the slot that branch reads. Every
 * other kind needs the primary constructor with matching captures, or invoke fails at a cast.
 * Branches cover Compose selection and lazy-list setup, RxJava zipping, metrics recording, event
 * tracking, and a two-pass database query that builds WorkSpecRecord objects.
 */
package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.internal.composableLambdaInstance
import com.braze.enums.Month
import com.braze.ui.UserJavascriptInterfaceBase
import com.welredor.android.EventProperties
import com.welredor.android.engine.model.LookalikeData
import io.reactivex.Single
import kotlin.jvm.internal.Ref

class SwitchLambda5(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : (Any?) -> Any? {
    /**
     * Kind 0: the third lambda parameter is accepted but never stored.
     */
    constructor(first: Set<*>, second: () -> Unit, unused: () -> Unit, third: (Any?) -> Any?) :
        this(first, 0, second, third)

    /**
     * Kind 9: argument order differs from storage, since the selection state goes to first and the
     * start callback goes to second.
     */
    constructor(second: () -> Unit, first: androidx.compose.foundation.text.input.internal.selection.c, third: TextSelectionAction) :
        this(first, 9, second, third)

    /**
     * Kind 13: the MeasureFactory is stored in second and the transform in third.
     */
    constructor(first: ArrayList<*>, third: (Any?) -> Any?, second: MeasureFactory) :
        this(first, 13, second, third)

    /**
     * Kinds 0 to 14 have their own branches; any other value reaches the else branch, which
     * expects a String query, a String list and a WorkSpecDao.
     */
    override fun invoke(arg: Any?): Any? =
        when (kind) {
            // Kind 0 forwards the set, the callback, the nullable SheetValue argument and the
            // third lambda to a material3 helper, and returns its result.
            0 -> androidx.compose.material3.u(
                first as Set<SheetValue>,
                second as () -> Unit,
                arg as SheetValue?,
                third as (Any) -> Unit,
            )
            // Kind 1 takes a nullable Throwable: the dispatcher sees it before the owner's channel
            // is touched, and each drained element is handed to the callback together with that
            // same error.
            1 -> {
                val dispatcher = first as (Any?) -> Any?
                val owner = second as ChannelOwner
                val onUndelivered = third as FactoryLambda2
                val error = arg as Throwable?
                dispatcher.invoke(error)
                val channel = owner.channel
                channel.b(error, false)
                // Hand every element still buffered in the closed channel to the undelivered-element callback.
                while (true) {
                    // Any null from valueOrNull ends the loop, so draining stops at the first d()
                    // result that yields no value.
                    val element = ReceiveResults.valueOrNull(channel.d()) ?: break
                    onUndelivered.invoke(element, error)
                }
                Unit
            }
            // Kind 2 adds list.size items to the ConfigStore argument, for example three for a
            // three-element list; each item's content is a composable lambda over the list, the
            // optional initial value and the transform, under a fixed key.
            2 -> {
                val list = first as List<*>
                val initialValue = second as Int?
                val transform = third as (Any?) -> Any?
                (arg as ConfigStore).addItems(
                    list.size,
                    null,
                    IndexLambda(28, list),
                    composableLambdaInstance(2039820996, true, ItemContentLambda(list, list, initialValue, transform, 0)),
                )
                Unit
            }
            // Kind 3 ignores its argument and reads both providers' values at call time, so the
            // latest callbacks are used; the finish callback runs only when state.m holds false,
            // and is skipped if it is null.
            3 -> {
                val state = first as androidx.compose.material3.y
                val updateCallback = second as ValueProvider
                val finishCallback = third as ValueProvider
                state.b(0.0f, updateCallback.value as (Float) -> Unit)
                if (!(state.m.value as Boolean)) {
                    (finishCallback.value as (() -> Unit)?)?.invoke()
                }
                Unit
            }
            // Kind 4 only packs the three captures and the argument pair into a Quadruple.
            4 -> Quadruple(first as ResultSource, second as List<*>, third as List<*>, arg as Pair<*, *>)
            // Kind 5 turns a (UserProfile, Boolean) pair into an Observable that zips four
            // Singles, drops repeated values, moves to the provider's scheduler and runs a side
            // effect built from the mapper and session for each emission.
            5 -> {
                val mapper = first as SegmentIdMapper
                val schedulers = second as SchedulerProvider
                val session = third as LookalikeSession
                val pair = arg as Pair<*, *>
                val profile = pair.component1() as UserProfile
                val isEnabled = pair.component2() as Boolean
                // firstOrError takes only the first value of each source and makes that Single
                // fail if the source completes without one.
                val stateSingle = mapper.stateSource.updates.hide().firstOrError()
                val configSingle = mapper.configSource.values.firstOrError()
                val lookalikeSingle =
                    io.reactivex.internal.operators.single.g(
                        mapper.lookalikeSource.changes.firstOrError(),
                        RxAdapter(SwitchFunction2(12), 25),
                        2,
                    )
                // zipArray emits once all four Singles succeed; an error from any of them ends the
                // Observable with that error.
                Single.zipArray(
                    io.reactivex.internal.functions.a(StringEncoderBase(profile, isEnabled), 2),
                    stateSingle,
                    configSingle,
                    lookalikeSingle,
                ).toObservable()
                    .distinctUntilChanged()
                    .observeOn(schedulers.scheduler())
                    .doOnNext(
                        RxAdapter(
                            LambdaTask(
                                21,
                                mapper,
                                session,
                            ),
                            26,
                        ),
                    )
            }
            // Kind 6 measures a LookalikeUpdateAction2 built from the InitSnapshot fields and
            // captures, then records one sdk_initialisation_total count tagged by connectivity and
            // flushes the metrics.
            6 -> {
                val mapper = first as SegmentIdMapper
                val session = second as LookalikeSession
                val repository = third as ObservableRepository
                val snapshot = arg as InitSnapshot
                val id = snapshot.id as String
                val profile = snapshot.profile
                val segments = snapshot.segments
                val lookalikes = snapshot.lookalikes as Map<*, *>
                val lookalikeData = snapshot.lookalikeData as LookalikeData
                val connected = snapshot.connected as Boolean?
                mapper.metrics.measure(
                    LookalikeUpdateAction2(
                        session,
                        id,
                        segments,
                        mapper,
                        profile,
                        repository,
                        lookalikes,
                        lookalikeData,
                    ),
                    SwitchFunction2(15),
                )
                val metrics = mapper.metrics
                // The snapshot's connected value must be non-null for kind 6; true tags the count
                // online and false tags it offline.
                metrics.record(
                    Metric2(
                        StringBuilderFactory.tagsOf(
                            "connectivity",
                            if (connected!!) "online" else "offline",
                        ),
                        "sdk_initialisation_total",
                        1.0,
                    ),
                )
                metrics.flush()
                Unit
            }
            // Kind 7 maps a new ItemRange; the flag in first, set by the previous call, decides
            // whether its composition may be replaced.
            7 -> {
                val ref = first as Ref.BooleanRef
                val oldTextRange = second as ItemRange
                val providedComposition = third as SpanAttributes?
                val newTextRange = arg as ItemRange
                val outputTextRange =
                    if (ref.element) {
                        val composition = newTextRange.value
                        val newStart = newTextRange.start
                        val newEnd = newTextRange.end
                        // The composition is replaced only when it is SpanAttributes and both
                        // bounds equal the old range; for example old (3,7) and new (3,7) yield
                        // the provided or default attributes over (3,7), while new (3,8) passes
                        // through unchanged.
                        if (composition !is SpanAttributes ||
                            newStart != oldTextRange.start ||
                            newEnd != oldTextRange.end
                        ) {
                            newTextRange
                        } else {
                            ItemRange(
                                providedComposition
                                    ?: SpanAttributes(
                                        0L,
                                        0L,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        0L,
                                        null,
                                        null,
                                        null,
                                        0L,
                                        null,
                                        null,
                                        65535,
                                    ),
                                newStart,
                                newEnd,
                            )
                        }
                    } else {
                        newTextRange
                    }
                // The flag for the next call is true only when this call's new range equals the
                // old one.
                ref.element = oldTextRange == newTextRange
                outputTextRange
            }
            // Kind 8 ignores its argument; the first ref must get the start offset from
            // PackedRanges.start before C reads it, and the second ref is reset to 0.
            8 -> {
                val ref = first as Ref.LongRef
                val selectionState =
                    second as androidx.compose.foundation.text.input.internal.selection.c
                val ref2 = third as Ref.LongRef
                ref.element = PackedRanges.start(selectionState.m().c())
                ref2.element = 0L
                selectionState.l_2.value = true
                // 9205357640488583168L is the packed (NaN, NaN) offset, used when there is no layout position.
                val cursorHandlePosition =
                    selectionState.s()?.mapPosition(0L) ?: 9205357640488583168L
                selectionState.o.value = Offset2(cursorHandlePosition)
                selectionState.C(Handle.Cursor, ref.element)
                Unit
            }
            // Kind 9 always runs the start callback first, then acts only when the state's i and h
            // flags are both true.
            9 -> {
                val onStart = second as () -> Unit
                val stringOffsetMapping =
                    first as androidx.compose.foundation.text.input.internal.selection.c
                val textSelectionAction = third as TextSelectionAction
                val uncheckedSaver = arg as Offset2
                onStart.invoke()
                val enabled = stringOffsetMapping.i
                val selection = stringOffsetMapping.b
                if (enabled && stringOffsetMapping.h) {
                    // When j_3 is false the selection action runs, and y(true) follows only if
                    // a.f().c is non-empty.
                    if (!stringOffsetMapping.j_3) {
                        textSelectionAction.invoke()
                        if (
                            stringOffsetMapping
                                .a
                                .f()
                                .c
                                .isNotEmpty()
                        ) {
                            stringOffsetMapping.y(true)
                        }
                    }
                    // The toolbar state is set to None before w receives the Offset2 argument's
                    // position, mapped by selection.offsetAt and then passed through
                    // SelectionUtils.snapOffset.
                    stringOffsetMapping.z(TextToolbarState.None)
                    stringOffsetMapping.w(
                        SelectionUtils.snapOffset(
                            selection,
                            selection.offsetAt(uncheckedSaver.packedValue),
                        ),
                    )
                }
                Unit
            }
            // Kind 10 draws the first node at the origin and the second flush with the
            // bottom-right of the constraints; for example maxWidth 300, maxHeight 200 and a 100
            // by 50 node place it at (200, 150).
            10 -> {
                val sizeAwareLayoutNode = first as SizeAwareLayoutNode
                val sizeAwareLayoutNode2 = second as SizeAwareLayoutNode
                val triple3 = third as LayoutConstraints
                val directionalPainter = arg as DirectionalPainter
                DirectionalPainter.drawFlippedXY(directionalPainter, sizeAwareLayoutNode, 0, 0)
                DirectionalPainter.drawFlippedXY(
                    directionalPainter,
                    sizeAwareLayoutNode2,
                    triple3.maxWidth - sizeAwareLayoutNode2.width,
                    triple3.maxHeight - sizeAwareLayoutNode2.height,
                )
                Unit
            }
            // Kind 11 forwards its captures and the CurrentUser argument to
            // UserJavascriptInterfaceBase and returns the result.
            11 -> UserJavascriptInterfaceBase.u(
                first as Int,
                second as Month,
                third as Int,
                arg as CurrentUser,
            )
            // Kind 12 does the same with a nullable String and two nullable Doubles.
            12 -> UserJavascriptInterfaceBase.C(
                first as String?,
                second as Double?,
                third as Double?,
                arg as CurrentUser,
            )
            // Kind 13 follows kind 2 but keys items with ListIndexLambda(3, list) and builds each
            // item's content from the transform and the MeasureFactory.
            13 -> {
                val list = first as ArrayList<*>
                val transform = third as (Any?) -> Any?
                val measureFactory = second as MeasureFactory
                (arg as ConfigStore).addItems(
                    list.size,
                    null,
                    ListIndexLambda(3, list),
                    composableLambdaInstance(
                        2039820996,
                        true,
                        ItemContentLambda(list, transform, measureFactory, list),
                    ),
                )
                Unit
            }
            // Kind 14 ignores its argument: it submits a TrackEventTask on the scope's executor,
            // completes the scope, then passes the same event name and properties to tracker.b.
            14 -> {
                val tracker =
                    first as com.welredor.android.internal.i
                val eventName = second as String
                val properties = third as EventProperties
                val context = tracker.a
                val scope = tracker.c
                AsyncRunner.run(scope.executor, TrackEventTask(context, eventName, properties, 2))
                ScopeUtils.complete(scope)
                tracker.b.n(eventName, properties)
                Unit
            }
            else -> {
                // Any other kind runs the query on the DatabaseConnection argument and returns the
                // WorkSpecRecord list; the statement is read twice, once to collect keys and once
                // to build records.
                val query = first as String
                val list = second as List<*>
                val databaseConnection = third as WorkSpecDao
                val connection = arg as DatabaseConnection
                val compiledStatement = connection.prepareStatement(query)
                var workSpecs: ArrayList<WorkSpecRecord>
                try {
                    // Bind positions start at 1, so list element i fills placeholder i + 1; a
                    // non-String element fails the cast.
                    var index = 1

                    for (element in list) {
                        compiledStatement.bindText(index, element as String)
                        index++
                    }

                    val arrayMap = LinkedArrayMap(0)
                    val arrayMap2 = LinkedArrayMap(0)

                    // The first pass puts every column-0 key into both maps with an empty list, so
                    // a key seen on several rows gets one entry per map.
                    while (compiledStatement.step()) {
                        val key = compiledStatement.getText(0)

                        if (!arrayMap.containsKey(key)) {
                            arrayMap.put(key, ArrayList<String>())
                        }

                        val key2 = compiledStatement.getText(0)

                        if (!arrayMap2.containsKey(key2)) {
                            arrayMap2.put(key2, ArrayList<String>())
                        }
                    }

                    // reset rewinds the statement so the second pass reads the same rows again
                    // after both maps have been given to the DAO.
                    compiledStatement.reset()
                    databaseConnection.loadItems(connection, arrayMap)
                    databaseConnection.loadPrerequisites(connection, arrayMap2)
                    workSpecs = ArrayList<WorkSpecRecord>()

                    // Column 0 is the key, 1 the state code and 2 a data blob; columns 5 to 13
                    // feed WorkConstraints, and columns 3, 4 and 14 to 23 fill the remaining
                    // fields.
                    while (compiledStatement.step()) {
                        val string = compiledStatement.getText(0)
                        val which = ViewFinder3.intToState(compiledStatement.getLong(1).toInt())
                        val byteArray = compiledStatement.getBlob(2)
                        val companion = CacheEntries.EMPTY
                        val dataFromByteArray = DebugClickCounter.fromByteArray(byteArray)
                        val `int` = compiledStatement.getLong(3).toInt()
                        val int2 = compiledStatement.getLong(4).toInt()
                        val long = compiledStatement.getLong(14)
                        val long2 = compiledStatement.getLong(15)
                        val long3 = compiledStatement.getLong(16)
                        val ord = ViewFinder3.intToBackoffPolicy(compiledStatement.getLong(17).toInt())
                        val long4 = compiledStatement.getLong(18)
                        val long5 = compiledStatement.getLong(19)
                        val int3 = compiledStatement.getLong(20).toInt()
                        val long6 = compiledStatement.getLong(21)
                        val int4 = compiledStatement.getLong(22).toInt()
                        val nullableString = compiledStatement.getText(23)
                        val ord2 = ViewFinder3.intToNetworkType(compiledStatement.getLong(5).toInt())
                        // Columns 7 to 10 become booleans where any nonzero value counts as true;
                        // for example 2 reads as true.
                        val constraints =
                            WorkConstraints(
                                ViewFinder3.bytesToNetworkRequest(compiledStatement.getBlob(6)),
                                ord2,
                                compiledStatement.getLong(7).toInt() != 0,
                                compiledStatement.getLong(8).toInt() != 0,
                                compiledStatement.getLong(9).toInt() != 0,
                                compiledStatement.getLong(10).toInt() != 0,
                                compiledStatement.getLong(11),
                                compiledStatement.getLong(12),
                                ViewFinder3.bytesToTriggers(compiledStatement.getBlob(13)),
                            )
                        // getValue throws NoSuchElementException for a key absent from a map;
                        // every column-0 key was added to both maps in the first pass.
                        val items = arrayMap.getValue(compiledStatement.getText(0)) as List<String>
                        val prerequisites = arrayMap2.getValue(compiledStatement.getText(0)) as List<String>
                        // Constructor order differs from column order: the column-3 int comes
                        // after the constraints, and the column-4 int comes after the column-20
                        // int.
                        workSpecs.add(
                            WorkSpecRecord(
                                string,
                                which,
                                dataFromByteArray,
                                long,
                                long2,
                                long3,
                                constraints,
                                `int`,
                                ord,
                                long4,
                                long5,
                                int3,
                                int2,
                                long6,
                                int4,
                                items,
                                nullableString,
                                prerequisites,
                            ),
                        )
                    }
                } finally {
                    // Closing in finally releases the statement even when a bind, step or cast
                    // throws; the exception then propagates and nothing is returned.
                    compiledStatement.close()
                }

                workSpecs
            }
        }
}
