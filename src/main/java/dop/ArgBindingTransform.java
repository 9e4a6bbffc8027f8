/*
 * Compiles a stored SQL statement against a database, binds its argument list by position, and
 * passes the compiled statement to a second transform. The input to apply must be a SqlDatabase,
 * and the runtime type of each argument chooses its bind call.
 */
package dop;

public final class ArgBindingTransform implements Transform {

    public final Queries.Statement source;
    public final Transform finisher;

    public ArgBindingTransform(Queries.Statement source, Transform finisher) {
        this.source = source;
        this.finisher = finisher;
    }

    // Binds the statement's arguments by type, 1-based, then hands the result on.
    @Override
    public final Object apply(Object obj) {
        Queries.Statement source = this.source;
        Transform finisher = this.finisher;
        // The cast fails with ClassCastException unless the input is a SqlDatabase.
        SqlStatement tabs = ((SqlDatabase) obj).compileStatement(source.sql);
        for (int i = 0; i < source.args.size(); i++) {
            // SQL parameters are numbered from 1, so the argument at list index 0 goes to
            // parameter 1, index 1 to parameter 2, and so on.
            int i2 = i + 1;
            Object obj2 = source.args.get(i);
            if (obj2 == null) {
                tabs.bindNull(i2);
            } else if (obj2 instanceof Long) {
                tabs.bindLong(i2, ((Long) obj2).longValue());
            } else if (obj2 instanceof Double) {
                tabs.bindDouble(i2, ((Double) obj2).doubleValue());
            } else if (obj2 instanceof String) {
                tabs.bindString(i2, (String) obj2);
            } else if (obj2 instanceof byte[]) {
                tabs.bindBlob(i2, (byte[]) obj2);
            }
        }
        // Whatever the finisher returns becomes the result of this transform.
        return finisher.apply(tabs);
    }
}
