/*
 * Contract for writing an untyped object through an Encoder and exposing its SerialDescriptor.
 */
package app.codec;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public interface Serializer {
    void serialize(Encoder encoder, Object obj);

    SerialDescriptor getDescriptor();
}
