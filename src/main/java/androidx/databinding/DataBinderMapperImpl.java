package androidx.databinding;

/**
 * Entry point that DataBindingUtil loads by this exact name at run time. It only registers the
 * app's mapper; the mappers that one lists in collectDependencies are added by the merged base.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ge.pickuper.lemondo.courier.DataBinderMapperImpl());
  }
}
