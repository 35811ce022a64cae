/*
 * Renders one selectable option row. setQuetion sets bit 0x2 and setPosition sets bit 0x1, and
 * executeBindings writes the option text, text colour and row background. An option that is not
 * selected gets black text and no background. A selected one gets white text and a background
 * chosen by position: shape_register3 at 0, shape_register4 at 1000, and shape_register5 for
 * anything else. invalidateAll sets bit 0x4, which passes both the text check (0x6) and the
 * background check (0x7), so the first pass writes everything.
 */
package com.peltadex.walk.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.peltadex.walk.R;
import com.peltadex.walk.moudle.login.repository.response.Quetion;

public class ItemQuetionBindingImpl extends ItemQuetionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  /**
   * Bit 0x1 means position changed, 0x2 means quetion changed and 0x4 means full refresh; the
   * higher bits 0x8 to 0x400 record branches taken within a pass.
   */
  private long mDirtyFlags = -1L;

  public ItemQuetionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemQuetionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
        // Ids 17 and 15 are position and quetion; anything else returns false.
        if (17 == variableId) {
            setPosition((Integer) variable);
        }
        else if (15 == variableId) {
            setQuetion((Quetion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setQuetion(@Nullable Quetion Quetion) {
    this.mQuetion = Quetion;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both fields are read once after the flags are cleared, so a setter that runs during the pass
    // leaves a new bit and triggers another pass.
    java.lang.Integer position = mPosition;
    Quetion quetion = mQuetion;
    java.lang.String quetionText = null;
    boolean quetionSelected = false;
    boolean booleanNot = false;
    int textColor = 0;
    int positionUnbox = 0;
    boolean positionEqualsZero = false;
    boolean positionEqualsThousand = false;
    Drawable background = null;

    if ((dirtyFlags & 0x7L) != 0) {

        // The text depends only on quetion, so a position-only change (flags 0x1) leaves
        // quetionText null and skips the text block at the end.
        if ((dirtyFlags & 0x6L) != 0) {
            if (quetion != null) {
                quetionText = quetion.getText();
            }
        }
        if (quetion != null) {
            quetionSelected = quetion.isSelected();
        }
        // A null quetion counts as not selected.
        booleanNot = !quetionSelected;

        if ((dirtyFlags & 0x7L) != 0) {
            if (booleanNot) {
                dirtyFlags |= 0x40L;
            }
            else {
                // 0x20 marks a selected option; it gates the position-based background lookup
                // below.
                dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (booleanNot) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
            // Selected gives white and not selected gives font_black; the colour is read through
            // mboundView1's resources.
            textColor = ViewDataBinding.getColorFromResource(mboundView1,
                    booleanNot ? R.color.font_black : R.color.white);
        }
    }
    // the background is resolved only for a selected option
    if ((dirtyFlags & 0x20L) != 0) {
        // safeUnbox turns a null position into 0, so a selected option with no position gets
        // shape_register3.
        positionUnbox = ViewDataBinding.safeUnbox(position);
        positionEqualsZero = positionUnbox == 0;
        if (positionEqualsZero) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Position 1000 picks shape_register4 and position 5 picks shape_register5. Position 0
        // never gets here, because bit 0x8 is set only for non-zero positions.
        positionEqualsThousand = positionUnbox == 1000;
        if (positionEqualsThousand) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
        background = ViewDataBinding.getDrawableFromResource(mboundView0,
                positionEqualsThousand ? R.drawable.shape_register4 : R.drawable.shape_register5);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        if (positionEqualsZero) {
            background = ViewDataBinding.getDrawableFromResource(mboundView0, R.drawable.shape_register3);
        }
    }
    else {
        // Without bit 0x20 (option not selected), the background stays null.
        background = null;
    }

    if ((dirtyFlags & 0x7L) != 0) {
        // The background is rewritten on any of the three change bits, since a new position alone
        // can change it.
        ViewBindingAdapter.setBackground(this.mboundView0, booleanNot ? null : background);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, quetionText);
        this.mboundView1.setTextColor(textColor);
    }
  }
}
