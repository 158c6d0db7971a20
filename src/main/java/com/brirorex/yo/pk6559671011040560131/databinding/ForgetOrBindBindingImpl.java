/*
 * Concrete binding for activity_forget_or_bind that keeps the title text and the back button in
 * step with a ForgetOrBindViewModel. Setting the view model, or a change in its model.title
 * observable, sets bits in dirtyFlags and requests a rebind. executeBindings then clears the flags
 * under the lock and refreshes only the views whose bits were set. Text typed into the title view
 * flows back into model.title through titleCallback. The back button routes clicks to a reused
 * BackClickListener that can finish the holder's activity.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import androidx.databinding.ObservableField;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.yo.appcustom.pk6559671011040560131.R;

import sdk.platform.app.core.ui.base.viewmodel.ActivityHolder;
import sdk.platform.app.core.ui.account.forget.model.ForgetOrBindTitle;
import sdk.platform.app.core.ui.account.forget.viewmodel.ForgetOrBindViewModel;

import java.util.Objects;

public class ForgetOrBindBindingImpl extends ForgetOrBindBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views without a binding tag get fixed slots in the bindings array: toolbar 3 and
        // container 4; slots 0 to 2 come from tagged views and match the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forget_or_bind_toolbar, 3);
        sViewsWithIds.put(R.id.forget_or_bind_container, 4);
    }

    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final TextView titleView;
    public InverseBindingListener titleCallback;
    @Nullable
    public BackClickListener backClickListener;

    /**
     * Bit 0x1 marks model.title, 0x2 the view model and 0x4 the one-time setup; starting at -1
     * sets every bit, so bindings read as pending even before invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public ForgetOrBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot per view from the root (0) to the
        // container (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ForgetOrBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is tracked: slot 0, the model.title field registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[1]
            , (FragmentContainerView) bindings[4]
            , (RelativeLayout) bindings[3]
            );
        this.backButton.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        titleCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String titleViewTextString = TextViewBindingAdapter.getTextString(titleView);
                ForgetOrBindViewModel vMode = mVMode;
                if ((vMode != null)) {
                    ForgetOrBindTitle model = vMode.model;
                    if ((model != null)) {
                        ObservableField<String> titleModel = model.title;
                        if ((titleModel != null)) {
                            titleModel.set(titleViewTextString);
                        }
                    }
                }
            }
        };
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 4 alone reaches every branch of executeBindings, since 4 &
            // 0x7, 4 & 0x6 and 4 & 0x4 are all nonzero.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id for vMode; any other id returns false, so the caller knows the
        // variable was not taken.
        if (5 == variableId) {
            setVMode((ForgetOrBindViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVMode(@Nullable ForgetOrBindViewModel VMode) {
        this.mVMode = VMode;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings refresh both the title and the click
            // listener.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVModeModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModeModelTitle(ObservableField<String> ForgetOrBindViewModelTitle, int fieldId) {
        // ObservableField.set reports fieldId 0 for a whole-value change, and only that sets bit
        // 0x1; other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while bindings run sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ForgetOrBindViewModel vMode = mVMode;
        java.lang.String vModeModelTitleGet = null;
        com.brirorex.yo.pk6559671011040560131.databinding.ForgetOrBindBindingImpl.BackClickListener vModeJavaLangObjectNullBackClickListener = null;
        ForgetOrBindTitle vModeModel = null;
        ObservableField<java.lang.String> vModeModelTitle = null;

        // Example: a title change alone leaves 0x1, which passes this test and the text update but
        // skips the listener (0x1 & 0x6 is 0) and the watcher.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (vMode != null) {
                        // read vMode.model
                        vModeModel = vMode.model;
                    }


                    if (vModeModel != null) {
                        // read vMode.model.title
                        vModeModelTitle = vModeModel.title;
                    }
                // Points local field 0 at the current title observable, so replacing the view
                // model or its model moves the subscription; null leaves nothing to watch.
                updateRegistration(0, vModeModelTitle);


                if (vModeModelTitle != null) {
                    // read vMode.model.title.get()
                    vModeModelTitleGet = vModeModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model the listener variable stays null, so setOnClickListener clears
            // click handling.
            if (vMode != null) {
                // One listener instance is created lazily and then reused, with only its viewModel
                // swapped on later passes.
                if (backClickListener == null) {
                    backClickListener = new BackClickListener();
                }
                vModeJavaLangObjectNullBackClickListener = backClickListener;
                vModeJavaLangObjectNullBackClickListener.viewModel = vMode;
            }
            this.backButton.setOnClickListener(vModeJavaLangObjectNullBackClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, vModeModelTitleGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the 0x4 pass, so the watcher that feeds titleCallback is installed once
            // per invalidateAll rather than on every title change.
            TextViewBindingAdapter.setTextWatcher(this.titleView, null, null, null, titleCallback);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        /**
         * Set in executeBindings just before the listener is attached to the back button.
         */
        public ForgetOrBindViewModel viewModel;
        public void onClick(android.view.View view) {
            // The assignment requires ForgetOrBindViewModel to be an ActivityHolder;
            // requireNonNull throws if no view model was set.
            ActivityHolder holder = viewModel;
            Objects.requireNonNull(holder);
            // Only a click on a view whose id is activity_web_back finishes the holder's activity;
            // any other id does nothing.
            if (view.getId() == R.id.activity_web_back) {
                holder.activity.finish();
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vMode.model.title
        flag 1 (0x2L): vMode
        flag 2 (0x4L): null
    flag mapping end*/
}
