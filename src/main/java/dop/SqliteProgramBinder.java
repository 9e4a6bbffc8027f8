/*
 * Adapts an SQLiteProgram to StatementBinder by forwarding each bind call and close unchanged,
 * with parameter indexes passed through exactly as given.
 */
package dop;

import android.database.sqlite.SQLiteProgram;

class SqliteProgramBinder implements StatementBinder {

	/**
	 * Owned by this binder: close closes the wrapped program, after which it cannot be bound
	 * again.
	 */
	private final SQLiteProgram mProgram;

	SqliteProgramBinder(SQLiteProgram program) {
		mProgram = program;
	}

	@Override
	public final void bindNull(int index) {
		mProgram.bindNull(index);
	}

	@Override
	public final void bindLong(int index, long value) {
		mProgram.bindLong(index, value);
	}

	@Override
	public final void bindDouble(int index, double value) {
		mProgram.bindDouble(index, value);
	}

	@Override
	public final void bindString(int index, String value) {
		mProgram.bindString(index, value);
	}

	@Override
	public final void bindBlob(int index, byte[] value) {
		mProgram.bindBlob(index, value);
	}

	@Override
	public void close() {
		mProgram.close();
	}
}
