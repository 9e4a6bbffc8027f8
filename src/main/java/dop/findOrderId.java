/*
 * Reads and writes OrchestratedTransferMessage objects as JSON through Gson's streaming API. JSON
 * null is handled here, and any other value is handed to a method on the message, together with
 * the Gson instance and either the NameReader or the FieldWriter given at construction.
 */
package dop;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import itau.com.avimessenger.feature.orchestratedtransfer.model.OrchestratedTransferMessage;

public final class findOrderId extends setOnResizeListener implements Codec {
    private Gson activity;
    private NameReader reader;
    private FieldWriter writer;

    public findOrderId(Gson activity, NameReader reader, FieldWriter writer) {
        super();
        this.activity = activity;
        this.reader = reader;
        this.writer = writer;
    }

    @Override
    public final void ICustomTabsCallback(JsonWriter output, Object value) throws IOException {
        if(value == null) {
            output.nullValue();
            return;
        }
        ((OrchestratedTransferMessage)value).onMessageChannelReady(this.activity, output, this.writer);
    }

    @Override
    public final Object ICustomTabsCallback(JsonReader input) throws IOException {
        if(input.peek() == JsonToken.NULL) {
            // The null token is consumed so the reader sits past it, matching the nullValue the
            // writer side emits.
            input.skipValue();
            return null;
        }
        OrchestratedTransferMessage message = new OrchestratedTransferMessage();
        message.onNavigationEvent(this.activity, input, this.reader);
        return message;
    }
}
