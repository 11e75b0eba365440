package at.syrodor.whmessaging.provider

import unnamed.CredentialStore

/**
 * The app's messaging state provider, bound in messagingModule over the credential store; no
 * caller reads a state through it yet.
 */
class MessagingStateProvider(private val credentialStore: CredentialStore)
