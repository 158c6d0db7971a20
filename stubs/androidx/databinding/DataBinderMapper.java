// Stand-in for androidx.databinding:databinding-runtime (not served): the contract of the mappers
// that the data-binding compiler generates (layout id + root view -> binding).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /** The binding of a layout with one root view, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding of a layout with several root views (merge), or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout id for a root tag such as "layout/x_0", 0 when unknown. */
    public int getLayoutId(String tag) {
        return 0;
    }

    /** The name of a binding variable id, null when unknown. */
    public String convertBrIdToString(int id) {
        return null;
    }

    /** The mappers of the modules this one builds on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
