package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name; the Gradle plugin would generate it. It hands on
 * to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.welbebex.DataBinderMapperImpl());
    }
}
