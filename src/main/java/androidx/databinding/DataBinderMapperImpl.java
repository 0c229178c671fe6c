package androidx.databinding;

/**
 * Stands in for the class the data-binding compiler would generate. DataBindingUtil creates it by
 * name; it hands every lookup to the app's mapper, which adds its own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.ixrinia.sahajmitr.DataBinderMapperImpl());
    }
}
