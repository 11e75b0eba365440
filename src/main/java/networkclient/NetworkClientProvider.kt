package networkclient

/**
 * Hands out the network client; the network module binds it for the network manager.
 */
interface NetworkClientProvider
