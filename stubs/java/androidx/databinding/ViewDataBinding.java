// Stand-in for the data-binding runtime (androidx.databinding.ViewDataBinding,
// androidx.databinding:databinding-runtime, not served here). Written from the generated callers
// (ItemStudentreservationlistBinding and its BindingImpl): the base of a generated binding. It
// finds the layout's views (by the "layout/<name>_0" root tag, "binding_<n>" tags and the id
// map), schedules executeBindings on the main thread after a change, runs it at once in
// executePendingBindings, and tells property-change callbacks about notifyPropertyChanged.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding implements ViewBinding, Observable {

    private static final String LAYOUT_TAG_PREFIX = "layout/";
    private static final String BINDING_TAG_PREFIX = "binding_";

    /** The binding of each bound root view. */
    private static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();

    /** The &lt;include&gt;d layouts of a layout. None of this app's data-binding layouts has any. */
    protected static class IncludedLayouts {
    }

    private final View mRoot;
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    private final List<OnPropertyChangedCallback> mCallbacks = new ArrayList<>();
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    /** This app's bindings track no observable fields and use no binding component. */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // Both other arguments are ignored here; the real base keeps the component and sets up
        // listeners for localFieldCount observable fields.
        mRoot = root;
    }

    // ---- what a generated binding implements ----

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    // ---- running the bindings ----

    @Override
    public View getRoot() {
        return mRoot;
    }

    /** Runs executeBindings now if anything changed since the last run. */
    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Schedules executePendingBindings on the main thread (once, however often it is asked). */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUiHandler.post(mRebindRunnable);
    }

    /** Remembers this binding as the one of root, so binding the same view again returns it. */
    protected void setRootTag(View root) {
        // Kept in a weak map, leaving the view's tags alone; the real base stores the binding as
        // the view tag R.id.dataBinding.
        synchronized (BINDINGS) {
            BINDINGS.put(root, this);
        }
    }

    static ViewDataBinding getBinding(View root) {
        synchronized (BINDINGS) {
            return root != null ? BINDINGS.get(root) : null;
        }
    }

    // ---- Observable ----

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (mCallbacks) {
            if (!mCallbacks.contains(callback)) {
                mCallbacks.add(callback);
            }
        }
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (mCallbacks) {
            mCallbacks.remove(callback);
        }
    }

    /** Tells the callbacks that the property with this BR id changed. */
    public void notifyPropertyChanged(int fieldId) {
        List<OnPropertyChangedCallback> copy;
        synchronized (mCallbacks) {
            copy = new ArrayList<>(mCallbacks);
        }
        for (OnPropertyChangedCallback callback : copy) {
            callback.onPropertyChanged(this, fieldId);
        }
    }

    // ---- making bindings ----

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(view, layoutId, (DataBindingComponent) bindingComponent);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
                                                                  ViewGroup parent, boolean attachToParent,
                                                                  Object bindingComponent) {
        return (T) DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /**
     * The views of a layout in binding order: the root (tagged "layout/<name>_<n>") and every
     * view tagged "binding_<n>" go to slot n, views with an id in viewsWithIds to the slot mapped
     * to that id.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // includes is ignored here; the real base also maps the views of included layouts.
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null && !isRoot) {
            return; // a view bound by another binding
        }
        Object tag = view.getTag();
        boolean indexed = false;
        if (tag instanceof String) {
            String s = (String) tag;
            int index = -1;
            if (isRoot && s.startsWith(LAYOUT_TAG_PREFIX)) {
                index = parseTrailingNumber(s);
            } else if (s.startsWith(BINDING_TAG_PREFIX)) {
                index = parseTrailingNumber(s);
            }
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
                indexed = true;
            }
        }
        if (!indexed && viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static int parseTrailingNumber(String tag) {
        int i = tag.length();
        while (i > 0 && Character.isDigit(tag.charAt(i - 1))) {
            i--;
        }
        if (i == tag.length()) {
            return -1;
        }
        try {
            return Integer.parseInt(tag.substring(i));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
