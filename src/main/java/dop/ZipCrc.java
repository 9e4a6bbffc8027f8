/*
 * Computes a CRC-32 over the zip central directory alone, not the entry data. crcOf opens the file
 * read-only, findEndRecord scans backward for the end record to learn the directory's offset and
 * size, and crcOfEntries feeds exactly that many bytes into CRC32. The file is closed in finally
 * even when a step throws.
 */
package dop;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

final class ZipCrc {

    private static final int DEFAULT_BUFFER_SIZE = 16384;

    /** Computes the CRC-32 of the central directory of the given zip archive. */
    static long crcOf(File zip) throws IOException {
        RandomAccessFile reader = new RandomAccessFile(zip, "r");
        try {
            EndRecord endRecord = findEndRecord(reader);
            return crcOfEntries(reader, endRecord);
        } finally {
            reader.close();
        }
    }

    private static class EndRecord {
        long centralDirectorySize;
        long centralDirectoryOffset;
    }

    /**
     * Finds the "End Of Central Directory Record" (EOCD record) by scanning backwards from the end of the file.
     */
    private static EndRecord findEndRecord(RandomAccessFile raf) throws IOException {
        int signature = Integer.reverseBytes(101010256); // signature in little-endian byte order

        long startOffset = raf.length() - 22; // 22 is the minimum EOCD record size
        if (startOffset < 0) {
            throw new ZipException("File too short to be a zip file: " + raf.length());
        }

        long scanOffset = startOffset;
        // Bounds the backward scan to 65536 bytes before the latest possible record start, enough
        // to cover a maximum-length trailing comment, and clamps it at zero for small files.
        long stopOffset = scanOffset - 65536;
        if (stopOffset < 0) {
            stopOffset = 0;
        }
        while (true) {
            raf.seek(scanOffset);
            int result = raf.readInt();
            if (result == signature) {
                EndRecord rec = new EndRecord();
                // skip the four 2-byte fields before the central directory size
                raf.skipBytes(2);
                raf.skipBytes(2);
                raf.skipBytes(2);
                raf.skipBytes(2);
                // values are stored little-endian
                rec.centralDirectorySize = Integer.reverseBytes(raf.readInt()) & 0xFFFFFFFFL;
                rec.centralDirectoryOffset = Integer.reverseBytes(raf.readInt()) & 0xFFFFFFFFL;
                return rec;
            }
            scanOffset--;
            if (scanOffset < stopOffset) {
                throw new ZipException("End Of Central Directory signature not found");
            }
        }
    }

    private static long crcOfEntries(RandomAccessFile raf, EndRecord endRecord) throws IOException {
        CRC32 crc32digest = new CRC32();
        long count = endRecord.centralDirectorySize;
        raf.seek(endRecord.centralDirectoryOffset);

        // Each read asks for no more than what is left of the directory, so bytes after it never
        // enter the checksum; a zero-size directory reads nothing and stops at the first count
        // check.
        int bytesToRead = (int) Math.min(DEFAULT_BUFFER_SIZE, count);
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        int bytesRead = raf.read(buffer, 0, bytesToRead);
        // A read of -1 at end of file ends the loop early, so a truncated directory gives the CRC
        // of the bytes present rather than an error.
        while (bytesRead != -1) {
            crc32digest.update(buffer, 0, bytesRead);
            count -= bytesRead;
            if (count == 0) {
                break;
            }
            bytesRead = raf.read(buffer, 0, (int) Math.min(DEFAULT_BUFFER_SIZE, count));
        }
        return crc32digest.getValue();
    }

}
