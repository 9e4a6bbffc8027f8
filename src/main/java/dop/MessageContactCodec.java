/*
 * Converts RequestMessageJoinedContact objects to and from JSON through Gson's streaming API.
 * Field names are never spelled out here: write passes a numeric key to a FieldWriter to emit each
 * name, and read turns each incoming name into a numeric key through a NameReader before choosing
 * a setter. The Gson instance serves only the untyped data field, which both directions route
 * through an Object adapter. A null contact maps to a JSON null and back.
 */
package dop;

import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import itau.com.avimessenger.feature.message.model.request.RequestMessageJoinedContact;

public final class MessageContactCodec
  extends TypeAdapter
  implements Codec
{
  
  /**
   * Gson instance used to write and parse the data field.
   */
  private Gson registry;
  private NameReader nameReader;
  private FieldWriter writer;

  public MessageContactCodec(Gson registry, NameReader nameReader, FieldWriter fieldWriter)
  {

    this.registry = registry;
    this.nameReader = nameReader;
    this.writer = fieldWriter;
  }




  @Override
  public final void write(JsonWriter writer, Object value) throws IOException
  {
    // A null contact is written as a JSON null rather than an empty object, which matches read
    // returning null for a NULL token.
    if (value == null)
    {
      writer.nullValue();
      return;
    }
    RequestMessageJoinedContact contact = (RequestMessageJoinedContact)value;
    Gson registry = this.registry;
    FieldWriter fieldWriter = this.writer;
    // Fields are emitted inside one object in a fixed order; for each one the FieldWriter writes
    // the name from its numeric key, then the value follows.
    writer.beginObject();
    if ((Object) contact != contact.getClientCtrl())
    {
      fieldWriter.writeField(writer, 87);
      writer.value(contact.getClientCtrl());
    }
    Object data;
    if ((Object)contact != contact.getData())
    {
      fieldWriter.writeField(writer, 4);
      data = contact.getData();
      // data is written through the adapter that AdapterFactory returns for the registry,
      // Object.class and the value itself, rather than as a plain string.
      AdapterFactory.extraCallbackWithResult(registry, Object.class, data).write(writer, data);
    }
    if ((Object) contact != contact.getFrom())
    {
      fieldWriter.writeField(writer, 140);
      writer.value(contact.getFrom());
    }
    if ((Object) contact != contact.getMsgId())
    {
      fieldWriter.writeField(writer, 54);
      writer.value(contact.getMsgId());
    }
    if ((Object) contact != contact.getNickname())
    {
      fieldWriter.writeField(writer, 125);
      writer.value(contact.getNickname());
    }
    if ((Object) contact != contact.getTenantId())
    {
      fieldWriter.writeField(writer, 14);
      writer.value(contact.getTenantId());
    }
    if ((Object) contact != contact.getText())
    {
      fieldWriter.writeField(writer, 1);
      writer.value(contact.getText());
    }
    if ((Object) contact != contact.getTo())
    {
      fieldWriter.writeField(writer, 154);
      writer.value(contact.getTo());
    }


    if ((Object) contact != contact.getType()) {
      fieldWriter.writeField(writer, 46);
      writer.value(contact.getType());
    }

    writer.endObject();


  }

  @Override
  public final Object read(JsonReader reader) throws IOException
  {
    // A JSON null yields a null contact; skipValue consumes the token so the reader is positioned
    // after it.
    if (reader.peek() == JsonToken.NULL)
    {
      reader.skipValue();
      return null;
    }
    RequestMessageJoinedContact contact = new RequestMessageJoinedContact();
    Gson registry = this.registry;
    NameReader nameReader = this.nameReader;
    reader.beginObject();
    while (reader.hasNext())
    {
      // The NameReader turns each member name into an int key, and the peek that follows records
      // whether the value is a JSON null before the switch consumes it.
      int key = nameReader.readName(reader);
      boolean hasValue = reader.peek() != JsonToken.NULL;


      switch (key) {
        case 90:
          if (hasValue) {
            // String fields also accept a JSON boolean, stored in its text form, so true becomes
            // "true"; any other token is read with nextString.
            contact.setTo(reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
          } else {
            // A JSON null clears the field and must still be consumed with nextNull, or the next
            // readName would land on the value instead of a name.
            contact.setTo(null);
            reader.nextNull();
          }
          break;

        case 211:
          if (hasValue) {
            contact.setNickname(reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
          } else {
            contact.setNickname(null);
            reader.nextNull();
          }
          break;

        case 164:
          if (hasValue) {
            contact.setType(reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
          } else {
            contact.setType(null);
            reader.nextNull();
          }
          break;

        case 48:
          if (hasValue) {
            contact.setFrom(reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
          } else {
            contact.setFrom(null);
            reader.nextNull();
          }
          break;

        case 58:
          if (hasValue) {
            contact.setText(reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
          } else {
            contact.setText(null);
            reader.nextNull();
          }
          break;

        case 157:
          if (hasValue) {
            // data is parsed with Gson's adapter for Object, so it becomes whatever that adapter
            // builds for the JSON value, such as maps, lists, strings, numbers or booleans.
            contact.setData(((Object)registry.getAdapter(TypeToken.get(Object.class)).read(reader)));
          } else {
            contact.setData(null);
            reader.nextNull();
          }
          break;

        case 97:
          if (hasValue) {
            contact.setClientCtrl(reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
          } else {
            contact.setClientCtrl(null);
            reader.nextNull();
          }
          break;

        case 182:
          if (hasValue) {
            contact.setTenantId(reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
          } else {
            contact.setTenantId(null);
            reader.nextNull();
          }
          break;
        case 40:
          if (hasValue) {
            contact.setMsgId(reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
          } else {
            contact.setMsgId(null);
            reader.nextNull();
          }
          break;
        default:
          // Unknown keys are skipped whole, nested objects and arrays included, so extra JSON
          // members do not break parsing.
          reader.skipValue();
          continue;
      }

    }


    // endObject requires that every member was consumed, which the switch ensures by reading or
    // skipping each value.
    reader.endObject();
    return contact;

  }
}
