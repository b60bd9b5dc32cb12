/*
 * View contract: show a toast from text or a resource id, and supply a Context.
 */
package com.orange.basemvplib.impl;

import android.content.Context;

public interface IView {

    void toast(String content);

    void toast(int id);

    Context getContext();
}
