/*
 * One function object whose behaviour is fixed by the selector passed to its constructor. Each
 * call casts its argument to the type its branch expects and returns a value derived from it.
 * Branches range from constants and simple predicates to database reads. The database branches
 * prepare a statement on the given DatabaseConnection, step through the rows, map them into
 * entities or counts, and close the statement in a finally block. An argument of the wrong type
 * fails at the cast. Any selector not listed falls to the last branch, which expects a Pair and
 * tests whether its first element is positive.
 */
package unnamed

import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.event.api.model.GeoIspInformation
import com.welredor.android.event.api.model.WatsonInformation
import java.util.concurrent.TimeUnit

/**
 * The only state is the immutable selector, so one instance always runs the same branch and can be
 * reused for many calls.
 */
class SwitchLambda4(
    val selector: Int,
) : (Any?) -> Any? {
    /**
     * Every branch except selector 1 casts arg0 before doing any work, so a null or wrongly typed
     * argument throws there.
     */
    override fun invoke(arg0: Any?): Any? {
        return when (selector) {
            0 -> {
                // The cast only checks that the argument is an Int, and the result is 0 whatever
                // its value.
                arg0 as Int
                0
            }
            // Ignores arg0 and returns the shared default.
            1 -> Fallbacks.DEFAULT
            2 -> {
                // Loads every error row whose isPublished flag is 0. The rows are stepped one at a
                // time, and the finally block closes the statement even if mapping a row throws.
                val statement = (arg0 as DatabaseConnection).prepareStatement(
                    "\n        SELECT * FROM errors\n        WHERE isPublished = 0\n        "
                )
                try {
                    // Column indexes are looked up by name once, before the loop, so each row is
                    // read by index and the order of columns in the query does not matter.
                    val idColumn = StatementColumns.columnIndex(statement, "id")
                    val platformColumn = StatementColumns.columnIndex(statement, "platform")
                    val sdkVersionColumn = StatementColumns.columnIndex(statement, "sdkVersion")
                    val qlRuntimeVersionColumn = StatementColumns.columnIndex(statement, "qlRuntimeVersion")
                    val javascriptVersionColumn = StatementColumns.columnIndex(statement, "welredorJavascriptVersion")
                    val timeStampColumn = StatementColumns.columnIndex(statement, "timeStamp")
                    val userIdColumn = StatementColumns.columnIndex(statement, "userId")
                    val errorMessageColumn = StatementColumns.columnIndex(statement, "errorMessage")
                    val stackTraceColumn = StatementColumns.columnIndex(statement, "stackTrace")
                    val additionDetailsColumn = StatementColumns.columnIndex(statement, "additionDetails")
                    val hostAppColumn = StatementColumns.columnIndex(statement, "hostApp")
                    val deviceColumn = StatementColumns.columnIndex(statement, "device")
                    val isPublishedColumn = StatementColumns.columnIndex(statement, "isPublished")
                    val errors = ArrayList<ErrorEntity>()
                    while (statement.step()) {
                        val id = statement.getLong(idColumn)
                        val platformName = if (statement.isNull(platformColumn)) null else statement.getText(platformColumn)
                        // Each row must have a platform value, because a NULL there makes the
                        // non-null assertion throw and stops the whole read. The statement is
                        // still closed.
                        val platform = PlatformParser.parse(platformName!!)
                        val sdkVersion = if (statement.isNull(sdkVersionColumn)) null else statement.getText(sdkVersionColumn)
                        val qlRuntimeVersion =
                            if (statement.isNull(qlRuntimeVersionColumn)) null else statement.getText(qlRuntimeVersionColumn)
                        val javascriptVersion =
                            if (statement.isNull(javascriptVersionColumn)) null else statement.getText(javascriptVersionColumn)
                        // A NULL timestamp reaches the converter as null rather than 0, so the
                        // converter decides how a missing time is represented.
                        val timeStamp = DateConverter.toDate(
                            if (statement.isNull(timeStampColumn)) null else statement.getLong(timeStampColumn)
                        )
                        val userId = if (statement.isNull(userIdColumn)) null else statement.getText(userIdColumn)
                        val errorMessage =
                            if (statement.isNull(errorMessageColumn)) null else statement.getText(errorMessageColumn)
                        val stackTrace = if (statement.isNull(stackTraceColumn)) null else statement.getText(stackTraceColumn)
                        val additionDetails =
                            if (statement.isNull(additionDetailsColumn)) null else statement.getText(additionDetailsColumn)
                        val hostAppJson = if (statement.isNull(hostAppColumn)) null else statement.getText(hostAppColumn)
                        // The host app column holds JSON that the converter's adapter parses, and
                        // like platform it must not be NULL.
                        val hostApp = HostAppConverter.adapter.fromJson(hostAppJson!!)
                        val device = if (statement.isNull(deviceColumn)) null else statement.getText(deviceColumn)
                        // The flag is stored as an integer: any nonzero value maps to true and 0
                        // maps to false.
                        val isPublished = statement.getLong(isPublishedColumn).toInt() != 0
                        errors.add(
                            ErrorEntity(
                                id,
                                platform,
                                sdkVersion,
                                qlRuntimeVersion,
                                javascriptVersion,
                                timeStamp,
                                userId,
                                errorMessage,
                                stackTrace,
                                additionDetails,
                                hostApp,
                                device,
                                isPublished,
                            )
                        )
                    }
                    // A query with no matching rows yields an empty list, not null.
                    errors
                } finally {
                    statement.close()
                }
            }
            3 -> {
                (arg0 as JsonConfigFlags).isLenient = true
                // Returns Unit because this branch only changes the flags object it is given.
                Unit
            }
            // Builds a label from the throwable's class name. For example, an
            // IllegalStateException gives "Error: IllegalStateException", and a class without a
            // simple name gives "Error: null".
            4 -> "Error: ${(arg0 as Throwable)::class.simpleName}"
            // Returns the argument itself, and the cast only enforces that it is a Boolean.
            5 -> arg0 as Boolean
            6 -> {
                arg0 as Int
                // True only for strictly positive values: 1 gives true, while 0 and -3 give false.
                arg0 > 0 == true
            }
            7 -> {
                // Counts events that have no user id. LIMIT 1 applies to the single aggregate row,
                // so it does not cap the count.
                val statement = (arg0 as DatabaseConnection).prepareStatement(
                    "\n        SELECT COUNT(*) FROM events\n        WHERE userId is NULL\n        LIMIT 1\n        "
                )
                try {
                    // Returns null when no row comes back or the count is NULL, and otherwise the
                    // count narrowed to Int.
                    if (statement.step() && !statement.isNull(0)) statement.getLong(0).toInt() else null
                } finally {
                    statement.close()
                }
            }
            8 -> {
                // Reads events whose marker column equals 'UNPUBLISHED' and whose user id is set,
                // oldest first.
                val statement = (arg0 as DatabaseConnection).prepareStatement(
                    "\n        SELECT * from events\n        WHERE welredorId = 'UNPUBLISHED'\n        AND userId is not NULL\n        ORDER BY time ASC\n        "
                )
                try {
                    val idColumn = StatementColumns.columnIndex(statement, "id")
                    val userIdColumn = StatementColumns.columnIndex(statement, "userId")
                    val nameColumn = StatementColumns.columnIndex(statement, "name")
                    val timeColumn = StatementColumns.columnIndex(statement, "time")
                    val sessionIdColumn = StatementColumns.columnIndex(statement, "sessionId")
                    val visitIdColumn = StatementColumns.columnIndex(statement, "visitId")
                    val segmentsColumn = StatementColumns.columnIndex(statement, "segments")
                    val propertiesColumn = StatementColumns.columnIndex(statement, "properties")
                    val welredorIdColumn = StatementColumns.columnIndex(statement, "welredorId")
                    val events = ArrayList<EventEntity>()
                    // Each row is mapped column by column into an EventEntity, and every nullable
                    // column becomes null when its value is NULL.
                    while (statement.step()) {
                        val id = statement.getLong(idColumn)
                        val userId = if (statement.isNull(userIdColumn)) null else statement.getText(userIdColumn)
                        val name = if (statement.isNull(nameColumn)) null else statement.getText(nameColumn)
                        val time = DateConverter.toDate(
                            if (statement.isNull(timeColumn)) null else statement.getLong(timeColumn)
                        )
                        val sessionId = if (statement.isNull(sessionIdColumn)) null else statement.getText(sessionIdColumn)
                        val visitId = if (statement.isNull(visitIdColumn)) null else statement.getText(visitIdColumn)
                        // Segments and properties are stored as text and then converted, and NULL
                        // columns are passed to the converters as null.
                        val segments = SegmentListConverter.toSegments(
                            if (statement.isNull(segmentsColumn)) null else statement.getText(segmentsColumn)
                        )
                        val properties = PropertiesConverter.toProperties(
                            if (statement.isNull(propertiesColumn)) null else statement.getText(propertiesColumn)
                        )
                        val welredorId =
                            if (statement.isNull(welredorIdColumn)) null else statement.getText(welredorIdColumn)
                        // Fields are passed in the order the EventEntity constructor takes them,
                        // so reordering these arguments would put values into the wrong fields.
                        events.add(EventEntity(id, userId, name, time, sessionId, visitId, segments, properties, welredorId))
                    }
                    events
                } finally {
                    statement.close()
                }
            }
            9 -> {
                val statement = (arg0 as DatabaseConnection).prepareStatement(
                    "\n        SELECT count(*) from events\n        "
                )
                try {
                    // Runs the same count as selector 11 but returns 0 instead of null when no row
                    // is produced, and does not check the value for NULL.
                    if (statement.step()) statement.getLong(0).toInt() else 0
                } finally {
                    statement.close()
                }
            }
            10 -> {
                // Uses the same row mapping as selector 8 but selects the events with no user id,
                // ordered by time ascending.
                val statement = (arg0 as DatabaseConnection).prepareStatement(
                    "\n        SELECT * FROM events\n        WHERE userId is NULL\n        ORDER BY time ASC\n        "
                )
                try {
                    val idColumn = StatementColumns.columnIndex(statement, "id")
                    val userIdColumn = StatementColumns.columnIndex(statement, "userId")
                    val nameColumn = StatementColumns.columnIndex(statement, "name")
                    val timeColumn = StatementColumns.columnIndex(statement, "time")
                    val sessionIdColumn = StatementColumns.columnIndex(statement, "sessionId")
                    val visitIdColumn = StatementColumns.columnIndex(statement, "visitId")
                    val segmentsColumn = StatementColumns.columnIndex(statement, "segments")
                    val propertiesColumn = StatementColumns.columnIndex(statement, "properties")
                    val welredorIdColumn = StatementColumns.columnIndex(statement, "welredorId")
                    val events = ArrayList<EventEntity>()
                    while (statement.step()) {
                        val id = statement.getLong(idColumn)
                        val userId = if (statement.isNull(userIdColumn)) null else statement.getText(userIdColumn)
                        val name = if (statement.isNull(nameColumn)) null else statement.getText(nameColumn)
                        val time = DateConverter.toDate(
                            if (statement.isNull(timeColumn)) null else statement.getLong(timeColumn)
                        )
                        val sessionId = if (statement.isNull(sessionIdColumn)) null else statement.getText(sessionIdColumn)
                        val visitId = if (statement.isNull(visitIdColumn)) null else statement.getText(visitIdColumn)
                        val segments = SegmentListConverter.toSegments(
                            if (statement.isNull(segmentsColumn)) null else statement.getText(segmentsColumn)
                        )
                        val properties = PropertiesConverter.toProperties(
                            if (statement.isNull(propertiesColumn)) null else statement.getText(propertiesColumn)
                        )
                        val welredorId =
                            if (statement.isNull(welredorIdColumn)) null else statement.getText(welredorIdColumn)
                        events.add(EventEntity(id, userId, name, time, sessionId, visitId, segments, properties, welredorId))
                    }
                    events
                } finally {
                    statement.close()
                }
            }
            11 -> {
                val statement = (arg0 as DatabaseConnection).prepareStatement(
                    "\n        SELECT count(*) from events\n        "
                )
                try {
                    // Returns null rather than 0 when the count is missing, unlike selector 9.
                    if (statement.step() && !statement.isNull(0)) statement.getLong(0).toInt() else null
                } finally {
                    statement.close()
                }
            }
            12 -> {
                // Counts the rows that selector 8 would return. It returns null when no row or a
                // NULL count comes back.
                val statement = (arg0 as DatabaseConnection).prepareStatement(
                    "\n        SELECT COUNT(*) from events\n        WHERE welredorId = 'UNPUBLISHED'\n        AND userId is not NULL\n        "
                )
                try {
                    if (statement.step() && !statement.isNull(0)) statement.getLong(0).toInt() else null
                } finally {
                    statement.close()
                }
            }
            13 -> {
                // Formats a map entry as key:value; for example, key "page" with value 3L gives
                // "page:3". A null key prints as "null", while a null or non-Long value throws.
                arg0 as Map.Entry<*, *>
                "${arg0.key as String?}:${arg0.value as Long}"
            }
            // Selectors 14 to 24 each read fields of the cast argument. The branches that end in
            // mapNotNull drop null entries and yield null when the list itself is null.
            14 -> (arg0 as GeoIspInformation).b
            15 -> (arg0 as WatsonInformation).a?.mapNotNull { it.a }
            16 -> (arg0 as GeoIspInformation).a
            17 -> (arg0 as GeoIspInformation).c
            18 -> (arg0 as WatsonInformation).c
            19 -> (arg0 as WatsonInformation).a
            20 -> (arg0 as WatsonInformation).b
            21 -> (arg0 as WatsonInformation).d
            // The safe calls make the whole chain null if any link in it is null.
            22 -> (arg0 as WatsonInformation).e?.a?.a
            23 -> (arg0 as WatsonInformation).f?.a
            24 -> (arg0 as WatsonInformation).d?.mapNotNull { it.a }
            25 -> {
                arg0 as Long
                // Divides by 1000.0 before wrapping the value, so 2500 becomes 2.5 in the metric.
                Metric(arg0 / 1000.0, "sdk_events_querylanguage_seconds")
            }
            // True for any non-empty list, including one that holds only nulls.
            26 -> (arg0 as List<*>).isNotEmpty()
            27 -> {
                arg0 as Throwable
                // The throwable is cast but not otherwise used, so the same value is returned for
                // every error.
                io.reactivex.internal.operators.maybe.c.a
            }
            28 -> {
                arg0 as Pair<*, *>
                // The pair holds the attempt count first and the configuration second. The count
                // may be any Number and is truncated to Int.
                val attempt = (arg0.first as Number).toInt()
                val configuration = arg0.second as SdkConfiguration
                // No delay once the configured number of attempts is reached
                io.reactivex.g.g(
                    if (attempt >= configuration.i) {
                        // For example, with i = 3, attempt 3 or any higher attempt passes 0, while
                        // attempt 1 passes k. The unit is seconds either way.
                        0L
                    } else {
                        configuration.k
                    },
                    TimeUnit.SECONDS,
                )
            }
            else -> ((arg0 as Pair<*, *>).first as Number).toInt() > 0
        }
    }
}
