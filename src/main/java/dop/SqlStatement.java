package dop;

/** A compiled SQL statement whose arguments are bound before it runs. */
public interface SqlStatement extends StatementBinder {
}
