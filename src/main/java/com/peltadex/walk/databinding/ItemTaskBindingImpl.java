/*
 * Shows one Task in a task row by copying its string fields into the row's text views and choosing
 * the buy button's label, colour and background and the name's left icon from its id and
 * isBuyFinish. setMyTask and invalidateAll only set bits in mDirtyFlags and request a rebind, and
 * executeBindings applies them later. That pass snapshots and clears the flags under the lock,
 * reads the task once and writes the views only when bit 0x1 or 0x2 was set. The icon comes from a
 * chain of id checks, where each failed check sets the bit that lets the next check run.
 */
package com.peltadex.walk.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltadex.walk.R;

public class ItemTaskBindingImpl extends ItemTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots 10 to 14 in the bindings
        // array. Slot 0 is the root, and slots 1 to 9 are the views that take bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_unit, 10);
        sViewsWithIds.put(R.id.ll4, 11);
        sViewsWithIds.put(R.id.ll1, 12);
        sViewsWithIds.put(R.id.ll2, 13);
        sViewsWithIds.put(R.id.ll3, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 15 is the size of the bindings array, one slot for each of indices 0 to 14 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange has nothing to handle. The cast views fill the public fields declared by
        // ItemTaskBinding.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Each bound view has its tag cleared before setRootTag stores this binding on the root.
        this.btBuy.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.txtName.setTag(null);
        this.txtSyw.setTag(null);
        setRootTag(root);
        // Queues the first bind, so a fresh row shows the null-task defaults until setMyTask
        // supplies data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and executeBindings acts on it through its 0x3 mask
                // just as it does for a new task.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of myTask. Any other id leaves the binding unchanged and returns
        // false.
        if (2 == variableId) {
            setMyTask((com.peltadex.walk.moudle.task.repository.response.Task) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyTask(@Nullable com.peltadex.walk.moudle.task.repository.response.Task MyTask) {
        // The field is written before the flag is set, so the queued rebind reads the new task. A
        // null task is accepted and gives the defaults listed in executeBindings.
        this.mMyTask = MyTask;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of the bindable myTask property (id 2) that it changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock. A setMyTask call that arrives during the pass
        // therefore sets fresh bits for the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in effect when the task is null: id 0, null texts and isBuyFinish
        // false. They give an empty row, the ic_task_v0 icon, white text on shape_task8 and the
        // tips14 label.
        int myTaskId = 0;
        java.lang.String myTaskExchange = null;
        java.lang.String myTaskTimes = null;
        java.lang.String myTaskTotalProduce = null;
        java.lang.String myTaskName = null;
        boolean myTaskIsBuyFinish = false;
        java.lang.String myTaskDay = null;
        java.lang.String myTaskDayProduce = null;
        java.lang.String myTaskDayProduceIncer = null;
        java.lang.String myTaskSteps = null;
        boolean myTaskIdIs1 = false;
        boolean myTaskIdIs2 = false;
        boolean myTaskIdIs3 = false;
        boolean myTaskIdIs4 = false;
        boolean myTaskIdIs5 = false;
        boolean myTaskIdIs6 = false;
        boolean myTaskIdIs7 = false;
        boolean myTaskIdIs8 = false;
        boolean myTaskIdIs9 = false;
        android.graphics.drawable.Drawable btBuyBackground = null;
        int btBuyTextColor = 0;
        java.lang.String btBuyText = null;
        android.graphics.drawable.Drawable txtNameDrawableFromId3 = null;
        android.graphics.drawable.Drawable txtNameDrawableFromId4 = null;
        android.graphics.drawable.Drawable txtNameDrawableFromId5 = null;
        android.graphics.drawable.Drawable txtNameDrawableFromId6 = null;
        android.graphics.drawable.Drawable txtNameDrawableFromId7 = null;
        android.graphics.drawable.Drawable txtNameDrawableFromId8 = null;
        android.graphics.drawable.Drawable txtNameDrawableFromId9 = null;
        android.graphics.drawable.Drawable txtNameDrawableLeft = null;
        // Read once into a local, so the whole pass works from one task even if setMyTask replaces
        // the field meanwhile.
        com.peltadex.walk.moudle.task.repository.response.Task myTask = mMyTask;

        // All reads and writes depend on bit 0x1 (new task) or 0x2 (full refresh). With neither
        // bit set, every view keeps its value.
        if ((dirtyFlags & 0x3L) != 0) {
            if (myTask != null) {
                // read myTask.id
                myTaskId = myTask.getId();
                // read myTask.exchange
                myTaskExchange = myTask.getExchange();
                // read myTask.times
                myTaskTimes = myTask.getTimes();
                // read myTask.total_produce
                myTaskTotalProduce = myTask.getTotal_produce();
                // read myTask.name
                myTaskName = myTask.getName();
                // read myTask.isBuyFinish
                myTaskIsBuyFinish = myTask.isBuyFinish();
                // read myTask.day
                myTaskDay = myTask.getDay();
                // read myTask.day_produce
                myTaskDayProduce = myTask.getDay_produce();
                // read myTask.day_produce_incer
                myTaskDayProduceIncer = myTask.getDay_produce_incer();
                // read myTask.steps
                myTaskSteps = myTask.getSteps();
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(myTaskIsBuyFinish) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x1000L;
            }
        }


        // read myTask.id == 2
        myTaskIdIs2 = (myTaskId) == (2);
        // read myTask.id == 1
        myTaskIdIs1 = (myTaskId) == (1);
        // read myTask.isBuyFinish ? @drawable/shape_task5 : @drawable/shape_task8
        btBuyBackground = ((myTaskIsBuyFinish) ? (getDrawableFromResource(btBuy, R.drawable.shape_task5)) : (getDrawableFromResource(btBuy, R.drawable.shape_task8)));
        // read myTask.isBuyFinish ? @color/gray : @color/white
        btBuyTextColor = ((myTaskIsBuyFinish) ? (getColorFromResource(btBuy, R.color.gray)) : (getColorFromResource(btBuy, R.color.white)));
        // 0x10000 records that the id is not 2. That bit is the only way into the id 3 check, and
        // through it the rest of the icon chain.
        if((dirtyFlags & 0x3L) != 0) {
            if(myTaskIdIs2) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        // The id 1 result is used only for the button label: id 1 gets tips16 and every other id
        // gets tips14. It plays no part in the icon chain.
        if((dirtyFlags & 0x3L) != 0) {
            if(myTaskIdIs1) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        // read myTask.id == 1 ? @string/taskFragment_tips16 : @string/taskFragment_tips14
        btBuyText = ((myTaskIdIs1) ? (btBuy.getResources().getString(R.string.taskFragment_tips16)) : (btBuy.getResources().getString(R.string.taskFragment_tips14)));
        }
        // each id check below only runs when all earlier ones failed
        if ((dirtyFlags & 0x10000L) != 0) {
            // For example, id 3 sets 0x800 here and not 0x400, so checks 4 to 9 never run.
            if (myTask != null) {
                // read myTask.id
                myTaskId = myTask.getId();
            }
            // read myTask.id == 3
            myTaskIdIs3 = (myTaskId) == (3);
            if((dirtyFlags & 0x10000L) != 0) {
                if(myTaskIdIs3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Reached only when the id is neither 2 nor 3. A false result sets 0x400000 and passes on
        // to the id 5 check.
        if ((dirtyFlags & 0x400L) != 0) {
            if (myTask != null) {
                // read myTask.id
                myTaskId = myTask.getId();
            }
            // read myTask.id == 4
            myTaskIdIs4 = (myTaskId) == (4);
            if((dirtyFlags & 0x400L) != 0) {
                if(myTaskIdIs4) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // Reached only after ids 2 to 4 failed. A match sets 0x8000, which no later check tests,
        // so the chain stops here.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (myTask != null) {
                // read myTask.id
                myTaskId = myTask.getId();
            }
            // read myTask.id == 5
            myTaskIdIs5 = (myTaskId) == (5);
            if((dirtyFlags & 0x400000L) != 0) {
                if(myTaskIdIs5) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Reached only after ids 2 to 5 failed. A false result sets 0x4000, wait, sets 0x40000,
        // which opens the id 7 check.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (myTask != null) {
                // read myTask.id
                myTaskId = myTask.getId();
            }
            // read myTask.id == 6
            myTaskIdIs6 = (myTaskId) == (6);
            if((dirtyFlags & 0x4000L) != 0) {
                if(myTaskIdIs6) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // Reached only after ids 2 to 6 failed. A false result sets 0x40, which opens the id 8
        // check.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (myTask != null) {
                // read myTask.id
                myTaskId = myTask.getId();
            }
            // read myTask.id == 7
            myTaskIdIs7 = (myTaskId) == (7);
            if((dirtyFlags & 0x40000L) != 0) {
                if(myTaskIdIs7) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Reached only after ids 2 to 7 failed. A false result sets 0x4, the last link of the
        // chain.
        if ((dirtyFlags & 0x40L) != 0) {
            if (myTask != null) {
                // read myTask.id
                myTaskId = myTask.getId();
            }
            // read myTask.id == 8
            myTaskIdIs8 = (myTaskId) == (8);
            if((dirtyFlags & 0x40L) != 0) {
                if(myTaskIdIs8) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // The id is not read again here, because this block is reached only through the chain that
        // starts inside the 0x3 block, where myTaskId was already read. Any id outside 2 to 9 ends
        // here with ic_task_v0, including 1 and the 0 of a null task.
        if ((dirtyFlags & 0x4L) != 0) {
            // read myTask.id == 9
            myTaskIdIs9 = (myTaskId) == (9);
            if((dirtyFlags & 0x4L) != 0) {
                if(myTaskIdIs9) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // read myTask.id == 9 ? @drawable/ic_task_v8 : @drawable/ic_task_v0
            txtNameDrawableFromId9 = ((myTaskIdIs9) ? (getDrawableFromResource(txtName, R.drawable.ic_task_v8)) : (getDrawableFromResource(txtName, R.drawable.ic_task_v0)));
        }

        // The fallbacks resolve from the end of the chain backwards. Each result is therefore
        // ready before the check one step earlier uses it as its else value.
        if ((dirtyFlags & 0x40L) != 0) {
            // read myTask.id == 8 ? @drawable/ic_task_v7 : ...
            txtNameDrawableFromId8 = ((myTaskIdIs8) ? (getDrawableFromResource(txtName, R.drawable.ic_task_v7)) : (txtNameDrawableFromId9));
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            // read myTask.id == 7 ? @drawable/ic_task_v6 : ...
            txtNameDrawableFromId7 = ((myTaskIdIs7) ? (getDrawableFromResource(txtName, R.drawable.ic_task_v6)) : (txtNameDrawableFromId8));
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // read myTask.id == 6 ? @drawable/ic_task_v5 : ...
            txtNameDrawableFromId6 = ((myTaskIdIs6) ? (getDrawableFromResource(txtName, R.drawable.ic_task_v5)) : (txtNameDrawableFromId7));
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            // read myTask.id == 5 ? @drawable/ic_task_v4 : ...
            txtNameDrawableFromId5 = ((myTaskIdIs5) ? (getDrawableFromResource(txtName, R.drawable.ic_task_v4)) : (txtNameDrawableFromId6));
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // read myTask.id == 4 ? @drawable/ic_task_v3 : ...
            txtNameDrawableFromId4 = ((myTaskIdIs4) ? (getDrawableFromResource(txtName, R.drawable.ic_task_v3)) : (txtNameDrawableFromId5));
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // read myTask.id == 3 ? @drawable/ic_task_v2 : ...
            txtNameDrawableFromId3 = ((myTaskIdIs3) ? (getDrawableFromResource(txtName, R.drawable.ic_task_v2)) : (txtNameDrawableFromId4));
        }
        // Worked through for id 5: the checks for 2, 3 and 4 fail and set 0x10000, 0x400 and
        // 0x400000. The id 5 check succeeds, so 0x4000 stays clear and checks 6 to 9 are skipped.
        // FromId5 becomes ic_task_v4, and FromId4, FromId3 and this value each inherit it in turn.
        if ((dirtyFlags & 0x3L) != 0) {
            // read myTask.id == 2 ? @drawable/ic_task_v1 : ...
            txtNameDrawableLeft = ((myTaskIdIs2) ? (getDrawableFromResource(txtName, R.drawable.ic_task_v1)) : (txtNameDrawableFromId3));
        }
        // Writes every view under the same mask as the reads, so one pass fills the whole row from
        // one snapshot.
        if ((dirtyFlags & 0x3L) != 0) {

            // Colour and background follow the same boolean: gray on shape_task5 once isBuyFinish
            // is true, otherwise white on shape_task8.
            this.btBuy.setTextColor(btBuyTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btBuy, btBuyBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btBuy, btBuyText);
            // mboundView3 to mboundView8 take day_produce, total_produce, day_produce_incer,
            // steps, day and times in that order. A null field is passed through as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, myTaskDayProduce);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, myTaskTotalProduce);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, myTaskDayProduceIncer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, myTaskSteps);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, myTaskDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, myTaskTimes);
            // The icon and the name text are set together, so both always describe the same task.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.txtName, txtNameDrawableLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, myTaskName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSyw, myTaskExchange);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
