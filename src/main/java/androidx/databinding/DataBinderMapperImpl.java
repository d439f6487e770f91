/*
 * Registers the app's mapper in the constructor so merged lookups also reach the app's own
 * layouts.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it merges the app's mapper with those of its libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.tech.catti_camera.DataBinderMapperImpl());
  }
}
