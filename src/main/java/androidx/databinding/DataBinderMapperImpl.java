/*
 * Gives the merged mapper one child, the app's mapper, so every binding lookup starts there and
 * then reaches that mapper's dependencies.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates on first use. It holds the app's mapper, which brings in the
 * mappers of the modules and libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garberel.dianshang.DataBinderMapperImpl());
  }
}
