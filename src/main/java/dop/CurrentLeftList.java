package dop;

import java.util.List;

public final class CurrentLeftList extends OnItemClick<List<ActionEntry>> {
    public CurrentLeftList() {
    }
}
