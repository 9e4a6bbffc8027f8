package dop;

import android.content.Context;
import android.database.ContentObserver;
import android.database.DataSetObserver;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FilterQueryProvider;
import android.widget.Filterable;

/**
 * Base adapter that exposes the rows of a Cursor and supports filtering through CursorFilter.
 */

public abstract class CursorBaseAdapter extends BaseAdapter implements Filterable, CursorFilter.CursorSource {
    protected boolean autoRequery;
    protected android.database.Cursor cursor;
    protected Context context;
    protected int idColumnIndex;
    protected boolean dataValid;
    protected CursorFilter cursorFilter;
    protected FilterQueryProvider filterQueryProvider;
    protected SelfChangeObserver selfChangeObserver;
    protected DataSetObserver dataSetObserver;

    /**
     * autoRequery = true  uses flag 1 (auto requery, observers registered)
     * autoRequery = false uses flag 2 (observers registered, no auto requery)
     */
    public CursorBaseAdapter(Context context, android.database.Cursor cursor, boolean autoRequery) {
        init(context, cursor, autoRequery ? 1 : 2);
    }

    /**
     * autoRequery = true
     * registerContentObserver = true
     * registerDataSetObserver = true
     */
    @Deprecated
    public CursorBaseAdapter(Context context, android.database.Cursor cursor) {
        init(context, cursor, 1);
    }

    /**
     * @param flags   0 : registerContentObserver = false; registerDataSetObserver = false
     *                1 : autoRequery = true; registerContentObserver = true; registerDataSetObserver = true
     *                2 : autoRequery = false; registerContentObserver = true; registerDataSetObserver = true
     */
    public CursorBaseAdapter(Context context, android.database.Cursor cursor, int flags) {
        init(context, cursor, flags);
    }

    private void init(Context context, android.database.Cursor c, int flags) {
        // flag 1 enables auto requery and implies flag 2, which registers the observers
        if ((flags & 1) == 1) {
            flags |= 2;
            autoRequery = true;
        } else {
            autoRequery = false;
        }
        boolean cursorPresent = c != null;
        cursor = c;
        dataValid = cursorPresent;
        this.context = context;
        idColumnIndex = cursorPresent ? c.getColumnIndexOrThrow("") : -1;
        if ((flags & 2) == 2) {
            selfChangeObserver = new SelfChangeObserver();
            dataSetObserver = new MyDataSetObserver();
        } else {
            selfChangeObserver = null;
            dataSetObserver = null;
        }

        if (cursorPresent) {
            if (selfChangeObserver != null) c.registerContentObserver(selfChangeObserver);
            if (dataSetObserver != null) c.registerDataSetObserver(dataSetObserver);
        }
    }

    @Override
    public final android.database.Cursor getCursor() {
        return cursor;
    }

    @Override
    public int getCount() {
        if (dataValid && cursor != null) {
            return cursor.getCount();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (dataValid && cursor != null) {
            cursor.moveToPosition(position);
            return cursor;
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        if (dataValid && cursor != null) {
            if (cursor.moveToPosition(position)) {
                return cursor.getLong(idColumnIndex);
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (!dataValid) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
        if (!cursor.moveToPosition(position)) {
            throw new IllegalStateException("couldn't move cursor to position " + position);
        }

        View v;
        if (convertView == null) {
            v = newView(context, cursor, parent);
        } else {
            v = convertView;
        }
        bindView(v, cursor);
        return v;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (dataValid) {
            cursor.moveToPosition(position);
            View v;
            if (convertView == null) {
                v = newDropDownView(context, cursor, parent);
            } else {
                v = convertView;
            }
            bindView(v, cursor);
            return v;
        } else {
            return null;
        }
    }

    /**
     * Makes a new view to hold the data pointed to by cursor.
     *
     * @param context Interface to application's global information
     * @param cursor  The cursor from which to get the data. The cursor is already
     *                moved to the correct position.
     * @param parent  The parent to which the new view is attached to
     * @return the newly created view.
     */
    public abstract View newView(Context context, android.database.Cursor cursor, ViewGroup parent);

    /**
     * Makes a new drop down view to hold the data pointed to by cursor.
     *
     * @param context Interface to application's global information
     * @param cursor  The cursor from which to get the data. The cursor is already
     *                moved to the correct position.
     * @param parent  The parent to which the new view is attached to
     * @return the newly created view.
     */
    public View newDropDownView(Context context, android.database.Cursor cursor, ViewGroup parent) {
        return newView(context, cursor, parent);
    }

    /**
     * Bind an existing view to the data pointed to by cursor
     *
     * @param view    Existing view, returned earlier by newView
     * @param cursor  The cursor from which to get the data. The cursor is already
     *                moved to the correct position.
     */
    public abstract void bindView(View view, android.database.Cursor cursor);

    /**
     * Change the underlying cursor to a new cursor. If there is an existing cursor that differs
     * from the new one, it will be closed.
     *
     * @param newCursor The new cursor to be used
     */
    @Override
    public void changeCursor(android.database.Cursor newCursor) {
        android.database.Cursor oldCursor = cursor;
        if (newCursor == oldCursor) {
            oldCursor = null;
        } else {
            if (oldCursor != null) {
                if (selfChangeObserver != null) oldCursor.unregisterContentObserver(selfChangeObserver);
                if (dataSetObserver != null) oldCursor.unregisterDataSetObserver(dataSetObserver);
            }
            cursor = newCursor;
            if (newCursor != null) {
                if (selfChangeObserver != null) newCursor.registerContentObserver(selfChangeObserver);
                if (dataSetObserver != null) newCursor.registerDataSetObserver(dataSetObserver);
                idColumnIndex = newCursor.getColumnIndexOrThrow("");
                // notify the observers about the new cursor
                dataValid = true;
                notifyDataSetChanged();
            } else {
                idColumnIndex = -1;
                dataValid = false;
                // notify the observers about the lack of a data set
                notifyDataSetInvalidated();
            }
        }
        if (oldCursor != null) {
            oldCursor.close();
        }
    }

    /**
     * <p>Converts the cursor into a CharSequence. Subclasses should override this
     * method to convert their results. The default implementation returns an
     * empty String for null values or the default String representation of
     * the value.</p>
     *
     * @param cursor the cursor to convert to a CharSequence
     * @return a CharSequence representing the value
     */
    @Override
    public CharSequence convertToString(android.database.Cursor cursor) {
        return cursor == null ? "" : cursor.toString();
    }

    @Override
    public android.database.Cursor runQuery(CharSequence constraint) {
        if (filterQueryProvider != null) {
            return filterQueryProvider.runQuery(constraint);
        }
        return cursor;
    }

    @Override
    public android.widget.Filter getFilter() {
        if (cursorFilter == null) {
            cursorFilter = new CursorFilter(this);
        }
        return cursorFilter;
    }

    final class SelfChangeObserver extends ContentObserver {
        SelfChangeObserver() {
            super(new Handler());
        }

        @Override
        public boolean deliverSelfNotifications() {
            return true;
        }

        @Override
        public void onChange(boolean selfChange) {
            requeryCursor();
        }
    }

    final class MyDataSetObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            dataValid = true;
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            dataValid = false;
            // notify the observers about the lack of a data set
            notifyDataSetInvalidated();
        }
    }

    protected final void requeryCursor() {
        if (autoRequery && cursor != null && !cursor.isClosed()) {
            dataValid = cursor.requery();
        }
    }
}
