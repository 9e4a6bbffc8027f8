/*
 * Pairs a statement's SQL text with a step that binds its arguments.
 */
package dop;

/** A query's SQL text and the binding of its arguments. */
public interface SqlQuery {
    String getSql();

    void bindTo(StatementBinder binder);
}
