/*
 * Builds the concrete binding for dialog_main_home_tab3. mapBindings locates six views by id plus
 * the root, and the constructor hands them to the base class in its parameter order. The binding
 * keeps no variables and binds no expressions, so a binding pass only clears the dirty flag that
 * the constructor's invalidateAll sets.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.yo.appcustom.pk6559671011040560131.R;

public class MainHomeTab3DialogBindingImpl extends MainHomeTab3DialogBinding {

    /**
     * These ids fill slots 1 to 6 of the bindings array; slot 0 is the root, found by its tag.
     */
    public static final SparseIntArray idIndexMap;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.recycler_view, 1);
        idIndexMap.put(R.id.rl_tab3, 2);
        idIndexMap.put(R.id.iv_3, 3);
        idIndexMap.put(R.id.rl_tab4, 4);
        idIndexMap.put(R.id.iv_4, 5);
        idIndexMap.put(R.id.iv_close, 6);
    }

    public final RelativeLayout rootLayout;

    public MainHomeTab3DialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, null, idIndexMap)
        );
    }

    private MainHomeTab3DialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; for example, iv_3 at slot 3 is the first
        // ImageView argument and recycler_view at slot 1 is the RecyclerView.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[5],
                (ImageView) bindings[6], (RecyclerView) bindings[1],
                (RelativeLayout) bindings[2], (RelativeLayout) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // 0x1 << 0 equals 1, the only flag bit this binding uses.
            this.pendingFlags = (long) 0x1 << 0;

        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (this.pendingFlags != 0) {

                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // No variable is stored, and the result is true for any id.
        return true;

    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {

        synchronized (this) {

            // Clearing the flag is the whole pass; after it, hasPendingBindings returns false
            // until invalidateAll runs again.
            this.pendingFlags = 0;
        }
    }

    // dirty flag
    public long pendingFlags = -1;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
