/*
 * Converts RequestMessage objects to and from JSON objects as a Gson TypeAdapter. write emits the
 * message's properties in a fixed order, naming each by passing a numeric index to the
 * FieldWriter. It hands the data value to an adapter from AdapterFactory. read walks the incoming
 * properties, asks the NameReader for each name's numeric index and dispatches on it, setting
 * strings directly and data through Gson's Object adapter. The Gson instance and both name helpers
 * are set once in the constructor and shared by every call.
 */
package dop;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import itau.com.avimessenger.feature.message.model.request.RequestMessage;

public final class MessageCodec extends TypeAdapter implements Codec {
  /**
   * Gson instance used on both paths to obtain the adapter for the untyped data value.
   */
  private Gson extraCallback;
  /**
   * Turns each property name into the index the read switch matches; these indices differ from the
   * ones write passes to the FieldWriter, e.g. contactId is matched as 31 but written with 167.
   */
  private NameReader nameReader;
  private FieldWriter onMessageChannelReady;

  public MessageCodec(Gson extraCallback, NameReader nameReader, FieldWriter onMessageChannelReady) {
    this.extraCallback = extraCallback;
    this.nameReader = nameReader;
    this.onMessageChannelReady = onMessageChannelReady;
  }

  /**
   * Null input becomes a JSON null; otherwise the cast to RequestMessage runs before beginObject,
   * so a value of another type throws ClassCastException with nothing written.
   */
  @Override
  public final void write(JsonWriter writer, Object value) throws IOException {
    if (value == null) {
      writer.nullValue();
    } else {
      RequestMessage message = (RequestMessage)value;
      Gson extraCallback = this.extraCallback;
      FieldWriter onMessageChannelReady = this.onMessageChannelReady;
      writer.beginObject();
      if ((Object)message != message.getClientCtrl()) {
        onMessageChannelReady.writeName(writer, 87);
        writer.value(message.getClientCtrl());
      }

      if ((Object)message != message.getContactId()) {
        onMessageChannelReady.writeName(writer, 167);
        writer.value(message.getContactId());
      }

      if ((Object)message != message.getData()) {
        onMessageChannelReady.writeName(writer, 4);
        // data goes through an adapter obtained from AdapterFactory with the Gson instance, type
        // Object and the value itself, so its JSON shape is left to that adapter instead of
        // writer.value.
        Class<Object> type = Object.class;
        Object data = message.getData();
        AdapterFactory.extraCallbackWithResult(extraCallback, type, data).write(writer, data);
      }

      if ((Object)message != message.getFrom()) {
        onMessageChannelReady.writeName(writer, 140);
        writer.value(message.getFrom());
      }

      if ((Object)message != message.getMsgId()) {
        onMessageChannelReady.writeName(writer, 54);
        writer.value(message.getMsgId());
      }

      if ((Object)message != message.getNickname()) {
        onMessageChannelReady.writeName(writer, 125);
        writer.value(message.getNickname());
      }

      if ((Object)message != message.getTenantId()) {
        onMessageChannelReady.writeName(writer, 14);
        writer.value(message.getTenantId());
      }

      if ((Object)message != message.getTextSend()) {
        onMessageChannelReady.writeName(writer, 1);
        writer.value(message.getTextSend());
      }

      if ((Object)message != message.getTo()) {
        onMessageChannelReady.writeName(writer, 154);
        writer.value(message.getTo());
      }

      if ((Object)message != message.getType()) {
        onMessageChannelReady.writeName(writer, 46);
        writer.value(message.getType());
      }

      writer.endObject();
    }
  }

  /**
   * A top-level JSON null is consumed and returned as null; otherwise a new RequestMessage is
   * filled from the properties present, so fields never seen keep their constructor values and {}
   * yields an unpopulated message.
   */
  @Override
  public final Object read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    } else {
      RequestMessage message = new RequestMessage();
      Gson extraCallback = this.extraCallback;
      NameReader nameReader = this.nameReader;
      reader.beginObject();

      while(reader.hasNext()) {
        // A repeated name calls the setter again, so the last occurrence wins.
        int fieldIndex = nameReader.extraCallbackWithResult(reader);
        boolean present;
        // present is fixed before the switch so each case either reads a value or records null and
        // leaves the null token for nextNull.
        if (reader.peek() != JsonToken.NULL) {
          present = true;
        } else {
          present = false;
        }

        // fields are matched by the numeric index of their name; a null value is consumed after the switch
        switch(fieldIndex) {
          case 31:
            if (present) {
              // String fields also accept booleans and numbers: true becomes "true" via
              // nextBoolean, and a number such as 5 comes back from nextString as "5"; an object
              // or array here makes nextString throw.
              message.setContactId(reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
              // continue skips the trailing nextNull, which would fail because the value was just
              // consumed.
              continue;
            } else {
              // For a JSON null the field is set to null and break falls through to nextNull,
              // which consumes that token.
              message.setContactId(null);
            }
            break;
          case 40:
            if (present) {
              message.setMsgId(reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
              continue;
            } else {
              message.setMsgId(null);
            }
            break;
          case 48:
            if (present) {
              message.setFrom(reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
              continue;
            } else {
              message.setFrom(null);
            }
            break;
          case 58:
            if (present) {
              message.setTextSend(reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
              continue;
            } else {
              message.setTextSend(null);
            }
            break;
          case 90:
            if (present) {
              message.setTo(reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
              continue;
            } else {
              message.setTo(null);
            }
            break;
          case 97:
            if (present) {
              message.setClientCtrl(reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
              continue;
            } else {
              message.setClientCtrl(null);
            }
            break;
          case 157:
            if (present) {
              // Gson's Object adapter yields maps, lists, strings, numbers or booleans depending
              // on the JSON.
              message.setData(extraCallback.getAdapter(TypeToken.get(Object.class)).read(reader));
              continue;
            } else {
              message.setData(null);
            }
            break;
          case 164:
            if (present) {
              message.setType(reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
              continue;
            } else {
              message.setType(null);
            }
            break;
          case 182:
            if (present) {
              message.setTenantId(reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
              continue;
            } else {
              message.setTenantId(null);
            }
            break;
          case 211:
            if (present) {
              message.setNickname(reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
              continue;
            } else {
              message.setNickname(null);
            }
            break;
          default:
            // Unknown indices skip the whole value, null included, so unrecognized properties are
            // ignored.
            reader.skipValue();
            continue;
        }

        reader.nextNull();
      }

      reader.endObject();
      return message;
    }
  }
}
