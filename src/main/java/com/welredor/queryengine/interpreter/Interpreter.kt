/*
 * Turns parsed query expressions into values and predicate objects. Literal nodes become plain
 * Kotlin values, and each command name is looked up in a string-keyed table whose handlers pass
 * the evaluation context and raw arguments to one PredicateFactory builder. The companion helpers
 * resolve arguments that are given either inline or as an integer index into tables held by
 * EvalContext. buildFunction ties these together: it runs one command over each predicate argument
 * and gives the results, with a resolved property path, to a caller-supplied constructor.
 */
package com.welredor.queryengine.interpreter

import com.adjust.sdk.sig.e
import com.welredor.queryengine.queries.PredicateFactory
import com.welredor.queryengine.queries.QueryFactory
import com.uber.rxdogtag.r
import kotlin.collections.o
import unnamed.CharTable
import unnamed.EvalContext
import unnamed.Expression2
import unnamed.FunctionCall
import unnamed.FunctionRef
import unnamed.PropertyIdentifier
import unnamed.QBoolean
import unnamed.QDouble
import unnamed.QInteger
import unnamed.QList
import unnamed.QNull
import unnamed.QueryString
import unnamed.VariantDispatcher

/**
 * The constructor arguments are not kept as fields. They are handed once to the factories below,
 * so every command handler shares one PredicateFactory built from the same dispatcher and mappers.
 */
class Interpreter(
    dispatcher: VariantDispatcher,
    keyMapper: (Any?) -> Any?,
    valueMapper: (Any?) -> Any?
) {

    /**
     * Every entry in commandToFunction calls into this instance. Replacing it per call would
     * change the predicates that all commands produce.
     */
    val queryRegistry = PredicateFactory(dispatcher, keyMapper, valueMapper)
    val queryBuilder = QueryFactory(dispatcher)
    /**
     * Command name to handler table used by invokeCommand. Each handler takes the context, the
     * command name and the argument list, and returns whatever its queryRegistry method builds.
     * Handlers receive their arguments unevaluated, so each builder decides how to read them. Only
     * the "af_i" entry passes r.M(a) instead of a. A new command needs only a new entry here, and
     * a name not in this table is rejected by invokeCommand.
     */
    val commandToFunction = mapOf(
        "af_i" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkAndFinite(context, r.M(a))
        },
        "af_l" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkAndList(context, a)
        },
        "af_m" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkAndMap(context, a)
        },
        "af_n" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkAndNested(context, a)
        },
        "af_p" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkAndProj(context, a)
        },
        "af_s" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkAndSlice(context, a)
        },
        "af_u" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkAndUnspecified(context, a)
        },
        "af_x" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkAndCrossBundle(context, a)
        },
        "as" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkAndSeq(context, a)
        },
        "os" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkOrSeq(context, a)
        },
        "acs_" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkAnyCharAt(context, a)
        },
        "pacs" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.prAnyCharAt(context, a)
        },
        "cw" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkCoWithin(context, a)
        },
        "cb" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkChangeBy(context, a)
        },
        "ftn" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkForwardTransitionNth(context, a)
        },
        "ltn" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkLastTransitionNth(context, a)
        },
        "sq" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkSequence(context, a)
        },
        "vq" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkVcqc(context, a)
        },
        "mxw" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkMaxWithin(context, a)
        },
        "ifp" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkIsAtTimePoint(context, a)
        },
        "itp" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkIsBetweenTimePoints(context, a)
        },
        "isp" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkIsScorePresent(context, a)
        },
        "lm" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkLastMatch(context, a)
        },
        "tw" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkTimeWithin(context, a)
        },
        "acq" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkAndCrossQuery(context, a)
        },
        "ocq" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkOrCrossQuery(context, a)
        },
        "acqs" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkAndCrossQueryS(context, a)
        },
        "ocqs" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkOrCrossQueryS(context, a)
        },
        "scq" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkSingleCrossQuery(context, a)
        },
        "sw" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkSlidingWindow(context, a)
        },
        "e_" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkEquality(context, a)
        },
        "fm" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkMembership(context, a)
        },
        "n_" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkNotEqual(context, a)
        },
        "g_" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkGreaterThan(context, a)
        },
        "ge_" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkGreaterThanOrEqual(context, a)
        },
        "bse" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkCoExistence(context, a)
        },
        "bsne" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkCoAbsence(context, a)
        },
        "bsc" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkStartsWithCharCount(context, a)
        },
        "bsnc" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkStartsWithoutCharCount(context, a)
        },
        "bsc_" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkStartsWithCharCountT(context, a)
        },
        "bsnc_" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkStartsWithoutCharCountT(context, a)
        },
        "l_" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkLessThan(context, a)
        },
        "le_" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkLessThanOrEqual(context, a)
        },
        "s" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkSubstring(context, a)
        },
        "s_" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkSubstringT(context, a)
        },
        "pe" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.prEquality(context, a)
        },
        "pn" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.prNotEqual(context, a)
        },
        "pg" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.prGreaterThan(context, a)
        },
        "pge" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.prGreaterThanOrEqual(context, a)
        },
        "pl" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.prLessThan(context, a)
        },
        "ple" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.prLessThanOrEqual(context, a)
        },
        "ps" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.prSubstring(context, a)
        },
        "pc" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.prStartsWithCharCount(context, a)
        },
        "pc_" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.prStartsWithCharCountT(context, a)
        },
        "t" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkTransition(context, a)
        },
        "i_" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkPIsTrue(context, a)
        },
        "g" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.gt(context, a)
        },
        "ge" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.ge(context, a)
        },
        "l" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.lt(context, a)
        },
        "le" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.le(context, a)
        },
        "nt" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkNot(context, a)
        },
        "e" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.eq(context, a)
        },
        "n0" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkExists(context, a)
        },
        "n" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkNotExists(context, a)
        },
        "o" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.or(context, a)
        },
        "a" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.and(context, a)
        },
        "c" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkStartsWithChar(context, a)
        },
        "c_" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkStartsWithCharT(context, a)
        },
        "cx" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkContainsChar(context, a)
        },
        "cl_" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkCharAtLocationT(context, a)
        },
        "w" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkExistentialWindow(context, a)
        },
        "x" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkExistentialWindowEnd(context, a)
        },
        "y" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkForall(context, a)
        },
        "y_" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkForallP(context, a)
        },
        "z" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkSlidingWindowStart(context, a)
        },
        "z_" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkSlidingWindowStartP(context, a)
        },
        "tb" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkPrefix(context, a)
        },
        "te" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkSuffix(context, a)
        },
        "te_" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.sfx(context, a)
        },
        "tg" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkG(context, a)
        },
        "tg_" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkSG(context, a)
        },
        "tge" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkGe(context, a)
        },
        "tge_" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkSGe(context, a)
        },
        "tl" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkL(context, a)
        },
        "tl_" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkSL(context, a)
        },
        "tle" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkLe(context, a)
        },
        "tle_" to { context: EvalContext, command: String, a: List<Any?> ->
            queryRegistry.mkSLe(context, a)
        },
        "tn" to { context: EvalContext, command: String, a : List<Any?> ->
            queryRegistry.mkAt(context, a)
        },
        "tn_" to { context: EvalContext, command: String, a : List<Any?> ->
            queryRegistry.mkST(context, a)
        },
        "ref" to { context: EvalContext, command: String, a : List<Any?> ->
            queryRegistry.mkReffed(context, a)
        },
        "dscq" to {  context: EvalContext, command: String, a : List<Any?> ->
            queryRegistry.mkDelayedSingleCrossQuery(context,a)
        }
    )

    companion object {
        // Returns a new list holding the given items first, followed by whatever o.G0 yields for
        // the remaining count and the supplied values. The input list is not modified.
        @JvmStatic
        fun padToSize(list: List<Expression2>, size: Int, vararg values: Expression2): List<Expression2> {
            return buildList {
                addAll(list)
                // Inside buildList, this.size is the size of the list being built, which at this
                // point equals list.size. For example, a list of 2 items padded to size 5 passes a
                // count of 5 - 2 = 3.
                addAll(o.G0(size - this.size, values))
            }
        }

        // Resolves a string argument. An integer is an index into context.literals and a string
        // node is used as written. Any other node type throws.
        @JvmStatic
        fun getString(context: EvalContext, expression: Expression2): String {
            return if (expression is QInteger) {
                // The integer value is converted with toInt before indexing, so the index must lie
                // within the bounds of context.literals.
                context.literals[expression.value.toInt()]
            } else if (expression is QueryString) {
                expression.value
            } else {
                throw IllegalArgumentException("Not a string or int: $expression")
            }
        }

        // Builds a CharTable from the row list stored at an integer index in context.charTables.
        // It returns null as soon as any character key in any row is empty.
        @JvmStatic
        fun readCharTable(context: EvalContext, expression: Expression2): CharTable? {
            // Only an index is accepted here. Unlike the string helpers, this helper has no inline
            // form.
            if (expression !is QInteger) throw IllegalArgumentException("Must be a reference (index), was: $expression")

            val charTable = context.charTables[expression.value.toInt()]
            // Each row is turned into a list of key and value pairs. Both the filtering below and
            // the "su"/"te" lookups scan these lists in the order each row yields them.
            val entries = charTable.map { it.toList() }
            // Keys other than "su" and "te" are characters, taken by their first char
            val mappings = entries.map {
                // Removing the "su" and "te" entries here keeps the character and value arrays of
                // each row aligned and free of those two keys. Their values are read separately
                // into suValues and teFlags.
                it.filter { it.first != "su" && it.first != "te" }
                    .map {
                        Pair(
                            it.first.firstOrNull() ?: run {
                                e.k("Char sequence is empty.")
                                // This return leaves readCharTable itself, not just the lambda,
                                // because map is inline. A single empty key therefore discards the
                                // whole table, and no partial CharTable is built.
                                return null
                            },
                            it.second
                        )
                    }
            }

            // The inner unzip splits each row into its characters and values. The outer unzip
            // gathers those halves across rows. For example, rows [{"ab"=1, "c"=2, "su"=5}] and
            // [{"x"=7, "te"=0}] give characters [[a, c], [x]] and values [[1, 2], [7]].
            val query: Pair<List<List<Char>>, List<List<Int>>> =
                mappings.map { pairs ->
                    pairs.unzip()
                }.unzip()

            // Per row: the "su" value (0 when absent) and whether a "te" entry exists
            val suValues = IntArray(entries.size)
            val teFlags = BooleanArray(entries.size)
            for (i in 0 until entries.size) {
                val su = entries[i].firstOrNull { it.first == "su" }
                // Continuing the example: the first row gives suValues[0] = 5 and the second row,
                // which has no "su", gives 0.
                suValues[i] = if (su != null) su.second else 0
                // Only the presence of a "te" key matters; its value is ignored. The example gives
                // teFlags = [false, true].
                teFlags[i] = entries[i].firstOrNull { it.first == "te" } != null
            }

            // The four arrays share one index per row, so row i of the characters, the values,
            // suValues and teFlags all describe the same table row.
            return CharTable(
                query.first.map { it.toCharArray() }.toTypedArray(),
                query.second.map { it.toIntArray() }.toTypedArray(),
                suValues,
                teFlags
            )
        }

        // Like getString, but an index reads from context.strings instead of context.literals, and
        // an explicit null node yields null rather than throwing.
        @JvmStatic
        fun getNullableString(context: EvalContext, expression: Expression2): String? {
            return if (expression is QInteger) {
                context.strings[expression.value.toInt()]
            } else if (expression is QueryString) {
                expression.value
            } else if (expression is QNull) {
                null
            } else {
                throw IllegalArgumentException("Not a string or int: $expression")
            }
        }

        // Resolves a list of strings. An integer reads a stored list from context.stringLists; an
        // inline list node is converted item by item.
        @JvmStatic
        fun getStringList(context: EvalContext, expression: Expression2): List<String?> {
            return if (expression is QInteger) {
                context.stringLists[expression.value.toInt()]
            } else if (expression is QList) {
                val l = expression.items
                // An empty inline list passes this check and gives an empty result. A non-empty
                // list with any item that is not a string node throws here, before the cast below
                // could fail.
                if (l.isNotEmpty() && !l.all { it is QueryString }) throw IllegalArgumentException("Not a string or list of strings: $expression")
                // Inline items always produce non-null strings; nulls can only come from a list
                // stored in context.stringLists.
                l.map { (it as QueryString).value }
            } else {
                throw IllegalArgumentException("Not a string or list of strings: $expression")
            }
        }
    }

    /**
     * Expects exactly three arguments: a FunctionRef naming a command, a property path, and a list
     * of predicate expressions. It applies the referenced command to each predicate and passes the
     * path and the results to constructor. Whatever constructor returns is the result.
     */
    fun buildFunction(
        context: EvalContext,
        args: List<Expression2>,
        constructor: (PropertyIdentifier, List<Any?>) -> (Any?) -> Any?
    ): (Any?) -> Any? {
        // A wrong argument count fails with IllegalArgumentException. The casts below fail with
        // ClassCastException if the first or third argument has the wrong node type.
        require(args.size == 3)
        val function = args[0] as FunctionRef
        val path = args[1]
        val predicates = args[2] as QList
        // The same command is invoked once per item, and each item is wrapped with r.M. The
        // handler result at position i therefore comes from predicate i. These calls run before
        // the path is resolved, so a failing command is reported before a bad path.
        val built = predicates.items.map { invokeCommand(context, function.command, r.M(it)) }
        // The path may be inline or an index into context.stringLists, as handled by
        // getStringList.
        return constructor(
            PropertyIdentifier(
                getStringList(context, path)
            ),
            built
        )
    }

    fun invokeCommand(
        context: EvalContext,
        command: String,
        params: List<Expression2>
    ): Any? {
        // Dispatches by exact command name. An unknown name throws IllegalArgumentException.
        // Because of the elvis operator, a handler that returns null is reported with the same
        // "Not implemented" message as an unknown command.
        return commandToFunction[command]?.let { it(context, command, params) }
            ?: throw IllegalArgumentException("Not implemented command \"$command\"")
    }

    /**
     * Evaluates a node to a value: literals map directly, lists are evaluated element by element,
     * and calls go through invokeCommand.
     */
    fun evaluateValue(context: EvalContext, args: Expression2): Any? {
        // The when has no else branch, so it must cover every Expression2 subtype, and adding a
        // subtype requires a branch here. An integer is a numeric value in this method, not an
        // index: 3 becomes 3.0. A FunctionRef is invoked with an empty argument list, while a
        // FunctionCall passes its own parameters unevaluated.
        return when (args) {
            is QNull -> null
            is QInteger -> args.value.toDouble()
            is QDouble -> args.value
            is QBoolean -> args.value
            is QueryString -> args.value
            is QList -> args.items.map { evaluateValue(context, it) }
            is FunctionCall -> invokeCommand(context, args.command, args.params)
            is FunctionRef -> invokeCommand(context, args.command, emptyList())
        }
    }
}
