/*
 * Gson type adapter that converts ResponseDataCard objects to and from JSON objects with four
 * string fields. write emits each key through the injected FieldWriter by numeric id before
 * writing its value. read maps each incoming key to an id through NameReader and then dispatches
 * on that id.
 */
package dop;

import com.google.gson.Gson;
import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import itau.com.avimessenger.feature.message.model.response.ResponseDataCard;

public final class ResponseDataCardAdapter extends TypeAdapter implements Codec {

    private Gson factory;

    private NameReader nameReader;
    private FieldWriter fieldWriter;

    public ResponseDataCardAdapter(Gson factory, NameReader nameReader,
                                   FieldWriter fieldWriter) {
        this.factory = factory;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null card is written as JSON null rather than an empty object, and read turns that
        // null back into null.
        if (value == null) {
            out.nullValue();
            return;
        }
        ResponseDataCard obj = (ResponseDataCard) value;
        FieldWriter fieldWriter = this.fieldWriter;
        out.beginObject();
        if ((Object)obj != obj.getCard_id()) {
            fieldWriter.write(out, 61);
            out.value(obj.getCard_id());
        }
        if ((Object)obj != obj.getImg_url()) {
            fieldWriter.write(out, 161);
            out.value(obj.getImg_url());
        }
        if ((Object)obj != obj.getSub_text()) {
            fieldWriter.write(out, 86);
            out.value(obj.getSub_text());
        }
        if ((Object)obj != obj.getText()) {
            fieldWriter.write(out, 1);
            out.value(obj.getText());
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null for the whole card is consumed and yields null, so the caller gets no card
        // instead of one with empty fields.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        ResponseDataCard obj = new ResponseDataCard();
        NameReader nameReader = this.nameReader;
        in.beginObject();
        while (in.hasNext()) {
            // NameReader turns each key into an id. Ids that no case below matches fall to
            // default, and their value is skipped, so extra fields in the input are ignored.
            int id = nameReader.readId(in);
            // A JSON null for a field stores a null string but must still be consumed with
            // nextNull; otherwise the reader stays on that token and falls out of step for the
            // next key.
            boolean hasValue = in.peek() != JsonToken.NULL;
            switch (id) {
                case 106: { // card_id
                    if (hasValue) {
                        // A boolean token becomes "true" or "false". Any other value goes through
                        // nextString, which in Gson also accepts numbers as text, so {"card_id":
                        // 42} yields "42", while an object or array makes it throw.
                        obj.setCard_id(in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                    } else {
                        obj.setCard_id(null);
                        in.nextNull();
                    }
                    break;
                }
                case 112: { // img_url
                    if (hasValue) {
                        obj.setImg_url(in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                    } else {
                        obj.setImg_url(null);
                        in.nextNull();
                    }
                    break;
                }
                case 10: { // sub_text
                    if (hasValue) {
                        obj.setSub_text(in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                    } else {
                        obj.setSub_text(null);
                        in.nextNull();
                    }
                    break;
                }
                case 58: { // text
                    if (hasValue) {
                        obj.setText(in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                    } else {
                        obj.setText(null);
                        in.nextNull();
                    }
                    break;
                }
                default: {
                    in.skipValue();
                }
            }
        }
        // endObject needs every value in the object consumed first, and the loop ensures this by
        // reading or skipping each one.
        in.endObject();
        return obj;
    }

}
