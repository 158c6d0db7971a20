/*
 * Holds the fragment_third binding: it maps nine views found by id plus the root into ten slots
 * and passes them to the parent class in its argument order. It stores the presenter without
 * scheduling any view update. The constructor forces one first bind, and executeBindings only
 * clears the dirty bits.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.widget.H5Viewpage;
import com.yo.appcustom.pk6559671011040560131.widget.tablayout.YwTabLayout;

import app.core.lib.common.mvvm.page.main.presenter.ThirdPresenter;

	public class ThirdBindingImpl extends ThirdBinding  {

		/**
		 * Maps each view id to its slot 1 to 9; slot 0 is kept for the root LinearLayout.
		 */
		public static final SparseIntArray sViewsWithIds;
		static {
			sViewsWithIds = new SparseIntArray();
			sViewsWithIds.put(R.id.view_top, 1);
			sViewsWithIds.put(R.id.ll_top, 2);
			sViewsWithIds.put(R.id.tv_baoliao, 3);
			sViewsWithIds.put(R.id.tv_tiwen, 4);
			sViewsWithIds.put(R.id.mine_avatar, 5);
			sViewsWithIds.put(R.id.first_top_search, 6);
			sViewsWithIds.put(R.id.first_top_msg, 7);
			sViewsWithIds.put(R.id.second_tab_layout, 8);
			sViewsWithIds.put(R.id.second_view_pager, 9);
		}
		// views
		public final LinearLayout mboundView0;

		public ThirdBindingImpl(DataBindingComponent bindingComponent, View root) {
			// Ten slots, one for the root and one for each of the nine ids above.
			this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
		}
		private ThirdBindingImpl(DataBindingComponent bindingComponent, View root
			, Object[] bindings) {
			// Casts follow the parent's parameter order, not slot order. For example, the first
			// argument topMsg comes from slot 7 (first_top_msg), and the last, topView, comes from
			// slot 1 (view_top).
			super(bindingComponent, root, 0
				, (ImageView) bindings[7]
				, (ImageView) bindings[6]
				, (LinearLayout) bindings[2]
				, (RoundedImageView) bindings[5]
				, (YwTabLayout) bindings[8]
				, (H5Viewpage) bindings[9]
				, (TextView) bindings[3]
				, (TextView) bindings[4]
				, (View) bindings[1]
				);
			// Clears the root's tag after mapping, then stores this binding on the root so a later
			// bind can find it.
			this.mboundView0 = (LinearLayout) bindings[0];
			this.mboundView0.setTag(null);
			setRootTag(root);
			invalidateAll();
		}

		/**
		 * Sets the invalidate bit 0x2 and requests a rebind.
		 */
		@Override
		public void invalidateAll() {
			synchronized(this) {
					mDirtyFlags = 0x2L;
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

		/**
		 * Only id 5 is taken and routes to setVMode; other ids return false.
		 */
		@Override
		public boolean setVariable(int variableId, Object variable)  {
			boolean variableSet = true;
			if (5 == variableId) {
				setVMode((ThirdPresenter) variable);
			}
			else {
				variableSet = false;
			}
				return variableSet;
		}

		/**
		 * Stores the presenter only; it sets no dirty bit and requests no rebind.
		 */
		@Override
		public void setVMode(ThirdPresenter VMode) {
			this.mVMode = VMode;
		}

		@Override
		public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
			return false;
		}

		/**
		 * Resets the dirty bits under the lock; there are no view writes to perform.
		 */
		@Override
		public void executeBindings() {
			synchronized(this) {
				mDirtyFlags = 0;
			}
		}
		// dirty flag
		public long mDirtyFlags = 0xffffffffffffffffL;
		/* flag mapping
			flag 1 (0x2L): invalidateAll
		flag mapping end*/
	}
