package com.tencent.liteav.demo.beauty.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.demo.beauty.model.BeautyInfo;
import com.tencent.liteav.demo.beauty.model.ItemInfo;
import com.tencent.liteav.demo.beauty.model.TabInfo;

/**
 * Stand-in for the beauty kit's panel (tabs of filter sliders over the LiteAV beauty filter, not
 * available here): an empty panel that keeps its manager and settings.
 */
public class BeautyPanel extends FrameLayout {
    private TXBeautyManager beautyManager;
    private OnBeautyListener listener;

    public BeautyPanel(Context context) {
        super(context);
    }

    public BeautyPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBeautyManager(TXBeautyManager beautyManager) {
        this.beautyManager = beautyManager;
    }

    /**
     * An empty info here, where the kit gives its default tabs and items.
     */
    public BeautyInfo getDefaultBeautyInfo() {
        return new BeautyInfo();
    }

    /**
     * Only the background colour is applied here.
     */
    public void setBeautyInfo(BeautyInfo info) {
        if (info.getBeautyBg() != null) {
            setBackgroundColor(Color.parseColor(info.getBeautyBg()));
        }
    }

    public void setOnBeautyListener(OnBeautyListener listener) {
        this.listener = listener;
    }

    public interface OnBeautyListener {
        void onTabChange(TabInfo tabInfo, int position);

        boolean onClose();

        boolean onClick(TabInfo tabInfo, int tabPosition, ItemInfo itemInfo, int itemPosition);

        boolean onLevelChanged(TabInfo tabInfo, int tabPosition, ItemInfo itemInfo, int itemPosition, int beautyLevel);
    }
}
