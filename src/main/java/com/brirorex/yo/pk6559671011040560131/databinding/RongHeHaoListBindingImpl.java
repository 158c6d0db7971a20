/*
 * Two-way binds the search text between the EditText and vMode.model.searchText, and gives the
 * image view a click listener that can close the activity. Three dirty bits drive it: 0x1 when the
 * observed searchText field changes, 0x2 when setVMode is called, and 0x4 on a full invalidation.
 * executeBindings walks vMode, model and searchText, moves the field observer to slot 0, pushes
 * the text into the EditText, refreshes the click listener, and on a full invalidation installs
 * the watcher. That watcher writes the user's edits back through
 * searchEditTextAndroidTextAttrChanged.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.yo.appcustom.pk6559671011040560131.R;

import app.custom.main.core.module.base.vmodel.BaseVModel;
import app.custom.main.core.module.ui.ronghehao.model.RongHeHaoListModel;
import app.custom.main.core.module.ui.ronghehao.vmodel.RongHeHaoListVModel;

import java.util.Objects;

public class RongHeHaoListBindingImpl extends RongHeHaoListBinding {

    /**
     * Slots 3 and 4 hold the refresh layout and the RecyclerView. Slots 0 to 2 (root, image and
     * EditText) are the bound views that setTag(null) is applied to below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ronghehao_list_refresh_layout, 3);
        sViewsWithIds.put(R.id.ronghehao_list_recyclerview, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    public RongHeHaoListBindingImpl.BackClickListener mVModelBackClickAndroidViewViewOnClickListener;
    // writes the edit text's content back into vMode.model.searchText
    public InverseBindingListener searchEditTextAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current content; a null vMode, model or field anywhere in the
            // chain drops the write silently.
            java.lang.String searchText = TextViewBindingAdapter.getTextString(searchEditText);
            RongHeHaoListVModel vMode = mVMode;
            if (vMode != null) {
                RongHeHaoListModel model = vMode.model;
                if (model != null) {
                    ObservableField<java.lang.String> searchTextField = model.searchText;
                    if (searchTextField != null) {
                        searchTextField.set(searchText);
                    }
                }
            }
        }
    };

    public RongHeHaoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 5 slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private RongHeHaoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable-field slot, slot 0, which holds vMode.model.searchText.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchEditText.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass sets the text, the click listener and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which falls inside every mask used in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is vMode; any other id is rejected by returning false.
        if (5 == variableId) {
            setVMode((RongHeHaoListVModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVMode(@Nullable RongHeHaoListVModel VMode) {
        this.mVMode = VMode;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the whole chain and re-point the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, registered by updateRegistration in executeBindings, is observed; other
        // slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVModeModelSearchText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModeModelSearchText(ObservableField<java.lang.String> VModeModelSearchText, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports. Returning true
        // tells the base class to schedule a rebind after bit 0x1 is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVModelModelSearchTextGet = null;
        RongHeHaoListVModel vMode = mVMode;
        RongHeHaoListModel vModeGetModel = null;
        ObservableField<java.lang.String> vModeModelSearchText = null;
        RongHeHaoListBindingImpl.BackClickListener vModeBackClickAndroidViewViewOnClickListener = null;

        // Mask 0x7 matches any bit. Example: after the user types, the field's set produces bit
        // 0x1; 0x1 & 0x7 runs the text read, but 0x1 & 0x6 = 0 leaves the click listener
        // untouched.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (vMode != null) {
                        // read VMode.model
                        vModeGetModel = vMode.model;
                    }


                    if (vModeGetModel != null) {
                        // read VMode.model.searchText
                        vModeModelSearchText = vModeGetModel.searchText;
                    }

                // Moves the slot-0 observer to whichever field is current, so a replaced model or
                // field is observed from now on instead of the old one.
                updateRegistration(0, vModeModelSearchText);


                if (vModeModelSearchText != null) {
                    // read VMode.model.searchText value
                    androidxDatabindingViewDataBindingSafeUnboxVModelModelSearchTextGet = vModeModelSearchText.get();
                }
            // Bits 0x2 or 0x4: the view-model changed or everything was invalidated.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (vMode != null) {

                        if (mVModelBackClickAndroidViewViewOnClickListener == null) {
                            mVModelBackClickAndroidViewViewOnClickListener = new RongHeHaoListBindingImpl.BackClickListener();
                        }
                        vModeBackClickAndroidViewViewOnClickListener = mVModelBackClickAndroidViewViewOnClickListener;
                        // Points the shared listener at the current vMode. If vMode is null, the
                        // local variable stays null and the image's click listener is cleared
                        // below.
                        vModeBackClickAndroidViewViewOnClickListener.value = vMode;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.imageView.setOnClickListener(vModeBackClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // a value the watcher just wrote back does not reset the user's edit.
            TextViewBindingAdapter.setText(this.searchEditText, androidxDatabindingViewDataBindingSafeUnboxVModelModelSearchTextGet);
        }
        // Only bit 0x4 installs the watcher, so it is attached once on a full invalidation rather
        // than on every text change.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, searchEditTextAndroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        public RongHeHaoListVModel value;
        @Override
        public void onClick(android.view.View arg0) {
            BaseVModel vModel = this.value;
            // Throws NullPointerException if no view-model has been assigned.
            Objects.requireNonNull(vModel);
            // Only a click on the view with id ronghehao_list_back finishes the view-model's
            // activity; any other id does nothing.
            if (arg0.getId() == R.id.ronghehao_list_back) {
                vModel.activity.finish();
            }
    }
}
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vMode.model.searchText
        flag 1 (0x2L): vMode
        flag 2 (0x4L): null
    flag mapping end*/
}
