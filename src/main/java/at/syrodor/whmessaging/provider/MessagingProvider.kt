package at.syrodor.whmessaging.provider

import unnamed.Navigator

/**
 * The app's messaging provider, bound in messagingModule over the app's navigator; no caller opens
 * messaging through it yet.
 */
class MessagingProvider(private val navigator: Navigator)
