/*
 * Connects the news layout's views to a binding object. The views are looked up by resource id
 * into a slot array and cast into the typed fields of the base binding, and the root is tagged so
 * the binding can be found again from it. No view text or listener is set from data here, and
 * executeBindings only clears the pending flags.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.client.core.framework.mvvm.modules.home.viewmodel.JieZhenViewModel;

import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yo.appcustom.pk6559671011040560131.R;

public class NewsBindingImpl extends NewsBinding {

    /**
     * Maps each resource id to its slot in the array that mapBindings fills; slot 0 is the root,
     * so these ids use slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public final RelativeLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_views_bg, 1);
        sViewsWithIds.put(R.id.news_smart_refresh_layout, 2);
        sViewsWithIds.put(R.id.news_smart_refresh_layout_header, 3);
        sViewsWithIds.put(R.id.new_scrollview, 4);
        sViewsWithIds.put(R.id.news_views_layout, 5);
        sViewsWithIds.put(R.id.news_recyclerview, 6);
    }

    public NewsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover the root plus the six ids above, and the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private NewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (NestedScrollView) bindings[4]
                , (RecyclerView) bindings[6]
                , (SmartRefreshLayout) bindings[2]
                , (ClassicsHeader) bindings[3]
                , (View) bindings[1]
                , (LinearLayout) bindings[5]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting flags with only bit 2 and asks for the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (5 == variableId) {
            setVMode((JieZhenViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVMode(JieZhenViewModel vMode) {
        // Only stores the view model; no dirty bit is set and no rebind is requested.
        this.mVMode = vMode;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
