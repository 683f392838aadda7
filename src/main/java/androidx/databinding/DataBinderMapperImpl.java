package androidx.databinding;

/**
 * The mapper that DataBindingUtil looks up by name: it merges the app's own mapper, which in turn
 * brings in the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ca.welvavik.giveblood.DataBinderMapperImpl());
  }
}
