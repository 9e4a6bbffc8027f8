/*
 * Gson type adapter that turns an ActionsPayload into a JSON object and back, covering five
 * fields: the primary, left, end and right lists of ActionEntry and the entry map. On writing,
 * field names go through the injected FieldWriter, and on reading through the NameReader, both
 * addressed by integer indices. Each field's value is handled by the adapter for its TypeToken
 * subclass, taken from the shared Gson context. A JSON null for the whole value maps to a null
 * payload and back.
 */
package dop;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.util.List;
import java.util.Map;

public final class ActionsCodec extends TypeAdapter implements CardCodec {
    /**
     * Held for the adapter's lifetime; write uses only context and fieldAdapter, read only context
     * and elementAdapter.
     */
    private Gson context;
    private NameReader elementAdapter;
    private FieldWriter fieldAdapter;

    public ActionsCodec(Gson errorsEmptyActivity, NameReader elementAdapterContract,
            FieldWriter fieldAdapterContract) {
        this.context = errorsEmptyActivity;
        this.elementAdapter = elementAdapterContract;
        this.fieldAdapter = fieldAdapterContract;
    }

    @Override
    public final void write(JsonWriter onClick, Object obj) throws IOException {
        // A null payload is written as JSON null and no object is opened, which matches the null
        // check at the start of read.
        if (obj == null) {
            onClick.nullValue();
            return;
        }
        ActionsPayload actions = (ActionsPayload) obj;
        Gson errorsEmptyActivity = this.context;
        FieldWriter fieldAdapterContract = this.fieldAdapter;
        onClick.beginObject();
        // Each of the five blocks writes a name by index, then writes the value through the
        // adapter that AdapterFactory.extraCallbackWithResult returns for the Gson context, the
        // field's type token and the value; the blocks run in a fixed order, so keys come out as
        // primary, left, map, end, right.
        if (actions != actions.primaryEntries) {
            fieldAdapterContract.writeName(onClick, 121);
            PrimaryListType primaryListType = new PrimaryListType();
            // obj is reused to carry the field value, so the same reference goes both to the
            // adapter lookup and to write.
            obj = actions.primaryEntries;
            AdapterFactory.extraCallbackWithResult(errorsEmptyActivity, primaryListType, obj).write(onClick, obj);
        }
        if (actions != actions.leftEntries) {
            fieldAdapterContract.writeName(onClick, 48);
            CurrentLeftList currentLeftList = new CurrentLeftList();
            obj = actions.leftEntries;
            AdapterFactory.extraCallbackWithResult(errorsEmptyActivity, currentLeftList, obj).write(onClick, obj);
        }
        if (actions != actions.entryMap) {
            fieldAdapterContract.writeName(onClick, 151);
            EntryMapType entryMapType = new EntryMapType();
            obj = actions.entryMap;
            AdapterFactory.extraCallbackWithResult(errorsEmptyActivity, entryMapType, obj).write(onClick, obj);
        }
        if (actions != actions.endEntries) {
            fieldAdapterContract.writeName(onClick, 101);
            CurrentEndList currentEndList = new CurrentEndList();
            obj = actions.endEntries;
            AdapterFactory.extraCallbackWithResult(errorsEmptyActivity, currentEndList, obj).write(onClick, obj);
        }
        if (actions != actions.rightEntries) {
            fieldAdapterContract.writeName(onClick, 136);
            CurrentRightList currentRightList = new CurrentRightList();
            obj = actions.rightEntries;
            AdapterFactory.extraCallbackWithResult(errorsEmptyActivity, currentRightList, obj).write(onClick, obj);
        }
        // Must follow the last field block to close the object opened by beginObject.
        onClick.endObject();
    }

    @Override
    public final Object read(JsonReader onCheckedChanged) throws IOException {
        // The null token is consumed with skipValue so the reader moves past it before null is
        // returned.
        if (onCheckedChanged.peek() == JsonToken.NULL) {
            onCheckedChanged.skipValue();
            return null;
        }
        ActionsPayload actions = new ActionsPayload();
        Gson errorsEmptyActivity = this.context;
        NameReader elementAdapterContract = this.elementAdapter;
        onCheckedChanged.beginObject();
        // Members may arrive in any order; the NameReader turns each name into an index and the
        // nested checks route it: 2 to entryMap, 28 to primaryEntries, 71 to endEntries, 128 to
        // rightEntries, 162 to leftEntries, and any other index is skipped with its value.
        while (onCheckedChanged.hasNext()) {
            int fieldIndex = elementAdapterContract.nextFieldIndex(onCheckedChanged);
            // Peeked before dispatch so that a null value sets the field to null; nextNull then
            // consumes the token, otherwise the reader would stay on the null.
            boolean hasValue = onCheckedChanged.peek() != JsonToken.NULL;
            if (fieldIndex != 2) {
                if (fieldIndex != 28) {
                    if (fieldIndex != 71) {
                        if (fieldIndex != 128) {
                            if (fieldIndex != 162) {
                                // Unknown members are skipped whole, including nested objects or
                                // arrays.
                                onCheckedChanged.skipValue();
                            } else {
                                if (hasValue) {
                                    // A fresh type token is built on each read, and Gson's
                                    // getAdapter resolves it to an adapter for a list of
                                    // ActionEntry.
                                    actions.leftEntries = (List) errorsEmptyActivity.getAdapter(new CurrentLeftList()).read(onCheckedChanged);
                                } else {
                                    actions.leftEntries = null;
                                    onCheckedChanged.nextNull();
                                }
                            }
                        } else {
                            if (hasValue) {
                                actions.rightEntries = (List) errorsEmptyActivity.getAdapter(new CurrentRightList()).read(onCheckedChanged);
                            } else {
                                actions.rightEntries = null;
                                onCheckedChanged.nextNull();
                            }
                        }
                    } else {
                        if (hasValue) {
                            actions.endEntries = (List) errorsEmptyActivity.getAdapter(new CurrentEndList()).read(onCheckedChanged);
                        } else {
                            actions.endEntries = null;
                            onCheckedChanged.nextNull();
                        }
                    }
                } else {
                    if (hasValue) {
                        actions.primaryEntries = (List) errorsEmptyActivity.getAdapter(new PrimaryListType()).read(onCheckedChanged);
                    } else {
                        actions.primaryEntries = null;
                        onCheckedChanged.nextNull();
                    }
                }
            } else {
                if (hasValue) {
                    actions.entryMap = (Map) errorsEmptyActivity.getAdapter(new EntryMapType()).read(onCheckedChanged);
                } else {
                    actions.entryMap = null;
                    onCheckedChanged.nextNull();
                }
            }
        }
        // A repeated member overwrites the earlier value, since each assignment replaces the
        // field.
        onCheckedChanged.endObject();
        return actions;
    }
}
