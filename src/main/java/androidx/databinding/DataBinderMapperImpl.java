package androidx.databinding;

/**
 * The app-level mapper the binding compiler would generate; DataBindingUtil instantiates it by
 * name and it hands every lookup to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Without this mapper no app layout resolves to its binding class.
        addMapper(new com.dravetix.compass.DataBinderMapperImpl());
    }
}
