/*
 * One Comparator class whose kind, fixed at construction, selects among unrelated orderings: pool
 * results, descending priority, file date or name, file-name prefixes, Result2 values, byte
 * arrays, layout keys and codec ranks. Each branch casts both arguments to the type it expects, so
 * other argument types raise ClassCastException. The ConfigHolder7 constructor ignores its
 * argument and always selects kind 17.
 */
package unnamed

import android.media.MediaCodec
import com.braze.ui.contentcards.BrazeContentCardUtils
import java.io.File

class OrderingComparator : Comparator<Any?> {
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(configHolder: ConfigHolder7) : this(17)

    override fun compare(o: Any?, o1: Any?): Int = when (kind) {
        0 -> (pool.invoke(o, o1) as kotlin.Number).toInt()
        // The arguments are swapped, so higher priority sorts first.
        1 -> compareValues((o1 as NamedItem).priority, (o as NamedItem).priority)
        2 -> BrazeContentCardUtils.b(o as CardModel, o1 as CardModel)
        // Swapped arguments put the newest file first.
        3 -> (o1 as File).lastModified().compareTo((o as File).lastModified())
        // Names sort in reverse alphabetical order.
        4 -> (o1 as File).name.compareTo((o as File).name)
        // Only the first prefixLength characters are compared. A name shorter than that makes
        // substring throw StringIndexOutOfBoundsException.
        5 -> (o as File).name.substring(0, FileNameRules.prefixLength).compareTo((o1 as File).name.substring(0, FileNameRules.prefixLength))
        6 -> {
            val nf = o as Result2
            val nf1 = o1 as Result2
            // Kind 6 puts NullValue first and ErrorState9 last, and Values between them follow
            // their natural order.
            if (nf is NullValue && nf1 is NullValue) 0
            else if (nf is NullValue) -1
            else if (nf1 is NullValue) 1
            else if (nf is ErrorState9 && nf1 is ErrorState9) compareValues(nf.error, nf1.error)
            else if (nf is ErrorState9) 1
            else if (nf1 is ErrorState9) -1
            else if (nf is Value<*> && nf1 is Value<*>) compareValues(nf.value as Comparable<Any?>, nf1.value as Comparable<Any?>)
            else 0
        }
        7 -> {
            val nf = o as Result2
            val nf1 = o1 as Result2
            // Kind 7 puts NullValue last and ErrorState9 before any Value.
            if (nf is NullValue && nf1 is NullValue) 0
            else if (nf is NullValue) 1
            else if (nf1 is NullValue) -1
            else if (nf is ErrorState9 && nf1 is ErrorState9) compareValues(nf.error, nf1.error)
            else if (nf is ErrorState9) -1
            else if (nf1 is ErrorState9) 1
            else if (nf is Value<*> && nf1 is Value<*>) compareValues(nf.value as Comparable<Any?>, nf1.value as Comparable<Any?>)
            else 0
        }
        8 -> {
            val thisBytes = o as ByteArray
            val otherBytes = o1 as ByteArray
            // Shorter arrays sort first. Equal lengths compare the first differing signed byte, so
            // [1, -1] against [1, 2] gives -1 - 2 = -3.
            if (thisBytes.size == otherBytes.size) {
                var result = 0
                for (i in thisBytes.indices) {
                    if (thisBytes[i] != otherBytes[i]) {
                        result = thisBytes[i].toInt() - otherBytes[i].toInt()
                        break
                    }
                }
                result
            } else {
                thisBytes.size - otherBytes.size
            }
        }
        9 -> compareValues((o as ElementHolder).state, (o1 as ElementHolder).state)
        10 -> {
            val aw = o as GridPlaceable
            val aw1 = o1 as GridPlaceable
            // Sorting is by major, with minor breaking ties.
            val r = compareValues(aw.major, aw1.major)
            if (r == 0) compareValues(aw.minor, aw1.minor) else r
        }
        11 -> {
            val f1 = o as kotlin.ranges.h
            val f2 = o1 as kotlin.ranges.h
            (f1.b - f1.a) - (f2.b - f2.a)
        }
        12 -> {
            val b1 = o as androidx.compose.ui.node.b
            val b2 = o1 as androidx.compose.ui.node.b
            val f1 = b1.G.p.F
            val f2 = b2.G.p.F
            if (f1 == f2) compareValues(b1.v(), b2.v()) else f1.compareTo(f2)
        }
        13 -> compareValues((o as ItemInfo).order, (o1 as ItemInfo).order)
        14 -> (o as StringKeyed).key.compareTo((o1 as StringKeyed).key)
        15 -> (pool.invoke(o, o1) as kotlin.Number).toInt()
        16 -> (o as KeyValuePair).key.compareTo((o1 as KeyValuePair).key)
        17 -> {
            val tw = o as CodecWrapper
            val tw1 = o1 as CodecWrapper
            val c = tw.output.targetClass
            // MediaCodec outputs rank 2, the other two listed classes rank 0, and everything else
            // rank 1, so MediaCodec outputs sort last: MediaCodec against another class gives 2 -
            // 1 = 1.
            val d = if (c == MediaCodec::class.java) 2 else if (c == androidx.camera.core.c::class.java || c == StreamSharingUseCase::class.java) 0 else 1
            val c2 = tw1.output.targetClass
            val d2 = if (c2 == MediaCodec::class.java) 2 else if (c2 == androidx.camera.core.c::class.java || c2 == StreamSharingUseCase::class.java) 0 else 1
            d - d2
        }
        else -> bo.app.ki.a(o as bo.app.jb, o1 as bo.app.jb)
    }
}
