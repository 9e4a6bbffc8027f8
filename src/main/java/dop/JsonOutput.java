/*
 * A JsonWriter that forwards each overridden call to another JsonWriter and returns itself. Code
 * that needs a JsonWriter can therefore write into the wrapped one. Any JsonWriter method not
 * overridden here acts on the superclass's own StringWriter instead. Writing state, such as
 * nesting and pending names, lives in the wrapped writer.
 */
package dop;

import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;

/**
 * Gson's JSON writer under the name that the chat codecs ({@link ValueAdapter}) and the crash
 * report's entries write through: it hands each call on to the writer that it wraps (the one that
 * Gson gives the codec). Its name, which only records the name to write, declares no IOException.
 */
public class JsonOutput extends JsonWriter {
    private final JsonWriter out;

    public JsonOutput(JsonWriter out) {
        // JsonWriter's constructor requires a non-null Writer; this StringWriter only satisfies
        // that.
        super(new StringWriter());
        this.out = out;
        // Copies the wrapped writer's leniency, HTML escaping and null serialization at
        // construction. Later changes on either writer are not mirrored.
        setLenient(out.isLenient());
        setHtmlSafe(out.isHtmlSafe());
        setSerializeNulls(out.getSerializeNulls());
    }

    @Override
    public JsonWriter beginArray() throws IOException {
        out.beginArray();
        // Returns this wrapper rather than the wrapped writer, so chained calls keep going through
        // the forwarding methods.
        return this;
    }

    @Override
    public JsonWriter endArray() throws IOException {
        out.endArray();
        return this;
    }

    @Override
    public JsonWriter beginObject() throws IOException {
        out.beginObject();
        return this;
    }

    @Override
    public JsonWriter endObject() throws IOException {
        out.endObject();
        return this;
    }

    @Override
    public JsonWriter name(String name) {
        // An IOException from the wrapped writer surfaces as UncheckedIOException, so a catch of
        // IOException around name does not see it.
        try {
            out.name(name);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    @Override
    public JsonWriter value(String value) throws IOException {
        out.value(value);
        return this;
    }

    @Override
    public JsonWriter jsonValue(String value) throws IOException {
        out.jsonValue(value);
        return this;
    }

    @Override
    public JsonWriter nullValue() throws IOException {
        out.nullValue();
        return this;
    }

    @Override
    public JsonWriter value(boolean value) throws IOException {
        out.value(value);
        return this;
    }

    @Override
    public JsonWriter value(Boolean value) throws IOException {
        out.value(value);
        return this;
    }

    @Override
    public JsonWriter value(float value) throws IOException {
        out.value(value);
        return this;
    }

    @Override
    public JsonWriter value(double value) throws IOException {
        out.value(value);
        return this;
    }

    @Override
    public JsonWriter value(long value) throws IOException {
        out.value(value);
        return this;
    }

    @Override
    public JsonWriter value(Number value) throws IOException {
        out.value(value);
        return this;
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public void close() throws IOException {
        // Closing this wrapper closes the wrapped writer, that is, the one Gson handed in.
        out.close();
    }
}
