package androidx.databinding;

/** Written by hand (generated in a Gradle build): DataBindingUtil finds the app's mapper through this class. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dalvofen.LayoutDataBinderMapper());
    }
}
