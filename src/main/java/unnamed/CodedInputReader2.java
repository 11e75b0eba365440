/*
 * Abstract reader of protocol message data. It declares the tag, varint, fixed-width,
 * length-delimited and limit primitives for subclasses to implement. It implements nesting-depth
 * checking, whole-message skipping and the choice of concrete reader itself. newInstance returns a
 * stream-backed reader for a real InputStream, and for null a reader over empty bytes with a zero
 * limit. skipMessage drives readTag and skipField in a loop, while recursionDepth tracks how deep
 * the skip has gone.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaes;
import com.google.android.gms.internal.measurement.zzagl;

import java.io.IOException;
import java.io.InputStream;

public abstract class CodedInputReader2 {
	public int recursionLimit;
	public int recursionDepth;
	public RenderContext unknownFieldSet;

	public final void checkRecursionLimit() {
		// Throws once recursionLimit plus recursionDepth reaches 100; with a limit of 0, a check
		// passes only while the depth is at most 99.
		if (this.recursionLimit + this.recursionDepth >= 100) {
			ThrowHelper.throwSneakyProtocolException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
		}
	}

	public abstract void checkLastTagWas(int value);

	public abstract int getBytesUntilLimit();

	public abstract int getTotalBytesRead();

	public abstract boolean isAtEnd() throws IOException;

	public abstract void popLimit(int byteLimit);

	public abstract byte[] readByteArray() throws IOException;

	public abstract zzaes readBytes() throws IOException;

	public abstract boolean readBool() throws IOException;

	public abstract double readDouble() throws IOException;

	public abstract int readEnum() throws IOException;

	public abstract int readEnumValue() throws IOException;

	public abstract int readFixed32() throws IOException;

	public abstract int pushLimit(int byteLimit);

	public abstract long readFixed64() throws IOException;

	public abstract float readFloat() throws IOException;

	public abstract int readInt32() throws IOException;

	public abstract long readInt64() throws IOException;

	public abstract long readRawVarint64() throws IOException;

	public abstract byte[] readRawBytes(int size) throws IOException;

	public abstract int readRawBytesInto(byte[] buffer, int offset, int length) throws IOException;

	public abstract int readSFixed32() throws IOException;

	public abstract long readSFixed64() throws IOException;

	public abstract int readSInt32() throws IOException;

	public abstract long readSInt64() throws IOException;

	public abstract int readTag() throws IOException;

	public abstract int readUInt32() throws IOException;

	public abstract long readUInt64() throws IOException;

	public final void skipMessage() throws IOException {
		boolean skipField;
		do {
			int readTag = readTag();
			// A tag of 0 ends the skip.
			if (readTag == 0) {
				return;
			}
			// Depth is checked, then raised around each skipField call, so nested skips count
			// toward the limit; the loop stops when skipField returns false.
			checkRecursionLimit();
			this.recursionDepth++;
			skipField = skipField(readTag);
			this.recursionDepth--;
		} while (skipField);
	}

	public abstract boolean skipField(int tag) throws IOException;

	public abstract void skipRawBytes(int value) throws IOException;

	public abstract String readString() throws IOException;

	public abstract String readStringRequireUtf8() throws IOException;

	public static CodedInputReader2 newInstance(InputStream input) {
		if (input == null) {
			// A null stream gets a reader over empty bytes with a byte limit of 0, instead of a
			// NullPointerException.
			byte[] emptyBytes = CodedInputUtils.EMPTY_BYTES;
			CodedInputReader2 codedInputReader = new ByteArrayCodedInputReader(emptyBytes);
			try {
				// keeps the catch below legal, pushLimit declares no checked exception
				if (false) {
					throw (zzagl) null;
				}
				codedInputReader.pushLimit(0);
				return codedInputReader;
			} catch (zzagl e) {
				// A zzagl raised during that setup is rethrown as IllegalArgumentException.
				throw new IllegalArgumentException(e);
			}
		} else {
			return new StreamCodedInputReader(input);
		}
	}
}
