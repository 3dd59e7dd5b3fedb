package androidx.databinding;

/**
 * App-level mapper that DataBindingUtil asks: it merges the module mappers (and, through
 * MergedDataBinderMapper, their collectDependencies()).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ll.module_audioclip.DataBinderMapperImpl());
    addMapper(new com.ll.module_voice.DataBinderMapperImpl());
    addMapper(new com.zaltabex.module_home.DataBinderMapperImpl());
  }
}
