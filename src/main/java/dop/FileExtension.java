/*
 * Two file suffixes whose toString yields the dotted text, e.g. ZIP prints ".zip".
 */
package dop;

public enum FileExtension {
    JSON(".json"),
    ZIP(".zip");
    
    public final String extension;

    private FileExtension(String extension) {
        this.extension = extension;
    }

    @Override
    public final String toString() {
        return this.extension;
    }
}
