package unnamed

/**
 * Serialized under the name "SendMessage". requestId gets a fresh random id unless one is given.
 */
@SerializeWith
data class SendMessage(
    private val payload: SendMessageRequestDto,
    override val requestId: String = IdGenerator2.randomId(),
) : BaseRequest("SendMessage")
