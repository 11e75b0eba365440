package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.rental.TenantProfileExpandedDto
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.Clock
import java.time.ZonedDateTime
import java.util.Date
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.roundToLong
import okio.Buffer

fun validateFieldSize(parcel: Parcel, fieldHeader: Int, expectedSize: Int) {
    val size: Int = readFieldSize(parcel, fieldHeader)
    if (size != expectedSize) {
        val hexString: String = Integer.toHexString(size)
        val length: Int = expectedSize.toString().length
        val length2: Int = size.toString().length
        // The builder capacity is only a size hint for the message; a wrong estimate changes
        // nothing but allocation.
        throw SafeParcelReader.ParseException(StringBuilder((hexString.length + (length + 19 + length2 + 4) + 1)).append("Expected size ").append(expectedSize).append(" got ").append(size).append(" (0x").append(hexString).append(")").toString(), parcel)
    }
}

fun validateSize(parcel: Parcel, size: Int, expectedSize: Int) {
    if (size != expectedSize) {
        val hexString: String = Integer.toHexString(size)
        val length: Int = expectedSize.toString().length
        val length2: Int = size.toString().length
        throw SafeParcelReader.ParseException(StringBuilder((hexString.length + (length + 19 + length2 + 4) + 1)).append("Expected size ").append(expectedSize).append(" got ").append(size).append(" (0x").append(hexString).append(")").toString(), parcel)
    }
}

fun ComposeTenantSection(
    onClick: () -> Unit,
    content: String,
    isActive: Boolean,
    invalid: Boolean,
    labelStyle: TypographyStyle,
    activeLabelStyle: TypographyStyle,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1901203067)
    // Each parameter takes three bits of changed/dirty; 4 means changed and 2 means unchanged.
    // Bits that the caller already filled in are trusted, and the value is compared only when they
    // are empty.
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composerImpl.changedInstance(onClick)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(content)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(isActive)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(invalid)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changed(labelStyle)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.changed(activeLabelStyle)) 131072 else 65536)
    }
    val companion = Modifier
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.changed(companion)) 1048576 else 524288)
    }
    // 0x92493 masks the unchanged bit of every parameter; when every parameter is unchanged and
    // the call is not forced, the body is skipped.
    if (((dirty and 0x92493) != 599186 || !composerImpl.skipping)) {
        val colors: ComposeColors
        // The invalid state wins over the active state when both are true.
        if (invalid) {
            composerImpl.startReplaceGroup(-1006587186)
            colors = ComposeColors(AppTheme.colors(composerImpl).selectedBackground, AppTheme.colors(composerImpl).selectedContent, AppTheme.colors(composerImpl).selectedContent, labelStyle)
            composerImpl.endReplaceGroup()
        } else if (isActive) {
            composerImpl.startReplaceGroup(-1006298483)
            colors = ComposeColors(AppTheme.colors(composerImpl).activeBackground, AppTheme.colors(composerImpl).activeContent, 0L, activeLabelStyle)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1006022893)
            colors = ComposeColors(AppTheme.colors(composerImpl).neutralBackground, AppTheme.colors(composerImpl).neutralContent, 0L, labelStyle)
            composerImpl.endReplaceGroup()
        }
        val sizedModifier = SizeModifiers.heightIn(companion, 0.0f, 32.0f, 1)
        var remembered = composerImpl.rememberedValue()
        // The semantics lambda is created once and then reused across recompositions.
        if (remembered === Composer.Empty) {
            remembered = SemanticsLambdas(18)
            composerImpl.updateRememberedValue(remembered)
        }
        val semanticsModifier = SemanticsModifiers.semantics(sizedModifier, false, remembered as (Any?) -> Unit)
        val shape = AppTheme.shapes(composerImpl).chipShape
        val border = BorderStrokes.create(1.0f, colors.borderColor)
        val label = ComposableLambdas.remember(-912357221, LabelLambdas(16, content, colors), composerImpl)
        ButtonComponents.toggleSurface(isActive, onClick, semanticsModifier, false, shape, colors.containerColor, colors.contentColor, border, null, label, composerImpl, ((dirty shr 6) and 0xe) or ((dirty shl 3) and 0x70), 1416)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: Composer, _: Int ->
            ComposeTenantSection(onClick, content, isActive, invalid, labelStyle, activeLabelStyle, nextComposer, changed or 1)
        }
    }
}

fun ComposeTenantSectionWrapper(
    changed: Int,
    composer: Composer,
    modifier: Modifier,
    content: String,
    onClick: () -> Unit,
    isActive: Boolean,
    invalid: Boolean
) {
    var currentModifier = modifier
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(2121097392)
    // The style slot is always marked 0x6000, so those arguments are never compared in this
    // wrapper.
    val dirty: Int = (if (composerImpl.changedInstance(onClick)) 4 else 2) or changed or (if (composerImpl.changed(content)) 32 else 16) or (if (composerImpl.changed(isActive)) 256 else 128) or (if (composerImpl.changed(invalid)) 2048 else 1024) or 0x6000
    if (((dirty and 0x2493) != 9362 || !composerImpl.skipping)) {
        val typography = ThemeLocals.typography
        // Only the dirty bits of the first four parameters are passed on, and the modifier slot is
        // flagged as static.
        ComposeTenantSection(onClick, content, isActive, invalid, (composerImpl.consume(typography) as TypographyTokens).labelStyle, (composerImpl.consume(typography) as TypographyTokens).activeLabelStyle, composerImpl, (dirty and 0x1ffe) or 0x180000)
        currentModifier = Modifier
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: Composer, _: Int ->
            ComposeTenantSectionWrapper(changed or 1, nextComposer, currentModifier, content, onClick, isActive, invalid)
        }
    }
}

fun ComposeLabeledRow(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    iconRes: Int?,
    enabled: Boolean,
    contentDescription: String?,
    containerColor: Long,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1394109286)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composerImpl.changed(text)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    var currentModifier = modifier
    // A defaulted parameter is marked static, so it is never compared.
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
    }
    val iconDefault = defaults and 8
    var currentIcon = iconRes
    if (iconDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(iconRes)) 2048 else 1024)
    }
    var flags = dirty or 0x6000
    val descriptionDefault = defaults and 0x20
    var currentDescription = contentDescription
    if (descriptionDefault != 0) {
        flags = 0x36000 or dirty
    } else if ((changed and 0x30000) == 0) {
        flags = flags or (if (composerImpl.changed(contentDescription)) 131072 else 65536)
    }
    var currentColor = containerColor
    if ((changed and 0x180000) == 0) {
        // A defaulted color is not compared, because it is resolved from the theme below.
        flags = flags or (if ((defaults and 0x40) == 0 && composerImpl.changed(containerColor)) 1048576 else 524288)
    }
    var currentEnabled = enabled
    if (((flags and 0x92493) != 599186 || !composerImpl.skipping)) {
        composerImpl.startDefaults()
        // On a forced recomposition whose defaults are still valid, the values from the last pass
        // are kept.
        if ((changed and 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd()
            if ((defaults and 0x40) != 0) {
                flags = flags and 0x380000.inv()
            }
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier
            }
            if (iconDefault != 0) {
                currentIcon = null
            }
            if (descriptionDefault != 0) {
                currentDescription = null
            }
            if ((defaults and 0x40) != 0) {
                currentColor = (composerImpl.consume(MaterialLocals.theme) as MaterialThemeValues).colorScheme.neutralBackground
                // Once the color comes from the theme, its dirty bits are cleared so a stale
                // comparison is not passed down.
                flags = flags and 0x380000.inv()
            }
            // Callers never override the enabled state
            currentEnabled = true
        }
        composerImpl.endDefaults()
        val backgroundColor: Long
        if (currentEnabled) {
            composerImpl.startReplaceGroup(424331497)
            composerImpl.endReplaceGroup()
            backgroundColor = currentColor
        } else {
            composerImpl.startReplaceGroup(424370154)
            // The disabled container uses 12% alpha and the disabled content uses 38% alpha of the
            // neutral content color.
            backgroundColor = ColorAlphas.withAlpha(0.12f, (composerImpl.consume(MaterialLocals.theme) as MaterialThemeValues).colorScheme.neutralContent)
            composerImpl.endReplaceGroup()
        }
        val foregroundColor: Long
        if (currentEnabled) {
            composerImpl.startReplaceGroup(424499672)
            foregroundColor = ContentColors.contentColorFor(backgroundColor, composerImpl)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(424554604)
            foregroundColor = ColorAlphas.withAlpha(0.38f, (composerImpl.consume(MaterialLocals.theme) as MaterialThemeValues).colorScheme.neutralContent)
            composerImpl.endReplaceGroup()
        }
        val remembered = composerImpl.rememberedValue()
        val empty = Composer.Empty
        val interactionSource = (if (remembered === empty) InteractionSources.createRemembered(composerImpl) else remembered) as InteractionSource
        val sizedModifier = SizeModifiers.heightIn(currentModifier, 0.0f, 32.0f, 1)
        var modifierBlock = composerImpl.rememberedValue()
        if (modifierBlock === empty) {
            modifierBlock = ModifierLambdas(1)
            composerImpl.updateRememberedValue(modifierBlock)
        }
        val blockModifier = ModifierExtensions.modify(sizedModifier, modifierBlock as (Any?) -> Unit)
        // The semantics block is rebuilt only when the description changed, or when nothing has
        // been remembered yet.
        val descriptionChanged = (flags and 0x70000) == 131072
        var semanticsBlock = composerImpl.rememberedValue()
        if (descriptionChanged || semanticsBlock === empty) {
            semanticsBlock = DescriptionLambdas(currentDescription, 26)
            composerImpl.updateRememberedValue(semanticsBlock)
        }
        ButtonComponents.clickableSurface(
            onClick,
            SemanticsModifiers.semantics(blockModifier, false, semanticsBlock as (Any?) -> Unit),
            currentEnabled,
            (composerImpl.consume(ThemeLocals.shapes) as ShapeTokens).buttonShape,
            backgroundColor,
            foregroundColor,
            0.0f,
            0.0f,
            null,
            null,
            ComposableLambdas.remember(1625832549, ButtonContent(interactionSource, currentEnabled, onClick, currentIcon, text), composerImpl),
            composerImpl,
            ((flags shr 3) and 0xe) or ((flags shr 6) and 0x380),
            960
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: Composer, _: Int ->
            ComposeLabeledRow(text, onClick, currentModifier, currentIcon, currentEnabled, currentDescription, currentColor, nextComposer, changed or 1, defaults)
        }
    }
}

fun createEntry(source: EntrySource, name: String): NamedEntry {
    val config: EntryConfig = source.config
    return NamedEntry(name, config)
}

fun ComposeSelectableItem(
    title: String,
    content: SelectableContent,
    primaryValue: Long,
    secondaryValue: Long,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-135718723)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composerImpl.changed(title)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(content)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(primaryValue)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(secondaryValue)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 16384 else 8192)
    }
    if (((dirty and 0x2493) != 9362 || !composerImpl.skipping)) {
        // The remembered semantics block is refreshed only when the title's dirty bits report a
        // change.
        val titleChanged = (dirty and 0xe) == 4
        var semanticsBlock = composerImpl.rememberedValue()
        if (titleChanged || semanticsBlock === Composer.Empty) {
            semanticsBlock = TextSemanticsLambdas(title, 7)
            composerImpl.updateRememberedValue(semanticsBlock)
        }
        ButtonComponents.surface(
            SemanticsModifiers.clearSemantics(modifier, semanticsBlock as (Any?) -> Unit),
            null,
            0L,
            0L,
            0.0f,
            0.0f,
            null,
            ComposableLambdas.remember(1582494680, CardContent(content, secondaryValue, title, primaryValue), composerImpl),
            composerImpl,
            12582912,
            126
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: Composer, _: Int ->
            ComposeSelectableItem(title, content, primaryValue, secondaryValue, modifier, nextComposer, changed or 1)
        }
    }
}

fun lenientToString(any: Any?): String {
    if (any == null) {
        return "null"
    }
    return try {
        any.toString()
    } catch (e: Exception) {
        // The fallback text uses the class name and the identity hash, because toString itself
        // threw.
        val str = "${any.javaClass.name}@${Integer.toHexString(System.identityHashCode(any))}"
        Logger.getLogger("com.google.common.base.Strings")
            .log(Level.WARNING, "Exception during lenientFormat for $str", e)
        "<$str threw ${e.javaClass.name}>"
    }
}

fun readBundleField(parcel: Parcel, fieldHeader: Int): Bundle? {
    val fieldSize = readFieldSize(parcel, fieldHeader)
    val dataPosition = parcel.dataPosition()
    // A zero-length field stands for a null value; nothing is read and the position stays where it
    // is.
    if (fieldSize == 0) {
        return null
    }
    val readBundle = parcel.readBundle()
    // Jumps to the declared end of the field rather than trusting how much readBundle consumed, so
    // padding or extra data in the field is skipped.
    parcel.setDataPosition(dataPosition + fieldSize)
    return readBundle
}

fun readByteArrayField(parcel: Parcel, fieldHeader: Int): ByteArray? {
    val fieldSize = readFieldSize(parcel, fieldHeader)
    val dataPosition = parcel.dataPosition()
    if (fieldSize == 0) {
        return null
    }
    val createByteArray = parcel.createByteArray()
    parcel.setDataPosition(dataPosition + fieldSize)
    return createByteArray
}

fun readByteArrayArrayField(parcel: Parcel, fieldHeader: Int): Array<ByteArray?>? {
    val fieldSize = readFieldSize(parcel, fieldHeader)
    val dataPosition = parcel.dataPosition()
    if (fieldSize == 0) {
        return null
    }
    val readInt = parcel.readInt()
    // The element count comes straight from the parcel; a negative count makes arrayOfNulls throw.
    val bArr = arrayOfNulls<ByteArray>(readInt)
    for (i in 0 until readInt) {
        bArr[i] = parcel.createByteArray()
    }
    // The position is restored from the declared size, not from what the per-element reads
    // consumed.
    parcel.setDataPosition(dataPosition + fieldSize)
    return bArr
}

fun readIntArrayField(parcel: Parcel, fieldHeader: Int): IntArray? {
    val fieldSize = readFieldSize(parcel, fieldHeader)
    val dataPosition = parcel.dataPosition()
    if (fieldSize == 0) {
        return null
    }
    val createIntArray = parcel.createIntArray()
    parcel.setDataPosition(dataPosition + fieldSize)
    return createIntArray
}

fun readParcelableField(
    parcel: Parcel,
    fieldHeader: Int,
    creator: Parcelable.Creator<*>
): Parcelable? {
    val fieldSize = readFieldSize(parcel, fieldHeader)
    val dataPosition = parcel.dataPosition()
    if (fieldSize == 0) {
        return null
    }
    val parcelable = creator.createFromParcel(parcel) as Parcelable
    parcel.setDataPosition(dataPosition + fieldSize)
    return parcelable
}

fun readStringField(parcel: Parcel, fieldHeader: Int): String? {
    val fieldSize = readFieldSize(parcel, fieldHeader)
    val dataPosition = parcel.dataPosition()
    if (fieldSize == 0) {
        return null
    }
    val readString = parcel.readString()
    parcel.setDataPosition(dataPosition + fieldSize)
    return readString
}

fun <T> readTypedArrayField(
    parcel: Parcel,
    fieldHeader: Int,
    creator: Parcelable.Creator<T>
): Array<T>? {
    val fieldSize = readFieldSize(parcel, fieldHeader)
    val dataPosition = parcel.dataPosition()
    if (fieldSize == 0) {
        return null
    }
    val createTypedArray = parcel.createTypedArray(creator)
    parcel.setDataPosition(dataPosition + fieldSize)
    return createTypedArray
}

fun <T> readTypedArrayListField(
    parcel: Parcel,
    fieldHeader: Int,
    creator: Parcelable.Creator<T?>
): ArrayList<T?>? {
    val fieldSize = readFieldSize(parcel, fieldHeader)
    val dataPosition = parcel.dataPosition()
    if (fieldSize == 0) {
        return null
    }
    val createTypedArrayList = parcel.createTypedArrayList(creator)
    parcel.setDataPosition(dataPosition + fieldSize)
    return createTypedArrayList
}

fun enforceFullyRead(parcel: Parcel, i: Int) {
    // Any difference from the recorded end fails, whether the reader stopped short of the end or
    // went past it.
    if (parcel.dataPosition() != i) {
        throw SafeParcelReader.ParseException(
            "Overread allowed size end=$i",
            parcel
        )
    }
}

fun isSameDay(date: ZonedDateTime, clock: Clock): Boolean {
    // Both dates are compared in the clock's zone, so an instant near midnight counts for the day
    // it falls on in that zone.
    return date.withZoneSameInstant(clock.zone).toLocalDate() == ZonedDateTime.now(clock).toLocalDate()
}

fun isYesterday(date: ZonedDateTime, clock: Clock): Boolean {
    return date.withZoneSameInstant(clock.zone).toLocalDate() == ZonedDateTime.now(clock)
        .minusDays(1).toLocalDate()
}

fun readBooleanField(parcel: Parcel, fieldHeader: Int): Boolean {
    // A boolean is stored as a 4-byte int; any value other than zero reads as true.
    validateFieldSize(parcel, fieldHeader, 4)
    return parcel.readInt() != 0
}

fun readBinderField(parcel: Parcel, fieldHeader: Int): IBinder? {
    val fieldSize = readFieldSize(parcel, fieldHeader)
    val dataPosition = parcel.dataPosition()
    if (fieldSize == 0) {
        return null
    }
    val readStrongBinder = parcel.readStrongBinder()
    parcel.setDataPosition(dataPosition + fieldSize)
    return readStrongBinder
}

fun readIntField(parcel: Parcel, fieldHeader: Int): Int {
    validateFieldSize(parcel, fieldHeader, 4)
    return parcel.readInt()
}

fun readLongField(parcel: Parcel, fieldHeader: Int): Long {
    validateFieldSize(parcel, fieldHeader, 8)
    return parcel.readLong()
}

// The size sits in the upper 16 bits of the header unless they are all set; then it follows as an int
fun readFieldSize(parcel: Parcel, fieldHeader: Int): Int {
    // A header whose upper 16 bits are all ones means the size did not fit in 16 bits and is read
    // as a separate int that follows; otherwise the upper 16 bits, taken unsigned, are the size.
    // For example a header of 0x00080002 gives size 8 without reading anything further.
    val i: Int = if ((fieldHeader and 0xffff.inv()) != -65536) (fieldHeader shr 16).toChar().code else parcel.readInt()
    // Rejects a negative size and any size that would run past the end of the parcel, so later
    // setDataPosition jumps stay within the data.
    if (i >= 0 && parcel.dataPosition() + i <= parcel.dataSize()) {
        return i
    }
    throw SafeParcelReader.ParseException(
        "Invalid field size: ${i.toString()}",
        parcel
    )
}

fun skipField(parcel: Parcel, fieldHeader: Int) {
    val fieldSize = readFieldSize(parcel, fieldHeader)
    // Skips the whole payload using only its declared size, so unknown field ids can be ignored.
    parcel.setDataPosition(parcel.dataPosition() + fieldSize)
}

const val DATE_FORMAT = "yyyy-MM-dd"

fun TenantProfileExpandedDto.toTenantProfileModel() = TenantProfileExpanded(
    contextLinks,
    tenantProfile?.toEntity(),
    tenantOrders?.firstOrNull()?.run {
        TenantOrderEntity(
            id,
            rentalOrderState,
            validUntil,
            paymentError,
        )
    },
    tenantCreditChecks?.firstOrNull()?.run {
        TenantCreditCheckEntity(
            accountHolderName,
            netIncome?.amount,
            maxRentThreshold?.let { (it * 100).roundToLong() }?.toString().orEmpty(),
            maxRent?.amount,
            creditCheckState,
            try {
                // The input is parsed with Locale.US so the fixed yyyy-MM-dd pattern does not
                // depend on the device locale, while the output uses the device locale.
                val format: DateFormat = SimpleDateFormat(DATE_FORMAT, Locale.US)
                // A null or unparseable validUntil is caught below and yields an empty string.
                val date: Date = format.parse(validUntil!!)
                val displayFormat: DateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                displayFormat.format(date)
            } catch (e: Exception) {
                ""
            },
        )
    },
)

// XORs every readable byte of the cursor with the key, repeating the key as needed
fun applyXorMask(cursor: Buffer.UnsafeCursor, key: ByteArray) {
    val keyLength = key.size
    var keyIndex = 0
    var offset: Long
    do {
        val data = cursor.data
        var position = cursor.start
        val end = cursor.end
        if (data != null) {
            while (position < end) {
                // keyIndex carries over between segments, so the key continues across segment
                // boundaries instead of restarting at each one. For example, with a 3-byte key and
                // segments of 2 and 4 bytes, the second segment starts at key index 2.
                val index = keyIndex % keyLength
                data[position] = (data[position].toInt() xor key[index].toInt()).toByte()
                position++
                keyIndex = index + 1
            }
        }
        val currentOffset = cursor.offset
        // Reaching the end of the buffer before seek reports completion is treated as a failure.
        if (currentOffset == cursor.buffer!!.size) {
            throw IllegalStateException("no more bytes")
        }
        offset = cursor.offset
    } while (cursor.seek(if (offset == -1L) 0L else offset + (cursor.end - cursor.start)) != -1)
}

fun validateObjectHeader(parcel: Parcel): Int {
    val header = parcel.readInt()
    val size = readFieldSize(parcel, header)
    val dataPosition = parcel.dataPosition()
    // The low 16 bits of the header must be the object marker; the size has already been read by
    // this point, so a bad header is reported only after that read.
    if (header.toChar() != '\u4f45') {
        throw SafeParcelReader.ParseException(
            "Expected object header. Got 0x" + Integer.toHexString(header),
            parcel
        )
    }
    val end = size + dataPosition
    // The end < dataPosition check catches an int overflow when size + dataPosition wraps
    // negative.
    if (end < dataPosition || end > parcel.dataSize()) {
        throw SafeParcelReader.ParseException(
            "Size read is invalid start=$dataPosition end=$end",
            parcel
        )
    }
    // Callers pass this end to enforceFullyRead once every field is read, to check that parsing
    // stopped exactly there.
    return end
}
