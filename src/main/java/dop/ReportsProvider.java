/*
 * Report entry holding a pre-serialized contents string and an id passed to PlansAndFeesApi;
 * writeTo appends that string to the writer unchanged, and Factory builds instances from a
 * timestamp and a JSON string.
 */
package dop;

import java.io.IOException;
import java.io.Writer;

public class ReportsProvider extends PlansAndFeesApi {
    private String contents;

    public ReportsProvider(long id, String contents) {
        super(id);
        this.contents = contents;
    }

    @Override
    public String toString() {
        return "SerializedBeacon{\"contents\":{" + this.contents + "}" + "}";
    }

    @Override
    public final void writeTo(Writer writer) throws IOException {
        writer.append(this.contents);
    }

    @Override
    public final String getContents() {
        return this.contents;
    }

    public static class Factory {
        public ReportsProvider create(long timestamp, String json) {
            return new ReportsProvider(timestamp, json);
        }
    }
}
