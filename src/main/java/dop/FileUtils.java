/*
 * Provides static file helpers: charset constants, recursive deletion of a directory's contents
 * and quiet closing of a Closeable. Deletion turns its checked IOException into an undeclared
 * throw, so callers receive the IOException without a throws clause.
 */
package dop;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

final class FileUtils {
    static final Charset ASCII = Charset.forName("US-ASCII");
    static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Deletes only the contents of file, not file itself; subdirectories are emptied first so that
     * their own delete can succeed.
     */
    static void deleteRecursively(File file) {
        try {
            File[] files = file.listFiles();
            // listFiles returns null when file is not a directory or cannot be read, which leads
            // to the error thrown below.
            if (files != null) {
                for (File file2 : files) {
                    if (file2.isDirectory()) {
                        deleteRecursively(file2);
                    }
                    if (!file2.delete()) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("failed to delete file: ");
                        sb.append(file2);
                        throw new IOException(sb.toString());
                    }
                }
                return;
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append("not a readable directory: ");
            sb2.append(file);
            throw new IOException(sb2.toString());
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Swallows checked exceptions from close but rethrows runtime exceptions, so a null argument
     * still fails with NullPointerException.
     */
    static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception unused) {
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
