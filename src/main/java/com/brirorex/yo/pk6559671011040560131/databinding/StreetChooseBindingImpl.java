/*
 * Connects the street-choosing screen's back button to a StreetChooseViewModel so that a click
 * finishes the activity. setVMode sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings
 * copies and clears the flags under the lock. When either bit is set, it reuses or creates one
 * click listener, points it at the current model and installs it on backButton.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.main.core.ui.base.viewmodel.ActivityHolder;
import com.app.main.core.ui.page.feature.viewmodel.StreetChooseViewModel;
import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.widget.sortListView.ClearEditText;
import com.yo.appcustom.pk6559671011040560131.widget.sortListView.SideBar;

import java.util.Objects;

/**
 * @相关描述 选择街道
 */
public class StreetChooseBindingImpl extends StreetChooseBinding {
// 点击事件 start

    public StreetChooseClickListener clickListener;

    /**
     * A single instance is kept in clickListener and reused, and only its viewModel changes
     * between passes.
     */
    public static class StreetChooseClickListener implements View.OnClickListener {
        public StreetChooseViewModel viewModel;

        @Override
        public void onClick(View v) {
            // The model is read through its ActivityHolder supertype, which holds the activity to
            // finish. A listener with no model throws NullPointerException here.
            ActivityHolder holder = viewModel;
            Objects.requireNonNull(holder);
            // Only the back button's id acts, and clicks from any other view are ignored.
            if (v.getId() == R.id.activity_web_back) {
                holder.activity.finish();
            }
        }
    }

// 点击事件 end

// 当前View布局 start

    // ViewBinding中所有的控件id对应的View
    public static final SparseIntArray sViewIndexes;

    // 布局文件中，用tag标记的控件
    public final LinearLayout rootLayout;

    static {
        // Slots 2–7 are found by id. Slot 1, the back button, and slot 0, the root, are located
        // through their layout tags, which the constructor later clears.
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(R.id.activity_web_titleBar, 2);    // RelativeLayout
        sViewIndexes.put(R.id.activity_web_title, 3);
        sViewIndexes.put(R.id.filter_edit, 4);
        sViewIndexes.put(R.id.country_lvcountry, 5);
        sViewIndexes.put(R.id.dialog, 6);
        sViewIndexes.put(R.id.sidrbar, 7);

    }

    // 标记
    public long dirtyFlags = -1;

    // ViewBinding的所有带ID控件
    public StreetChooseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The eight slots are the root, the tagged back button and the six ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIndexes));
    }

    private StreetChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageButton) bindings[1],  // activity_web_back（返回按钮）
                (TextView) bindings[3],
                (RelativeLayout) bindings[2],
                (ListView) bindings[5],
                (TextView) bindings[6],
                (ClearEditText) bindings[4],
                (SideBar) bindings[7]
        );
        // The tags used to locate slots 0 and 1 are cleared after mapping. setRootTag then stores
        // this binding on the root view.
        this.backButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which installs a null listener on backButton if no model has
        // been set yet.
        invalidateAll();
    }

    /**
     * 相当于刷新UI
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are taken and reset under the lock the setters use, so a model set during the pass
        // raises a bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        StreetChooseViewModel viewModel = mVMode;

        StreetChooseClickListener clickListener = null;

        // Example: setVMode right after construction gives 0x2 | 0x1 = 3, so the listener is
        // created and gets the model. A later setVMode gives 0x1 and reuses the same instance.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            clickListener = this.clickListener;
            if (clickListener == null) {
                clickListener = new StreetChooseClickListener();
                this.clickListener = clickListener;
            }
            clickListener.viewModel = viewModel;
        }
        // With a null model the listener is still null here, so any earlier listener is removed
        // from backButton.
        if ((dirtyFlags & 0x3L) != 0) {
            // 点击事件
            this.backButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites a pending 0x1, which loses nothing because both bits lead to the
            // same work.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 5 is the StreetChooseViewModel, and other ids return false. A value of
        // another type throws ClassCastException.
        if (5 == variableId) {
            setVMode((StreetChooseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVMode(@Nullable StreetChooseViewModel VMode) {
        this.mVMode = VMode;
        synchronized (this) {
            // Marks bit 0x1, then tells callbacks that variable 5 changed and schedules
            // executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0.
        return false;
    }

// 当前View布局 end
}
