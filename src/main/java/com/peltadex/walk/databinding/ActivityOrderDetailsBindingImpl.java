/*
 * Fills the order details layout from an OrderDetails object. setOrderDetail stores the order,
 * sets dirty bit 0x1 and asks for a rebind. Later, executeBindings takes and clears the flags
 * under the lock, calls ten string getters on the order and writes each value into its TextView.
 * The order is read only through its getters and only during a pass. Changes inside the same
 * object therefore appear only after setOrderDetail or invalidateAll asks for a new pass.
 */
package com.peltadex.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Writes one order from orderDetail: the status text into txt_tatus_str (the screen sets its
 * colour), and coin, price, amount, seller, order number, date, fee, net amount and bank card into
 * the detail rows. Dirty bit 0x1 is orderDetail and 0x2 means rebind everything.
 */
public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The screen finds its other views by id itself; only the tagged views are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 to mboundView10 take, in this order, coin, price, amount, seller, order number,
     * date, fee, net amount and bank card, matching the writes in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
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
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;

    public ActivityOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eleven slots. Index 0 is the root LinearLayout, index 1 is the status TextView
        // passed to the base class, and indices 2 to 10 are the detail rows. Each slot is cast
        // without a check, so the layout must keep these view types at these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker the mapping just read and leaves view tags free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.txtTatusStr.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass write every row even before an order is set;
        // each row then receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because the full bit 0x2 already covers the order:
                // the pass tests 0x3, so either bit rewrites everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a setter during a running pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 16 returns false and the value is dropped. A non-OrderDetails value
        // under id 16 makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 16: binding variable id of "orderDetail"
        if (16 == variableId) {
            setOrderDetail((com.peltadex.walk.moudle.market.repository.response.OrderDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetail(@Nullable com.peltadex.walk.moudle.market.repository.response.OrderDetails OrderDetail) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for id 16 hear the change before the rebind is requested.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter racing this pass therefore sets
        // a fresh bit that causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderDetailStatusStr = null;
        java.lang.String orderDetailCoin = null;
        java.lang.String orderDetailPrice = null;
        java.lang.String orderDetailAmount = null;
        java.lang.String orderDetailSeller = null;
        java.lang.String orderDetailOrderno = null;
        java.lang.String orderDetailCdate = null;
        java.lang.String orderDetailServiceFee = null;
        java.lang.String orderDetailArriveAmount1 = null;
        java.lang.String orderDetailBankCardNo = null;
        // The order is read once into a local, so all ten rows come from the same object even if
        // setOrderDetail runs meanwhile.
        com.peltadex.walk.moudle.market.repository.response.OrderDetails orderDetail = mOrderDetail;

        // A null orderDetail clears every row.
        if ((dirtyFlags & 0x3L) != 0) {

                if (orderDetail != null) {
                    // read orderDetail.statusStr
                    orderDetailStatusStr = orderDetail.getStatusStr();
                    // read orderDetail.coin
                    orderDetailCoin = orderDetail.getCoin();
                    // read orderDetail.price
                    orderDetailPrice = orderDetail.getPrice();
                    // read orderDetail.amount
                    orderDetailAmount = orderDetail.getAmount();
                    // read orderDetail.seller
                    orderDetailSeller = orderDetail.getSeller();
                    // read orderDetail.orderno
                    orderDetailOrderno = orderDetail.getOrderno();
                    // read orderDetail.cdate
                    orderDetailCdate = orderDetail.getCdate();
                    // read orderDetail.service_fee
                    orderDetailServiceFee = orderDetail.getService_fee();
                    // read orderDetail.arrive_amount1
                    orderDetailArriveAmount1 = orderDetail.getArrive_amount1();
                    // read orderDetail.bank_card_no
                    orderDetailBankCardNo = orderDetail.getBank_card_no();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, after setOrderDetail alone the flags are 0x1. Since 0x1 & 0x3 is
            // nonzero, all ten views are rewritten; there is no finer split per row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderDetailCoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderDetailPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderDetailAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderDetailSeller);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderDetailOrderno);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, orderDetailCdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, orderDetailServiceFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, orderDetailArriveAmount1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, orderDetailBankCardNo);
            // The status text goes to the view held by the base class, the only bound view the
            // screen can reach as a field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTatusStr, orderDetailStatusStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
