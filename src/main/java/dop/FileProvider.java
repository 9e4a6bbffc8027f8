/*
 * Supplies a File to callers through its single getFile method.
 */
package dop;

import java.io.File;

public interface FileProvider {
    File getFile();
}
