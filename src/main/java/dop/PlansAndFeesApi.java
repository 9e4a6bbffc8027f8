/*
 * Abstract base for an id-keyed object that a subclass fills with contents and writes to a Writer.
 */
package dop;

import java.io.IOException;
import java.io.Writer;

/** A monitoring beacon under its id; a subclass holds the contents and writes them out. */
public abstract class PlansAndFeesApi {
    /**
     * id is final and set only through the constructor.
     */
    public final long id;

    protected PlansAndFeesApi(long id) {
        this.id = id;
    }

    public abstract void writeTo(Writer writer) throws IOException;

    public abstract String getContents();
}
