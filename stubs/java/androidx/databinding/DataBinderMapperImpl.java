// Stand-in for the class the Android build generates for data binding
// (androidx.databinding.DataBinderMapperImpl; the build that would generate it isn't used here).
// Maps each data-binding layout of the app to its generated binding class. The app has one:
// R.layout.item_studentreservationlist -> ItemStudentreservationlistBindingImpl.
package androidx.databinding;

import android.view.View;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.databinding.ItemStudentreservationlistBindingImpl;

class DataBinderMapperImpl {

    /** The binding for a view inflated from layoutId, or null when layoutId isn't a data-binding layout. */
    ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.item_studentreservationlist) {
            Object tag = view.getTag();
            if (!"layout/item_studentreservationlist_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for item_studentreservationlist is invalid. Received: " + tag);
            }
            return new ItemStudentreservationlistBindingImpl(component, view);
        }
        return null;
    }
}
