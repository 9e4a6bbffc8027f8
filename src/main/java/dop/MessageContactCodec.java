package dop;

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
  public final void write(JsonWriter writer, Object value)
  {
    if (value == null)
    {
      writer.nullValue();
      return;
    }
    RequestMessageJoinedContact contact = (RequestMessageJoinedContact)value;
    Gson registry = this.registry;
    FieldWriter fieldWriter = this.writer;
    writer.beginObject();
    if ((Object) contact != contact.clientCtrl)
    {
      fieldWriter.writeField(writer, 87);
      writer.value(contact.clientCtrl);
    }
    Object data;
    if (contact != contact.data)
    {
      fieldWriter.writeField(writer, 4);
      data = contact.data;
      AdapterFactory.create(registry, Object.class, data).write(writer, data);
    }
    if ((Object) contact != contact.from)
    {
      fieldWriter.writeField(writer, 140);
      writer.value(contact.from);
    }
    if ((Object) contact != contact.msgId)
    {
      fieldWriter.writeField(writer, 54);
      writer.value(contact.msgId);
    }
    if ((Object) contact != contact.nickname)
    {
      fieldWriter.writeField(writer, 125);
      writer.value(contact.nickname);
    }
    if ((Object) contact != contact.tenantId)
    {
      fieldWriter.writeField(writer, 14);
      writer.value(contact.tenantId);
    }
    if ((Object) contact != contact.text)
    {
      fieldWriter.writeField(writer, 1);
      writer.value(contact.text);
    }
    if ((Object) contact != contact.to)
    {
      fieldWriter.writeField(writer, 154);
      writer.value(contact.to);
    }


    if ((Object) contact != contact.type) {
      fieldWriter.writeField(writer, 46);
      writer.value(contact.type);
    }

    writer.endObject();


  }

  @Override
  public final Object read(JsonReader reader)
  {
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
      int key = nameReader.readName(reader);
      boolean hasValue = reader.peek() != JsonToken.NULL;


      switch (key) {
        case 90:
          if (hasValue) {
            contact.to = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            contact.to = null;
            reader.nextNull();
          }
          break;

        case 211:
          if (hasValue) {
            contact.nickname = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            contact.nickname = null;
            reader.nextNull();
          }
          break;

        case 164:
          if (hasValue) {
            contact.type = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            contact.type = null;
            reader.nextNull();
          }
          break;

        case 48:
          if (hasValue) {
            contact.from = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            contact.from = null;
            reader.nextNull();
          }
          break;

        case 58:
          if (hasValue) {
            contact.text = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            contact.text = null;
            reader.nextNull();
          }
          break;

        case 157:
          if (hasValue) {
            contact.data = ((Object)registry.getAdapter(TypeKey.get(Object.class)).read(reader));
          } else {
            contact.data = null;
            reader.nextNull();
          }
          break;

        case 97:
          if (hasValue) {
            contact.clientCtrl = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            contact.clientCtrl = null;
            reader.nextNull();
          }
          break;

        case 182:
          if (hasValue) {
            contact.tenantId = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            contact.tenantId = null;
            reader.nextNull();
          }
          break;
        case 40:
          if (hasValue) {
            contact.msgId = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
          } else {
            contact.msgId = null;
            reader.nextNull();
          }
          break;
        default:
          reader.skipValue();
          continue;
      }

    }


    reader.endObject();
    return contact;

  }
}
