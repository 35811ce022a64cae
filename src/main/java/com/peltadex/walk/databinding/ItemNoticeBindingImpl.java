/*
 * Shows a Msg in the item_notice row. setMsg stores the value and sets bit 0x1 in mDirtyFlags,
 * then requestRebind schedules executeBindings, which reads and clears the flags under the lock
 * and writes the views. The title goes to the TextView, and the ImageView is shown only while the
 * unread count is zero. invalidateAll sets bit 0x2, so the first pass writes both views even
 * before any Msg is set.
 */
package com.peltadex.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.peltadex.walk.moudle.home.repository.response.Msg;

public class ItemNoticeBindingImpl extends ItemNoticeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  /**
   * Bit 0x1 means mMsg changed and 0x2 means full refresh; bits 0x4 and 0x8 record which branch of
   * the unread test a pass took. It starts at -1L (all bits set) until the constructor's
   * invalidateAll replaces it with 2.
   */
  private long mDirtyFlags = -1L;

  public ItemNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are mapped: the root frame, the image and the text. They are found by position 0
    // to 2, since sViewsWithIds is null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemNoticeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so a row with no Msg still gets its views set. With msg null,
    // unread stays 0, so the icon is VISIBLE and the title is set to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the msg variable. Any other id returns false, so the caller knows this binding has
    // no such variable.
    if (1 == variableId) {
      setMsg((Msg) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMsg(@Nullable Msg Msg) {
    this.mMsg = Msg;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding learn that msg changed before the view update is queued by
    // requestRebind.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags in one locked block means a setMsg that runs during the pass
      // sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String msgTitle = null;
    int msgUnread = 0;
    boolean msgUnreadEqualsZero = false;
    int msgUnreadVisibility = 0;
    Msg msg = mMsg;

    // 0x3 covers both "msg changed" and "full refresh"; if neither is set, no view is touched.
    if ((dirtyFlags & 0x3L) != 0) {

        if (msg != null) {
            msgUnread = msg.getUnread();
            msgTitle = msg.getTitle();
        }

        // A null msg counts as zero unread. For example, unread 3 hides the icon (GONE), while
        // unread 0 or no msg shows it.
        msgUnreadEqualsZero = msgUnread == 0;
        if ((dirtyFlags & 0x3L) != 0) {
            if (msgUnreadEqualsZero) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }

        // the icon is visible only when the unread count is zero
        msgUnreadVisibility = msgUnreadEqualsZero ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.mboundView1.setVisibility(msgUnreadVisibility);
        TextViewBindingAdapter.setText(this.mboundView2, msgTitle);
    }
  }
}
