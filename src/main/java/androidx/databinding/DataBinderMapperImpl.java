/*
 * Puts the app module's layout-to-binding mapper into the merged mapper, so this app's layout ids
 * resolve through it.
 */
package androidx.databinding;

/**
 * The application's merged binder mapper, which DataBindingUtil loads by this name. It starts
 * from the app module's mapper; that one lists the library modules' mappers in its
 * collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.selravik.alfuttaim.store.DataBinderMapperImpl());
  }
}
