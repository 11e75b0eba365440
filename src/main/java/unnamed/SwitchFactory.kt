/*
 * Turns an integer case id into a value built on demand: serializers for DTOs, enums and objects,
 * a disk cache sized from its volume, fixed validation messages, Unit, or the results of helper
 * calls. Because the class is a zero-argument function, a caller can keep it as a deferred factory
 * and invoke it only when the value is needed. Each call reruns the chosen branch, and the only
 * outside state it reads is StreamSink's dispatcher and base directory in case 12.
 */
package unnamed

import android.os.StatFs

import at.syrodor.dto.Dac7NotificationAttemptState
import at.syrodor.dto.PeriodicDataReviewBanner
import at.syrodor.user_data_verification.VerificationPurpose
import at.syrodor.useralerts.model.UserAlertAdvertCountUseCaseModel

import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.support.ViewUtils

import java.io.File

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.serialization.KSerializer

/**
 * Ids outside 0..28, including negative ones, reach the else branch instead of failing.
 */
class SwitchFactory(val caseId: Int): () -> Any? {

    override fun invoke(): Any? {
        return when (caseId) {
            0 -> UserAlertAdvertCountUseCaseModel()
            // Constructor branches like this one yield a fresh instance on every invoke, since
            // nothing is cached between calls.
            1 -> ElementCollectionSerializer(ElementDtoSerializer, 0)
            2 -> ElementCollectionSerializer(UserAttributeDtoSerializer, 0)
            3 -> ElementCollectionSerializer(ContextLinkDtoSerializer, 0)
            // Enum branches pass the serial name together with every constant of that enum.
            4 -> ValuesSerializer(
                "at.syrodor.dto.Dac7NotificationAttemptState",
                Dac7NotificationAttemptState.values()
            )
            5 -> ValuesSerializer(
                "at.syrodor.dto.PeriodicDataReviewBanner",
                PeriodicDataReviewBanner.values()
            )
            6 -> ElementCollectionSerializer(ItemDtoSerializer, 0)
            7 -> ElementCollectionSerializer(UserFilterPreferenceSummaryElementDtoSerializer, 0)
            8 -> ElementCollectionSerializer(EntryDtoSerializer, 0)
            9 -> ElementCollectionSerializer(ContextLinkDtoSerializer, 0)
            10 -> UserJavascriptInterfaceBase.K()
            11 -> UserJavascriptInterfaceBase.J()
            12 -> {
                val dispatcher = StreamSink.dispatcher
                val context: EmptyCoroutineContext = EmptyCoroutineContext
                val src: FileSourceRequest = StreamSink.baseDirectory.resolve("coil3_disk_cache")
                // This fallback of 10485760 bytes (10 MiB) is kept if the volume cannot be read.
                var i: Long = 10485760
                try {
                    val file: File = src.toFile()
                    // The directory has to exist before StatFs can query the volume that holds it.
                    file.mkdir()
                    val stats: StatFs = StatFs(file.absolutePath)
                    val blockCount: Long = stats.getBlockCountLong()
                    // The budget is 2% of the volume's total bytes, clamped to the 10 MiB to 250
                    // MiB range: a 64 GiB volume gives about 1374389534, which is cut to
                    // 262144000, while a 256 MiB volume gives 5368709, which is raised to
                    // 10485760.
                    i = (0.02 * (stats.getBlockSizeLong() * blockCount)).toLong()
                        .coerceIn(10485760L, 262144000L)
                } catch (unused: Exception) {
                    // the default size is kept when the volume cannot be queried
                }
                DiskCacheImpl(i, src, dispatcher, context)
            }
            // Subclasses and serializers are matched by position, so LengthDto uses
            // LengthValidatorSerializer and RegexDto uses RegexDtoSerializer, and both arrays must
            // keep the same length and order.
            13 -> SealedHierarchySerializer(
                "at.syrodor.dto.jobapplication.ValidationRuleDto",
                NullableSerializerCompanion::class,
                arrayOf(LengthDto::class, RegexDto::class),
                arrayOf<KSerializer<*>>(LengthValidatorSerializer, RegexDtoSerializer),
                arrayOf<Annotation>(DiscriminatorAnnotation("name", 1))
            )
            // Cases 14 to 18 return message text only, and case 18 reads allowedCodes each time it
            // runs.
            14 -> "The productId is empty, not logging in-app purchase to Braze."
            15 -> "The custom event name cannot be null or contain only whitespaces. Invalid custom event."
            16 -> "Push story page ID cannot be null or blank"
            17 -> "Campaign ID cannot be null or blank"
            18 -> "The currencyCode is empty. Expected one of ${CurrencyCodeValidator.allowedCodes}"
            19 -> Unit
            // Object branches pass the single instance and an empty annotation array.
            20 -> ValuesSerializer(
                "at.syrodor.user_data_verification.navigation.VerificationDestination.EnterPhoneNumberEntry",
                EnterPhoneNumberEntry,
                arrayOf<Annotation>()
            )
            21 -> OtpParameters.serializer()
            22 -> ValuesSerializer(
                "at.syrodor.user_data_verification.navigation.VerificationDestination.VerificationSuccessEntry",
                VerificationSuccessEntry,
                arrayOf<Annotation>()
            )
            23 -> ValuesSerializer(
                "at.syrodor.user_data_verification.VerificationPurpose",
                VerificationPurpose.values()
            )
            24 -> BannerImage.serializer()
            25 -> ViewUtils.d()
            26 -> ViewUtils.h()
            27 -> ViewUtils.a()
            28 -> ViewUtils.b()
            else -> ViewUtils.g()
        }
    }


}
