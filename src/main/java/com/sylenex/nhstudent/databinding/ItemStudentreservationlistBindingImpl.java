/*
 * Connects one reservation list row layout to a YuyueListBean.DataBean item and copies four of its
 * strings into five text views. The constructor collects the row's views into a 25-slot array,
 * passes them to the superclass and schedules a first bind. setItem or setVariable stores the item
 * and marks it dirty, and the binding framework later calls executeBindings, which consumes the
 * dirty bits and writes the texts. mDirtyFlags is the state shared between the setters and
 * executeBindings, and every access to it synchronizes on this.
 */
package com.sylenex.nhstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylenex.nhstudent.R;

public class ItemStudentreservationlistBindingImpl extends ItemStudentreservationlistBinding {

    /**
     * Null because the layout has no included layouts whose bindings must be gathered.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array.
        // Slots 6 through 24 come from here, while slots 0 through 5 hold the root and the five
        // text views whose text is written below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvyuyuedanhao, 6);
        sViewsWithIds.put(R.id.imgstatus, 7);
        sViewsWithIds.put(R.id.tvyuyuemoney, 8);
        sViewsWithIds.put(R.id.recyclerview, 9);
        sViewsWithIds.put(R.id.imgteacherhead, 10);
        sViewsWithIds.put(R.id.tvchulifangshi, 11);
        sViewsWithIds.put(R.id.tvtime, 12);
        sViewsWithIds.put(R.id.linearjointeachergroup, 13);
        sViewsWithIds.put(R.id.tvjointeachergroupstatus, 14);
        sViewsWithIds.put(R.id.linearlianxilaoshi, 15);
        sViewsWithIds.put(R.id.tv_lianxilaoshi, 16);
        sViewsWithIds.put(R.id.tvmessagenum, 17);
        sViewsWithIds.put(R.id.relativestudentpay, 18);
        sViewsWithIds.put(R.id.tv_studentpay, 19);
        sViewsWithIds.put(R.id.relativelaoshizhuangtai, 20);
        sViewsWithIds.put(R.id.tvlaoshizhuangtai, 21);
        sViewsWithIds.put(R.id.linearzhibojian, 22);
        sViewsWithIds.put(R.id.linearpingjia, 23);
        sViewsWithIds.put(R.id.tvjiaoshipingjia, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemStudentreservationlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 25 entries, covering
        // every index from 0 to 24 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemStudentreservationlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Index 0 is the root LinearLayout; clearing its tag and the tags of the five bound text
        // views removes the markers mapBindings used to find them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTeachername.setTag(null);
        this.tvYuyuecontent.setTag(null);
        this.tvYuyuename.setTag(null);
        this.tvstudentdaojishi.setTag(null);
        this.tvteacherdaojishi.setTag(null);
        // setRootTag attaches this binding to the root view so it can be looked up again from that
        // view.
        setRootTag(root);
        // Schedules the first bind, so the text views are written even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the 0x2 bit alone is enough, because executeBindings
                // tests both bits with the same mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, means a change that
            // executeBindings has not consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is item; any other id leaves the binding untouched and returns false, and
        // an object that is not a DataBean throws ClassCastException at the cast.
        if (1 == variableId) {
            setItem((com.sylenex.mqtt.stbean.YuyueListBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sylenex.mqtt.stbean.YuyueListBean.DataBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records that item changed; notifyPropertyChanged(1) tells listeners of
            // property 1, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that a setItem arriving during the bind
            // sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCourseContent = null;
        java.lang.String itemTeacherName = null;
        java.lang.String itemCourseName = null;
        com.sylenex.mqtt.stbean.YuyueListBean.DataBean item = mItem;
        java.lang.String itemCountdown = null;

        // Mask 0x3 covers both the item bit and the invalidateAll bit. For example, after setItem
        // the flags are 0x1, and 0x1 & 0x3 = 1, so the strings are read again. With a null item
        // the four locals stay null, and every text view is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.courseContent
                    itemCourseContent = item.getCourseContent();
                    // read item.teacherName
                    itemTeacherName = item.getTeacherName();
                    // read item.courseName
                    itemCourseName = item.getCourseName();
                    // read item.countdown
                    itemCountdown = item.getCountdown();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeachername, itemTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYuyuecontent, itemCourseContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYuyuename, itemCourseName);
            // The same countdown string goes to both tvstudentdaojishi and tvteacherdaojishi.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvstudentdaojishi, itemCountdown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvteacherdaojishi, itemCountdown);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
