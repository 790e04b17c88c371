/*
 * Abstract binding for the dialog_installed layout with an icon, a logo and a title, plus static
 * helpers that inflate that layout through the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anime.skinsx1.R;

public abstract class DialogInstalledBinding extends ViewDataBinding {

  public final ImageView imageIcon;
  public final ImageView imageLogo;
  public final TextView textTitle;

  public DialogInstalledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, ImageView imageLogo, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.imageLogo = imageLogo;
    this.textTitle = textTitle;
  }

  public static DialogInstalledBinding inflate(LayoutInflater inflater) {
    // Passes the default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogInstalledBinding inflate(LayoutInflater inflater,
      Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must add the
    // returned root view itself.
    return (DialogInstalledBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_installed, null, false, component);
  }

}
