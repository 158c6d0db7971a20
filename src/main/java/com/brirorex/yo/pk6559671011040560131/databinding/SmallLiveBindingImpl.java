/*
 * Concrete binding for the small-live layout that maps the layout's views to fields but writes no
 * data into them. mapBindings fills a ten-slot array with the root SmartRefreshLayout at slot 0
 * and nine views found by id at slots 1–9. The constructor hands these to the parent in its
 * parameter order. setVMode only stores the model, and executeBindings only resets the dirty
 * flags.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.app.main.core.ui.page.feature.viewmodel.SmallLiveViewModel;
import com.lmx.library.media.VideoPlayRecyclerView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yo.appcustom.pk6559671011040560131.R;

public class SmallLiveBindingImpl extends SmallLiveBinding {


    /**
     * The initial -1 makes hasPendingBindings true before the first pass. The constructor replaces
     * it with 0x2.
     */
    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    static {
        // These slot numbers must match the indexes the private constructor casts. Slot 0 is left
        // for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_smart_refresh_layout_header, 1);
        sViewsWithIds.put(R.id.rvVideo, 2);
        sViewsWithIds.put(R.id.ll_discuss, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.rv_discuss, 5);
        sViewsWithIds.put(R.id.tv_no_discuss, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
        sViewsWithIds.put(R.id.et_msg, 8);
        sViewsWithIds.put(R.id.tv_add, 9);
    }

    public SmallLiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private SmallLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast matches the type expected at that slot, e.g. slot 8 is the EditText and slot 0
        // the root SmartRefreshLayout.
        super(bindingComponent, root, 0
                , (EditText) bindings[8]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[3]
                , (SmartRefreshLayout) bindings[0]
                , (ClassicsHeader) bindings[1]
                , (RecyclerView) bindings[5]
                , (VideoPlayRecyclerView) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
        );
        // The root was located by its tag, which is cleared here. setRootTag then stores this
        // binding on the root view.
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets 0x2 and schedules executeBindings, which only resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 5 carries the SmallLiveViewModel, and any other id returns false.
        if (5 == variableId) {
            setVMode((SmallLiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVMode(@Nullable SmallLiveViewModel VMode) {
        // Stores the model for getVMode only. No dirty bit is set and no rebind is requested,
        // because no view in this binding reads it.
        this.mVMode = VMode;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, so hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
