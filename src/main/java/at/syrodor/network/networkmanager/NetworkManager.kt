package at.syrodor.network.networkmanager

/**
 * The network manager that the network module binds and screens inject.
 */
interface NetworkManager
