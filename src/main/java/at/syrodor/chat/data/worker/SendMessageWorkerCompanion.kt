/*
 * Builds WorkManager input data for a message send and enqueues a one-time job for
 * SendMessageWorker. enqueue calls buildInputData, which turns optional tagging and DMP data into
 * JSON, passes it through the encrypter and packs the bytes with the local id and resend flag via
 * createInputData. If packing fails, it packs the data again without the optional parts. Jobs for
 * one conversation share a unique work name, so sends to it run one after another.
 */
package at.syrodor.chat.data.worker

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.impl.WorkManagerImpl
import androidx.work.workDataOf
import at.syrodor.models.search.entities.DmpParameters
import at.syrodor.models.tagging.TaggingData
import com.google.gson.Gson
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import unnamed.Compressor
import unnamed.errorLogger

object SendMessageWorkerCompanion {

    /**
     * Absent optional values are left out entirely rather than stored under null keys; with only
     * dmpParameters given, the Data holds three keys: local id, resend flag and DMP bytes.
     */
    fun createInputData(
        localId: String,
        isResend: Boolean,
        taggingData: ByteArray?,
        dmpParameters: ByteArray?,
    ) = workDataOf(
        "KEY_MESSAGE_LOCAL_ID" to localId,
        "KEY_IS_RESEND_OF_FAILED_MESSAGE" to isResend,
        *listOfNotNull(
            taggingData?.let { "KEY_TAGGING_DATA" to it },
            dmpParameters?.let { "KEY_DMP_PARAMS" to it }
        ).toTypedArray()
    )

    suspend fun buildInputData(
        gson: Gson,
        encrypter: Compressor,
        localId: String,
        isResend: Boolean,
        taggingData: TaggingData?,
        dmpParameters: DmpParameters?,
    ): Data {
        // Serialization and compression run before the try, so only a failure while building the
        // Data leads to the fallback below.
        val taggingDataEncoded = taggingData?.let {
            encrypter.compress(gson.toJson(it))
        }
        // Only the parameters property is serialized, so a DmpParameters whose parameters is null
        // produces no DMP key.
        val dmpParametersEncoded = dmpParameters?.parameters?.let {
            encrypter.compress(gson.toJson(it))
        }

        return try {
            createInputData(
                localId = localId,
                isResend = isResend,
                taggingData = taggingDataEncoded,
                dmpParameters = dmpParametersEncoded
            )
        } catch (e: Throwable) {
            // Catching Throwable would also catch coroutine cancellation, so cancellation is
            // rethrown first.
            if (e is CancellationException) throw e

            // drop tracking data if the input data can't be built, e.g. when it exceeds the WorkManager size limit
            errorLogger.logException(
                IllegalStateException(
                    "Size of tracking data exceeds WorkManager limit, dropping it!",
                    e
                )
            )
            // The second attempt keeps only the local id and resend flag.
            createInputData(
                localId = localId,
                isResend = isResend,
                taggingData = null,
                dmpParameters = null
            )
        }
    }

    suspend fun enqueue(
        workManager: WorkManagerImpl,
        gson: Gson,
        encrypter: Compressor,
        localId: String,
        localConversationId: String,
        isResend: Boolean,
        taggingData: TaggingData?,
        dmpParameters: DmpParameters?,
    ) {
        val inputData = buildInputData(
            gson = gson,
            encrypter = encrypter,
            localId = localId,
            isResend = isResend,
            taggingData = taggingData,
            dmpParameters = dmpParameters
        )
        // The job runs only while a network is connected. Retries back off exponentially from 3
        // seconds (3 s, 6 s, 12 s and so on), and once the expedited quota is used up the job runs
        // as ordinary work.
        val sendMessageRequest = OneTimeWorkRequestBuilder<SendMessageWorker>()
            .setInputData(inputData)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 3000L, TimeUnit.MILLISECONDS)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()

        // APPEND_OR_REPLACE starts a fresh chain when this conversation's existing chain has
        // failed or been cancelled, so one failed send does not block later ones.
        workManager.enqueueUniqueWork(
            "WORKER_SEND_MESSAGE_CONV_$localConversationId",
            // all messages to send to a certain conversation share one unique work name,
            // so they are appended to one chain and processed in order
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            sendMessageRequest
        )
    }
}
