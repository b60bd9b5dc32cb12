/*
 * Butter Knife binding: the constructor finds each required view by ID under the source root and
 * assigns it to the activity's fields. unbind nulls those fields, and the activity's network
 * callbacks test coin for null to see that this has happened.
 */
package org.dalnoren.rd.ui.activity;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.dalnoren.rd.R;

public class IdiomActivity_ViewBinding implements Unbinder {
  private IdiomActivity target;

  /**
   * The activity's window decor view is used as the root for the lookups.
   */
  public IdiomActivity_ViewBinding(IdiomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IdiomActivity_ViewBinding(IdiomActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if the ID is missing or the
    // view has another type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'txtTitle'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.ivPicture, "field 'icon'", ImageView.class);
    target.coin = Utils.findRequiredViewAsType(source, R.id.coin, "field 'coin'", TextView.class);
    target.levelView = Utils.findRequiredViewAsType(source, R.id.btLevel, "field 'levelView'", TextView.class);
    target.answerView = Utils.findRequiredViewAsType(source, R.id.answerView, "field 'answerView'", LinearLayout.class);
    target.answerOptionView = Utils.findRequiredViewAsType(source, R.id.answerOptionsView, "field 'answerOptionView'", GridLayout.class);
  }

  @Override
  public void unbind() {
    IdiomActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any late reply in IdiomActivity sees coin == null and returns.
    target.txtTitle = null;
    target.icon = null;
    target.coin = null;
    target.levelView = null;
    target.answerView = null;
    target.answerOptionView = null;
  }
}
