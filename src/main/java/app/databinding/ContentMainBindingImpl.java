/*
 * Binds the main content layout to a skin list view model. The install icons follow an observable
 * installed flag, textFree shows an observable name, and the favorite icons and textLabel follow
 * the currently selected skin. The three observables are watched as local fields 0 to 2: a change
 * sets one dirty bit, and setViewModel sets the view model bit. executeBindings then reads only
 * the values whose own bit, the view model bit or the invalidate-all bit is set, and updates only
 * the views those values feed.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.anime.skinsx1.R;

import app.skin.model.Skin;
import app.skins.ui.actions.SkinListViewModel;

public class ContentMainBindingImpl extends ContentMainBase {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids are assigned slots 7 to 32. Slots 0 to 6 hold the root and the six bound views, none of
    // which has an entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frameLayoutAds, 7);
    sViewsWithIds.put(R.id.frame_web, 8);
    sViewsWithIds.put(R.id.image_expand, 9);
    sViewsWithIds.put(R.id.image_more, 10);
    sViewsWithIds.put(R.id.constraint_name, 11);
    sViewsWithIds.put(R.id.text_name, 12);
    sViewsWithIds.put(R.id.text_favorite, 13);
    sViewsWithIds.put(R.id.text_install, 14);
    sViewsWithIds.put(R.id.constraint_bar, 15);
    sViewsWithIds.put(R.id.constraint_buttons, 16);
    sViewsWithIds.put(R.id.linear_favorite, 17);
    sViewsWithIds.put(R.id.linear_install, 18);
    sViewsWithIds.put(R.id.linear_share, 19);
    sViewsWithIds.put(R.id.image_share, 20);
    sViewsWithIds.put(R.id.linear_background, 21);
    sViewsWithIds.put(R.id.image_background, 22);
    sViewsWithIds.put(R.id.edit_search, 23);
    sViewsWithIds.put(R.id.image_arrow, 24);
    sViewsWithIds.put(R.id.linear_themes, 25);
    sViewsWithIds.put(R.id.image_theme_1, 26);
    sViewsWithIds.put(R.id.image_theme_2, 27);
    sViewsWithIds.put(R.id.image_theme_3, 28);
    sViewsWithIds.put(R.id.image_theme_4, 29);
    sViewsWithIds.put(R.id.image_theme_5, 30);
    sViewsWithIds.put(R.id.frame_skins, 31);
    sViewsWithIds.put(R.id.frame_categories, 32);
  }

  // 0x1: installed, 0x2: name, 0x4: favorite, 0x8: view model, 0x10: invalidate all
  public long mDirtyFlags = -1L;

  public ContentMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 33 slots are needed because the highest index the constructor reads is 32.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }

  public ContentMainBindingImpl(DataBindingComponent bindingComponent , android.view.View root , Object[] bindings) {
    // Three local fields are observed: 0 is the installed flag, 1 is the name and 2 is the
    // selected skin, matching the cases of onFieldChange.
    super(bindingComponent, root, 3
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
      , (android.widget.EditText) bindings[23]
      , (android.widget.FrameLayout) bindings[32]
      , (android.view.View) bindings[7]
      , (android.widget.FrameLayout) bindings[31]
      , (android.widget.FrameLayout) bindings[8]
      , (android.widget.ImageView) bindings[24]
      , (android.widget.ImageView) bindings[22]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[20]
      , (android.widget.ImageView) bindings[26]
      , (android.widget.ImageView) bindings[27]
      , (android.widget.ImageView) bindings[28]
      , (android.widget.ImageView) bindings[29]
      , (android.widget.ImageView) bindings[30]
      , (android.widget.LinearLayout) bindings[21]
      , (android.widget.LinearLayout) bindings[17]
      , (android.widget.LinearLayout) bindings[18]
      , (android.widget.LinearLayout) bindings[19]
      , (android.widget.LinearLayout) bindings[25]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[1]
      );
    // The root and the six bound views are found by their layout tags during mapping, and those
    // tags are cleared once the views are located.
    this.constraintMain.setTag(null);
    this.imageFavorite.setTag(null);
    this.imageInstallAlt.setTag(null);
    this.imageFavoriteAlt.setTag(null);
    this.imageInstall.setTag(null);
    this.textFree.setTag(null);
    this.textLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone makes every mask used in executeBindings match, so the next pass reads and
        // applies all values.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Each cast depends on what executeBindings registers in that slot: slot 0 always holds an
        // ObservableBoolean, and slots 1 and 2 hold ObservableFields.
        return onChangeViewModelInstalled((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelName((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModelFavorite((ObservableField<Skin>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelInstalled(ObservableBoolean ViewModelInstalled, int fieldId) {
    // Only field id 0, the id an observable sends when its value is set, marks the installed bit;
    // any other id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelFavorite(ObservableField<Skin> ViewModelFavorite, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(SkinListViewModel ViewModel) {
    // The new view model's observables are not read here. Setting 0x8 makes executeBindings fetch
    // all three and re-register them, which drops the listeners on the old ones.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    // property id of the bound view model
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change reported while views are being
    // updated sets fresh bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SkinListViewModel viewModel = mViewModel;
    Drawable imageInstallDrawable;
    Drawable imageFavoriteDrawable;
    Drawable imageFavoriteAltDrawable;
    String viewModelNameGet;
    Drawable imageInstallAltDrawable;
    String viewModelFavoriteGetTitle;

    // 0x1f covers all five bits; when none is set, every value stays null and no view is touched.
    if ((dirtyFlags & 0x1fL) != 0) {
        // 0x19 combines the installed, view model and invalidate-all bits. For example, if only
        // setViewModel has run since the last pass, the flags are 0x8, 0x8 & 0x19 is nonzero, and
        // so the installed flag is fetched and both install icons are recomputed.
        long installedDirtyFlags = dirtyFlags & 0x19L;
        if (installedDirtyFlags != 0) {
            ObservableBoolean viewModelInstalled = null;
            if (viewModel != null) {
                // read viewModel.installed
                viewModelInstalled = viewModel.getDownloaded();
            }
            // Registering on each pass moves slot 0's listener to the current observable, or
            // removes it when the view model or its observable is null.
            updateRegistration(0, viewModelInstalled);

            boolean viewModelInstalledGet = false;
            if (viewModelInstalled != null) {
                // read viewModel.installed.get()
                viewModelInstalledGet = viewModelInstalled.get();
            }
            // The bits 0x80 to 0x400 change only the local copy of the flags. The checks below use
            // masks within 0x1f, so these bits do not alter which views update.
            if (installedDirtyFlags != 0) {
                if (viewModelInstalledGet) {
                        dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x80L | 0x200L;
                }
            }
            // A true flag gives each of the two install images its own alternate drawable. False,
            // including the case of a null view model, gives both images the plain install
            // drawable.
            imageInstallDrawable = viewModelInstalledGet
                    ? ViewDataBinding.getDrawableFromResource(this.imageInstall, R.drawable.ic_install__)
                    : ViewDataBinding.getDrawableFromResource(this.imageInstall, R.drawable.ic_install);
            imageInstallAltDrawable = viewModelInstalledGet
                    ? ViewDataBinding.getDrawableFromResource(this.imageInstallAlt, R.drawable.ic_install_)
                    : ViewDataBinding.getDrawableFromResource(this.imageInstallAlt, R.drawable.ic_install);
        }
        else {
            imageInstallAltDrawable = null;
            imageInstallDrawable = null;
        }
        // 0x1a combines the name, view model and invalidate-all bits. If only the name changed,
        // dirtyFlags is 0x2: both 0x2 & 0x19 and 0x2 & 0x1c are 0, so the install and favorite
        // views are skipped and only textFree is set.
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> viewModelName = null;
            if (viewModel != null) {
                // read viewModel.name
                viewModelName = viewModel.getTitle();
            }
            updateRegistration(1, viewModelName);

            if (viewModelName != null) {
                // read viewModel.name.get()
                viewModelNameGet = viewModelName.get();
            }
            else {
                viewModelNameGet = null;
            }
        }
        else {
            viewModelNameGet = null;
        }
        long favoriteDirtyFlags = dirtyFlags & 0x1cL;
        if (favoriteDirtyFlags != 0) {
            ObservableField<Skin> viewModelFavorite = null;
            if (viewModel != null) {
                // read viewModel.favorite
                viewModelFavorite = viewModel.getSelectedSkin();
            }
            updateRegistration(2, viewModelFavorite);

            Skin viewModelFavoriteGet = null;
            if (viewModelFavorite != null) {
                // read viewModel.favorite.get()
                viewModelFavoriteGet = viewModelFavorite.get();
            }

            boolean viewModelFavoriteGetIsFavorite;
            // With no selected skin, the favorite state falls back to false and the label to null,
            // so the plain favorite drawables are shown.
            if (viewModelFavoriteGet != null) {
                viewModelFavoriteGetIsFavorite = viewModelFavoriteGet.isFavorite();
                viewModelFavoriteGetTitle = viewModelFavoriteGet.getTitle();
            }
            else {
                viewModelFavoriteGetIsFavorite = false;
                viewModelFavoriteGetTitle = null;
            }
            if (favoriteDirtyFlags != 0) {
                if (viewModelFavoriteGetIsFavorite) {
                        dirtyFlags = dirtyFlags | 0x40L | 0x1000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x20L | 0x800L;
                }
            }
            // imageFavorite and imageFavoriteAlt use different drawables when the skin is a
            // favorite, but the same drawable otherwise.
            imageFavoriteDrawable = viewModelFavoriteGetIsFavorite
                    ? ViewDataBinding.getDrawableFromResource(this.imageFavorite, R.drawable.ic_favorite_)
                    : ViewDataBinding.getDrawableFromResource(this.imageFavorite, R.drawable.ic_favorite);
            imageFavoriteAltDrawable = viewModelFavoriteGetIsFavorite
                    ? ViewDataBinding.getDrawableFromResource(this.imageFavoriteAlt, R.drawable.ic_favorite__)
                    : ViewDataBinding.getDrawableFromResource(this.imageFavoriteAlt, R.drawable.ic_favorite);
        }
        else {
            imageFavoriteAltDrawable = null;
            imageFavoriteDrawable = null;
            viewModelFavoriteGetTitle = null;
        }
    }
    else {
        imageFavoriteAltDrawable = null;
        viewModelFavoriteGetTitle = null;
        imageInstallAltDrawable = null;
        imageFavoriteDrawable = null;
        viewModelNameGet = null;
        imageInstallDrawable = null;
    }
    // These updates repeat the masks used when the values were computed, so every value written
    // here was computed in this pass rather than left at its null default.
    if ((dirtyFlags & 0x1cL) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.imageFavorite, imageFavoriteDrawable);
        ImageViewBindingAdapter.setImageDrawable(this.imageFavoriteAlt, imageFavoriteAltDrawable);
        TextViewBindingAdapter.setText(this.textLabel, viewModelFavoriteGetTitle);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.imageInstallAlt, imageInstallAltDrawable);
        ImageViewBindingAdapter.setImageDrawable(this.imageInstall, imageInstallDrawable);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // textFree receives the view model's name observable, whereas textLabel above receives the
        // selected skin's title.
        TextViewBindingAdapter.setText(this.textFree, viewModelNameGet);
    }
  }
}
