package androidx.databinding;

/** The mapper DataBindingUtil loads by this name: it holds this module's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dravaza.ai.DataBinderMapperImpl());
  }
}
