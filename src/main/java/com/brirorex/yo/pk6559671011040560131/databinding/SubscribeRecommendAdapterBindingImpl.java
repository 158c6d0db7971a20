/*
 * Puts one recommend-list row bean into its views: the bean's name goes into a text view and its
 * select flag checks or unchecks the toggle. setAdapterData stores the bean, raises a dirty bit
 * and asks for a rebind. executeBindings later takes and clears the dirty bits under the object
 * lock, reads the bean once and writes both views. The constructor maps the inflated views into a
 * four-slot array and then forces a full first bind through invalidateAll.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.net.resp.RongHeHaoRecommendListResp;

	public class SubscribeRecommendAdapterBindingImpl extends SubscribeRecommendAdapterBinding  {

		/**
		 * Maps a view id to its slot in the bindings array; only the avatar is found by id, in
		 * slot 3.
		 */
		public static final SparseIntArray sViewsWithIds;
		static {
			sViewsWithIds = new SparseIntArray();
			sViewsWithIds.put(R.id.subscribe_recommend_ronghehao_avatar, 3);
		}
		// views
		public final ConstraintLayout mboundView0;
		public final TextView mboundView1;

		public SubscribeRecommendAdapterBindingImpl(DataBindingComponent bindingComponent, View root) {
			// Builds the four-slot array (0 root, 1 text, 2 toggle, 3 avatar) before the private
			// constructor casts its entries.
			this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
		}
		private SubscribeRecommendAdapterBindingImpl(DataBindingComponent bindingComponent, View root
			, Object[] bindings) {
			super(bindingComponent, root, 0
				, (ImageView) bindings[3]
				, (ToggleButton) bindings[2]
				);
			// Clears the tag of each bound view after mapping, then stores this binding on the
			// root so a later bind on the same view can find it.
			this.mboundView0 = (ConstraintLayout) bindings[0];
			this.mboundView0.setTag(null);
			this.mboundView1 = (TextView) bindings[1];
			this.mboundView1.setTag(null);
			this.toggle.setTag(null);
			setRootTag(root);
			invalidateAll();
		}

		/**
		 * Replaces all dirty bits with the invalidate bit 0x2, which executeBindings treats the
		 * same as a changed bean.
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
		 * Only id 1 is accepted, and it routes to setAdapterData; any other id returns false so
		 * the caller knows the variable was not taken.
		 */
		@Override
		public boolean setVariable(int variableId, Object variable)  {
			boolean variableSet = true;
			if (1 == variableId) {
				setAdapterData((RongHeHaoRecommendListResp.DataBean.ListRowsBean) variable);
			}
			else {
				variableSet = false;
			}
				return variableSet;
		}

		/**
		 * Sets bit 0x1 under the lock, then notifies property 1 and requests a rebind; a null bean
		 * is accepted and later clears the text and unchecks the toggle.
		 */
		@Override
		public void setAdapterData(RongHeHaoRecommendListResp.DataBean.ListRowsBean AdapterData) {
			this.mAdapterData = AdapterData;
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(1);
			super.requestRebind();
		}

		@Override
		public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
			return false;
		}

		@Override
		public void executeBindings() {
			// Copies and resets the flags under the lock, so a bean set during the view writes
			// raises a fresh bit and triggers another pass.
			long dirtyFlags = 0;
			synchronized(this) {
				dirtyFlags = mDirtyFlags;
				mDirtyFlags = 0;
			}
			java.lang.String adapterDataName = null;
			RongHeHaoRecommendListResp.DataBean.ListRowsBean adapterData = mAdapterData;
			boolean adapterDataIsSelect = false;

			// Mask 0x3 covers both the bean bit and the invalidate bit. For example, flags 0x2
			// after invalidateAll give 0x2 & 0x3 = 2, so the views are rewritten even if the bean
			// did not change.
			if ((dirtyFlags & 0x3L) != 0) {

					if (adapterData != null) {
						// read adapterData.name
						adapterDataName = adapterData.getName();
						// read adapterData.isSelect()
						adapterDataIsSelect = adapterData.isSelect();
					}
			}
			if ((dirtyFlags & 0x3L) != 0) {

				// With a null bean the name stays null and the select flag stays false, so the
				// views are emptied and unchecked rather than left stale.
				TextViewBindingAdapter.setText(this.mboundView1, adapterDataName);
				CompoundButtonBindingAdapter.setChecked(this.toggle, adapterDataIsSelect);
			}
		}
		// dirty flag
		public long mDirtyFlags = 0xffffffffffffffffL;
		/* flag mapping
			flag 0 (0x1L): adapterData
			flag 1 (0x2L): invalidateAll
		flag mapping end*/
	}
