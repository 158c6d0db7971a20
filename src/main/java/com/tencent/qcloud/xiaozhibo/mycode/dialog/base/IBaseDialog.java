/*
 * Contract for dialogs: a layout resource id, a view setup step and their own logic.
 */
package com.tencent.qcloud.xiaozhibo.mycode.dialog.base;

public interface IBaseDialog {

    /**
     * 获取布局Id
     *
     * @return 布局Id
     */
    int getLayoutId();

    /**
     * 初始化view
     */
    void initView();

    /**
     * 处理自己的逻辑
     */
    void handleLogic();
}
