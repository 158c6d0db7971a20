package com.tencent.liteav.beauty;

/**
 * Stand-in for the LiteAV SDK's beauty filter (a GPU filter on the camera image, not available
 * here): keeps the levels that were set.
 */
public class TXBeautyManager {
    private int beautyStyle;
    private float beautyLevel, whitenessLevel, ruddyLevel, faceSlimLevel, eyeScaleLevel;

    public void setBeautyStyle(int style) {
        beautyStyle = style;
    }

    public void setBeautyLevel(float level) {
        beautyLevel = level;
    }

    public void setWhitenessLevel(float level) {
        whitenessLevel = level;
    }

    public void setRuddyLevel(float level) {
        ruddyLevel = level;
    }

    public void setFaceSlimLevel(float level) {
        faceSlimLevel = level;
    }

    public void setEyeScaleLevel(float level) {
        eyeScaleLevel = level;
    }

    public float getBeautyLevel() {
        return beautyLevel;
    }
}
