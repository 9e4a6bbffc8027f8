package dop;

import java.util.List;

public final class CurrentEndList extends OnItemClick<List<ActionEntry>> {
    public CurrentEndList() {
    }
}
