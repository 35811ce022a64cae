/*
 * Fills the team layout from two variables, the rp string and a MyTeam summary. Each setter stores
 * its value, sets its own dirty bit and schedules a pass. executeBindings takes and clears the
 * flags under the lock and rewrites only the views whose inputs changed: the two unit views for rp
 * or the full bit, and the twenty team figures for myTeam or the full bit. MyTeam is read only
 * through its getters during a pass, so edits inside the same object appear only after setMyTeam
 * or invalidateAll.
 */
package com.peltadex.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Writes the team summary from myTeam: the total and today's commission, each followed by the rp
 * unit, and for levels one to nine (cl1 to cl9) the people count and the commission. Dirty bit 0x1
 * is rp, 0x2 is myTeam and 0x4 means rebind everything.
 */
public class ActivityTeamBindingImpl extends ActivityTeamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The screens find their other views by id themselves; only the tagged views are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views map in pairs. mboundView1 and mboundView3 take the total and today's commission, and
     * mboundView2 and mboundView4 take the rp unit after each. From mboundView5 on, each level
     * takes two views, people count then commission, ending with mboundView21 and mboundView22 for
     * level nine.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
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
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;

    public ActivityTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twenty-three slots: index 0 is the root LinearLayout and indices 1 to 22 are
        // the text views. Each slot is cast without a check, so the layout must keep these view
        // types at these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means neither variable is observed for inner changes, so onFieldChange
        // never triggers a rebind.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker the mapping read and leaves view tags free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        setRootTag(root);
        // The full bit makes the first pass write every view; if neither variable has been set,
        // all of them receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because both write blocks test it: 0x5 for the units and 0x6
                // for the figures.
                mDirtyFlags = 0x4L;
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
        // Ids other than 19 and 14 return false and the value is dropped.
        boolean variableSet = true;
        // 19: rp, 14: myTeam (13, "myteam", belongs to activity_friend_list)
        if (19 == variableId) {
            // A non-String passed under id 19 makes this cast throw ClassCastException.
            setRp((java.lang.String) variable);
        }
        else if (14 == variableId) {
            // A non-MyTeam value under id 14 likewise makes the cast throw.
            setMyTeam((com.peltadex.walk.moudle.home.repository.response.MyTeam) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRp(@Nullable java.lang.String Rp) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mRp = Rp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 19 hear the change before the rebind is requested.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setMyTeam(@Nullable com.peltadex.walk.moudle.home.repository.response.MyTeam MyTeam) {
        this.mMyTeam = MyTeam;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners for id 14 are notified the same way.
        notifyPropertyChanged(14);
        // Setting rp and myTeam back to back leaves both bits in mDirtyFlags. The next pass sees
        // 0x3 and handles them together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no local fields registered, nothing can report a change that needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during the rest of
        // the pass sets a new bit and so causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so one pass works on one consistent pair.
        java.lang.String rp = mRp;
        // Every figure starts as null. A null myTeam therefore writes null, and a pass that skips
        // the reads also skips the writes that would use them.
        java.lang.String myTeamTotalCommission = null;
        java.lang.String myTeamTodayCommission = null;
        java.lang.String myTeamDirectPeoples = null;
        java.lang.String myTeamDirectCommission = null;
        java.lang.String myTeamTwoPeoples = null;
        java.lang.String myTeamTwoCommission = null;
        java.lang.String myTeamThreePeoples = null;
        java.lang.String myTeamThreeCommission = null;
        java.lang.String myTeamFourPeoples = null;
        java.lang.String myTeamFourCommission = null;
        java.lang.String myTeamFivePeoples = null;
        java.lang.String myTeamFiveCommission = null;
        java.lang.String myTeamSixPeoples = null;
        java.lang.String myTeamSixCommission = null;
        java.lang.String myTeamSevenPeoples = null;
        java.lang.String myTeamSevenCommission = null;
        java.lang.String myTeamEightPeoples = null;
        java.lang.String myTeamEightCommission = null;
        java.lang.String myTeamNinePeoples = null;
        java.lang.String myTeamNineCommission = null;
        com.peltadex.walk.moudle.home.repository.response.MyTeam myTeam = mMyTeam;

        // The getters run only when myTeam or the full bit is set. After setRp alone the flags are
        // 0x1, and 0x1 & 0x6 is 0, so the figures are neither read nor written and keep their
        // current text.
        if ((dirtyFlags & 0x6L) != 0) {

                if (myTeam != null) {
                    // read myTeam.total_commission
                    myTeamTotalCommission = myTeam.getTotal_commission();
                    // read myTeam.today_commission
                    myTeamTodayCommission = myTeam.getToday_commission();
                    // read myTeam.direct_peoples
                    myTeamDirectPeoples = myTeam.getDirect_peoples();
                    // read myTeam.direct_commission
                    myTeamDirectCommission = myTeam.getDirect_commission();
                    // read myTeam.two_peoples
                    myTeamTwoPeoples = myTeam.getTwo_peoples();
                    // read myTeam.two_commission
                    myTeamTwoCommission = myTeam.getTwo_commission();
                    // read myTeam.three_peoples
                    myTeamThreePeoples = myTeam.getThree_peoples();
                    // read myTeam.three_commission
                    myTeamThreeCommission = myTeam.getThree_commission();
                    // read myTeam.four_peoples
                    myTeamFourPeoples = myTeam.getFour_peoples();
                    // read myTeam.four_commission
                    myTeamFourCommission = myTeam.getFour_commission();
                    // read myTeam.five_peoples
                    myTeamFivePeoples = myTeam.getFive_peoples();
                    // read myTeam.five_commission
                    myTeamFiveCommission = myTeam.getFive_commission();
                    // read myTeam.six_peoples
                    myTeamSixPeoples = myTeam.getSix_peoples();
                    // read myTeam.six_commission
                    myTeamSixCommission = myTeam.getSix_commission();
                    // read myTeam.seven_peoples
                    myTeamSevenPeoples = myTeam.getSeven_peoples();
                    // read myTeam.seven_commission
                    myTeamSevenCommission = myTeam.getSeven_commission();
                    // read myTeam.eight_peoples
                    myTeamEightPeoples = myTeam.getEight_peoples();
                    // read myTeam.eight_commission
                    myTeamEightCommission = myTeam.getEight_commission();
                    // read myTeam.nine_peoples
                    myTeamNinePeoples = myTeam.getNine_peoples();
                    // read myTeam.nine_commission
                    myTeamNineCommission = myTeam.getNine_commission();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // For example, setRp alone gives 0x1, and 0x1 & 0x5 is 1, so only the two unit views
            // change. setMyTeam alone gives 0x2, and 0x2 & 0x5 is 0, so they are left untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rp);
            // The same rp string follows both the total and today's commission.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, rp);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // This block runs for 0x2 or 0x4. If myTeam is null at that point, all twenty views
            // receive null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, myTeamTotalCommission);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, myTeamTodayCommission);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, myTeamDirectPeoples);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, myTeamDirectCommission);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, myTeamTwoPeoples);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, myTeamTwoCommission);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, myTeamThreePeoples);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, myTeamThreeCommission);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, myTeamFourPeoples);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, myTeamFourCommission);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, myTeamFivePeoples);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, myTeamFiveCommission);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, myTeamSixPeoples);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, myTeamSixCommission);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, myTeamSevenPeoples);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, myTeamSevenCommission);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, myTeamEightPeoples);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, myTeamEightCommission);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, myTeamNinePeoples);
            // A new level would need a larger slot count in mapBindings, a view field, a getter
            // read in the earlier block and a write here, all under the 0x6 test.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, myTeamNineCommission);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rp
        flag 1 (0x2L): myTeam
        flag 2 (0x4L): null
    flag mapping end*/
}
