/*
 * Callbacks a presenter uses to drive its screen: loading dialogs, empty and error views, error
 * messages and toasts.
 */
package com.peltadex.walk.base;

public interface IBaseUiView {

    void showLoadingDialog();

    void dismissLoadingDialog();

    void showEmptyView();

    void showErrorView();

    /**
     * 显示错误信息
     *
     * @param code  错误码
     * @param errorMsg 错误提示消息
     */
    void showErrorMsg(int code, String errorMsg);

    void showToast(String msg);

    void showLoadingDialogNow(boolean needTimeOut);


}
