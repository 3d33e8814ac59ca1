package androidx.databinding;

/**
 * The app's merged mapper: DataBindingUtil creates it by this name, and addMapper also takes in
 * the mappers that the app's mapper lists in collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zalrator.fiftywishes.DataBinderMapperImpl());
  }
}
