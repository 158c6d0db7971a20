/*
 * Maps layout resources to their generated binding classes for the data-binding runtime. A layout
 * resource id is first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The
 * view's tag is then checked against the expected "layout/<name>_0" string before the matching
 * binding is built. getLayoutId works in the reverse direction, from tag to resource id, and
 * convertBrIdToString turns the ids in BR back into names. Lookups for layouts not listed here
 * return null or 0, and collectDependencies adds the base adapters mapper to the mappers the
 * runtime consults.
 */
package com.yo.appcustom.pk6559671011040560131;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirorex.yo.pk6559671011040560131.databinding.CommentAdapterBindingImpl;
import com.yo.appcustom.pk6559671011040560131.databinding.RelatedCommodityAdapterBindingImpl;
import com.yo.appcustom.pk6559671011040560131.databinding.RelatedCommodityBindingImpl;
import com.yo.appcustom.pk6559671011040560131.databinding.RelatedGoodsAdapterBindingImpl;
import com.yo.appcustom.pk6559671011040560131.databinding.RoadConditionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get yields 0 for an unknown key, so 0
   * must keep meaning "not one of ours".
   */
  private static final int LAYOUT_ACTIVITYRELATEDCOMMODITY = 1;

  private static final int LAYOUT_ACTIVITYROADCONDITION = 2;

  private static final int LAYOUT_ADAPTERCOMMENT = 3;

  private static final int LAYOUT_ITEMRELATEDCOMMODITY = 4;

  private static final int LAYOUT_ITEMRELATEDGOODS = 5;

  /**
   * Maps a resource id to its local constant; it is filled once in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yo.appcustom.pk6559671011040560131.R.layout.activity_related_commodity, LAYOUT_ACTIVITYRELATEDCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yo.appcustom.pk6559671011040560131.R.layout.activity_road_condition, LAYOUT_ACTIVITYROADCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yo.appcustom.pk6559671011040560131.R.layout.adapter_comment, LAYOUT_ADAPTERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yo.appcustom.pk6559671011040560131.R.layout.item_related_commodity, LAYOUT_ITEMRELATEDCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yo.appcustom.pk6559671011040560131.R.layout.item_related_goods, LAYOUT_ITEMRELATEDGOODS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id comes back as 0, skips the switch and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is reported as an error, not as a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYRELATEDCOMMODITY: {
          // The tag must match this exact string; any other tag for this layout throws, naming the
          // tag that was received.
          if ("layout/activity_related_commodity_0".equals(tag)) {
            return new RelatedCommodityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_related_commodity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROADCONDITION: {
          if ("layout/activity_road_condition_0".equals(tag)) {
            return new RoadConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_road_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCOMMENT: {
          if ("layout/adapter_comment_0".equals(tag)) {
            return new CommentAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRELATEDCOMMODITY: {
          if ("layout/item_related_commodity_0".equals(tag)) {
            return new RelatedCommodityAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_related_commodity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRELATEDGOODS: {
          if ("layout/item_related_goods_0".equals(tag)) {
            return new RelatedGoodsAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_related_goods is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // In this multi-root variant a null or empty array returns null before any lookup, and only
    // the first view's tag is examined.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // For the layouts listed here, this method returns null whenever the tag check passes, so none
    // of them are bound through the multi-view path.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag maps to 0, the same value an unlisted tag gets from the lookup below.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for a BR id with no entry in InnerBrLookup, i.e. any id other than 0, 1 or 5.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for the BR ids; these keys must stay in step with the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapterData");
      sKeys.put(5, "vMode");
    }
  }

  /**
   * Maps a tag to its layout resource id, the inverse of the tag checks in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_related_commodity_0", com.yo.appcustom.pk6559671011040560131.R.layout.activity_related_commodity);
      sKeys.put("layout/activity_road_condition_0", com.yo.appcustom.pk6559671011040560131.R.layout.activity_road_condition);
      sKeys.put("layout/adapter_comment_0", com.yo.appcustom.pk6559671011040560131.R.layout.adapter_comment);
      sKeys.put("layout/item_related_commodity_0", com.yo.appcustom.pk6559671011040560131.R.layout.item_related_commodity);
      sKeys.put("layout/item_related_goods_0", com.yo.appcustom.pk6559671011040560131.R.layout.item_related_goods);
    }
  }
}
