package androidx.databinding;

/**
 * Written by the data-binding compiler in a normal build: DataBindingUtil creates this class by
 * name, and it hands each layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixlevex.subscriptionsapp.DataBinderMapperImpl());
    }
}
