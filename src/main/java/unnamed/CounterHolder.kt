/*
 * Joins and normalizes byte-string paths that may use forward slashes or backslashes, including
 * drive-letter and double-backslash roots. resolve returns a rooted child unchanged; otherwise it
 * concatenates base and child and hands the joined buffer to normalize. normalize reads the root
 * prefix off the buffer, splits the rest on either separator and rewrites it with one separator
 * style. separatorOf and separatorFor map text or a byte to a shared constant and throw for
 * anything else.
 */
package unnamed

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

object CounterHolder {
    @JvmField
    val SLASH: ByteString = "/".encodeUtf8()

    @JvmField
    val BACKSLASH: ByteString = "\\".encodeUtf8()

    @JvmField
    val SLASH_BACKSLASH: ByteString = "/\\".encodeUtf8()

    @JvmField
    val DOT: ByteString = ".".encodeUtf8()

    @JvmField
    val DOT_DOT: ByteString = "..".encodeUtf8()

    /**
     * With collapse, base a/b and child ../c join as a/b/../c and normalize to a/c; an empty base
     * adds no separator, so only the child is normalized.
     */
    @JvmStatic
    fun resolve(base: Path2, child: Path2, collapse: Boolean): Path2 {
        if (child.rootLength() != -1 || child.volumeLetter() != null) {
            return child
        }
        // The separator comes from the base first, then the child, then the platform default.
        val separator = findSeparator(base) ?: findSeparator(child) ?: separatorOf(Path2.SEPARATOR)
        val result = Buffer2()
        result.write(base.bytes)
        if (result.size > 0L) {
            result.write(separator)
        }
        result.write(child.bytes)
        return normalize(result, collapse)
    }

    /**
     * A forward slash wins when a path contains both styles; null means the path has no separator.
     */
    @JvmStatic
    fun findSeparator(path: Path2): ByteString? {
        return if (path.bytes.indexOf(SLASH) != -1) {
            SLASH
        } else if (path.bytes.indexOf(BACKSLASH) != -1) {
            BACKSLASH
        } else {
            null
        }
    }

    /** Length of the root prefix (`/`, `\`, a `\\host` prefix or a `C:\` drive), or -1 for a relative path. */
    @JvmStatic
    fun Path2.rootLength(): Int {
        if (bytes.size == 0) {
            return -1
        }
        if (bytes.get(0) == 47.toByte()) {
            return 1
        }
        if (bytes.get(0) == 92.toByte()) {
            if (bytes.size <= 2 || bytes[1] != 92.toByte()) {
                return 1
            }
            // A double-backslash root runs up to the next backslash after the host, so
            // \\host\share gives 6, or covers the whole path if no backslash follows.
            val uncRoot = bytes.indexOf(BACKSLASH, 2)
            if (uncRoot == -1) {
                return bytes.size
            }
            return uncRoot
        } else if (bytes.size > 2 && bytes[1] == 58.toByte() && bytes[2] == 92.toByte()) {
            val c = bytes[0].toChar()
            // These ranges accept exactly ASCII a to z and A to Z, since { follows z and [ follows
            // Z.
            if (('a' <= c && c < '{') || ('A' <= c && c < '[')) {
                return 3
            }
        }
        return -1
    }

    /**
     * Rebuilds the path in [buffer] with a single separator style, dropping empty and `.` segments;
     * `..` segments are resolved against their parent when [collapse] is set.
     */
    @JvmStatic
    fun normalize(buffer: Buffer2, collapse: Boolean): Path2 {
        val buffer2 = Buffer2()
        var separator: ByteString? = null
        var segmentCount = 0
        while (true) {
            // Every leading separator is consumed; the first one fixes the output style, and the
            // count decides which root is written.
            if (buffer.rangeEquals(0L, SLASH) || buffer.rangeEquals(0L, BACKSLASH)) {
                val b0 = buffer.readByte()
                if (separator == null) {
                    separator = separatorFor(b0)
                }
                segmentCount++
            } else {
                break
            }
        }
        // Two or more leading backslashes are written back as exactly two; any other run of
        // leading separators becomes one.
        val absolute = segmentCount >= 2 && separator == BACKSLASH
        if (absolute) {
            buffer2.write(separator!!)
            buffer2.write(separator)
        } else if (segmentCount > 0) {
            buffer2.write(separator!!)
        } else {
            val nextSlash = buffer.indexOfAny(SLASH_BACKSLASH)
            if (separator == null) {
                separator = if (nextSlash == -1L) separatorOf(Path2.SEPARATOR) else separatorFor(buffer.get(nextSlash))
            }
            // A backslash-style path with a drive letter keeps 3 bytes when the next separator is
            // at index 2, otherwise only the 2-byte drive-relative prefix.
            if (separator == BACKSLASH && buffer.size >= 2L && buffer.get(1L) == 58.toByte()) {
                val c = buffer.get(0L).toChar()
                if (('a' <= c && c < '{') || ('A' <= c && c < '[')) {
                    if (nextSlash == 2L) {
                        buffer2.write(buffer, 3L)
                    } else {
                        buffer2.write(buffer, 2L)
                    }
                }
            }
        }
        // Once a root or drive prefix is written, a leading .. cannot climb above it and is
        // discarded.
        val dotsToIgnore = buffer2.size > 0L
        val parts = ArrayList<ByteString>()
        while (!buffer.exhausted()) {
            val nextSlash2 = buffer.indexOfAny(SLASH_BACKSLASH)
            val next = if (nextSlash2 == -1L) {
                buffer.readByteString(buffer.size)
            } else {
                val part = buffer.readByteString(nextSlash2)
                buffer.readByte()
                part
            }
            if (next == DOT_DOT) {
                if (!dotsToIgnore || parts.isNotEmpty()) {
                    // With collapse, .. pops the previous segment in a rooted path, or in a
                    // relative one unless that segment is itself .., so relative a/../.. becomes
                    // .. with collapse.
                    if (collapse && (dotsToIgnore || parts.isNotEmpty() && parts.last() != DOT_DOT)) {
                        // Under a double-backslash root, the first segment is the host, which ..
                        // never removes.
                        if (!absolute || parts.size != 1) {
                            parts.removeLast()
                        }
                    } else {
                        parts.add(next)
                    }
                }
            } else if (next != DOT && next != ByteString.EMPTY) {
                parts.add(next)
            }
        }
        for (i in 0 until parts.size) {
            if (i > 0) {
                buffer2.write(separator!!)
            }
            buffer2.write(parts[i])
        }
        // An empty result, such as a/.. with collapse, becomes .
        if (buffer2.size == 0L) {
            buffer2.write(DOT)
        }
        return Path2(buffer2.readByteString(buffer2.size))
    }

    @JvmStatic
    fun separatorOf(separator: String): ByteString {
        return when (separator) {
            "/" -> SLASH
            "\\" -> BACKSLASH
            else -> throw IllegalArgumentException("not a directory separator: $separator")
        }
    }

    @JvmStatic
    fun separatorFor(value: Byte): ByteString {
        return when (value) {
            47.toByte() -> SLASH
            92.toByte() -> BACKSLASH
            else -> throw IllegalArgumentException("not a directory separator: $value")
        }
    }
}
