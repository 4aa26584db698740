// Stand-in for androidx.databinding:databinding-runtime DataBindingUtil (not served here): inflates or
// sets a layout and creates its binding through the app's LayoutBinderMapper and the mappers it depends on.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melraren.socialinteraction.LayoutBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBindingUtil {
    private static final List<DataBinderMapper> MAPPERS = new ArrayList<>();
    /**
     * No setter for this field exists here, so the default component stays null, unlike the
     * library's DataBindingUtil, whose setDefaultComponent sets it.
     */
    private static DataBindingComponent sDefaultComponent;

    static {
        DataBinderMapper app = new LayoutBinderMapper();
        MAPPERS.add(app);
        MAPPERS.addAll(app.collectDependencies());
    }

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        return setContentView(activity, layoutId, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId,
            DataBindingComponent bindingComponent) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(bindingComponent, content, 0, layoutId);
    }

    /** Binds a root inflated from layoutId: the binding it already has, or a new one from the mappers. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        ViewDataBinding binding = ViewDataBinding.getBinding(root);
        for (int i = 0; binding == null && i < MAPPERS.size(); i++) {
            binding = MAPPERS.get(i).getDataBinder(bindingComponent, root, layoutId);
        }
        return (T) binding;
    }

    /** Binds the one root view that inflating layoutId added to parent after startChildren. */
    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component, ViewGroup parent,
            int startChildren, int layoutId) {
        int added = parent.getChildCount() - startChildren;
        // Zero or several added roots throw here, unlike the library, which binds a merge layout's
        // several roots together through the View[] getDataBinder.
        if (added != 1) {
            throw new IllegalStateException("layout " + layoutId + " added " + added + " root views; one is supported");
        }
        return bind(component, parent.getChildAt(parent.getChildCount() - 1), layoutId);
    }
}
