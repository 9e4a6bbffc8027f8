package dop;

import java.sql.Timestamp;
import java.util.Date;

public final class TimestampTypeAdapter extends ValueAdapter<Timestamp> {
  static final ValueAdapterFactory FACTORY = new ValueAdapterFactory() {
    @SuppressWarnings("unchecked") @Override public final <T> ValueAdapter<T> create(
        JsonConverter gson, TypeDescriptor<T> type) {
      if (type.getRawType() == Timestamp.class) {
        final ValueAdapter<Date> dateAdapter = gson.getAdapter(TypeDescriptor.get(Date.class));
        return (ValueAdapter<T>) new TimestampTypeAdapter(dateAdapter);
      }
      return null;
    }
  };

  private final ValueAdapter<Date> dateAdapter;

  private TimestampTypeAdapter(ValueAdapter<Date> dateAdapter) {
    this.dateAdapter = dateAdapter;
  }

  @Override public final Timestamp read(JsonInput in) {
    Date date = dateAdapter.read(in);
    return date != null ? new Timestamp(date.getTime()) : null;
  }

  @Override public final void write(JsonOutput out, Timestamp value) {
    dateAdapter.write(out, value);
  }
}
