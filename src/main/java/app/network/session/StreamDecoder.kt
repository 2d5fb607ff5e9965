/*
 * Function object that defers decoding: each invocation decodes the held byte stream, using the
 * key read from storage settings at the moment of the call.
 */
package app.network.session

import decoding.Decoded
import decoding.Decoder
import java.io.ByteArrayInputStream

class StreamDecoder(val decoder: Decoder, val stream: ByteArrayInputStream, val storage: StorageAdapter) : () -> Decoded {

    override fun invoke(): Decoded {
        return decoder.decode(stream, storage.settings().config().key())
    }
}
