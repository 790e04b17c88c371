/*
 * Maps layout resource ids to the binding classes that wrap inflated views of those layouts. A
 * static table turns each resource id into a small local code. getDataBinder switches on that
 * code, checks the root view's tag against the one string the layout accepts, and builds the
 * matching binding. Unknown layouts fall through to null, and collectDependencies supplies the
 * base adapters library's mapper as a further mapper for the data binding library to consult.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.anime.skinsx1.R;

import app.databinding.ActivityMainBindingImpl;
import app.databinding.ActivityPurchaseBindingImpl;
import app.databinding.CategoriesFragmentBindingImpl;
import app.databinding.CategoryBindingImpl;
import app.databinding.ContentMainBindingImpl;
import app.databinding.DialogBindingImpl;
import app.databinding.FooterProgressBindingImpl;
import app.databinding.ItemAdBindingImpl;
import app.databinding.MoreFragmentBindingImpl;
import app.databinding.PreviewFragmentBindingImpl;
import app.databinding.SkinItemBindingImpl;
import app.databinding.SkinsFragmentBindingImpl;
import app.databinding.WebViewBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * reserved to mean the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYPURCHASE = 2;

  private static final int LAYOUT_CONTENTMAIN = 3;

  private static final int LAYOUT_DIALOGINSTALLED = 4;

  private static final int LAYOUT_FRAGMENTCATEGORIES = 5;

  private static final int LAYOUT_FRAGMENTMORE = 6;

  private static final int LAYOUT_FRAGMENTPREVIEW = 7;

  private static final int LAYOUT_FRAGMENTPURCHASE = 8;

  private static final int LAYOUT_FRAGMENTSKINS = 9;

  private static final int LAYOUT_ITEMAD = 10;

  private static final int LAYOUT_ITEMCATEGORY = 11;

  private static final int LAYOUT_ITEMFOOTER = 12;

  private static final int LAYOUT_ITEMSKIN = 13;

  /**
   * Holds 13 entries, one per local code, and the initial capacity of 13 fits them. getDataBinder
   * can build a binding for an entry only if the entry's code also has a case in its switch.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(13);

  static {
    LAYOUT_IDS.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    LAYOUT_IDS.put(R.layout.activity_purchase, LAYOUT_ACTIVITYPURCHASE);
    LAYOUT_IDS.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    LAYOUT_IDS.put(R.layout.dialog_installed, LAYOUT_DIALOGINSTALLED);
    LAYOUT_IDS.put(R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    LAYOUT_IDS.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    LAYOUT_IDS.put(R.layout.fragment_preview, LAYOUT_FRAGMENTPREVIEW);
    LAYOUT_IDS.put(R.layout.fragment_purchase, LAYOUT_FRAGMENTPURCHASE);
    LAYOUT_IDS.put(R.layout.fragment_skins, LAYOUT_FRAGMENTSKINS);
    LAYOUT_IDS.put(R.layout.item_ad, LAYOUT_ITEMAD);
    LAYOUT_IDS.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    LAYOUT_IDS.put(R.layout.item_footer, LAYOUT_ITEMFOOTER);
    LAYOUT_IDS.put(R.layout.item_skin, LAYOUT_ITEMSKIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table yields 0, which the next check turns into a null result.
    // For example, R.layout.item_skin yields 13 and reaches the item_skin case.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a mapped layout whose root has no tag fails with
      // a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Each case accepts exactly one tag string, and equals is called on the literal. Any
          // other tag, such as one belonging to a different layout, ends in an
          // IllegalArgumentException that names the layout.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASE: {
          if ("layout/activity_purchase_0".equals(tag)) {
            return new ActivityPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAIN: {
          if ("layout/content_main_0".equals(tag)) {
            return new ContentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINSTALLED: {
          if ("layout/dialog_installed_0".equals(tag)) {
            return new DialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_installed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIES: {
          if ("layout/fragment_categories_0".equals(tag)) {
            return new CategoriesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new MoreFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEW: {
          if ("layout/fragment_preview_0".equals(tag)) {
            return new PreviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASE: {
          if ("layout/fragment_purchase_0".equals(tag)) {
            return new WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSKINS: {
          if ("layout/fragment_skins_0".equals(tag)) {
            return new SkinsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_skins is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAD: {
          if ("layout/item_ad_0".equals(tag)) {
            return new ItemAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new CategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOOTER: {
          if ("layout/item_footer_0".equals(tag)) {
            return new FooterProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSKIN: {
          if ("layout/item_skin_0".equals(tag)) {
            return new SkinItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_skin is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the table, which lets the caller try another mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is read, so views[0] below is never out
    // of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A missing tag on a mapped layout throws; in every
      // other case the method returns null, because no case here builds a binding from several
      // root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Returns one dependency, a new instance of the mapper from
    // androidx.databinding.library.baseAdapters, so layouts handled there can be resolved
    // alongside these.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
