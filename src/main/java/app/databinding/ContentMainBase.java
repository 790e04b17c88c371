/*
 * Abstract binding for the main content layout. It exposes as final fields the search field, the
 * frames for skins, categories, web content and ads, the favorite, install and share rows, five
 * theme images and several labels. The subclass finds each view in the bindings array and passes
 * the views to the constructor in parameter order. It also implements setViewModel to store a skin
 * list view model and to refresh the favorite, install and title views from it.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.skins.ui.actions.SkinListViewModel;

public abstract class ContentMainBase extends ViewDataBinding {

  /**
   * The subclass reads this once at the start of each executeBindings pass. It may be null, in
   * which case the bound images get their plain drawables and the bound labels get null text.
   */
  public SkinListViewModel mViewModel;
  public final ConstraintLayout constraintBar;
  public final ConstraintLayout constraintButtons;
  public final ConstraintLayout constraintMain;
  public final ConstraintLayout constraintName;
  public final EditText editSearch;
  public final FrameLayout frameCategories;
  /**
   * Typed as a plain View, so callers cannot rely on it being any particular layout class.
   */
  public final View frameLayoutAds;
  public final FrameLayout frameSkins;
  public final FrameLayout frameWeb;
  public final ImageView imageArrow;
  public final ImageView imageBackground;
  public final ImageView imageExpand;
  public final ImageView imageFavorite;
  public final ImageView imageInstallAlt;
  public final ImageView imageFavoriteAlt;
  public final ImageView imageInstall;
  public final ImageView imageMore;
  public final ImageView imageShare;
  public final ImageView imageTheme1;
  public final ImageView imageTheme2;
  public final ImageView imageTheme3;
  public final ImageView imageTheme4;
  public final ImageView imageTheme5;
  public final LinearLayout linearBackground;
  public final LinearLayout linearFavorite;
  public final LinearLayout linearInstall;
  public final LinearLayout linearShare;
  public final LinearLayout linearThemes;
  public final TextView textFree;
  public final TextView textFavorite;
  public final TextView textInstall;
  public final TextView textName;
  public final TextView textLabel;

  /**
   * Views arrive by parameter order, not by name; the subclass passes bindings[0], the layout
   * root, as constraintRoot.
   */
  public ContentMainBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintBar, ConstraintLayout constraintButtons,
      ConstraintLayout constraintRoot, ConstraintLayout constraintName, EditText editSearch,
      FrameLayout frameCategories, View frameLayoutAds, FrameLayout frameSkins,
      FrameLayout frameWeb, ImageView imageArrow, ImageView imageBackground,
      ImageView imageExpand, ImageView imageFavorite, ImageView imageInstallAlt,
      ImageView imageFavoriteAlt, ImageView imageInstall, ImageView imageMore,
      ImageView imageShare, ImageView imageTheme1, ImageView imageTheme2, ImageView imageTheme3,
      ImageView imageTheme4, ImageView imageTheme5, LinearLayout linearBackground,
      LinearLayout linearFavorite, LinearLayout linearInstall, LinearLayout linearShare,
      LinearLayout linearThemes, TextView textFree, TextView textFavorite, TextView textInstall,
      TextView textName, TextView textLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintBar = constraintBar;
    this.constraintButtons = constraintButtons;
    // The root layout is stored under the field name constraintMain, not under its parameter name.
    this.constraintMain = constraintRoot;
    this.constraintName = constraintName;
    this.editSearch = editSearch;
    this.frameCategories = frameCategories;
    this.frameLayoutAds = frameLayoutAds;
    this.frameSkins = frameSkins;
    this.frameWeb = frameWeb;
    this.imageArrow = imageArrow;
    this.imageBackground = imageBackground;
    this.imageExpand = imageExpand;
    this.imageFavorite = imageFavorite;
    this.imageInstallAlt = imageInstallAlt;
    this.imageFavoriteAlt = imageFavoriteAlt;
    this.imageInstall = imageInstall;
    this.imageMore = imageMore;
    this.imageShare = imageShare;
    this.imageTheme1 = imageTheme1;
    this.imageTheme2 = imageTheme2;
    this.imageTheme3 = imageTheme3;
    this.imageTheme4 = imageTheme4;
    this.imageTheme5 = imageTheme5;
    this.linearBackground = linearBackground;
    this.linearFavorite = linearFavorite;
    this.linearInstall = linearInstall;
    this.linearShare = linearShare;
    this.linearThemes = linearThemes;
    this.textFree = textFree;
    this.textFavorite = textFavorite;
    this.textInstall = textInstall;
    this.textName = textName;
    this.textLabel = textLabel;
  }

  /**
   * Implementations set the view model dirty bit and request a rebind, so the views update on the
   * next binding pass rather than at once.
   */
  public abstract void setViewModel(SkinListViewModel viewModel);

}
