package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name; the data binding compiler generates it into an
 * app. It merges the app's own mapper (and, through it, the mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cymeno.treadmill.trainer.DataBinderMapperImpl());
    }
}
