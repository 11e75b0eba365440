package at.syrodor.network_usecases.user

/**
 * A use case that useCaseModule defines as a factory; it holds its constructor only, as no built
 * file calls it yet.
 */
class ProfileRefreshUseCase
