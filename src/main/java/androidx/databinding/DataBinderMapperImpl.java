/*
 * Root mapper that resolves nothing itself: both getDataBinder overloads and convertBrIdToString
 * return null and getLayoutId returns 0, so every lookup falls through to
 * com.peltadex.walk.DataBinderMapperImpl, the single mapper listed by collectDependencies.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands for the merged mapper the data-binding compiler generates for the app. DataBindingUtil
 * loads it by name; it binds no layout itself and leads to the app module's mapper, whose own
 * dependencies bring in the libraries' mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * A null binding means this mapper does not know the layout, so the lookup moves on to the
     * dependency mappers.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 comes back for every tag, so no tag resolves to a layout here.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity is 1 because exactly one dependency mapper is listed.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new com.peltadex.walk.DataBinderMapperImpl());
        return result;
    }
}
