/*
 * Concrete binding for activity_purchase that finds fourteen views and keeps the purchase model
 * but binds no expressions. It observes no fields, and its executeBindings only clears the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.anime.skinsx1.R;

import app.purchase.PurchaseViewModel;

public class ActivityPurchaseBindingImpl extends ActivityPurchaseBase {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id gets a slot from 1 to 13; slot 0 is kept for the root, which the constructor reads
    // as bindings[0].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.video, 1);
    sViewsWithIds.put(R.id.image_foreground, 2);
    sViewsWithIds.put(R.id.image_bar, 3);
    sViewsWithIds.put(R.id.layout_buy, 4);
    sViewsWithIds.put(R.id.image_crown, 5);
    sViewsWithIds.put(R.id.text_free, 6);
    sViewsWithIds.put(R.id.text_label_1, 7);
    sViewsWithIds.put(R.id.text_label_2, 8);
    sViewsWithIds.put(R.id.text_info, 9);
    sViewsWithIds.put(R.id.radioGroup, 10);
    sViewsWithIds.put(R.id.radio_terms, 11);
    sViewsWithIds.put(R.id.radio_subs, 12);
    sViewsWithIds.put(R.id.radio_privacy, 13);
  }

  public final ConstraintLayout root;

  public long mDirtyFlags = -1L;

  public ActivityPurchaseBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Fourteen slots cover the root plus the thirteen ids listed above; a smaller count would put
    // bindings[13] out of range in the constructor below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public ActivityPurchaseBindingImpl(DataBindingComponent bindingComponent , android.view.View root , Object[] bindings) {
    // A local field count of 0 matches onFieldChange, which ignores every notification.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.RadioGroup) bindings[10]
      , (android.widget.RadioButton) bindings[13]
      , (android.widget.RadioButton) bindings[12]
      , (android.widget.RadioButton) bindings[11]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.VideoView) bindings[1]
      );
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit; hasPendingBindings reports true until executeBindings
        // resets the flags to 0.
        mDirtyFlags = 0x2L;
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
    return false;
  }

  @Override
  public void setModel(PurchaseViewModel Model) {
    // Only stores the model: no dirty bit is set and no rebind is requested, so assigning a model
    // does not change any view.
    this.mModel = Model;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the lock, so hasPendingBindings returns false
      // afterwards; nothing else is done with them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
