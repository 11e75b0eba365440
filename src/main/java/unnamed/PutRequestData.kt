package unnamed

/**
 * Input of [PutRequestUseCase]: the URL to PUT to and the object sent as its JSON body.
 */
class PutRequestData(@JvmField val url: String, @JvmField val body: Any)
