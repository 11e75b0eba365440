package at.syrodor.network_usecases.myad

/**
 * A use case that useCaseModule defines as a factory; no screen or model calls it yet, so it holds
 * its constructor only.
 */
class MyAdRenewUseCase
