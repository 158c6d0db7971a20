/*
 * Callback that TCOkHttpUtil calls on the main thread with a parsed response or an error code.
 */
package com.tencent.qcloud.xiaozhibo.mycode.net.callback;

import com.tencent.qcloud.xiaozhibo.mycode.net.response.TCBaseResp;

public interface RespCallBack<T extends TCBaseResp> {

    void onSuccess(T t);

    void onFail(int code, String msg);

}
