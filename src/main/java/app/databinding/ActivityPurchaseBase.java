/*
 * Abstract binding for the purchase layout that exposes its video, images, buy area, labels and
 * radio buttons as final fields and holds a purchase view model. The subclass locates the views
 * and passes them to the constructor, and it assigns the model through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import app.purchase.PurchaseViewModel;

public abstract class ActivityPurchaseBase extends ViewDataBinding {

  /**
   * Stays null until setModel is called; the implementation stores the model without scheduling a
   * rebind.
   */
  public PurchaseViewModel mModel;
  public final ImageView imageBar;
  public final ImageView imageCrown;
  public final ImageView imageForeground;
  public final LinearLayout layoutBuy;
  public final RadioGroup radioGroup;
  public final RadioButton radioPrivacy;
  public final RadioButton radioSubs;
  public final RadioButton radioTerms;
  public final TextView textFree;
  public final TextView textInfo;
  public final TextView textLabel1;
  public final TextView textLabel2;
  public final VideoView video;

  /**
   * Fields are assigned by parameter position, so the subclass must pass the views in this exact
   * order. Swapping two views of the same type would still compile but would put the wrong widget
   * in a field.
   */
  public ActivityPurchaseBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBar, ImageView imageCrown, ImageView imageForeground,
      LinearLayout layoutBuy, RadioGroup radioGroup, RadioButton radioPrivacy,
      RadioButton radioSubs, RadioButton radioTerms, TextView textFree, TextView textInfo,
      TextView textLabel1, TextView textLabel2, VideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBar = imageBar;
    this.imageCrown = imageCrown;
    this.imageForeground = imageForeground;
    this.layoutBuy = layoutBuy;
    this.radioGroup = radioGroup;
    this.radioPrivacy = radioPrivacy;
    this.radioSubs = radioSubs;
    this.radioTerms = radioTerms;
    this.textFree = textFree;
    this.textInfo = textInfo;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.video = video;
  }

  public abstract void setModel(PurchaseViewModel model);

}
