package at.syrodor.tracking.segment

import unnamed.SegmentConnectionFactory
import unnamed.ClientInfoProvider

/**
 * Constructor reference that creates a [SegmentConnectionFactory] from the endpoint config and the client info.
 */
internal object SegmentConnectionFactoryRef : (SegmentEndpointConfig, ClientInfoProvider) -> SegmentConnectionFactory {
    /**
     * Used wherever a function of config and client info is expected. Each call builds a new
     * factory, and nothing is cached.
     */
    override operator fun invoke(config: SegmentEndpointConfig, clientInfo: ClientInfoProvider): SegmentConnectionFactory =
        SegmentConnectionFactory(config, clientInfo)
}
