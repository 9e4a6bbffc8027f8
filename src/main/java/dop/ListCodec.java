/*
 * A Gson TypeAdapter that writes a ListPair as a JSON object holding its two string lists under
 * numeric field ids, and reads such an object back. write emits names through the FieldWriter and
 * gets each list's adapter through AdapterFactory. read turns names into ids through the
 * NameReader and gets list adapters from the Gson instance. Ids differ by direction: write emits
 * 205 and 199, while read recognises 136 and 15 and skips every other field.
 */
package dop;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.util.List;

public final class ListCodec
        extends com.google.gson.TypeAdapter
        implements Codec {
    private Gson adapterRegistry;
    private NameReader nameReader;
    private FieldWriter fieldWriter;

    public ListCodec(
            Gson adapterRegistry,
            NameReader nameReader,
            FieldWriter fieldWriter) {
        this.adapterRegistry = adapterRegistry;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(
            JsonWriter out,
            Object object) throws IOException {
        // A null ListPair is written as a JSON null, not an empty object.
        if (object == null) {
            out.nullValue();
        } else {
            ListPair pair = (ListPair) object;
            Gson registry = this.adapterRegistry;
            FieldWriter writer = this.fieldWriter;
            out.beginObject();
            // Field names are written as numeric ids
            if (pair != pair.primaryList) {
                writer.writeName(out, 205);
                PrimaryListType primaryType = new PrimaryListType();
                List<String> primary = pair.primaryList;
                AdapterFactory.extraCallbackWithResult(registry, primaryType, primary).write(out, primary);
            }
            if (pair != pair.secondaryList) {
                writer.writeName(out, 199);
                SecondaryListType secondaryType = new SecondaryListType();
                List<String> secondary = pair.secondaryList;
                AdapterFactory.extraCallbackWithResult(registry, secondaryType, secondary).write(out, secondary);
            }
            out.endObject();
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        ListPair result;
        // A JSON null yields a null result, and skipValue consumes that null token.
        if (in.peek() != JsonToken.NULL) {
            ListPair pair = new ListPair();
            Gson registry = this.adapterRegistry;
            NameReader reader = this.nameReader;
            in.beginObject();
            while (in.hasNext()) {
                int fieldId = reader.readName(in);
                // Checked before the switch so each known field can tell a literal null from a
                // value to decode.
                boolean notNull = in.peek() != JsonToken.NULL;
                switch (fieldId) {
                    case 15:
                        if (notNull) {
                            pair.secondaryList = (List) registry.getAdapter(new SecondaryListType()).read(in);
                            // The adapter has already consumed the value, so continue bypasses the
                            // nextNull after the switch.
                            continue;
                        }
                        // For input like {"<name for 15>": null}, the list is set to null and
                        // break falls through to nextNull, which consumes the null token.
                        pair.secondaryList = null;
                        break;
                    case 136:
                        if (notNull) {
                            pair.primaryList = (List) registry.getAdapter(new PrimaryListType()).read(in);
                            continue;
                        }
                        pair.primaryList = null;
                        break;
                    default:
                        // Unknown ids have their value skipped so that the reader stays on the
                        // next name.
                        in.skipValue();
                        continue;
                }
                // Consume the null value of a field set to null
                in.nextNull();
            }
            in.endObject();
            result = pair;
        } else {
            in.skipValue();
            result = null;
        }
        return result;
    }
}
