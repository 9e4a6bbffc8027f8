/*
 * Registers the anticipation module's mapper in the merged mapper, so bindings for that module's
 * layouts resolve through this one.
 */
package androidx.databinding;

// The app's merged data-binding mapper, which the data-binding compiler generates: it joins the modules' mappers.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new br.com.nornetro.anticipation.DataBinderMapperImpl());
    }
}
