/*
 * Converts DataSubject objects to and from JSON objects through Gson's streaming reader and
 * writer, covering ten model properties. Writing asks the FieldWriter to emit each property name
 * from a number, then writes the getter's value. Reading asks the NameReader for a number per
 * property name and switches on it to pick the setter. The two directions use separate number
 * tables, and reading skips any number it does not list.
 */
package dop;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import itau.com.avimessenger.feature.subject.model.DataSubject;

public final class DataSubjectCodec extends TypeAdapter implements Codec {

  private Gson stringCodec;
  /**
   * Turns each incoming property name into the int tag that read switches on.
   */
  private NameReader nameField;
  /**
   * Emits a property name for the int passed by write, so write never spells names itself.
   */
  private FieldWriter fieldField;

  public DataSubjectCodec(Gson stringCodec, NameReader nameField, FieldWriter fieldField) {
    this.stringCodec = stringCodec;
    this.nameField = nameField;
    this.fieldField = fieldField;
  }

  @Override public final void write(JsonWriter onClick, Object object) throws IOException {
    // A null model becomes a JSON null instead of an empty object.
    if (object == null) {
      onClick.nullValue();
      return;
    }
    // The adapter is raw, so any non-DataSubject argument fails here with a ClassCastException.
    DataSubject dataSubject = (DataSubject) object;
    FieldWriter fieldWriter = fieldField;

    onClick.beginObject();
    if ((Object) dataSubject != dataSubject.getDataAppId()) {
      // The write number and the read tag for the same property differ, for example dataAppId is
      // written with 68 but read under tag 131, so adding or renaming a property means changing
      // both tables together.
      fieldWriter.writeName(onClick, 68);
      onClick.value(dataSubject.getDataAppId());
    }

    if ((Object) dataSubject != dataSubject.getDataCardId()) {
      fieldWriter.writeName(onClick, 61);
      onClick.value(dataSubject.getDataCardId());
    }

    if ((Object) dataSubject != dataSubject.getDataContactId()) {
      fieldWriter.writeName(onClick, 167);
      onClick.value(dataSubject.getDataContactId());
    }

    if ((Object) dataSubject != dataSubject.getDataCpfClient()) {
      fieldWriter.writeName(onClick, 89);
      onClick.value(dataSubject.getDataCpfClient());
    }

    if ((Object) dataSubject != dataSubject.getDataMessage()) {
      fieldWriter.writeName(onClick, 200);
      onClick.value(dataSubject.getDataMessage());
    }

    if ((Object) dataSubject != dataSubject.getDataSubject()) {
      fieldWriter.writeName(onClick, 4);
      onClick.value(dataSubject.getDataSubject());
    }

    if ((Object) dataSubject != dataSubject.getDataSubjectId()) {
      fieldWriter.writeName(onClick, 22);
      onClick.value(dataSubject.getDataSubjectId());
    }

    if ((Object) dataSubject != dataSubject.getDataTenantId()) {
      fieldWriter.writeName(onClick, 14);
      onClick.value(dataSubject.getDataTenantId());
    }

    if ((Object) dataSubject != dataSubject.getDataUserType()) {
      fieldWriter.writeName(onClick, 29);
      onClick.value(dataSubject.getDataUserType());
    }

    if ((Object) dataSubject != dataSubject.getStartSessionAuto()) {
      fieldWriter.writeName(onClick, 66);
      onClick.value(dataSubject.getStartSessionAuto());
    }

    // Must follow every property, because it closes the object opened by beginObject.
    onClick.endObject();
  }

  @Override public final Object read(JsonReader onCheckedChanged) throws IOException {
    // The null token has to be consumed here, otherwise the reader would stay on it and the
    // caller's next read would fail.
    if (onCheckedChanged.peek() == JsonToken.NULL) {
      onCheckedChanged.skipValue();
      return null;
    }
    // Properties absent from the input keep whatever the no-argument constructor set, and a
    // repeated name overwrites the earlier value.
    DataSubject dataSubject = new DataSubject();

    NameReader nameReader = nameField;

    onCheckedChanged.beginObject();
    while (onCheckedChanged.hasNext()) {
      // Expected to consume the property name, because the next peek has to look at its value.
      int tag = nameReader.extraCallbackWithResult(onCheckedChanged);
      // Computed before the switch so every case can tell a JSON null from a real value without
      // peeking again.
      boolean isValueSet = (onCheckedChanged.peek() != JsonToken.NULL);
      switch (tag) {

        case 31:
          if (isValueSet) {
            // Booleans are stored as text, so true under tag 31 becomes the string "true"; a
            // number such as 5 comes back from nextString as "5", while an object or array makes
            // nextString throw.
            String value = (onCheckedChanged.peek() == JsonToken.BOOLEAN)
                    ? Boolean.toString(onCheckedChanged.nextBoolean())
                    : onCheckedChanged.nextString();
            dataSubject.setDataContactId(value);
          } else {
            dataSubject.setDataContactId(null);
            // The null still has to be read off the stream even though the setter already got
            // null, or the next name read would land on it.
            onCheckedChanged.nextNull();
          }
          break;

        case 59:
          if (isValueSet) {
            String value = (onCheckedChanged.peek() == JsonToken.BOOLEAN)
                    ? Boolean.toString(onCheckedChanged.nextBoolean())
                    : onCheckedChanged.nextString();
            dataSubject.setDataMessage(value);
          } else {
            dataSubject.setDataMessage(null);
            onCheckedChanged.nextNull();
          }
          break;

        case 65:
          if (isValueSet) {
            String value = (onCheckedChanged.peek() == JsonToken.BOOLEAN)
                    ? Boolean.toString(onCheckedChanged.nextBoolean())
                    : onCheckedChanged.nextString();
            dataSubject.setDataSubjectId(value);
          } else {
            dataSubject.setDataSubjectId(null);
            onCheckedChanged.nextNull();
          }
          break;

        case 78:
          if (isValueSet) {
            String value = (onCheckedChanged.peek() == JsonToken.BOOLEAN)
                    ? Boolean.toString(onCheckedChanged.nextBoolean())
                    : onCheckedChanged.nextString();
            dataSubject.setStartSessionAuto(value);
          } else {
            dataSubject.setStartSessionAuto(null);
            onCheckedChanged.nextNull();
          }
          break;

        case 106:
          if (isValueSet) {
            String value = (onCheckedChanged.peek() == JsonToken.BOOLEAN)
                    ? Boolean.toString(onCheckedChanged.nextBoolean())
                    : onCheckedChanged.nextString();
            dataSubject.setDataCardId(value);
          } else {
            dataSubject.setDataCardId(null);
            onCheckedChanged.nextNull();
          }
          break;

        case 131:
          if (isValueSet) {
            String value = (onCheckedChanged.peek() == JsonToken.BOOLEAN)
                    ? Boolean.toString(onCheckedChanged.nextBoolean())
                    : onCheckedChanged.nextString();
            dataSubject.setDataAppId(value);
          } else {
            dataSubject.setDataAppId(null);
            onCheckedChanged.nextNull();
          }
          break;

        case 135:
          if (isValueSet) {
            String value = (onCheckedChanged.peek() == JsonToken.BOOLEAN)
                    ? Boolean.toString(onCheckedChanged.nextBoolean())
                    : onCheckedChanged.nextString();
            dataSubject.setDataCpfClient(value);
          } else {
            dataSubject.setDataCpfClient(null);
            onCheckedChanged.nextNull();
          }
          break;

        case 145:
          if (isValueSet) {
            String value = (onCheckedChanged.peek() == JsonToken.BOOLEAN)
                    ? Boolean.toString(onCheckedChanged.nextBoolean())
                    : onCheckedChanged.nextString();
            dataSubject.setDataUserType(value);
          } else {
            dataSubject.setDataUserType(null);
            onCheckedChanged.nextNull();
          }
          break;

        case 157:
          if (isValueSet) {
            String value = (onCheckedChanged.peek() == JsonToken.BOOLEAN)
                    ? Boolean.toString(onCheckedChanged.nextBoolean())
                    : onCheckedChanged.nextString();
            dataSubject.setDataSubject(value);
          } else {
            dataSubject.setDataSubject(null);
            onCheckedChanged.nextNull();
          }
          break;

        case 182:
          if (isValueSet) {
            String value = (onCheckedChanged.peek() == JsonToken.BOOLEAN)
                    ? Boolean.toString(onCheckedChanged.nextBoolean())
                    : onCheckedChanged.nextString();
            dataSubject.setDataTenantId(value);
          } else {
            dataSubject.setDataTenantId(null);
            onCheckedChanged.nextNull();
          }
          break;

        default:
          // Unknown tags skip the whole value, nested objects and arrays included, so extra JSON
          // properties do no harm.
          onCheckedChanged.skipValue();
      }
    }
    onCheckedChanged.endObject();
    // endObject above has already checked that the object was closed before the filled model is
    // returned.
    return dataSubject;
  }

}
