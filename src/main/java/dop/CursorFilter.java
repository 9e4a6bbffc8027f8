/*
 * Filters cursor-backed results for an Android adapter by delegating each step to a CursorSource.
 * performFiltering asks the source for a new cursor matching the constraint, and publishResults
 * hands that cursor back through changeCursor. convertResultToString lets the source turn a result
 * row into text.
 */
package dop;

final class CursorFilter
  extends android.widget.Filter
{
  CursorFilter.CursorSource source;

  CursorFilter(CursorFilter.CursorSource cursorSource)
  {
    this.source = cursorSource;
  }

  @Override
  public final CharSequence convertResultToString(Object value)
  {
    android.database.Cursor cursor = (android.database.Cursor)value;
    return this.source.convertToString(cursor);
  }

  @Override
  protected final android.widget.Filter.FilterResults performFiltering(CharSequence constraint)
  {
    android.database.Cursor cursor = this.source.runQuery(constraint);
    android.widget.Filter.FilterResults results = new android.widget.Filter.FilterResults();
    // A null cursor from runQuery is reported as zero results with no values, so publishResults
    // leaves the current cursor in place.
    if (cursor != null)
    {
      results.count = cursor.getCount();
      results.values = cursor;
    }
    else
    {
      results.count = 0;
      results.values = null;
    }
    return results;
  }

  @Override
  protected final void publishResults(CharSequence constraint, android.widget.Filter.FilterResults results)
  {
    android.database.Cursor cursor = this.source.getCursor();
    // Skips the swap when the filter produced the cursor the source already holds, so changeCursor
    // never receives the source's own current cursor.
    if ((results.values != null) && (results.values != cursor)) {
      this.source.changeCursor((android.database.Cursor)results.values);
    }
  }

  static abstract interface CursorSource
  {
    public abstract void changeCursor(android.database.Cursor cursor);

    public abstract android.database.Cursor getCursor();

    public abstract CharSequence convertToString(android.database.Cursor cursor);

    public abstract android.database.Cursor runQuery(CharSequence constraint);
  }
}
