package at.syrodor.network_usecases.search

/**
 * A use case that useCaseModule defines as a factory; it holds its constructor only, as no built
 * file calls it yet.
 */
class SearchUseCase
