/*
 * Wraps a stream so that skip keeps going until the full count is skipped or the stream ends.
 * ImageLoader decodes downloaded bitmaps through it.
 */
package mobi.ralvoto.guide.image;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

final class FullSkipInputStream extends FilterInputStream {
    public FullSkipInputStream(InputStream in) {
        super(in);
    }

    @Override
    public long skip(long bytesCount) throws IOException {
        long totalBytesRead = 0;
        while (totalBytesRead < bytesCount) {
            long bytesRead = in.skip(bytesCount - totalBytesRead);
            // The inner skip may return 0 without being at the end. Reading one byte tells the two
            // cases apart and counts as one byte skipped.
            if (bytesRead == 0) {
                // Check to see if its - end of stream, or just a skip of 0
                // bytes.
                int b = read();
                if (b < 0) {
                    break; // end of stream
                } else {
                    bytesRead = 1; // one byte read
                }
            }
            totalBytesRead += bytesRead;
        }
        return totalBytesRead;
    }
}
