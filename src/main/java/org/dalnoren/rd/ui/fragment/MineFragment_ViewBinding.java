/*
 * Binds no views or listeners for MineFragment. The deprecated constructor only forwards the
 * source view's context, and unbind has nothing to clear.
 */
package org.dalnoren.rd.ui.fragment;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

public class MineFragment_ViewBinding implements Unbinder {

  @Deprecated
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this(target, source.getContext());
  }

  public MineFragment_ViewBinding(MineFragment target, Context context) {
  }

  @Override
  public void unbind() {
  }
}
