/*
 * Copies every byte from a readable channel into a file channel, flushes the file content to
 * storage, and then closes both channels, even when the copy throws.
 */
package dop;

import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;

/**
 * 文件拷贝工具类，基于ReadableByteChannel, FileChannel实现
 */
public final class ChannelCopier {
    /**
     * 拷贝
     */
    public static void copy(ReadableByteChannel src, FileChannel dest) throws IOException {
        try {
            // On API 23 and lower the copy streams through a 4096-byte buffer; newer versions use
            // transferFrom, which writes from file position 0.
            if (Build.VERSION.SDK_INT <= 23) {
                final InputStream is = Channels.newInputStream(src);
                final OutputStream os = Channels.newOutputStream(dest);
                final byte[] buf = new byte[4096];
                for (;;) {
                    final int n = is.read(buf);
                    // The loop stops at end of stream (-1) or on a zero-byte read.
                    if (n <= 0) break;
                    os.write(buf, 0, n);
                }
            } else {
                dest.transferFrom(src, 0, Long.MAX_VALUE);
            }
            // force(false) syncs the file content but not its metadata.
            dest.force(false);
        } finally {
            src.close();
            dest.close();
        }
    }
}
