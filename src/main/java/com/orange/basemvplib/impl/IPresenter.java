/*
 * Contract for a presenter that is bound to an IView and later released from it.
 */
package com.orange.basemvplib.impl;

public interface IPresenter {

    void attachView(IView iView);   // 绑定视图

    void detachView();              // 移除视图
}
