/*
 * Converts a NextOptionsAvi to and from a JSON object whose only member handled is its item list
 * of ResponseOptions. write emits a JSON null for a null value; otherwise it writes an object,
 * using the FieldWriter for the member name and an adapter obtained for ResponseOptionsListType
 * for the list. read maps each member name to an index through NameReader: index 49 fills the
 * list, or sets it to null for a JSON null. Every other member is skipped, so unknown fields do
 * not cause a failure.
 */
package dop;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import itau.com.avimessenger.feature.message.model.response.NextOptionsAvi;
import itau.com.avimessenger.feature.message.model.response.ResponseOptions;

import java.util.List;

public final class OptionsListAction extends TypeAdapter implements Codec {

    private Gson avisAction;
    private NameReader avisFieldNamingStrategy;
    private FieldWriter avisObjectConstructor;

    public OptionsListAction(Gson avisAction, NameReader avisFieldNamingStrategy,
                             FieldWriter avisObjectConstructor) {
        this.avisAction = avisAction;
        this.avisFieldNamingStrategy = avisFieldNamingStrategy;
        this.avisObjectConstructor = avisObjectConstructor;
    }

    @Override
    public final void write(JsonWriter writer, Object avi1) throws IOException {
        if (avi1 == null) {
            writer.nullValue();
            return;
        }

        NextOptionsAvi avi = (NextOptionsAvi) avi1;
        Gson intAvi = this.avisAction;
        FieldWriter avisObjectConstructor = this.avisObjectConstructor;

        writer.beginObject();

        if ((Object)avi != avi.getItem()) {
            // The member name must be written before its value, as JsonWriter requires inside an
            // object.
            avisObjectConstructor.writeField(writer, 128);

            ResponseOptionsListType listType = new ResponseOptionsListType();
            List<ResponseOptions> item = avi.getItem();
            AdapterFactory.extraCallbackWithResult(intAvi, listType, item).write(writer, item);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        NextOptionsAvi rawAvi = new NextOptionsAvi();
        Gson avisAction = this.avisAction;
        NameReader avisFieldNamingStrategy = this.avisFieldNamingStrategy;
        reader.beginObject();

        while (reader.hasNext()) {
            int optimized =
                    avisFieldNamingStrategy.readFieldIndex(reader);
            // peek does not consume anything, so the null check here leaves the reader on the
            // value for the branch below to read.
            boolean has = reader.peek() != JsonToken.NULL;

            switch (optimized) {
                case 49: {
                    if (has) {
                        rawAvi.setItem((List) avisAction.getAdapter(new ResponseOptionsListType()).read(reader));
                    } else {
                        rawAvi.setItem(null);
                        // nextNull consumes the null; without it the reader stays on the value and
                        // the next name read in the loop fails.
                        reader.nextNull();
                    }
                    break;
                }
                default: {
                    // skipValue consumes the whole value, including nested objects and arrays, so
                    // unknown members of any shape are passed over.
                    reader.skipValue();
                    break;
                }
            }
        }
        // endObject succeeds only because the loop has consumed every member up to the closing
        // brace.
        reader.endObject();
        return rawAvi;
    }
}
