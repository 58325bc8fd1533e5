/*
 * Binds NoteWebview's linWeb field to the lin_web LinearLayout in a view tree and clears it again
 * on unbind, which may happen only once per binding.
 */
package com.dramevo.aiguidefrontend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NoteWebview_ViewBinding implements Unbinder {
  private NoteWebview target;

  @UiThread
  public NoteWebview_ViewBinding(NoteWebview target) {
    // Uses the target window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteWebview_ViewBinding(NoteWebview target, View source) {
    this.target = target;

    target.linWeb = Utils.findRequiredViewAsType(source, R.id.lin_web, "field 'linWeb'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteWebview target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linWeb = null;
  }
}
