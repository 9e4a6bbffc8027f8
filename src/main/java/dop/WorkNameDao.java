/*
 * getNamesForWorkSpecId returns a list, since one work spec can carry several names.
 */
package dop;

import java.util.List;

/** Reads and writes the names given to units of background work. */
public interface WorkNameDao {
    void insert(WorkName workName);

    List<String> getNamesForWorkSpecId(String workSpecId);
}
