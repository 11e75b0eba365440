/*
 * Bundles unrelated callbacks in one class with no fields. It turns hardware key events into
 * text-editing commands, grows a list kept in another object's field, opens and closes file
 * streams, and cross-fades newly loaded drawables into an image view. It also builds and starts
 * login and ad-link intents, and answers every logging call by printing a warning stack trace.
 * With no stored state, no method depends on another having run first, so a fresh instance can be
 * made wherever one is needed, as pickResourceSource does. Key mapping runs four lookups in a
 * fixed order, and each is consulted only when the earlier ones return null.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.view.KeyEvent
import androidx.compose.foundation.text.KeyCommand
import at.syrodor.deeplink_entrypoints.EntryPoint
import at.syrodor.login.LoginActivity
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import com.bumptech.glide.load.DataSource
import com.google.firebase.perf.config.RemoteConfigManager
import io.reactivex.functions.BiFunction
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

open class AppHelper() : DataFetcher, Matcher2, BiFunction<Any?, Any?, Any?>, LogSink2, FileCodec, Provider2, ImageSourceListener, ImageResourceHolder, StatefulProvider {

    constructor(ignored: Any?) : this()

    /**
     * Returns the first non-null command from four ordered stages, or null when no stage matches.
     * Each stage rereads the value from KeyEventUtils.getEventType and compares the shifted key
     * code through ComposeUtils.matchesFlags. One key can yield different commands for different
     * event types. For example, the constant 90194313216L gives SELECT_LINE_LEFT for type 9,
     * LINE_LEFT for 1, SELECT_LEFT_WORD for 10, LEFT_WORD for 2, SELECT_LEFT_CHAR for 8 and
     * LEFT_CHAR for 0.
     */
    open fun mapKeyEventToCommand(keyEvent: KeyEvent): KeyCommand? {
        // Key codes are compared shifted into the upper 32 bits.
        var keyCommand: KeyCommand? = null
        // Stage one handles only event types 9 and 1. Any other type, or an unlisted key, leaves
        // keyCommand null so the next stage runs.
        keyCommand = when (KeyEventUtils.getEventType(keyEvent)) {
            9 -> {
                val key = keyEvent.keyCode.toLong() shl 32
                when {
                    ComposeUtils.matchesFlags(key, 90194313216L) -> KeyCommand.SELECT_LINE_LEFT
                    ComposeUtils.matchesFlags(key, 94489280512L) -> KeyCommand.SELECT_LINE_RIGHT
                    ComposeUtils.matchesFlags(key, 81604378624L) -> KeyCommand.SELECT_HOME
                    ComposeUtils.matchesFlags(key, 85899345920L) -> KeyCommand.SELECT_END
                    else -> null
                }
            }
            1 -> {
                val key = keyEvent.keyCode.toLong() shl 32
                when {
                    ComposeUtils.matchesFlags(key, 90194313216L) -> KeyCommand.LINE_LEFT
                    ComposeUtils.matchesFlags(key, 94489280512L) -> KeyCommand.LINE_RIGHT
                    ComposeUtils.matchesFlags(key, 81604378624L) -> KeyCommand.HOME
                    ComposeUtils.matchesFlags(key, 85899345920L) -> KeyCommand.END
                    ComposeUtils.matchesFlags(key, 287762808832L) -> KeyCommand.DELETE_FROM_LINE_START
                    else -> null
                }
            }
            else -> null
        }
        if (keyCommand != null) {
            return keyCommand
        }

        val modifiers = KeyEventUtils.getEventType(keyEvent)
        val editKey = keyEvent.keyCode.toLong() shl 32
        // Stage two tests the key first and the type second. For 287762808832L, types 0, 8 and 12
        // give DELETE_PREV_CHAR and types 2 and 10 give DELETE_PREV_WORD, while any other type
        // gives null here.
        val editCommand: KeyCommand? = if (ComposeUtils.matchesFlags(editKey, 287762808832L)) {
            when (modifiers) {
                0, 8, 12 -> KeyCommand.DELETE_PREV_CHAR
                2, 10 -> KeyCommand.DELETE_PREV_WORD
                else -> null
            }
        } else if ((ComposeUtils.matchesFlags(editKey, 283467841536L) || ComposeUtils.matchesFlags(editKey, 687194767360L)) &&
            (modifiers == 0 || modifiers == 8 || modifiers == 2 || modifiers == 10)
        ) {
            // Either of the two key constants maps to NEW_LINE, but only for types 0, 8, 2 and 10.
            // With type 1 or 9, these keys get no command from any stage, so the method returns
            // null.
            KeyCommand.NEW_LINE
        } else {
            null
        }
        if (editCommand != null) {
            return editCommand
        }

        // Stage three handles word, paragraph and line-boundary moves. Most keys are accepted
        // under two constants, a positive one or a negative alternative, and either match selects
        // the same command.
        val wordCommand: KeyCommand? = when (KeyEventUtils.getEventType(keyEvent)) {
            10 -> {
                val key = keyEvent.keyCode.toLong() shl 32
                when {
                    ComposeUtils.matchesFlags(key, 90194313216L) ||
                            ComposeUtils.matchesFlags(key, -4294967308884901888L) -> KeyCommand.SELECT_LEFT_WORD
                    ComposeUtils.matchesFlags(key, 94489280512L) ||
                            ComposeUtils.matchesFlags(key, -4294967313179869184L) -> KeyCommand.SELECT_RIGHT_WORD
                    ComposeUtils.matchesFlags(key, 81604378624L) ||
                            ComposeUtils.matchesFlags(key, -4294967300294967296L) -> KeyCommand.SELECT_PREV_PARAGRAPH
                    ComposeUtils.matchesFlags(key, 85899345920L) ||
                            ComposeUtils.matchesFlags(key, -4294967304589934592L) -> KeyCommand.SELECT_NEXT_PARAGRAPH
                    else -> null
                }
            }
            2 -> {
                val key = keyEvent.keyCode.toLong() shl 32
                when {
                    ComposeUtils.matchesFlags(key, 90194313216L) ||
                            ComposeUtils.matchesFlags(key, -4294967308884901888L) -> KeyCommand.LEFT_WORD
                    ComposeUtils.matchesFlags(key, 94489280512L) ||
                            ComposeUtils.matchesFlags(key, -4294967313179869184L) -> KeyCommand.RIGHT_WORD
                    ComposeUtils.matchesFlags(key, 81604378624L) ||
                            ComposeUtils.matchesFlags(key, -4294967300294967296L) -> KeyCommand.PREV_PARAGRAPH
                    ComposeUtils.matchesFlags(key, 85899345920L) ||
                            ComposeUtils.matchesFlags(key, -4294967304589934592L) -> KeyCommand.NEXT_PARAGRAPH
                    ComposeUtils.matchesFlags(key, 154618822656L) -> KeyCommand.DELETE_PREV_CHAR
                    ComposeUtils.matchesFlags(key, 481036337152L) -> KeyCommand.DELETE_NEXT_WORD
                    ComposeUtils.matchesFlags(key, 313532612608L) -> KeyCommand.DESELECT
                    else -> null
                }
            }
            8 -> {
                val key = keyEvent.keyCode.toLong() shl 32
                when {
                    ComposeUtils.matchesFlags(key, 523986010112L) ||
                            ComposeUtils.matchesFlags(key, -4294967317474836480L) -> KeyCommand.SELECT_LINE_START
                    ComposeUtils.matchesFlags(key, 528280977408L) ||
                            ComposeUtils.matchesFlags(key, -4294967321769803776L) -> KeyCommand.SELECT_LINE_END
                    else -> null
                }
            }
            // Type 1 adds a single rule here. Key 481036337152L, which stage one does not list for
            // that type, gives DELETE_TO_LINE_END. The same key gives DELETE_NEXT_WORD for type 2
            // above and DELETE_NEXT_CHAR for type 0 in stage four.
            1 -> if (ComposeUtils.matchesFlags(keyEvent.keyCode.toLong() shl 32, 481036337152L)) {
                KeyCommand.DELETE_TO_LINE_END
            } else {
                null
            }
            else -> null
        }
        if (wordCommand != null) {
            return wordCommand
        }

        // Stage four is the last lookup, so its null becomes the method's null. It holds the
        // clipboard and undo shortcuts, character and page moves, and the type 0 editing keys.
        return when (KeyEventUtils.getEventType(keyEvent)) {
            // 231928233984L means REDO under type 10 but UNDO under type 2, while type 2 reaches
            // REDO through 227633266688L instead.
            10 -> if (ComposeUtils.matchesFlags(keyEvent.keyCode.toLong() shl 32, 231928233984L)) {
                KeyCommand.REDO
            } else {
                null
            }
            2 -> {
                val key = keyEvent.keyCode.toLong() shl 32
                when {
                    // Three constants lead to COPY for type 2. One of them, 532575944704L, gives
                    // PASTE when the type is 8.
                    ComposeUtils.matchesFlags(key, 133143986176L) ||
                            ComposeUtils.matchesFlags(key, 532575944704L) ||
                            ComposeUtils.matchesFlags(key, -4294967334654705664L) -> KeyCommand.COPY
                    ComposeUtils.matchesFlags(key, 214748364800L) -> KeyCommand.PASTE
                    ComposeUtils.matchesFlags(key, 223338299392L) -> KeyCommand.CUT
                    ComposeUtils.matchesFlags(key, 124554051584L) -> KeyCommand.SELECT_ALL
                    ComposeUtils.matchesFlags(key, 227633266688L) -> KeyCommand.REDO
                    ComposeUtils.matchesFlags(key, 231928233984L) -> KeyCommand.UNDO
                    else -> null
                }
            }
            8 -> {
                val key = keyEvent.keyCode.toLong() shl 32
                when {
                    ComposeUtils.matchesFlags(key, 90194313216L) ||
                            ComposeUtils.matchesFlags(key, -4294967308884901888L) -> KeyCommand.SELECT_LEFT_CHAR
                    ComposeUtils.matchesFlags(key, 94489280512L) ||
                            ComposeUtils.matchesFlags(key, -4294967313179869184L) -> KeyCommand.SELECT_RIGHT_CHAR
                    ComposeUtils.matchesFlags(key, 81604378624L) ||
                            ComposeUtils.matchesFlags(key, -4294967300294967296L) -> KeyCommand.SELECT_UP
                    ComposeUtils.matchesFlags(key, 85899345920L) ||
                            ComposeUtils.matchesFlags(key, -4294967304589934592L) -> KeyCommand.SELECT_DOWN
                    ComposeUtils.matchesFlags(key, 395136991232L) ||
                            ComposeUtils.matchesFlags(key, -4294967326064771072L) -> KeyCommand.SELECT_PAGE_UP
                    ComposeUtils.matchesFlags(key, 399431958528L) ||
                            ComposeUtils.matchesFlags(key, -4294967330359738368L) -> KeyCommand.SELECT_PAGE_DOWN
                    ComposeUtils.matchesFlags(key, 523986010112L) ||
                            ComposeUtils.matchesFlags(key, -4294967317474836480L) -> KeyCommand.SELECT_LINE_START
                    ComposeUtils.matchesFlags(key, 528280977408L) ||
                            ComposeUtils.matchesFlags(key, -4294967321769803776L) -> KeyCommand.SELECT_LINE_END
                    ComposeUtils.matchesFlags(key, 532575944704L) ||
                            ComposeUtils.matchesFlags(key, -4294967334654705664L) -> KeyCommand.PASTE
                    else -> null
                }
            }
            0 -> {
                val key = keyEvent.keyCode.toLong() shl 32
                when {
                    ComposeUtils.matchesFlags(key, 90194313216L) ||
                            ComposeUtils.matchesFlags(key, -4294967308884901888L) -> KeyCommand.LEFT_CHAR
                    ComposeUtils.matchesFlags(key, 94489280512L) ||
                            ComposeUtils.matchesFlags(key, -4294967313179869184L) -> KeyCommand.RIGHT_CHAR
                    ComposeUtils.matchesFlags(key, 81604378624L) ||
                            ComposeUtils.matchesFlags(key, -4294967300294967296L) -> KeyCommand.UP
                    ComposeUtils.matchesFlags(key, 85899345920L) ||
                            ComposeUtils.matchesFlags(key, -4294967304589934592L) -> KeyCommand.DOWN
                    ComposeUtils.matchesFlags(key, 98784247808L) -> KeyCommand.CENTER
                    ComposeUtils.matchesFlags(key, 395136991232L) ||
                            ComposeUtils.matchesFlags(key, -4294967326064771072L) -> KeyCommand.PAGE_UP
                    ComposeUtils.matchesFlags(key, 399431958528L) ||
                            ComposeUtils.matchesFlags(key, -4294967330359738368L) -> KeyCommand.PAGE_DOWN
                    ComposeUtils.matchesFlags(key, 523986010112L) ||
                            ComposeUtils.matchesFlags(key, -4294967317474836480L) -> KeyCommand.LINE_START
                    ComposeUtils.matchesFlags(key, 528280977408L) ||
                            ComposeUtils.matchesFlags(key, -4294967321769803776L) -> KeyCommand.LINE_END
                    ComposeUtils.matchesFlags(key, 283467841536L) ||
                            ComposeUtils.matchesFlags(key, 687194767360L) -> KeyCommand.NEW_LINE
                    ComposeUtils.matchesFlags(key, 287762808832L) -> KeyCommand.DELETE_PREV_CHAR
                    ComposeUtils.matchesFlags(key, 481036337152L) -> KeyCommand.DELETE_NEXT_CHAR
                    ComposeUtils.matchesFlags(key, 1198295875584L) -> KeyCommand.PASTE
                    ComposeUtils.matchesFlags(key, 1189705940992L) -> KeyCommand.CUT
                    ComposeUtils.matchesFlags(key, 1194000908288L) -> KeyCommand.COPY
                    ComposeUtils.matchesFlags(key, 261993005056L) -> KeyCommand.TAB
                    else -> null
                }
            }
            else -> null
        }
    }

    /**
     * Reads the list stored at fieldOffset inside instance. When that list is not ready, it stores
     * the result of extend back into the same field so later reads see the larger list. The new
     * size is 10 for an empty list and otherwise double the length, so a length of 4 becomes 8. A
     * list that is already ready is returned as it is. The stored object must be both an
     * IndexedList and a GrowableList, or a cast throws.
     */
    open fun getOrCreateBuffer(fieldOffset: Long, instance: Any): IndexedList {
        var buffer1: IndexedList = UnsafeAccess.getObject(fieldOffset, instance) as IndexedList
        if (!(buffer1 as GrowableList).ready) {
            val buffer2 = buffer1.length
            buffer1 = buffer1.extend(
                if (buffer2 == 0) 10 else buffer2 * 2
            )
            UnsafeAccess.putObject(instance, fieldOffset, buffer1)
        }
        return buffer1
    }

    /**
     * Runs the task synchronously on the calling thread before returning.
     */
    open fun runNow(arg1: Runnable) {
        arg1.run()
    }

    /**
     * Runs the task at once on the calling thread, whatever Long is passed.
     */
    open fun runTask(arg1: TaskRunnable4, arg2: Long) {
        arg1.run()
    }

    open fun ignoreRunnable(arg1: Runnable) {
        // Intentionally does nothing.
    }

    /**
     * Declares InputStream as the data type, matching the FileInputStream that read returns and
     * write closes.
     */
    override fun getDataType(): Class<*> {
        return InputStream::class.java
    }

    /**
     * Packs the two arguments into a Pair after casting. Nulls become null members, while a value
     * of any other type throws ClassCastException.
     */
    override fun apply(
        arg2: Any?,
        arg3: Any?
    ): Any {
        return Pair(arg2 as TrackedEvent?, arg3 as Int?)
    }

    override fun noteRequest(
        arg1: CacheKey2,
        arg2: VariantHolder
    ) {
        // no op
    }

    /**
     * Starts LoginActivity for a result under the given request code, attaching the bundle as
     * login data when it is non-null. No string is passed, so the auto-login extra is never set
     * from here.
     */
    open fun startLoginForResult(
        arg1: Activity, arg2: Int,
        arg3: Bundle?
    ) {
        arg1.startActivityForResult(
            AppHelper.createLoginIntent(this, arg1, arg3),
            arg2
        )
    }

    /**
     * Chooses how a finished image is shown. It returns NoneFilter when arg2 is false or the image
     * came from the memory cache, and otherwise a new AppHelper whose matches cross-fades it in.
     * For example, a DataSource.REMOTE result with arg2 true gets the fade, while the same call
     * with arg2 false gets NoneFilter.
     */
    override fun pickResourceSource(
        arg1: DataSource,
        arg2: Boolean
    ): Matcher2 {
        val transition: Matcher2 = if (arg1 == DataSource.MEMORY_CACHE) {
            NoneFilter
        } else {
            AppHelper()
        }
        return if (arg2) transition else NoneFilter
    }

    override fun getCacheFile(arg1: CacheKey2): File? {
        return null
    }

    /**
     * Fades from whatever the view shows now to the new drawable over 300 milliseconds. When the
     * view has no drawable, a transparent layer is the starting frame, because the transition runs
     * from the first layer to the second. Cross-fading is enabled so the old image fades out
     * rather than staying drawn beneath the new one. The method always returns true, and arg1 must
     * be a Drawable or the cast throws.
     */
    override fun matches(
        arg1: Any,
        arg2: ImageTarget
    ): Boolean {
        val imgV = arg2.imageView
        val current: Drawable? = imgV.drawable
        val drawable = TransitionDrawable(
            arrayOf(
                current ?: ColorDrawable(Color.TRANSPARENT),
                arg1 as Drawable
            )
        )
        drawable.isCrossFadeEnabled = true
        drawable.startTransition(300)
        imgV.setImageDrawable(drawable)
        return true
    }

    override fun getDefaultOptions(): DefaultSettings2 {
        return DefaultSettings2.createDefault()
    }

    override fun getErrorViewId(): Int {
        return R.id.errorContainer
    }

    override fun getState(): ObjectFactory {
        return MeteringRepeatingConfig()
    }

    @Throws(FileNotFoundException::class)
    override fun read(arg1: File): Any {
        return FileInputStream(arg1)
    }

    @Throws(IOException::class)
    override fun write(arg1: Any?) {
        (arg1 as InputStream).close()
    }

    /**
     * Returns the RemoteConfigManager singleton after NullChecks.checkNotNullFromProvides has
     * checked it.
     */
    override fun get(): Any {
        val instance = RemoteConfigManager.getInstance()
        NullChecks.checkNotNullFromProvides(instance)
        return instance
    }

    /**
     * Does nothing for a null or blank URL. Otherwise it parses the URL as a deep link and stamps
     * it with shouldOpenInApp. A link with a known entry point launches an in-app deep-link
     * intent, while an UNKNOWN entry point launches a generic VIEW intent for the raw URL. The
     * context must be an Activity, or the cast throws.
     */
    open fun handleAdUrl(
        context: Context,
        adUrl: String?,
        shouldOpenInApp: Boolean
    ) {
        if (!adUrl.isNullOrBlank()) {
            val activity = context as Activity
            val validParsedDeepLink = DeepLinkParser
                .parseDeepLink(activity, adUrl, false)
                .copy(isFromApp = shouldOpenInApp)
            val intentToLaunch =
                if (validParsedDeepLink.entryPoint != EntryPoint.UNKNOWN) {
                    // Only links that resolve to an entry point are logged, at warning level under
                    // the ADS category.
                    WhLogger.warn(
                        LogCategory.ADS,
                        this,
                        "Ad URL Deeplink <%s>",
                        adUrl
                    )
                    KeyEventUtils.buildDeepLinkIntent(activity, validParsedDeepLink, null)
                } else {
                    Intent("android.intent.action.VIEW", Uri.parse(adUrl))
                }
            UiHelpers.launchFromActivity(activity, intentToLaunch)
        }
    }

    /**
     * Like every logging method below, this only calls reportUninitializedLogger. The category,
     * message and arguments are dropped, so nothing is formatted or written.
     */
    override fun debug(
        arg1: LogCategory?,
        arg2: Any?,
        arg3: String?,
        vararg arg4: Any?
    ) {
        reportUninitializedLogger()
    }

    override fun info(
        arg1: LogCategory?,
        arg2: Any?,
        arg3: String?,
        vararg arg4: Any?
    ) {
        reportUninitializedLogger()
    }

    override fun warning(
        arg1: LogCategory?,
        arg2: Any?,
        arg3: String?,
        vararg arg4: Any?
    ) {
        reportUninitializedLogger()
    }

    override fun verbose(
        category: LogCategory?,
        sourceContext: Any?,
        message: String?,
        vararg messageArgs: Any?
    ) {
        reportUninitializedLogger()
    }

    override fun notice(
        category: LogCategory?,
        sourceContext: Any?,
        message: String?,
        vararg messageArgs: Any?
    ) {
        reportUninitializedLogger()
    }

    override fun hint(
        category: LogCategory?,
        sourceContext: Any?,
        message: String?,
        vararg messageArgs: Any?
    ) {
        reportUninitializedLogger()
    }

    override fun fine(
        category: LogCategory?,
        sourceContext: Any?,
        message: String?,
        vararg messageArgs: Any?
    ) {
        reportUninitializedLogger()
    }

    override fun config(
        category: LogCategory?,
        sourceContext: Any?,
        message: String?,
        vararg messageArgs: Any?
    ) {
        reportUninitializedLogger()
    }

    override fun error(
        category: LogCategory?,
        sourceContext: Any?,
        errorCause: Throwable?,
        message: String?,
        vararg messageArgs: Any?
    ) {
        reportUninitializedLogger()
    }

    override fun critical(
        category: LogCategory?,
        sourceContext: Any?,
        errorCause: Throwable,
        message: String?,
        vararg messageArgs: Any?
    ) {
        reportUninitializedLogger()
    }

    override fun alert(
        category: LogCategory?,
        sourceContext: Any?,
        errorCause: Throwable?,
        message: String?,
        vararg messageArgs: Any?
    ) {
        reportUninitializedLogger()
    }

    override fun emergency(
        category: LogCategory?,
        sourceContext: Any?,
        errorCause: Throwable?,
        message: String?,
        vararg messageArgs: Any?
    ) {
        reportUninitializedLogger()
    }

    override fun trace(
        category: LogCategory?,
        sourceContext: Any?,
        message: String,
        vararg messageArgs: Any?
    ) {
        reportUninitializedLogger()
    }

    companion object {
        /**
         * Returns HandlerAppHelper when a looper is given. With null, it returns a plain
         * AppHelper, whose runNow and runTask run work on the calling thread.
         */
        fun createForLooper(looper: Looper?): AppHelper {
            return if (looper != null) {
                HandlerAppHelper(looper)
            } else {
                AppHelper()
            }
        }

        /**
         * Builds an explicit intent for LoginActivity. Each extra is added only when its argument
         * is non-null, so with both defaults the intent carries no extras.
         */
        fun createLoginIntent(
            helper: AppHelper,
            context: Context,
            bundle: Bundle? = null,
            str: String? = null
        ): Intent {
            return Intent(context, LoginActivity::class.java).apply {
                if (bundle != null) {
                    // The cast to Parcelable selects the putExtra overload that takes a
                    // Parcelable, which a Bundle already implements.
                    putExtra("LOGIN_DATA_EXTRA", bundle as Parcelable)
                }
                if (str != null) {
                    putExtra("AUTO_LOGIN_TEST_USER_EXTRA", str)
                }
            }
        }

        fun reportUninitializedLogger() {
            // The exception is thrown and caught immediately, so calling this never propagates an
            // error; its stack trace is printed to show where the early call came from.
            try {
                throw RuntimeException("TRYING TO LOG A MESSAGE BEFORE A LOGGER IS INITIALIZED!")
            } catch (th: Exception) {
                th.printStackTrace()
            }
        }
    }
}
