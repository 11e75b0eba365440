/*
 * Reads length-prefixed fields from a Parcel, where each field starts with a header int whose
 * upper 16 bits hold the byte size, or a following int holds it when those bits are all set.
 * validateObjectHeader checks an object's header and returns its end position, and
 * enforceFullyRead later compares the parcel position with that end. Each variable-size reader
 * takes the position after the size, reads the value, then jumps to that position plus the size,
 * so unread padding is skipped. The file also has two Compose chips, zone-aware day checks, a
 * DTO-to-model mapping, an XOR pass over an okio buffer, and a toString that cannot throw.
 */
package unnamed

import android.os.Bundle
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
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

/**
 * Reads the size through readFieldSize, which may consume an extra int, and throws when it
 * differs; for example, expected 4 and got 8 gives "Expected size 4 got 8 (0x8)". The
 * StringBuilder capacity only pre-sizes the buffer for that message.
 */
fun validateFieldSize(parcel: Parcel, fieldHeader: Int, expectedSize: Int) {
    val size: Int = readFieldSize(parcel, fieldHeader)
    if (size != expectedSize) {
        val hexString: String = Integer.toHexString(size)
        val length: Int = expectedSize.toString().length
        val length2: Int = size.toString().length
        throw SafeParcelReader.ParseException(StringBuilder((hexString.length + (length + 19 + length2 + 4) + 1)).append("Expected size ").append(expectedSize).append(" got ").append(size).append(" (0x").append(hexString).append(")").toString(), parcel)
    }
}

/**
 * Same check and message as validateFieldSize, but for a size already read, so nothing is consumed
 * from the parcel.
 */
fun validateSize(parcel: Parcel, size: Int, expectedSize: Int) {
    if (size != expectedSize) {
        val hexString: String = Integer.toHexString(size)
        val length: Int = expectedSize.toString().length
        val length2: Int = size.toString().length
        throw SafeParcelReader.ParseException(StringBuilder((hexString.length + (length + 19 + length2 + 4) + 1)).append("Expected size ").append(expectedSize).append(" got ").append(size).append(" (0x").append(hexString).append(")").toString(), parcel)
    }
}

/**
 * A toggle chip: [content] as its label, checked while [isActive]; [invalid] shows it in the
 * error colours (before the active ones), with a border. The label takes [activeLabelStyle] while
 * active, else [labelStyle].
 */
fun ComposeTenantSection(
    onClick: () -> Unit,
    content: String,
    isActive: Boolean,
    invalid: Boolean,
    labelStyle: TextStyle,
    activeLabelStyle: TextStyle,
    composer: Composer,
    changed: Int
) {
    runComposable(composer) {
        val colors = MaterialTheme.colorScheme
        // invalid is tested first, so an invalid chip shows error colours even while active. The
        // border colour is visible only in the invalid case, because the other two cases use a
        // transparent stroke.
        val (container, contentColor, border) = when {
            invalid -> Triple(colors.errorContainer, colors.onErrorContainer, colors.onErrorContainer)
            isActive -> Triple(colors.primaryContainer, colors.onPrimaryContainer, Color.Transparent)
            else -> Triple(colors.surfaceVariant, colors.onSurfaceVariant, Color.Transparent)
        }
        // The checked overload of Surface: onCheckedChange drops the new value and just calls
        // onClick, so the caller must flip isActive itself or the chip stays unchanged.
        Surface(
            checked = isActive,
            onCheckedChange = { onClick() },
            modifier = Modifier.heightIn(max = 32.dp),
            shape = MaterialTheme.shapes.small,
            color = container,
            contentColor = contentColor,
            border = BorderStroke(1.dp, border),
        ) {
            // An invalid chip keeps labelStyle even when active, matching its error colours.
            Text(
                content,
                Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                style = if (isActive && !invalid) activeLabelStyle else labelStyle,
            )
        }
    }
}

/** The toggle chip in the theme's label styles; the modifier is not used. */
fun ComposeTenantSectionWrapper(
    changed: Int,
    composer: Composer,
    modifier: Modifier,
    content: String,
    onClick: () -> Unit,
    isActive: Boolean,
    invalid: Boolean
) {
    val typography = composableValue(composer) { MaterialTheme.typography }
    // labelLarge is the normal label style and titleSmall the active one; the caller's changed
    // flags are not forwarded, and 0 is passed instead.
    ComposeTenantSection(onClick, content, isActive, invalid, typography.labelLarge, typography.titleSmall, composer, 0)
}

/**
 * A button chip at most 32 dp tall: [text] after its optional icon [iconRes], on [containerColor]
 * (the theme's neutral background when the caller leaves it out, bit 0x40 of [defaults]), read out
 * as [contentDescription] when one is given. The defaults mask of the callers also leaves out the
 * modifier, the icon and the description; callers never override the enabled state.
 */
fun ComposeLabeledRow(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier?,
    iconRes: Int?,
    enabled: Boolean,
    contentDescription: String?,
    containerColor: Long,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val rowModifier = if (defaults and 4 != 0) Modifier else modifier ?: Modifier
    val icon = if (defaults and 8 != 0) null else iconRes
    val description = if (defaults and 0x20 != 0) null else contentDescription
    runComposable(composer) {
        // The Long holds a packed Color value, reinterpreted as ULong, and is read only when bit
        // 0x40 is clear.
        val container = if (defaults and 0x40 != 0) MaterialTheme.colorScheme.surfaceVariant else Color(containerColor.toULong())
        // contentColorFor gives the matching on-colour for a colour of the scheme; for any other
        // colour it falls back to the current content colour.
        Surface(
            onClick = onClick,
            modifier = rowModifier.heightIn(max = 32.dp)
                .semantics { if (description != null) this.contentDescription = description },
            shape = MaterialTheme.shapes.small,
            color = container,
            contentColor = contentColorFor(container),
        ) {
            Row(Modifier.padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                if (icon != null) {
                    // The icon has no description of its own; the chip's spoken text comes from
                    // the semantics set on the Surface modifier.
                    Icon(painterResource(icon), null, Modifier.padding(end = 8.dp).size(16.dp))
                }
                Text(text, style = MaterialTheme.typography.labelLarge)
            }
        }
    }
}

/**
 * Returns "null" for null; if toString throws, the exception is logged as a warning and a
 * placeholder with the class name, identity hash in hex and exception class is returned instead.
 */
fun lenientToString(any: Any?): String {
    if (any == null) {
        return "null"
    }
    return try {
        any.toString()
    } catch (e: Exception) {
        val identityString = "${any.javaClass.name}@${Integer.toHexString(System.identityHashCode(any))}"
        Logger.getLogger("com.google.common.base.Strings")
            .log(Level.WARNING, "Exception during lenientFormat for $identityString", e)
        "<$identityString threw ${e.javaClass.name}>"
    }
}

/**
 * The start position is taken after readFieldSize, so an extended size int is already consumed. A
 * zero size means null and leaves the position as it is. After reading, the position is set to
 * start plus size, whether the read used fewer bytes or more.
 */
fun readBundleField(parcel: Parcel, fieldHeader: Int): Bundle? {
    val fieldSize = readFieldSize(parcel, fieldHeader)
    val dataPosition = parcel.dataPosition()
    if (fieldSize == 0) {
        return null
    }
    val readBundle = parcel.readBundle()
    parcel.setDataPosition(dataPosition + fieldSize)
    return readBundle
}

/**
 * Same size, null and reposition handling as readBundleField, with the array read by
 * createByteArray.
 */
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

/**
 * The field holds a count int, then that many byte arrays; a negative count makes arrayOfNulls
 * throw NegativeArraySizeException.
 */
fun readByteArrayArrayField(parcel: Parcel, fieldHeader: Int): Array<ByteArray?>? {
    val fieldSize = readFieldSize(parcel, fieldHeader)
    val dataPosition = parcel.dataPosition()
    if (fieldSize == 0) {
        return null
    }
    val readInt = parcel.readInt()
    val bArr = arrayOfNulls<ByteArray>(readInt)
    for (i in 0 until readInt) {
        bArr[i] = parcel.createByteArray()
    }
    parcel.setDataPosition(dataPosition + fieldSize)
    return bArr
}

/**
 * Same pattern as readBundleField, for an int array.
 */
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

/**
 * The creator's result is cast to Parcelable, so a creator producing any other type throws
 * ClassCastException.
 */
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

/**
 * Same pattern as readBundleField, for a string.
 */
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

/**
 * Same pattern, with the elements built by the given creator.
 */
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

/**
 * Same pattern as readTypedArrayField, returning an ArrayList.
 */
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

/**
 * i is the end returned by validateObjectHeader; any mismatch with the current position throws,
 * whether fewer or more bytes were read.
 */
fun enforceFullyRead(parcel: Parcel, i: Int) {
    if (parcel.dataPosition() != i) {
        throw SafeParcelReader.ParseException(
            "Overread allowed size end=$i",
            parcel
        )
    }
}

/**
 * The date is moved into the clock's zone before its local date is compared, so 23:30 UTC counts
 * as the next day for a clock at UTC+2.
 */
fun isSameDay(date: ZonedDateTime, clock: Clock): Boolean {
    return date.withZoneSameInstant(clock.zone).toLocalDate() == ZonedDateTime.now(clock).toLocalDate()
}

/**
 * Yesterday is measured from the clock's current date in its own zone, with the same zone
 * conversion as isSameDay.
 */
fun isYesterday(date: ZonedDateTime, clock: Clock): Boolean {
    return date.withZoneSameInstant(clock.zone).toLocalDate() == ZonedDateTime.now(clock)
        .minusDays(1).toLocalDate()
}

/**
 * The field must be exactly 4 bytes, and any nonzero int counts as true.
 */
fun readBooleanField(parcel: Parcel, fieldHeader: Int): Boolean {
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

/**
 * The field must be exactly 4 bytes.
 */
fun readIntField(parcel: Parcel, fieldHeader: Int): Int {
    validateFieldSize(parcel, fieldHeader, 4)
    return parcel.readInt()
}

/**
 * The field must be exactly 8 bytes.
 */
fun readLongField(parcel: Parcel, fieldHeader: Int): Long {
    validateFieldSize(parcel, fieldHeader, 8)
    return parcel.readLong()
}

// The size sits in the upper 16 bits of the header unless they are all set; then it follows as an int
fun readFieldSize(parcel: Parcel, fieldHeader: Int): Int {
    // -65536 is 0xFFFF0000, the mask of the upper half. For header 0x00080003, the shift and
    // toChar give size 8 unsigned, and no extra int is read.
    val i: Int = if ((fieldHeader and 0xffff.inv()) != -65536) (fieldHeader shr 16).toChar().code else parcel.readInt()
    // The size must be non-negative and fit in the data left after the current position; otherwise
    // it throws.
    if (i >= 0 && parcel.dataPosition() + i <= parcel.dataSize()) {
        return i
    }
    throw SafeParcelReader.ParseException(
        "Invalid field size: ${i.toString()}",
        parcel
    )
}

/**
 * Used for fields the caller does not read: it consumes the size, including an extended size int,
 * and jumps past the value.
 */
fun skipField(parcel: Parcel, fieldHeader: Int) {
    val fieldSize = readFieldSize(parcel, fieldHeader)
    parcel.setDataPosition(parcel.dataPosition() + fieldSize)
}

/**
 * Pattern used to parse validUntil of a credit check, before it is reformatted for display.
 */
const val DATE_FORMAT = "yyyy-MM-dd"

/**
 * Only the first tenant order and the first credit check are kept; a null or empty list gives null
 * for that part.
 */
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
        // maxRentThreshold is scaled by 100 and rounded, so 0.35 becomes "35"; a null threshold
        // gives an empty string.
        TenantCreditCheckEntity(
            accountHolderName,
            netIncome?.amount,
            maxRentThreshold?.let { (it * 100).roundToLong() }?.toString().orEmpty(),
            maxRent?.amount,
            creditCheckState,
            try {
                // The date is parsed with the fixed pattern in Locale.US and shown as dd.MM.yyyy
                // in the default locale; a null validUntil (through !!) or any parse error gives
                // an empty string.
                val format: DateFormat = SimpleDateFormat(DATE_FORMAT, Locale.US)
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
    // keyIndex survives across segments, so the key continues over segment boundaries: with a
    // 3-byte key and a 5-byte first segment, the next segment starts at key index 2. An empty key
    // makes the modulo throw ArithmeticException once a byte is reached.
    val keyLength = key.size
    var keyIndex = 0
    var offset: Long
    do {
        val data = cursor.data
        var position = cursor.start
        val end = cursor.end
        if (data != null) {
            while (position < end) {
                val index = keyIndex % keyLength
                data[position] = (data[position].toInt() xor key[index].toInt()).toByte()
                position++
                keyIndex = index + 1
            }
        }
        val currentOffset = cursor.offset
        // Throws if the cursor already sits at the buffer's end when this check is reached.
        if (currentOffset == cursor.buffer!!.size) {
            throw IllegalStateException("no more bytes")
        }
        // The next seek goes to the byte after the current segment, or to 0 while the cursor is
        // unpositioned (offset -1); the loop ends when seek returns -1.
        offset = cursor.offset
    } while (cursor.seek(if (offset == -1L) 0L else offset + (cursor.end - cursor.start)) != -1)
}

/**
 * Reads the header and size, checks both, and returns the end position that callers pass to
 * enforceFullyRead.
 */
fun validateObjectHeader(parcel: Parcel): Int {
    val header = parcel.readInt()
    val size = readFieldSize(parcel, header)
    val dataPosition = parcel.dataPosition()
    // Only the low 16 bits of the header are compared with the object-header id. The size is read
    // first, so a bad size can throw before the header check.
    if (header.toChar() != '\u4f45') {
        throw SafeParcelReader.ParseException(
            "Expected object header. Got 0x" + Integer.toHexString(header),
            parcel
        )
    }
    val end = size + dataPosition
    // The first test catches an int overflow of size plus position, and the second test catches an
    // end past the parcel's data.
    if (end < dataPosition || end > parcel.dataSize()) {
        throw SafeParcelReader.ParseException(
            "Size read is invalid start=$dataPosition end=$end",
            parcel
        )
    }
    return end
}
