package app.io;

import okio.Buffer;

import kotlin.ranges.RangesKt;

import java.io.EOFException;

public abstract class BufferUtils {
    /**
     * Checks up to the first 16 code points of the buffer for control characters other than whitespace
     */
    public static boolean  isPrintableText(Buffer buffer) {
        try {
            var bufferCopy = new Buffer();
            // At most 64 bytes go into the copy, enough for 16 code points of up to 4 bytes each.
            buffer.copyTo(bufferCopy, 0L, RangesKt.coerceAtMost(buffer.size(), 64));

            for (int i = 0; i < 16; i++) {
                // A buffer shorter than 16 code points stops early and counts as printable.
                if (bufferCopy.exhausted()) break;
                int codePoint = bufferCopy.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException ignored) {
            return false;
        }
    }
}
