/*
 * Abstract binding for the main activity layout that holds the app bar and the binding of the
 * included content layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityMainBase extends ViewDataBinding {

  public final AppBarLayout bar;
  public final ContentMainBase include;

  public ActivityMainBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ContentMainBase contentMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = appBar;
    this.include = contentMain;
    // Marks the included binding as contained by this one, so its rebind requests go through this
    // binding.
    setContainedBinding(contentMain);
  }

}
