/*
 * Combines the kotlinx.serialization Encoder with ElementEncoder under one type and adds no
 * members of its own.
 */
package unnamed;

import kotlinx.serialization.encoding.Encoder;

public interface ChainedEncoder extends Encoder, ElementEncoder {
}
