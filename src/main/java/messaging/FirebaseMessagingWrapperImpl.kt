package messaging

import android.content.Context

/**
 * The Firebase messaging wrapper over the application context, bound in trackingModule.
 */
class FirebaseMessagingWrapperImpl(val context: Context) : FirebaseMessagingWrapper
