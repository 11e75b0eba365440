/*
 * Reads unsigned header bytes, byte runs and skips from a ByteBuffer, and separately feeds a Long
 * into a MessageDigest through a reused 8-byte buffer. Each read method advances the buffer's
 * position, so successive calls consume the bytes in sequence.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class ByteBufferReader implements ImageHeaderReader, CacheKeyUpdater {
	public final ByteBuffer buffer;

	public ByteBufferReader(ByteBuffer byteBuffer) {
		this.buffer = byteBuffer;
		byteBuffer.order(ByteOrder.BIG_ENDIAN);
	}

	public ByteBufferReader() {
		this.buffer = ByteBuffer.allocate(8);
	}

	@Override // unnamed.CacheKeyUpdater
	public void updateDiskCacheKey(byte[] prefix, Object target, MessageDigest messageDigest) {
		Long l = (Long) target;
		messageDigest.update(prefix);
		// The shared 8-byte buffer is rewound to 0 under its lock, so putLong fills the whole
		// backing array before array() hands all 8 bytes to the digest.
		synchronized (this.buffer) {
			((Buffer) this.buffer).position(0);
			messageDigest.update(this.buffer.putLong(l.longValue()).array());
		}
	}

	@Override
	public final int getUInt16() throws DefaultImageHeaderParser$Reader$EndOfFileException {
		// The first byte read is the high one: bytes 0x12 then 0x34 give 0x1234.
		int i = getUInt8() << 8;
		return getUInt8() | i;
	}

	@Override
	public final short getUInt8() throws DefaultImageHeaderParser$Reader$EndOfFileException {
		ByteBuffer byteBuffer = this.buffer;
		if (byteBuffer.remaining() < 1) {
			throw new DefaultImageHeaderParser$Reader$EndOfFileException();
		}
		// Masking with 255 turns a signed byte such as -1 into 255.
		return (short) (byteBuffer.get() & 255);
	}

	@Override
	public final int read(int length, byte[] destination) {
		ByteBuffer byteBuffer = this.buffer;
		// Returns -1 when no bytes remain or length is 0; otherwise fewer bytes than asked for may
		// be copied.
		int min = Math.min(length, byteBuffer.remaining());
		if (min == 0) {
			return -1;
		}
		byteBuffer.get(destination, 0, min);
		return min;
	}

	@Override
	public final long skip(long count) {
		ByteBuffer byteBuffer = this.buffer;
		// The skip is clamped to the bytes remaining, so the returned count can be smaller than
		// requested.
		int min = (int) Math.min(byteBuffer.remaining(), count);
		((Buffer) byteBuffer).position(byteBuffer.position() + min);
		return min;
	}
}
