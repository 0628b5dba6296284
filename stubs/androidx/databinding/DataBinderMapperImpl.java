/*
 * Stand-in for the androidx.databinding.DataBinderMapperImpl that the data binding build step
 * generates for an app: the mapper DataBindingUtil starts from. It reaches the app's own mapper,
 * and through its collectDependencies the library's and the base adapters' mappers.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.elvilix.pdmobile_hd.DataBinderMapperImpl());
    }
}
