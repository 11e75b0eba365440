package at.syrodor.network.networkmanager

import networkclient.NetworkClientProvider

/**
 * The network manager over the client provider, bound in the network module.
 */
class DefaultNetworkManager(val clientProvider: NetworkClientProvider) : NetworkManager
