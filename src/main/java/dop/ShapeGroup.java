/*
 * A named list of content models, possibly hidden, that becomes a ContentGroup when asked for its
 * content.
 */
package dop;

import java.util.Arrays;
import java.util.List;

public class ShapeGroup implements ContentModel {
    public final String name;
    public final List<ContentModel> shapes;
    public final boolean hidden;

    public ShapeGroup(String str, List<ContentModel> list, boolean z) {
        this.name = str;
        this.shapes = list;
        this.hidden = z;
    }

    @Override // dop.ContentModel
    public final Content toContent(ContentHost host, ContentLayer layer) {
        return new ContentGroup(host, layer, this);
    }

    public String toString() {
        // Each shape is printed through its own toString inside the brackets of Arrays.toString.
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + '}';
    }
}
