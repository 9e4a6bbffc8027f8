/*
 * A mutable holder of two string lists; both fields are null until assigned.
 */
package dop;

import java.util.List;

/** The two string lists that ListCodec reads and writes. */
public class ListPair {
    public List<String> primaryList;
    public List<String> secondaryList;
}
