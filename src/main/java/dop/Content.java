/*
 * Contract for content told its neighbouring contents and exposing a name.
 */
package dop;

import java.util.List;

public interface Content {
    public abstract void setContents(List<Content> contentsBefore, List<Content> contentsAfter);
    public abstract String getName();
}
