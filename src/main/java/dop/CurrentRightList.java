package dop;

import java.util.List;

public final class CurrentRightList extends OnItemClick<List<ActionEntry>> {
    public CurrentRightList() {
    }
}
