/*
 * Registers the app's own mapper in the merged mapper when this one is built, so the app's layouts
 * resolve through it.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this fixed name. It merges the app's own mapper, which in turn
 * brings in the base adapters mapper of the data binding library.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new de.eldemex.wohinduwillst.DataBinderMapperImpl());
  }
}
