/*
 * Builds a fresh SealedClassSerializer for ConfirmationRequest under a fixed serial name on each
 * call. It lists PhoneNumberConfirmation and ProfileChange as subclasses, with their serializers
 * given in the same order.
 */
package unnamed

import kotlin.jvm.internal.Reflection

import kotlinx.serialization.KSerializer

object OtpEntryArgumentsSerializer {
    fun serializer(): KSerializer<ConfirmationRequest> = SealedClassSerializer(
        "at.syrodor.user_data_verification.otp.OtpEntryArguments",
        Reflection.getOrCreateKotlinClass(ConfirmationRequest::class.java),
        arrayOf(
            Reflection.getOrCreateKotlinClass(
                PhoneNumberConfirmation::class.java
            ),
            Reflection.getOrCreateKotlinClass(ProfileChange::class.java)
        ),
        arrayOf<KSerializer<*>>(
            PhoneNumberConfirmationSerializer,
            ProfileChangeSerializer
        ),
        arrayOf()
    )
}
