/*
 * Converts RequestMessages objects to and from JSON objects with the same scheme as MessageCodec,
 * over five string properties. write names each property through the FieldWriter by numeric index.
 * read maps each incoming name to an index through the NameReader and sets the matching field.
 * msgId and tenantId use the same write indices (54, 14) and read indices (40, 182) as in
 * MessageCodec.
 */
package dop;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import itau.com.avimessenger.feature.message.model.request.RequestMessages;

public final class MessagesCodec extends TypeAdapter implements Codec {
  private Gson onNavigationEvent;
  /**
   * Supplies the per-name index that read switches on.
   */
  private NameReader extraCallback;
  private FieldWriter onMessageChannelReady;

  public MessagesCodec(Gson onNavigationEvent, NameReader extraCallback, FieldWriter onMessageChannelReady) {
    this.onNavigationEvent = onNavigationEvent;
    this.extraCallback = extraCallback;
    this.onMessageChannelReady = onMessageChannelReady;
  }

  /**
   * Null input writes a JSON null; any non-null value must be a RequestMessages or the cast throws
   * before beginObject.
   */
  @Override
  public final void write(JsonWriter writer, Object value) throws IOException {
    if (value == null) {
      writer.nullValue();
    } else {
      RequestMessages messages = (RequestMessages)value;
      FieldWriter onMessageChannelReady = this.onMessageChannelReady;
      writer.beginObject();
      if ((Object)messages != messages.getDirection()) {
        onMessageChannelReady.writeName(writer, 33);
        writer.value(messages.getDirection());
      }

      if ((Object)messages != messages.getHashId()) {
        onMessageChannelReady.writeName(writer, 89);
        writer.value(messages.getHashId());
      }

      if ((Object)messages != messages.getMsgId()) {
        onMessageChannelReady.writeName(writer, 54);
        writer.value(messages.getMsgId());
      }

      if ((Object)messages != messages.getSessionId()) {
        onMessageChannelReady.writeName(writer, 7);
        writer.value(messages.getSessionId());
      }

      if ((Object)messages != messages.getTenantId()) {
        onMessageChannelReady.writeName(writer, 14);
        writer.value(messages.getTenantId());
      }

      // Properties come out in this fixed order whatever order they were read in.
      writer.endObject();
    }
  }

  /**
   * A top-level null is consumed and returned as null; otherwise unseen properties keep their
   * constructor values.
   */
  @Override
  public final Object read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    } else {
      RequestMessages messages = new RequestMessages();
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
          case 40:
            if (present) {
              // Booleans are stored as "true" or "false" and numbers as their text, so {"k": 7}
              // sets "7".
              messages.setMsgId(reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
              continue;
            } else {
              // A JSON null records null here and break leads to nextNull, which consumes the
              // token.
              messages.setMsgId(null);
            }
            break;
          case 95:
            if (present) {
              messages.setSessionId(reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
              continue;
            } else {
              messages.setSessionId(null);
            }
            break;
          case 135:
            if (present) {
              messages.setHashId(reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
              continue;
            } else {
              messages.setHashId(null);
            }
            break;
          case 143:
            if (present) {
              messages.setDirection(reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
              continue;
            } else {
              messages.setDirection(null);
            }
            break;
          case 182:
            if (present) {
              messages.setTenantId(reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
              continue;
            } else {
              messages.setTenantId(null);
            }
            break;
          default:
            // Unrecognized names skip their value, whatever its type, without failing the read.
            reader.skipValue();
            continue;
        }

        // Only the null branches of known fields reach this; every present value left the loop
        // iteration through continue.
        reader.nextNull();
      }

      reader.endObject();
      return messages;
    }
  }
}
