/*
 * Each call receives a ZIP extra field's header id and data size. For the one field its kind
 * handles, it reads timestamps from source into the three shared ObjectRef holders. Kind 0 reads
 * 32-bit extended times and kind 1 reads three 64-bit NTFS times. Other ids return Unit without
 * reading, and data that is too short or wrongly sized goes to ErrorUtils.throwIo.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ZipExtraFieldParser : (Any?, Any?) -> Any? {
    val kind: Int
    val source: SourceBuffer
    val modifiedAt: Ref.ObjectRef<Any?>
    val accessedAt: Ref.ObjectRef<Any?>
    val createdAt: Ref.ObjectRef<Any?>

    /**
     * Taking modifiedAt before source selects kind 1, the NTFS reader.
     */
    constructor(
        modifiedAt: Ref.ObjectRef<Any?>,
        source: SourceBuffer,
        accessedAt: Ref.ObjectRef<Any?>,
        createdAt: Ref.ObjectRef<Any?>
    ) {
        kind = 1
        this.modifiedAt = modifiedAt
        this.source = source
        this.accessedAt = accessedAt
        this.createdAt = createdAt
    }

    /**
     * Taking source first selects kind 0, the extended timestamp reader.
     */
    constructor(
        source: SourceBuffer,
        modifiedAt: Ref.ObjectRef<Any?>,
        accessedAt: Ref.ObjectRef<Any?>,
        createdAt: Ref.ObjectRef<Any?>
    ) {
        kind = 0
        this.source = source
        this.modifiedAt = modifiedAt
        this.accessedAt = accessedAt
        this.createdAt = createdAt
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The casts fail before either kind runs unless p1 is an Int and p2 a Long.
        val headerId = p1 as Int
        val dataSize = p2 as Long
        when (kind) {
            0 -> {
                // 0x5455: extended timestamp extra field
                if (headerId == 21589) {
                    if (dataSize >= 1L) {
                        val flags = source.readByte().toInt()
                        // Bit 0 flags the modified time, bit 1 the accessed time and bit 2 the
                        // created time, and present times are read in that order.
                        val hasModified = (flags and 1) == 1
                        val hasAccessed = (flags and 2) == 2
                        val hasCreated = (flags and 4) == 4
                        // Each present time adds 4 bytes to the 1-byte flag: flags 3 need 9 bytes
                        // and flags 7 need 13.
                        var required = 1L
                        if (hasModified) {
                            required = 5L
                        }
                        if (hasAccessed) {
                            required += 4L
                        }
                        if (dataSize >= (if (hasCreated) required + 4L else required)) {
                            if (hasModified) {
                                modifiedAt.element = source.readInt32()
                            }
                            if (hasAccessed) {
                                accessedAt.element = source.readInt32()
                            }
                            if (hasCreated) {
                                createdAt.element = source.readInt32()
                            }
                            return Unit
                        }
                        ErrorUtils.throwIo("bad zip: extended timestamp extra too short")
                    } else {
                        ErrorUtils.throwIo("bad zip: extended timestamp extra too short")
                    }
                    return null
                }
                return Unit
            }
            else -> {
                // NTFS attribute tag 0x0001 holds three 8-byte timestamps
                if (headerId == 1) {
                    // A value already in modifiedAt marks this tag as seen and is reported as
                    // repeated; otherwise the size must be exactly 24.
                    if (modifiedAt.element == null) {
                        if (dataSize == 24L) {
                            modifiedAt.element = source.readInt64()
                            accessedAt.element = source.readInt64()
                            createdAt.element = source.readInt64()
                            return Unit
                        }
                        ErrorUtils.throwIo("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                    } else {
                        ErrorUtils.throwIo("bad zip: NTFS extra attribute tag 0x0001 repeated")
                    }
                    return null
                }
                return Unit
            }
        }
    }
}
