/*
 * Gson streaming codec that writes and reads RequestTransferToHuman objects field by field.
 * Writing emits a JSON object whose property names come from FieldWriter codes, and it hands Canal
 * and Session values to adapters chosen through AdapterFactory from the held Gson instance.
 * Reading turns each property name into an int through NameReader and dispatches on it, skipping
 * unknown properties. A top-level JSON null maps to a Java null in both directions. Writing and
 * reading use separate code numbers: 79, 170, 135 and 10 for emitter, info, last session and new
 * session when writing, against 26, 146, 46 and 4 when reading.
 */
package dop;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import itau.com.avimessenger.feature.message.model.Session;
import itau.com.avimessenger.feature.message.model.request.Canal;
import itau.com.avimessenger.feature.message.model.request.RequestTransferToHuman;

public final class getParameters extends setOnResizeListener implements Codec {
    private Gson activity;
    private FieldWriter fieldWriter;
    private NameReader nameReader;

    /**
     * All three collaborators are kept as given; the Gson instance also supplies the adapters for
     * nested Canal and Session values.
     */
    public getParameters(Gson errorsEmptyActivity, NameReader nameReader, FieldWriter fieldWriter) {
        this.activity = errorsEmptyActivity;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void ICustomTabsCallback(JsonWriter writer, Object obj) throws IOException {
        if (obj == null) {
            writer.nullValue();
            return;
        }
        RequestTransferToHuman requestTransferToHuman = (RequestTransferToHuman) obj;
        Gson errorsEmptyActivity = this.activity;
        FieldWriter fieldWriter2 = this.fieldWriter;
        writer.beginObject();
        // The identity test against the request object itself passes for any ordinary value,
        // including null, so properties whose getters return null are written too.
        if ((Object) requestTransferToHuman != requestTransferToHuman.getEEmissor()) {
            // The emitter property is written as a plain string value.
            fieldWriter2.write(writer, 79);
            writer.value(requestTransferToHuman.getEEmissor());
        }
        if ((Object) requestTransferToHuman != requestTransferToHuman.getInfo()) {
            fieldWriter2.write(writer, 170);
            // AdapterFactory picks the adapter from the Gson instance, the declared Canal class
            // and the runtime value.
            AdapterFactory.extraCallbackWithResult(errorsEmptyActivity, Canal.class, requestTransferToHuman.getInfo()).write(writer, requestTransferToHuman.getInfo());
        }
        if ((Object) requestTransferToHuman != requestTransferToHuman.getLastSession()) {
            fieldWriter2.write(writer, 135);
            AdapterFactory.extraCallbackWithResult(errorsEmptyActivity, Session.class, requestTransferToHuman.getLastSession()).write(writer, requestTransferToHuman.getLastSession());
        }
        if ((Object) requestTransferToHuman != requestTransferToHuman.getNewSession()) {
            fieldWriter2.write(writer, 10);
            AdapterFactory.extraCallbackWithResult(errorsEmptyActivity, Session.class, requestTransferToHuman.getNewSession()).write(writer, requestTransferToHuman.getNewSession());
        }
        writer.endObject();
    }

    @Override
    public final Object ICustomTabsCallback(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        RequestTransferToHuman requestTransferToHuman = new RequestTransferToHuman();
        Gson errorsEmptyActivity = this.activity;
        NameReader nameReader2 = this.nameReader;
        reader.beginObject();
        while (reader.hasNext()) {
            // NameReader consumes the next property name and returns its code; the value is still
            // unread at this point, so z is false exactly when the value is a JSON null.
            int extraCallbackWithResult = nameReader2.extraCallbackWithResult(reader);
            boolean z = reader.peek() != JsonToken.NULL;
            if (extraCallbackWithResult != 4) {
                if (extraCallbackWithResult != 26) {
                    if (extraCallbackWithResult != 46) {
                        if (extraCallbackWithResult != 146) {
                            // An unrecognised code skips the whole value, nested objects included,
                            // which leaves the reader at the next name.
                            reader.skipValue();
                        } else if (z) {
                            requestTransferToHuman.setInfo((Canal) errorsEmptyActivity.getAdapter(TypeToken.get(Canal.class)).read(reader));
                        } else {
                            // A null value is stored as null and consumed with nextNull so the
                            // loop can move on to the next name.
                            requestTransferToHuman.setInfo(null);
                            reader.nextNull();
                        }
                    } else if (z) {
                        requestTransferToHuman.setLastSession((Session) errorsEmptyActivity.getAdapter(TypeToken.get(Session.class)).read(reader));
                    } else {
                        requestTransferToHuman.setLastSession(null);
                        reader.nextNull();
                    }
                } else if (z) {
                    // The emitter accepts a string, a number (nextString returns its text) or a
                    // boolean; for example, a boolean true is stored as the text "true".
                    requestTransferToHuman.setEEmissor(reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
                } else {
                    requestTransferToHuman.setEEmissor(null);
                    reader.nextNull();
                }
            } else if (z) {
                requestTransferToHuman.setNewSession((Session) errorsEmptyActivity.getAdapter(TypeToken.get(Session.class)).read(reader));
            } else {
                requestTransferToHuman.setNewSession(null);
                reader.nextNull();
            }
        }
        // A repeated property overwrites its earlier value, since each match calls the setter
        // again.
        reader.endObject();
        return requestTransferToHuman;
    }
}
