package at.syrodor.network_usecases.aza

/**
 * A use case that useCaseModule defines as a factory; no screen or model calls it yet, so it holds
 * its constructor only.
 */
class AzaImageDeleteUseCase
