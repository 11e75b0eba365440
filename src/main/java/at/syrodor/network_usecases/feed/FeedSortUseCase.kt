package at.syrodor.network_usecases.feed

/**
 * A use case that useCaseModule defines as a factory; it holds its constructor only, as no built
 * file calls it yet.
 */
class FeedSortUseCase
