package androidx.databinding;

/**
 * The app's mapper, as a data-binding build generates it: the app module's layouts
 * (app.DataBinderMapperImpl) and, through it, the base adapters library.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.DataBinderMapperImpl());
  }
}
