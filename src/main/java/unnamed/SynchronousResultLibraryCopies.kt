package unnamed

import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ActionBarContextView
import androidx.camera.core.UseCase
import androidx.camera.core.featuregroup.impl.UseCaseType
import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal
import androidx.camera.core.impl.stabilization.VideoStabilization
import androidx.camera.core.internal.CameraUseCaseAdapter.CameraException
import androidx.compose.ui.unit.LayoutDirection
import androidx.datastore.preferences.protobuf.AbstractMessageLite
import at.syrodor.models.common.Gender
import at.syrodor.models.common.UserData
import at.syrodor.user_profile.profile.EditProfileScreen
import com.adjust.sdk.GooglePlayInstallReferrerDetails
import com.adjust.sdk.InstallReferrerReadListener
import com.adjust.sdk.OnGooglePlayInstallReferrerReadListener
import com.adjust.sdk.ReferrerDetails
import com.google.android.gms.common.ConnectionResult
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.HashSet
import java.util.NoSuchElementException
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Members that stood in SynchronousResult and copy library internals: CameraX's missing use-case
 * check (findMissingUseCase, of the companion), protobuf's length-delimited message field
 * (writeMessageField), Compose UI's parcel encoder for text units (writeByte2, writeFloat2,
 * writeTextUnit) and DataStore's cached state holder (updateState, getCurrentState). Nothing in the
 * app calls them; their bodies read SynchronousResult's delegate. The file stays out of the build
 * (see README).
 */
public class SynchronousResultLibraryCopies {

        @JvmStatic
        fun findMissingUseCase(
            feature: Feature,
            useCases: List<UseCase>
        ): UseCaseMissing? {
            val hasStillCapture = useCases.any { it is StillCaptureUseCase }
            val hasPreviewOrVideo = useCases.any { it is androidx.camera.core.c || UseCaseChecks.isVideoCapture(it) }
            val hasStreamingUseCase = useCases.any { it is androidx.camera.core.c || UseCaseChecks.isVideoCapture(it) }
            val hasVideoCapture = useCases.any { UseCaseChecks.isVideoCapture(it) }

            // Names the use case type the feature needs but the list lacks
            val missing: String? = when (feature.featureType()) {
                FeatureTypeInternal.IMAGE_FORMAT ->
                    if (hasStillCapture) null else UseCaseType.IMAGE_CAPTURE.toString()
                FeatureTypeInternal.DYNAMIC_RANGE ->
                    if (hasPreviewOrVideo) null else "${UseCaseType.PREVIEW} or ${UseCaseType.VIDEO_CAPTURE}"
                FeatureTypeInternal.FPS_RANGE ->
                    if (hasStreamingUseCase) null
                    else "${UseCaseType.PREVIEW} or ${UseCaseType.VIDEO_CAPTURE} or ${UseCaseType.IMAGE_ANALYSIS}"
                // Stabilization modes other than PREVIEW and ON need no particular use case.
                FeatureTypeInternal.VIDEO_STABILIZATION -> when ((feature as StabilizationFeature).mode) {
                    VideoStabilization.PREVIEW ->
                        if (hasStreamingUseCase) null
                        else "${UseCaseType.PREVIEW} or ${UseCaseType.VIDEO_CAPTURE} or ${UseCaseType.IMAGE_ANALYSIS}"
                    VideoStabilization.ON ->
                        if (hasVideoCapture) null else UseCaseType.VIDEO_CAPTURE.toString()
                    else -> null
                }
                FeatureTypeInternal.RECORDING_QUALITY ->
                    if (hasVideoCapture) null else UseCaseType.VIDEO_CAPTURE.toString()
                else -> {
                    ThrowHelper.throwNoWhenBranchMatched()
                    return null
                }
            }
            if (missing != null) {
                return UseCaseMissing(missing, feature)
            }
            return null
        }

    /**
     * Length-delimited field: tag with wire type 2, then the body size, then the body. The size
     * must be written before the body. For example, field 3 writes the tag (3 shl 3) or 2 = 26.
     */
    fun writeMessageField(fieldNumber: Int, message: Any, schema: MessageSchema) {
        message as AbstractMessageLite<*, *>
        val writer = delegate as ProtoWriter
        writer.writeTag(fieldNumber, 2)
        writer.writeUInt32NoTag(message.getSerializedSize(schema))
        schema.writeTo(message, this)
    }

    fun writeByte2(value: Byte) {
        val parcel = delegate as Parcel
        parcel.writeByte(value)
    }

    fun writeFloat2(value: Float) {
        (delegate as Parcel).writeFloat(value)
    }

    /**
     * Writes a type byte, then a float only when the unit is not 0L. A reader must follow the same
     * order and the same condition.
     */
    fun writeTextUnit(start: Long) {
        val unit = UnitUtils.typeOf(start)

        val type = when {
            TextUnitHelper.matches(unit, 0L) -> 0
            TextUnitHelper.matches(unit, 4294967296L) -> 1
            TextUnitHelper.matches(unit, 8589934592L) -> 2
            else -> 0
        }

        writeByte2(type.toByte())
        if (!TextUnitHelper.matches(UnitUtils.typeOf(start), 0L)) {
            val textUnit = UnitUtils.valueOf(start)
            writeFloat2(textUnit)
        }
    }

    /**
     * Compare-and-set loop: when another thread changes the value between the read and
     * compareAndSet, the choice is made again against the new value.
     */
    fun updateState(newState: IndexedBase): IndexedBase? {
        val state = delegate as MutableStateFlow<IndexedBase>
        while (true) {
            val current: IndexedBase = state.value

            // Only a newer data version replaces the cached state
            val emit: IndexedBase = if (current is ErrorResult || current == UnsetValue.UNKNOWN) {
                newState
            } else if (current is IndexedValue) {
                // Equal indices keep the current value. For example, with current index 3, a new
                // index of 3 is dropped and 4 replaces it.
                if (newState.index > current.index) newState else current
            } else if (current is ErrorState) {
                current
            } else if (current is ErrorScreenBinding) {
                ThrowHelper.throwIllegalState(
                    "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                )
                return null
            } else {
                ThrowHelper.throwNoWhenBranchMatched()
                return null
            }

            if (state.compareAndSet(current, emit)) {
                return emit
            }
        }
    }

    fun getCurrentState(): IndexedBase {
        return (delegate as MutableStateFlow<IndexedBase>).value
    }
}
