package networkclient

/**
 * The network client provider that the network module binds.
 */
class DefaultNetworkClientProvider : NetworkClientProvider
