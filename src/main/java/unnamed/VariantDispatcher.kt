/*
 * Implements many unrelated interfaces in one class, and the kind given at construction selects
 * what get, initial, combine and toString do. Depending on kind, get returns a Moshi-based object
 * built over a MoshiBuilder, a service, the device CPU architecture, a fixed version string, or by
 * default an RxJava Scheduler. initial and combine together form a numeric sum fold, or a Unit
 * fold for kind 13. The other overrides ignore kind: they resolve time zones, pick typefaces by
 * weight, pick barcode encoders by format and create navigator state entries.
 */
package unnamed

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.seller_profile.SellerProfileScreenPrivate
import at.syrodor.seller_profile.SellerProfileScreenSeller
import com.bumptech.glide.load.DataSource
import com.google.zxing.BarcodeFormat
import com.google.zxing.Writer
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.Code128Writer
import com.welredor.android.common.moshi.CRDTStateAdapter
import com.welredor.android.common.moshi.DateAdapter
import com.welredor.android.common.moshi.PlatformAdapter
import com.welredor.android.common.moshi.QueryStateAdapter
import com.welredor.android.common.moshi.QueryStatesAdapter
import com.welredor.android.device.DeviceArchitecture
import io.reactivex.schedulers.Schedulers
import java.security.MessageDigest
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.threeten.bp.ZoneId

class VariantDispatcher(val kind: Int) : Writer, Provider2, ImageSourceListener, CacheKeyUpdater, TypefaceLoader, TypefaceResolver, OffsetMapper, Combiner, IndexedCallback, StateFactory, CreationExtrasKey, Resolver {
    /**
     * Discards its first argument; only kind matters.
     */
    constructor(ignored: Any?, kind: Int) : this(kind = kind)

    override fun get(): Any {
        when (kind) {
            3 -> {
                // Three shared adapter factories go in first, then five backend adapters, then one
                // more factory.
                return com.squareup.moshi.h(MoshiBuilder().apply {
                    add(AdapterFactory.FIRST)
                    add(AdapterFactory.SECOND)
                    add(AdapterFactory.THIRD)
                    addBackend(DateAdapter.a)
                    addBackend(PlatformAdapter.a)
                    addBackend(CRDTStateAdapter.a_6)
                    addBackend(QueryStateAdapter.a_6)
                    addBackend(QueryStatesAdapter.a)
                    add(AdapterFactory(3))
                })
            }

            18 -> {
                return ProvidedService()
            }

            19 -> {
                // SUPPORTED_ABIS lists ABIs in preference order; if reading it throws, the single
                // CPU_ABI is used instead, and an empty result yields unknown.
                val osArch = try {
                    val cpuAbi = Build.SUPPORTED_ABIS
                    cpuAbi
                } catch (e: Exception) {
                    val cpuAbi = Build.CPU_ABI
                    arrayOf(cpuAbi)
                }.firstOrNull() ?: "unknown"

                // Longer prefixes are tested first because arm64-v8a also starts with arm and
                // x86_64 also starts with x86; for example, armeabi-v7a maps to ArmArchitecture,
                // and an unmatched ABI keeps its string in OtherArchitecture.
                val deviceArch: DeviceArchitecture = when {
                    osArch.startsWith("arm64") -> Arm64Architecture
                    osArch.startsWith("arm") -> ArmArchitecture
                    osArch.startsWith("x86_64") -> X8664Architecture
                    osArch.startsWith("x86") -> X86Architecture
                    else -> OtherArchitecture(osArch)
                }
                checkProvided(deviceArch)
                return deviceArch
            }

            20 -> {
                return "1.13.0"
            }

            else -> {
                // Each call returns a scheduler backed by its own new single-thread executor, so
                // work on one scheduler runs one task at a time.
                val service: ExecutorService = Executors.newSingleThreadExecutor(WorkerThreadFactory(2))
                return Schedulers.from(service)
            }
        }
    }

    override fun onEvent(index: Int, value: Any?) {
    }

    override fun resolve(temporal: TemporalSource): Any? {
        // The fallback query runs only when the zone query yields null.
        val zone = temporal.query(TemporalQueryKeys.ZONE_ID) as ZoneId?
        return if (zone != null) zone else temporal.query(TemporalQueryKeys.ZONE_FALLBACK) as ZoneId?
    }

    /**
     * This is the starting value for combine: folding 2 and 3.5 from 0.0 gives 5.5, while kind 13
     * starts and stays at Unit.
     */
    override fun initial(): Any {
        when (kind) {
            13 -> {
                return Unit
            }
            else -> {
                return 0.0
            }
        }
    }

    override fun indexOrMinusOne(value: Long): Long {
        return -1
    }

    override fun combine(first: Any?, second: Any?): Any? {
        when (kind) {
            13 -> {
                return Unit
            }
            else -> {
                // Any Number is widened to Double, so an Int and a Long add as doubles; a
                // non-Number argument throws ClassCastException.
                return ((first as Number).toDouble() + (second as Number).toDouble())
            }
        }
    }

    override fun createState(navigatorState: ScreenNavigatorState): StateEntry {
        val entry = StateEntry(navigatorState, 1)
        entry.owner = navigatorState
        return entry
    }

    override fun updateDigest(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {
    }

    override fun getDataSourceResult(source: DataSource, flag: Boolean): Matcher2 {
        return NoneFilter.INSTANCE
    }

    override fun toString(): String {
        when (kind) {
            17 -> {
                // For kind 17 this renders as CreationExtras.Key@ plus the hash in hex (for
                // example, hash 255 gives ff), followed by the class lookup result in angle
                // brackets.
                val hashCode = hashCode().toString(16)
                return "CreationExtras.Key@" + hashCode + "<" +
                    kotlin.jvm.internal.i.a.b(CreationExtrasValue::class.java).j() + ">"
            }
            else -> {
                return super.toString()
            }
        }
    }

    override fun resolveTypeface(family: LabeledOption, weight: FontWeight, style: Int): Typeface? {
        // Integer division buckets the weight into hundreds to pick a suffix: 350 gives key-light,
        // 500 gives key-medium and 900 gives key-black, while 400, 600 to 799 and 1100 or above
        // add nothing.
        var name = family.key
        val weightClass = weight.weight / 100
        if (0 <= weightClass && weightClass < 2) {
            name += "-thin"
        } else if (2 <= weightClass && weightClass < 4) {
            name += "-light"
        } else if (weightClass == 4) {
            // no suffix
        } else if (weightClass == 5) {
            name += "-medium"
        } else if (6 <= weightClass && weightClass < 8) {
            // no suffix
        } else if (8 <= weightClass && weightClass < 11) {
            name += "-black"
        }
        // A result equal to the default typeface for this style, or to the unnamed createTypeface
        // result, is treated as no match, so the plain family key is tried instead.
        val typeface = if (name.isNotEmpty()) {
            val typeface = createTypeface(name, weight, style)
            val fallback = Typeface.create(Typeface.DEFAULT, typefaceStyle(weight, style))
            val fallbackByName = createTypeface(null, weight, style)
            if (typeface == fallback || typeface == fallbackByName) null else typeface
        } else null
        return typeface ?: createTypeface(family.key, weight, style)
    }

    override fun loadTypeface(weight: FontWeight, style: Int): Typeface? {
        return createTypeface(null, weight, style)
    }

    companion object {
        @JvmStatic
        fun getListItemOrNull(index: Int, value: Any?): Any? {
            // Returns null when value is not a List or when index lies outside it, including
            // negative indexes.
            return (value as? List<*>)?.getOrNull(index)
        }

        @JvmStatic
        fun getListSizeOrNull(value: Any?): Int? {
            return (value as? List<*>)?.size
        }

        @JvmStatic
        fun toDoubleOrNull(value: Any): Double? {
            // Booleans count as 1.0 and 0.0; strings and other types give null rather than being
            // parsed.
            return when (value) {
                is Number -> value.toDouble()
                is Boolean -> if (value) 1.0 else 0.0
                else -> null
            }
        }

        @JvmStatic
        fun createTypeface(familyName: String?, weight: FontWeight, style: Int): Typeface {
            // A request with no name, regular weight and style 0 returns Typeface.DEFAULT
            // directly; otherwise the named family, or the default family when the name is null or
            // empty, is created in the computed style.
            return if (style == 0 && weight == FontWeight.Regular && familyName.isNullOrEmpty()) {
                Typeface.DEFAULT
            } else {
                val n = typefaceStyle(weight, style)
                if (!familyName.isNullOrEmpty()) Typeface.create(familyName, n)
                else Typeface.defaultFromStyle(n)
            }
        }

        @JvmStatic
        fun openSellerProfile(navigator: ScreenNavigator, model: SellerProfileScreenModel) {
            // Private models open SellerProfileScreenPrivate and all others open
            // SellerProfileScreenSeller; either screen receives the model under the
            // SELLER_PROFILE_MODEL key and is pushed with BackStackStrategy.PUT.
            val sellerProfileScreenSeller =
                if (model.isPrivate) SellerProfileScreenPrivate(navigator) else SellerProfileScreenSeller(
                    navigator
                )
            sellerProfileScreenSeller.setArguments(Bundle().apply { putParcelable("SELLER_PROFILE_MODEL", model) })
            navigator.navigateTo(sellerProfileScreenSeller, BackStackStrategy.PUT)
        }
    }

    override fun encode(contents: String, format: BarcodeFormat, width: Int, height: Int): BitMatrix? {
        // Each listed format gets a new encoder; the Ean and Linear encoder classes each serve
        // several formats, which are told apart by their constructor argument.
        val barcodeEncoder: Writer = when (format) {
            BarcodeFormat.EAN_8 -> EanEncoder(1)
            BarcodeFormat.UPC_E -> EanEncoder(2)
            BarcodeFormat.EAN_13 -> EanEncoder(0)
            BarcodeFormat.UPC_A -> UpcAEncoder(5)
            BarcodeFormat.QR_CODE -> QrEncoder(13)
            BarcodeFormat.CODE_39 -> LinearEncoder(1)
            BarcodeFormat.CODE_93 -> LinearEncoder(2)
            BarcodeFormat.CODE_128 -> Code128Writer()
            BarcodeFormat.ITF -> LinearEncoder(0)
            BarcodeFormat.PDF_417 -> Pdf417Encoder(6)
            BarcodeFormat.CODABAR -> CodabarEncoder()
            BarcodeFormat.DATA_MATRIX -> DataMatrixEncoder(29)
            BarcodeFormat.AZTEC -> AztecEncoder(14)
            else -> {
                // Unlisted formats go to failUnsupported with a message prefix, and null is
                // returned if that call comes back.
                failUnsupported(format, "No encoder available for format ")
                return null
            }
        }

        return barcodeEncoder.encode(contents, format, width, height)
    }
}
