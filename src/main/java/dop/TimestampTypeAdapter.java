/*
 * Lets Gson handle java.sql.Timestamp by delegating to whatever adapter the Gson instance uses for
 * java.util.Date. FACTORY answers only for the Timestamp type and hands that Date adapter to the
 * new instance; read turns the parsed Date into a Timestamp, and write passes the Timestamp on as
 * a Date, which it extends.
 */
package dop;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

import java.sql.Timestamp;
import java.util.Date;

public final class TimestampTypeAdapter extends TypeAdapter<Timestamp> {
  static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @SuppressWarnings("unchecked") @Override public final <T> TypeAdapter<T> create(
        Gson gson, TypeToken<T> type) {
      // An exact raw-type match, so subclasses are not served; returning null lets Gson try its
      // other factories.
      if (type.getRawType() == Timestamp.class) {
        final TypeAdapter<Date> dateAdapter = gson.getAdapter(TypeToken.get(Date.class));
        return (TypeAdapter<T>) new TimestampTypeAdapter(dateAdapter);
      }
      return null;
    }
  };

  private final TypeAdapter<Date> dateAdapter;

  private TimestampTypeAdapter(TypeAdapter<Date> dateAdapter) {
    this.dateAdapter = dateAdapter;
  }

  @Override public final Timestamp read(JsonReader in) throws IOException {
    Date date = dateAdapter.read(in);
    // A null Date gives null; otherwise only the millisecond time is carried into the Timestamp.
    return date != null ? new Timestamp(date.getTime()) : null;
  }

  @Override public final void write(JsonWriter out, Timestamp value) throws IOException {
    dateAdapter.write(out, value);
  }
}
