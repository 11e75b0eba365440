package com.oblera.domain.messaging.ui.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.ui.R

import io.reactivex.schedulers.Schedulers

/**
 * A simple child class of Service whose only mission is to handle request actions in the background.
 *
 * @see SendMessageRequest
 * @see InitializeConversationListMessages
 */
class MessagingService(request: SendMessageRequest? = null,
                       messages: InitializeConversationListMessages? = null) : Service() {

    /**
     * The given [SendMessageRequest], or a new one bound to this service.
     */
    private val sendMessageRequest : SendMessageRequest = request ?: SendMessageRequest(this)

    /**
     * The given [InitializeConversationListMessages], or a new one bound to this service.
     */
    private val initializeConversationListMessages : InitializeConversationListMessages = messages ?: InitializeConversationListMessages(this)

    /**
     * Both executers are in the set from construction, so onDestroy and executersHaveFinished
     * always cover them; the later add calls never change a HashSet that already holds the
     * element.
     */
    private val executersCollection: HashSet<MessagingServiceExecuter> = hashSetOf(sendMessageRequest, initializeConversationListMessages)

    /**
     * Runs the executer that matches the provided Intent's extras: sends the requested messages,
     * or otherwise initializes the conversation list messages.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A non-null list takes priority: an intent carrying both extras only sends messages.
        val requestModelList = intent?.getParcelableArrayListExtra<SendMessageRequestModel>(REQUEST)
        if (requestModelList != null) {
            sendMessageRequest.execute(requestModelList,Schedulers.io(),Schedulers.io(),resources?.getString(R.string.mc_notification_failed_message))
            executersCollection.add(sendMessageRequest)
        } else {
            // This is null only when the intent itself is null; a missing extra gives false, not
            // null, so any non-null intent reaches the conversation list branch.
            val fetchConversationList = intent?.getBooleanExtra(CONVERSATION_LIST,false)
            if (fetchConversationList != null) {
                initializeConversationListMessages.execute()
                executersCollection.add(initializeConversationListMessages)
            }
        }
        // The work is not redelivered if the process is killed, so pending sends are lost rather
        // than retried.
        return START_NOT_STICKY
    }

    /**
     * Every executer is told to finish, including ones never executed during this service's life.
     */
    override fun onDestroy() {
        executersCollection.forEach {
            it.onFinished()
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Stops the service once no executer reports pending work; with both idle it stops
     * immediately.
     */
    fun checkIfExecuterListHaveFinished() {
        if (executersHaveFinished()) {
            stopSelf()
        }
    }

    /**
     * An empty set would count as finished, but this one always holds both executers.
     */
    internal fun executersHaveFinished(): Boolean {
        executersCollection.forEach {
            if (!it.hasFinished()) {
                return false
            }
        }
        return true
    }

    data class SendMessageRequestModel(val message: MessageModel,
                                        val request : ConversationRequest,
                                        val from : Int = -1,
                                        val subject : String? = null,
                                        val extraTrackingData: String? = null) : Parcelable {
        /**
         * Field order here must match the read order in createFromParcel exactly, or values are
         * read into the wrong fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(message, flags)
            parcel.writeParcelable(request,flags)
            // A default of -1 survives the round trip unchanged, so readers see the same value the
            // sender left.
            parcel.writeInt(from)
            parcel.writeString(subject)
            parcel.writeString(extraTrackingData)
        }
        override fun describeContents(): Int =0

        /**
         * Named CREATOR so the Android parceling framework finds it as the static CREATOR field.
         */
        companion object CREATOR : Parcelable.Creator<SendMessageRequestModel> {
            override fun createFromParcel(parcel: Parcel): SendMessageRequestModel
                    = SendMessageRequestModel(parcel.readParcelable(SendMessageRequestModel::class.java.classLoader),
                                            parcel.readParcelable(SendMessageRequestModel::class.java.classLoader),
                                            parcel.readInt(),
                                            parcel.readString(),
                                            parcel.readString())
            override fun newArray(size: Int): Array<SendMessageRequestModel?> = arrayOfNulls(size)
        }
    }

    /**
     * Keys are prefixed with the class name so they do not clash with other extras on the same
     * intent.
     */
    companion object {

        /**
         * Parcelable argument with an [ArrayList] of [SendMessageRequestModel] values.
         */
        private val REQUEST = MessagingService::class.java.name + ".SendMessageRequestModel"

        /**
         * Boolean argument asking for the conversation list messages to be initialized.
         */
        private val CONVERSATION_LIST = MessagingService::class.java.name + ".ConversationList"

        /**
         * @param context from which perform the intent.
         * @param requestModel list which stores Parcelable [SendMessageRequestModel] objects.
         * @return the [Intent] that calls [MessagingService] and the [SendMessageRequestModel] list as [Parcelable]s.
         * @see [MessagingService.REQUEST]
         */
        fun sendMessageIntent(context: Context, requestModel: ArrayList<SendMessageRequestModel>): Intent {
            // Explicit component intent, so only this service receives the request list.
            val intent = Intent(context, MessagingService::class.java)
            val bundle = Bundle()
            bundle.putParcelableArrayList(REQUEST,requestModel)
            intent.putExtras(bundle)
            return intent
        }

        /**
         * Builds the [Intent] asked for [MessagingService].
         * @param context from which perform the intent.
         * @return the [Intent] that calls [MessagingService] and the [CONVERSATION_LIST] boolean.
         */
        fun initializeConversationListMessagesIntent(context: Context) :Intent {
            val intent = Intent(context, MessagingService::class.java)
            val bundle = Bundle()
            // The value itself is not what selects the branch; presence of any non-null intent
            // does.
            bundle.putBoolean(CONVERSATION_LIST,true)
            intent.putExtras(bundle)
            return intent
        }
    }
}
