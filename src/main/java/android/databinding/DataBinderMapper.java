/*
 * Maps layout ids and tags to bindings for the data-binding runtime: getLayoutId turns a root
 * view's tag into the one known layout id, getDataBinder builds that layout's binding from its
 * root view, and convertBrIdToString names a binding variable id. Unknown layouts, tags and ids
 * give null or 0.
 */
package android.databinding;

import android.view.View;

import com.velnetec.R;
import com.velnetec.databinding.ActivityConversionsBinding;

/**
 * Written here in place of the data-binding tools' output: DataBindingUtil asks it for the binding
 * of a layout, and ViewDataBinding reads the lowest SDK the app runs on.
 */
class DataBinderMapper {
    /** The minSdkVersion of AndroidManifest.xml. */
    static final int TARGET_MIN_SDK = 14;

    /** Binding variable names, indexed by the ids in com.velnetec.BR. */
    private static final String[] BR_NAMES = {"_all", "viewModel"};

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_conversions) {
            return ActivityConversionsBinding.bind(view, bindingComponent);
        }
        return null;
    }

    /** Only layouts with merge roots bind several views, and the app has none. */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        return "layout/activity_conversions_0".equals(tag) ? R.layout.activity_conversions : 0;
    }

    String convertBrIdToString(int id) {
        // Ids outside the array give null: 1 gives "viewModel", while 2 or -1 gives null.
        return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
    }
}
