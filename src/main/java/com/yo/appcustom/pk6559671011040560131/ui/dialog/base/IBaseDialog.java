/*
 * Dialog contract: supply a layout ID, set up views, and run logic.
 */
package com.yo.appcustom.pk6559671011040560131.ui.dialog.base;

public interface IBaseDialog {
    void initView();

    void handleLogic();

    //获取布局文件ID
    int getLayoutId();

}
