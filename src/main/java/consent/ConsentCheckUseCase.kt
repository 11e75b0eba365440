package consent

/**
 * A use case that useCaseModule defines as a factory; it holds its constructor only, as no built
 * file calls it yet.
 */
class ConsentCheckUseCase
