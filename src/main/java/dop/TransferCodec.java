/*
 * Converts RequestDataTransfer objects to and from JSON objects, assigning its public fields
 * directly instead of through setters. write emits string fields with writer.value, always
 * includes contacts, and delegates the nested Canal and Data values to adapters from
 * AdapterFactory. read maps each incoming name to a numeric index through the NameReader and
 * dispatches on it. Strings are read inline, and contacts, info and info_transfer through adapters
 * that the shared Gson instance returns for Boolean, Canal and Data. Property names on write come
 * from the FieldWriter by numeric index.
 */
package dop;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import itau.com.avimessenger.feature.message.model.request.Canal;
import itau.com.avimessenger.feature.message.model.request.Data;
import itau.com.avimessenger.feature.message.model.request.RequestDataTransfer;

public final class TransferCodec extends TypeAdapter implements Codec {
  /**
   * Shared Gson instance that supplies the Boolean, Canal and Data adapters.
   */
  private Gson onNavigationEvent;
  private NameReader extraCallback;
  private FieldWriter onMessageChannelReady;

  public TransferCodec(Gson onNavigationEvent, NameReader extraCallback, FieldWriter onMessageChannelReady) {
    this.onNavigationEvent = onNavigationEvent;
    this.extraCallback = extraCallback;
    this.onMessageChannelReady = onMessageChannelReady;
  }

  /**
   * Null input writes a JSON null; a non-null value of another type throws ClassCastException
   * before beginObject.
   */
  @Override
  public final void write(JsonWriter writer, Object value) throws IOException {
    if (value == null) {
      writer.nullValue();
    } else {
      RequestDataTransfer transfer = (RequestDataTransfer)value;
      Gson onNavigationEvent = this.onNavigationEvent;
      FieldWriter onMessageChannelReady = this.onMessageChannelReady;
      writer.beginObject();
      if ((Object)transfer != transfer.bkl_session) {
        onMessageChannelReady.writeName(writer, 169);
        writer.value(transfer.bkl_session);
      }

      // contacts has no guard, so every written object carries this property.
      onMessageChannelReady.writeName(writer, 201);
      writer.value(transfer.contacts);
      if ((Object)transfer != transfer.e_emissor) {
        onMessageChannelReady.writeName(writer, 79);
        writer.value(transfer.e_emissor);
      }

      if ((Object)transfer != transfer.hash_id) {
        onMessageChannelReady.writeName(writer, 89);
        writer.value(transfer.hash_id);
      }

      if ((Object)transfer != transfer.info) {
        // The nested Canal goes through an adapter looked up from Gson by its type
        // and value, not through writeString.
        onMessageChannelReady.writeName(writer, 170);
        Class<Canal> type = Canal.class;
        Canal info = transfer.info;
        AdapterFactory.extraCallbackWithResult(onNavigationEvent, type, info).write(writer, info);
      }

      if ((Object)transfer != transfer.info_transfer) {
        // info_transfer follows the same path as info, with the adapter obtained for type Data.
        onMessageChannelReady.writeName(writer, 64);
        Class<Data> type = Data.class;
        Data infoTransfer = transfer.info_transfer;
        AdapterFactory.extraCallbackWithResult(onNavigationEvent, type, infoTransfer).write(writer, infoTransfer);
      }

      if ((Object)transfer != transfer.nickname) {
        onMessageChannelReady.writeName(writer, 125);
        writer.value(transfer.nickname);
      }

      if ((Object)transfer != transfer.tenant_id) {
        onMessageChannelReady.writeName(writer, 14);
        writer.value(transfer.tenant_id);
      }

      if ((Object)transfer != transfer.user_type) {
        onMessageChannelReady.writeName(writer, 29);
        writer.value(transfer.user_type);
      }

      writer.endObject();
    }
  }

  /**
   * A top-level null is consumed and returned as null; otherwise properties that never appear keep
   * the values the RequestDataTransfer constructor gave them.
   */
  @Override
  public final Object read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    } else {
      RequestDataTransfer transfer = new RequestDataTransfer();
      Gson onNavigationEvent = this.onNavigationEvent;
      NameReader extraCallback = this.extraCallback;
      reader.beginObject();

      while(reader.hasNext()) {
        int fieldIndex = extraCallback.extraCallbackWithResult(reader);
        boolean present;
        if (reader.peek() != JsonToken.NULL) {
          present = true;
        } else {
          present = false;
        }

        // fields are matched by the numeric index of their name; a null value is consumed after the switch
        switch(fieldIndex) {
          case 6:
            if (present) {
              // Booleans become "true" or "false" and numbers their text, e.g. 12 becomes "12"; an
              // object here makes nextString throw.
              transfer.bkl_session = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
              continue;
            } else {
              transfer.bkl_session = null;
            }
            break;
          case 26:
            if (present) {
              transfer.e_emissor = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
              continue;
            } else {
              transfer.e_emissor = null;
            }
            break;
          case 93:
            if (present) {
              // Gson's Boolean adapter reads the value; the cast matches the field's type.
              transfer.contacts = (Boolean)onNavigationEvent.getAdapter(TypeToken.get(Boolean.class)).read(reader);
              continue;
            }
            // Unlike the other cases, a null contacts assigns nothing, so the field keeps its
            // earlier value; break then lets nextNull consume the token.
            break;
          case 135:
            if (present) {
              transfer.hash_id = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
              continue;
            } else {
              transfer.hash_id = null;
            }
            break;
          case 145:
            if (present) {
              transfer.user_type = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
              continue;
            } else {
              transfer.user_type = null;
            }
            break;
          case 146:
            if (present) {
              // Read uses Gson's own adapter lookup by type, while write takes the adapter from
              // AdapterFactory.
              transfer.info = (Canal)onNavigationEvent.getAdapter(TypeToken.get(Canal.class)).read(reader);
              continue;
            } else {
              transfer.info = null;
            }
            break;
          case 182:
            if (present) {
              transfer.tenant_id = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
              continue;
            } else {
              transfer.tenant_id = null;
            }
            break;
          case 190:
            if (present) {
              transfer.info_transfer = (Data)onNavigationEvent.getAdapter(TypeToken.get(Data.class)).read(reader);
              continue;
            } else {
              transfer.info_transfer = null;
            }
            break;
          case 211:
            if (present) {
              transfer.nickname = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
              continue;
            } else {
              transfer.nickname = null;
            }
            break;
          default:
            // Unknown names skip their value so extra properties are ignored.
            reader.skipValue();
            continue;
        }

        // Consumes the JSON null seen by the null branch of a known field; present values skip
        // this through continue.
        reader.nextNull();
      }

      reader.endObject();
      return transfer;
    }
  }
}
