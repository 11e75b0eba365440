/*
 * Resolves a kotlinx.serialization serializer from a Java reflection Type by recursion.
 * createSerializer walks generic arrays, parameterized types, wildcards and plain classes,
 * resolving each type argument first and handing the list to lookupSerializer for the final class.
 * getSerializerOrThrow is the strict entry that turns an unresolved type into a
 * SerializationException, and failOnUnresolved chooses between throwing and returning null all
 * through the recursion. The text-field helpers edit a TextHolder inside a start and commit pair
 * whose edit flags are reset in finally. The remaining helpers suspend until a lifecycle state,
 * and create and check an SQLite table and restrict its file permissions.
 */
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import at.syrodor.models.aza.MotorAttributes
import at.syrodor.models.aza.bap.AttributeElement
import at.syrodor.models.aza.bap.AttributeValue
import at.syrodor.models.aza.bap.TreeAttribute
import java.io.File
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.Objects
import java.util.regex.Pattern
import kotlin.Pair
import kotlin.Triple
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.modules.SerializersModule

/**
 * The members of DimensionUtils that copy library code: kotlinx.serialization's reflective
 * serializer lookup, Compose foundation's text-field state helpers and composition-range
 * decoration, lifecycle's suspend-until-state and a database table-column check. Kept out of the
 * build; the served libraries hold them.
 */
object DimensionUtilsLibraryCopies {

    /**
     * Strict lookup: a null from createSerializer in strict mode becomes a SerializationException
     * that names the raw class. If getRawClass yields null, the !! throws before the message is
     * built.
     */
    fun SerializersModule.getSerializerOrThrow(type: Type): KSerializer<*> {
        val serializer = createSerializer(type, true)
        if (serializer == null) {
            val c = type.getRawClass()!!
            throw SerializationException(MiscHelpers.notRegisteredMessage(c.kotlin))
        }
        return serializer
    }

    fun SerializersModule.createSerializer(type: Type, failOnUnresolved: Boolean): KSerializer<*>? {

        if (type is GenericArrayType) {
            // When the array's component is a wildcard, its single upper bound is used. For
            // List<String>[] the component is the ParameterizedType List<String>.
            val argument = type.genericComponentType.let { if (it is WildcardType) it.upperBounds.single() else it }

            val argSerializer = if (failOnUnresolved) {
                getSerializerOrThrow(argument)
            } else {
                createSerializer(argument, failOnUnresolved = false) ?: return null
            }
            // A parameterized component gives the KClass of its raw type, so List<String>[] uses
            // List. Any other component is reported, and the lookup ends with null if the report
            // call returns.
            val componentClass: KClass<*> = when (argument) {
                is ParameterizedType -> (argument.rawType as Class<*>).kotlin
                is KClass<*> -> argument
                else -> {
                    Failures.reportUnsupportedType(
                        ClassDescriptions.appendClass(
                            kotlin.jvm.internal.i.a,
                            argument.javaClass,
                            StringBuilder("unsupported type in GenericArray: ")
                        )
                    )
                    return null
                }
            }
            return BuiltinSerializerFactory.forArray(componentClass, argSerializer)
        }

        if (type !is Class<*>) {
            // A wildcard such as ? extends Number resolves its single upper bound, always with
            // failOnUnresolved true. Plain classes skip this when and go to the array and lookup
            // steps below.
            return when (type) {
                is ParameterizedType -> {
                    val rawType = type.rawType as Class<*>
                    val arguments = type.actualTypeArguments
                    // Argument serializers are resolved in order, so serializers[i] matches
                    // actualTypeArguments[i]. In lenient mode the first unresolved argument makes
                    // the whole method return null through the non-local return.
                    val serializers = arguments.run {
                        if (!failOnUnresolved) {
                            // If one of type arguments is not resolved, we abort
                            map { createSerializer(it, false) ?: return null }
                        } else {
                            map { getSerializerOrThrow(it) }
                        }
                    }

                    when {
                        // Set is tested before List and Collection, since a Set is also a
                        // Collection. For example, Map<String, List<Int>> gives forMap with the
                        // String serializer and a collection serializer of Int. Any other raw
                        // type, such as Box<Int>, goes to lookupSerializer with its argument
                        // serializers.
                        Set::class.java.isAssignableFrom(rawType) -> CollectionTypeSerializer(serializers[0], 2)
                        List::class.java.isAssignableFrom(rawType) || Collection::class.java.isAssignableFrom(rawType) -> CollectionTypeSerializer(serializers[0], 0)
                        Map::class.java.isAssignableFrom(rawType) -> BuiltinSerializerFactory.forMap(serializers[0], serializers[1])
                        Map.Entry::class.java.isAssignableFrom(rawType) -> KeyValueSerializer(serializers[0], serializers[1], 0)
                        Pair::class.java.isAssignableFrom(rawType) -> KeyValueSerializer(serializers[0], serializers[1], 1)
                        Triple::class.java.isAssignableFrom(rawType) -> TripleValueSerializer(serializers[0], serializers[1], serializers[2])
                        else -> lookupSerializer(rawType, serializers.map { it })
                    }
                }
                is WildcardType -> createSerializer(type.upperBounds.single(), true)
                else -> {
                    // A type variable such as T is neither a Class, a ParameterizedType nor a
                    // WildcardType, so it lands here and is reported.
                    Failures.reportInvalidType(
                        ClassDescriptions.appendClass(
                            kotlin.jvm.internal.i.a,
                            type.javaClass,
                            StringBuilder("type should be an instance of Class<?>, GenericArrayType, ParametrizedType or WildcardType, but actual argument ")
                                .append(type).append(" has type ")
                        )
                    )
                    null
                }
            }
        }
        // Only object arrays take this path: String[] gives forArray(String::class, ...).
        // Primitive arrays such as int[] go to lookupSerializer like any other class.
        if (type.isArray && !type.componentType.isPrimitive) {
            val component = type.componentType
            val serializer = if (failOnUnresolved) {
                getSerializerOrThrow(component)
            } else {
                // Abort if the component can't be resolved
                createSerializer(component, false) ?: return null
            }
            return BuiltinSerializerFactory.forArray(component.kotlin, serializer)
        }

        // A plain class has no type arguments, so the serializer list is empty.
        return lookupSerializer(type, emptyList())
    }

    /**
     * Tries four sources in order and returns the first hit: SerializerReflection with the
     * argument serializers, the builtin table keyed by KClass, the module's contextual
     * registrations, and an InterfaceSerializer for interfaces. A non-interface class that none of
     * these resolves gives null.
     */
    fun SerializersModule.lookupSerializer(type: Class<*>, serializers: List<KSerializer<*>>): KSerializer<*>? {
        SerializerReflection.forTypeArgs(type, *serializers.toTypedArray())?.let { return it }

        val kclass = type.kotlin
        BuiltinSerializerTable.byClass[kclass]?.let { return it }
        getContextual(kclass, serializers)?.let { return it }

        if (type.isInterface) return InterfaceSerializer(type.kotlin)
        return null
    }

    /**
     * Replaces the whole text, from 0 to its current length, with an empty string in one edit
     * session, normalizing before the commit. The finally resets the editing flag and the in-edit
     * state even when replace or commit throws, so a failed edit does not leave the holder marked
     * as editing.
     */
    fun clearTextField(textFieldState: TextHolder) {
        val buffer = textFieldState.startEdit()
        val editingFlag = textFieldState.editingFlag
        try {
            buffer.replace(0, "", buffer.text.length)
            EditCommit.normalize(buffer)
            textFieldState.commitEdit(buffer)
        } finally {
            editingFlag.value = false
            textFieldState.setInEdit(false)
        }
    }

    /**
     * Same session as clearTextField, with the new text in place of the old; "abc" replaced by
     * "hello" covers the range 0 to 3.
     */
    fun setText(textFieldState: TextHolder, text: String) {
        val buffer = textFieldState.startEdit()
        val editingFlag = textFieldState.editingFlag
        try {
            buffer.replace(0, text, buffer.text.length)
            EditCommit.normalize(buffer)
            textFieldState.commitEdit(buffer)
        } finally {
            editingFlag.value = false
            textFieldState.setInEdit(false)
        }
    }

    /**
     * When bit 1 of defaults is set the text is "", otherwise initialText must be non-null. A new
     * initializer is stored when the text or the caret selection is reported changed, or when the
     * slot is still empty. The holder is then remembered through TextHolderSaver.
     */
    fun rememberTextHolder(initialText: String?, composer: UiComposer, changed: Int, defaults: Int): TextHolder {
        val text: String = if ((defaults and 1) != 0) "" else initialText!!
        val length = text.length
        // caret placed at the end of the text
        val selection = TextRanges.pack(length, length)
        val keys = arrayOfNulls<Any>(0)
        val saver = TextHolderSaver.instance
        val composerImpl = composer as UiComposerImpl

        // both checks are always evaluated
        val textChanged = if (((changed and 0xe) xor 6) > 4 && composerImpl.changed(text) || (changed and 6) == 4) 1 else 0
        val selectionChanged = if ((((changed and 0x70) xor 0x30) <= 32 || !composerImpl.changedLong(selection)) && (changed and 0x30) != 32) 0 else 1

        // ComposerSlots.empty marks a slot that was never written, as in the first composition.
        var initializer = composerImpl.rememberedValue()
        if ((textChanged or selectionChanged) != 0 || initializer === ComposerSlots.empty) {
            initializer = TextHolderInitializer(text, selection, 0)
            composerImpl.updateRememberedValue(initializer)
        }
        return Saveables.remember(keys, saver, initializer as kotlin.jvm.functions.a<*>, composerImpl, 48) as TextHolder
    }

    /**
     * Returns the items of [rectSpanPairs] if there are any; otherwise a single decorated range
     * over [spannableString] when it is not collapsed; otherwise an empty list.
     */
    fun buildAnnotatedList(
        spannableString: PackedRange?,
        rectSpanPairs: ArrayBackedList?
    ): List<ItemRange> {
        // A non-empty rectSpanPairs takes precedence over any range and is copied into a new list.
        if (rectSpanPairs != null && rectSpanPairs.size != 0) {
            return rectSpanPairs.asList().toList()
        }

        if (spannableString != null) {
            val packed = spannableString.packedValue
            // A collapsed range gives the empty list. A range from 2 to 7 gives one ItemRange from
            // 2 to 7 decorated with rangeDecoration.
            if (!PackedRange.isCollapsed(packed)) {
                return listOf(
                    ItemRange(
                        TextSpanStyle(
                            textDecoration = TextDecorations.rangeDecoration
                        ),
                        PackedRange.start(packed),
                        PackedRange.end(packed)
                    )
                )
            }
        }
        return emptyList()
    }

    /**
     * Null when the buffer has no composition. Otherwise it gives a snapshot of the composition,
     * with the flag false, and the text length.
     */
    fun EditBuffer.copyTextFieldValue(): EditSnapshot? {
        return composition?.let {
            EditSnapshot(
                SelectionState(it, false), text.length
            )
        }
    }

    /**
     * Reduces a reflection type to its raw class: List<String> gives List, ? extends Number gives
     * Number, and List<String>[] gives List, the component's raw class. Other types, such as type
     * variables, are reported and give null.
     */
    fun Type.getRawClass(): Class<*>? = when (this) {
        is Class<*> -> this
        is ParameterizedType -> rawType.getRawClass()
        is WildcardType -> upperBounds.single().getRawClass()
        is GenericArrayType -> genericComponentType.getRawClass()
        else -> {
            Failures.reportInvalidType(
                ClassDescriptions.appendClass(
                    kotlin.jvm.internal.i.a,
                    javaClass,
                    StringBuilder("type should be an instance of Class<?>, GenericArrayType, ParametrizedType or WildcardType, but actual argument ")
                        .append(this).append(" has type ")
                )
            )
            null
        }
    }

    /**
     * The observer gets the target state, the source, the continuation and the block. With weakRef
     * true it is registered through AddObserverRunnable dispatched on main, otherwise directly on
     * the calling thread. Cancellation hands main, the source and the observer to
     * CancellationCleanup.
     */
    suspend fun SourceModel.awaitLifecycleState(
        lifecycle: Lifecycle.State,
        weakRef: Boolean,
        main: MainDispatcherBase,
        intent: WhenStateBlock
    ): Any? = suspendCancellableCoroutine<Any?> { cont ->
        val lifecycleObserver = StateAwaitObserver(lifecycle, this, cont, intent)
        if (weakRef) {
            main.dispatch(EmptyCoroutineContext, AddObserverRunnable(this, lifecycleObserver, 0))
        } else {
            addObserver(lifecycleObserver)
        }
        cont.invokeOnCancellation(CancellationCleanup(main, 3, this, lifecycleObserver))
    }

    /**
     * Creates [table] with [tableCreationSql] if it does not exist, then checks that all
     * [requiredColumns] are present and adds missing optional columns from [tableMigrations]
     * (pairs of column name and SQL).
     */
    fun LocalStoreContext.validateTableColumns(
        database: SQLiteDatabase,
        table: String,
        tableCreationSql: String,
        requiredColumns: String,
        tableMigrations: Array<String>?
    ) {
        val logger = this.logger
        var cursor: Cursor? = null

        // The table counts as present only if sqlite_master has a row with its name. A query
        // failure is logged and treated as absent, so creation is attempted, and the cursor is
        // closed either way.
        val tableExists = try {
            cursor = database.query("SQLITE_MASTER", arrayOf("name"), "name=?", arrayOf(table), null, null, null)
            cursor.moveToFirst()
        } catch (sqliteexception: SQLiteException) {
            logger.logWithArgs("Error querying for table", table, sqliteexception)
            false
        } finally {
            cursor?.close()
        }

        if (!tableExists) {
            database.execSQL(tableCreationSql)
        }

        try {
            val columns = HashSet<String>()
            // LIMIT 0 returns no rows but still gives the column names.
            val columnsCursor = database.rawQuery(
                StringBuilder(table.length + 22).append("SELECT * FROM ").append(table).append(" LIMIT 0").toString(),
                null
            )

            try {
                Collections.addAll(columns, *columnsCursor.columnNames)
            } finally {
                columnsCursor.close()
            }

            // The list is split on bare commas without trimming, so "id,name" needs the columns id
            // and name, while "id, name" would look for " name".
            val requiredColumnNames = Pattern.compile(",").split(requiredColumns)

            // Each matched column is removed from the set, so after both loops the set holds only
            // the columns that no rule names.
            for (column in requiredColumnNames) {
                if (!columns.remove(column)) {
                    throw SQLiteException(
                        StringBuilder(table.length + 35 + column.length).append("Table ").append(table)
                            .append(" is missing required column: ").append(column).toString()
                    )
                }
            }

            if (tableMigrations != null) {
                var i = 0
                // tableMigrations alternates a column name and its SQL, e.g. "email" then "ALTER
                // TABLE users ADD COLUMN email TEXT". The SQL runs only when that column is
                // missing.
                while (i < tableMigrations.size) {
                    if (!columns.remove(tableMigrations[i])) {
                        database.execSQL(tableMigrations[i + 1])
                    }

                    i += 2
                }
            }

            // Extra columns are only logged and stay in the table.
            if (!columns.isEmpty()) {
                logger.logWithArgs("Table has extra columns. table, columns", table, TextUtils.join(", ", columns))
            }

        } catch (sqliteexceptione: SQLiteException) {
            // Any SQLiteException from the check, including a missing required column, is recorded
            // with the table name and rethrown.
            failureLog.record(table, "Failed to verify columns on table that was just created")
            throw sqliteexceptione
        }
    }

    fun LocalStoreContext.restrictDatabaseFilePermissions(database: SQLiteDatabase) {
        val logger = this.logger
        // Clears read and write for everyone, then grants both back to the owner only. Each failed
        // step is logged, and the next step still runs.
        File(database.path).run {
            if (!setReadable(false, false)) {
                logger.logMessage("Failed to turn off database read permission")
            }
            if (!setWritable(false, false)) {
                logger.logMessage("Failed to turn off database write permission")
            }
            if (!setReadable(true, true)) {
                logger.logMessage("Failed to turn on database read permission for owner")
            }
            if (!setWritable(true, true)) {
                logger.logMessage("Failed to turn on database write permission for owner")
            }
        }
    }
}
