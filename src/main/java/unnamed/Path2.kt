/*
 * Models a file-system path as raw bytes and derives names, parents, segments and relative paths
 * from them, treating the SLASH and BACKSLASH constants alike as separators and recognising a
 * leading volume letter. Equality, hashing and ordering use only the bytes, so two paths that
 * differ only in separator style are unequal. Root length, separator choice, resolution and
 * buffer-to-path conversion come from CounterHolder.
 */
package unnamed

import java.io.File
import okio.ByteString

public class Path2(bytes: ByteString) : Comparable<Path2> {
   public val bytes: ByteString

   init {
      this.bytes = bytes
   }

   public override operator fun compareTo(other: Path2): Int {
      return this.bytes.compareTo(other.bytes)
   }

   public override operator fun equals(other: Any?): Boolean {
      return other is Path2 && other.bytes == this.bytes
   }

   /**
    * Returns the text after the last SLASH, or after the last BACKSLASH when there is no SLASH. A
    * bare two-byte volume yields an empty name, and a path with no separator is returned whole.
    */
   public fun getName(): String {
      var name: ByteString = this.bytes
      var lastSlash: Int = name.lastIndexOf(CounterHolder.SLASH)
      if (lastSlash == -1) {
         lastSlash = name.lastIndexOf(CounterHolder.BACKSLASH)
      }

      if (lastSlash != -1) {
         name = name.substring(lastSlash + 1)
      } else if (this.volumeLetter() != null && name.size == 2) {
         name = ByteString.EMPTY
      }

      return name.utf8()
   }

   /**
    * Cuts the bytes at the last separator but keeps a lone leading separator or a volume root
    * intact. A path with no separator and no volume has DOT as its parent, while roots and the
    * cases excluded by the condition below get null.
    */
   public fun parent(): Path2? {
      val bytes: ByteString = this.bytes
      // No parent for ".", a bare slash or a path ending in ".."
      if (bytes != CounterHolder.DOT && bytes != CounterHolder.SLASH && bytes != CounterHolder.BACKSLASH
         && (!bytes.endsWith(CounterHolder.DOT_DOT) || bytes.size != 2
            && !bytes.rangeEquals(bytes.size - 3, CounterHolder.SLASH, 0, 1)
            && !bytes.rangeEquals(bytes.size - 3, CounterHolder.BACKSLASH, 0, 1))) {
         var lastSlash: Int = bytes.lastIndexOf(CounterHolder.SLASH)
         if (lastSlash == -1) {
            lastSlash = bytes.lastIndexOf(CounterHolder.BACKSLASH)
         }

         if (lastSlash == 2 && this.volumeLetter() != null) {
            // Parent of "C:\x" is "C:\"
            if (bytes.size != 3) {
               return Path2(bytes.substring(0, 3))
            }
         } else if (lastSlash != 1 || !bytes.startsWith(CounterHolder.BACKSLASH)) {
            if (lastSlash != -1 || this.volumeLetter() == null) {
               if (lastSlash == -1) {
                  return Path2(CounterHolder.DOT)
               }
               if (lastSlash == 0) {
                  return Path2(bytes.substring(0, 1))
               }
               return Path2(bytes.substring(0, lastSlash))
            }
            // Parent of "C:x" is "C:"
            if (bytes.size != 2) {
               return Path2(bytes.substring(0, 2))
            }
         }
      }

      return null
   }

   /**
    * Builds the path that leads from other to this. Both paths must share the same root, measured
    * by CounterHolder.rootLength. Their common leading segments are dropped, one DOT_DOT is
    * written for each of other's remaining segments, and this path's remaining segments follow.
    * For example, [a, b, c] against [a, d] share one segment and give DOT_DOT, b, c, each followed
    * by the separator.
    */
   public fun relativeTo(other: Path2): Path2? {
      val otherBytes: ByteString = other.bytes
      val rootLength: Int = CounterHolder.rootLength(this)
      val root: Path2? = if (rootLength == -1) null else Path2(this.bytes.substring(0, rootLength))
      val otherRootLength: Int = CounterHolder.rootLength(other)
      if (root == (if (otherRootLength == -1) null else Path2(otherBytes.substring(0, otherRootLength)))) {
         val segments: ArrayList<ByteString> = this.segments()
         val otherSegments: ArrayList<ByteString> = other.segments()
         val minSize: Int = Math.min(segments.size, otherSegments.size)

         var common: Int = 0
         while (common < minSize && segments.get(common) == otherSegments.get(common)) {
            common++
         }

         // A full prefix match with equal byte length is treated as the same location and yields
         // DOT.
         if (common == minSize && this.bytes.size == otherBytes.size) {
            return Path2(CounterHolder.DOT)
         }

         // A DOT_DOT left among other's unmatched segments cannot be undone by climbing, so that
         // case reaches the error below.
         if (otherSegments.subList(common, otherSegments.size).indexOf(CounterHolder.DOT_DOT) == -1) {
            if (otherBytes == CounterHolder.DOT) {
               return this
            }

            val buffer: Buffer = Buffer()
            // The separator comes from other first, then from this, then from the platform
            // SEPARATOR.
            val slash: ByteString = CounterHolder.slash(other)
               ?: CounterHolder.slash(this)
               ?: CounterHolder.toSlash(SEPARATOR)

            val otherSize: Int = otherSegments.size
            for (i in common until otherSize) {
               buffer.write(CounterHolder.DOT_DOT)
               buffer.write(slash)
            }

            val size: Int = segments.size
            while (common < size) {
               buffer.write(segments.get(common))
               buffer.write(slash)
               common++
            }

            return CounterHolder.toPath(buffer, false)
         }

         ErrorUtils.illegalArgument("Impossible relative path to resolve: ", this, " and ", other)
         return null
      }

      ErrorUtils.illegalArgument("Paths of different roots cannot be relative to each other: ", this, " and ", other)
      return null
   }

   /**
    * Parses child as UTF-8 into a path and lets CounterHolder.resolve join it onto this one.
    */
   public fun resolve(child: String): Path2 {
      val buffer: Buffer = Buffer()
      buffer.writeUtf8(child)
      return CounterHolder.resolve(this, CounterHolder.toPath(buffer, false), false)
   }

   /**
    * Splits the bytes after the root into segments, skipping a single byte 92 directly after the
    * root, and ends a segment at each byte 47 or 92. Doubled separators give empty segments, and a
    * trailing separator adds no segment. For example, separators at indices 1 and 3 of a five-byte
    * rootless path give the ranges [0,1), [2,3) and [4,5).
    */
   public fun segments(): ArrayList<ByteString> {
      val result: ArrayList<ByteString> = ArrayList()
      var start: Int = CounterHolder.rootLength(this)
      val bytes: ByteString = this.bytes
      if (start == -1) {
         start = 0
      } else if (start < bytes.size && bytes[start] == 92.toByte()) {
         ++start
      }

      val size: Int = bytes.size
      var segmentStart: Int = start

      for (i in start until size) {
         if (bytes[i] == 47.toByte() || bytes[i] == 92.toByte()) {
            result.add(bytes.substring(segmentStart, i))
            segmentStart = i + 1
         }
      }

      if (segmentStart < bytes.size) {
         result.add(bytes.substring(segmentStart, bytes.size))
      }

      return result
   }

   /**
    * Returns the first byte as a volume letter only when the path has no SLASH, is at least two
    * bytes long, has 58 as its second byte and starts with an ASCII letter a–z or A–Z; otherwise
    * returns null.
    */
   public fun volumeLetter(): Char? {
      val bytes: ByteString = this.bytes
      if (bytes.indexOf(CounterHolder.SLASH) != -1) {
         return null
      } else if (bytes.size < 2) {
         return null
      } else if (bytes[1] != 58.toByte()) {
         return null
      } else {
         val letter: Char = bytes[0].toInt().toChar()
         return if ('a' <= letter && letter < '{' || 'A' <= letter && letter < '[') letter else null
      }
   }

   public override fun hashCode(): Int {
      return this.bytes.hashCode()
   }

   public fun toFile(): File {
      return File(this.bytes.utf8())
   }

   public override fun toString(): String {
      return this.bytes.utf8()
   }

   public companion object {
      @JvmField
      public val SEPARATOR: String = File.separator
   }
}
