package app.io;

import e7.b_2;

import ranges.d_2;

import java.io.EOFException;

public abstract class BufferUtils {
    /**
     * Checks up to the first 16 code points of the buffer for control characters other than whitespace
     */
    public static boolean  isPrintableText(b_2 buffer) {
        try {
            var bufferCopy = new b_2();
            // At most 64 bytes go into the copy, enough for 16 code points of up to 4 bytes each.
            buffer.F(bufferCopy, 0L, d_2.d(buffer.p0(), 64));

            for (int i = 0; i < 16; i++) {
                // A buffer shorter than 16 code points stops early and counts as printable.
                if (bufferCopy.W()) break;
                int codePoint = bufferCopy.n0();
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
