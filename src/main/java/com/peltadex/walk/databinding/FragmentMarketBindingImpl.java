/*
 * Binds one WebSocketData variable to a fixed set of text views in the market layout and leaves
 * every other view untouched. The constructor collects the views with mapBindings, clears the tags
 * of the views it drives and calls invalidateAll. setWd and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits, pulls strings and the
 * isUp flag from the variable, and writes text plus a green or red text color. Every read and
 * write of mDirtyFlags happens while synchronized on this.
 */
package com.peltadex.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltadex.walk.R;
import com.peltadex.walk.websocket.WebSocketData;

public class FragmentMarketBindingImpl extends FragmentMarketBinding  {

    /**
     * Null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10 through 75 of the bindings array. Slots 0 to 9 are absent from
        // this map; those are exactly the views whose tags the constructor later clears, with the
        // root at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131165868, 10);
        sViewsWithIds.put(R.id.txt_hight_l, 11);
        sViewsWithIds.put(R.id.txt_low_l, 12);
        sViewsWithIds.put(R.id.txt_vol_l, 13);
        sViewsWithIds.put(R.id.txt_amount_l, 14);
        sViewsWithIds.put(R.id.ll1, 15);
        sViewsWithIds.put(R.id.txt_amount, 16);
        sViewsWithIds.put(2131165666, 17);
        sViewsWithIds.put(R.id.rb_price, 18);
        sViewsWithIds.put(R.id.rb_vol, 19);
        sViewsWithIds.put(2131165667, 20);
        sViewsWithIds.put(2131165660, 21);
        sViewsWithIds.put(2131165642, 22);
        sViewsWithIds.put(2131165646, 23);
        sViewsWithIds.put(2131165643, 24);
        sViewsWithIds.put(R.id.rb_1w, 25);
        sViewsWithIds.put(2131165644, 26);
        sViewsWithIds.put(R.id.txt_show_time, 27);
        sViewsWithIds.put(2131165781, 28);
        sViewsWithIds.put(R.id.kLineChartView1, 29);
        sViewsWithIds.put(R.id.kLineChartView2, 30);
        sViewsWithIds.put(R.id.kLineChartView3, 31);
        sViewsWithIds.put(R.id.kLineChartView4, 32);
        sViewsWithIds.put(R.id.kLineChartView5, 33);
        sViewsWithIds.put(R.id.kLineChartView6, 34);
        sViewsWithIds.put(R.id.cl_buy_sell, 35);
        sViewsWithIds.put(2131165504, 36);
        sViewsWithIds.put(2131165516, 37);
        sViewsWithIds.put(2131165792, 38);
        sViewsWithIds.put(2131165849, 39);
        sViewsWithIds.put(R.id.ll_bottom, 40);
        sViewsWithIds.put(2131165668, 41);
        sViewsWithIds.put(2131165659, 42);
        sViewsWithIds.put(R.id.rb_buy_sell, 43);
        sViewsWithIds.put(2131165651, 44);
        sViewsWithIds.put(2131165581, 45);
        sViewsWithIds.put(2131165664, 46);
        sViewsWithIds.put(2131165554, 47);
        sViewsWithIds.put(2131165793, 48);
        sViewsWithIds.put(2131165343, 49);
        sViewsWithIds.put(2131165574, 50);
        sViewsWithIds.put(2131165442, 51);
        sViewsWithIds.put(2131165573, 52);
        sViewsWithIds.put(2131165441, 53);
        sViewsWithIds.put(2131165572, 54);
        sViewsWithIds.put(2131165787, 55);
        sViewsWithIds.put(2131165575, 56);
        sViewsWithIds.put(2131165850, 57);
        sViewsWithIds.put(2131165576, 58);
        sViewsWithIds.put(2131165851, 59);
        sViewsWithIds.put(2131165577, 60);
        sViewsWithIds.put(2131165440, 61);
        sViewsWithIds.put(2131165549, 62);
        sViewsWithIds.put(2131165431, 63);
        sViewsWithIds.put(2131165550, 64);
        sViewsWithIds.put(2131165430, 65);
        sViewsWithIds.put(2131165551, 66);
        sViewsWithIds.put(2131165870, 67);
        sViewsWithIds.put(2131165552, 68);
        sViewsWithIds.put(2131165662, 69);
        sViewsWithIds.put(2131165327, 70);
        sViewsWithIds.put(2131165553, 71);
        sViewsWithIds.put(2131165872, 72);
        sViewsWithIds.put(2131165325, 73);
        // Takes its id constant from the com.htd.adapter R class rather than this app's R; the
        // view found lands in slot 74 and then in the scrollView field, typed as plain View.
        sViewsWithIds.put(com.htd.adapter.R.id.scrollView, 74);
        sViewsWithIds.put(R.id.web, 75);
    }
    /**
     * Views at slots 7 to 9 that receive bound text but have no public field. They are kept here
     * so executeBindings can write to them: mboundView7 gets a formatted string, and 8 and 9 both
     * get the Rp value.
     */
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    /**
     * mapBindings walks the view tree under root and fills an array of 76 slots, which holds
     * indices 0 to 75, then hands it to the private constructor.
     */
    public FragmentMarketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable fields are tracked, then casts each
     * slot to its declared type in the exact parameter order of the parent constructor. For
     * example, slot 0 is the root ScrollView, and slots 1 to 6 are txtOpen, txtRase, txtRp,
     * txtHight, txtLow and txtVol.
     */
    private FragmentMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.EditText) bindings[65]
            , (android.widget.TextView) bindings[63]
            , (android.widget.EditText) bindings[61]
            , (android.widget.EditText) bindings[53]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (com.icechao.klinelib.view.KChartView) bindings[29]
            , (com.icechao.klinelib.view.KChartView) bindings[30]
            , (com.icechao.klinelib.view.KChartView) bindings[31]
            , (com.icechao.klinelib.view.KChartView) bindings[32]
            , (com.icechao.klinelib.view.KChartView) bindings[33]
            , (com.icechao.klinelib.view.KChartView) bindings[34]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[43]
            , (android.widget.RadioButton) bindings[44]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[42]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RadioGroup) bindings[41]
            , (android.widget.ScrollView) bindings[0]
            , (android.view.View) bindings[74]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.webkit.WebView) bindings[75]
            );
        // The tags on the ten bound views are cleared after mapBindings has located them, leaving
        // the tag free for other code.
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.root.setTag(null);
        this.txtHight.setTag(null);
        this.txtLow.setTag(null);
        this.txtOpen.setTag(null);
        this.txtRase.setTag(null);
        this.txtRp.setTag(null);
        this.txtVol.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every field is assigned, because the rebind it schedules writes to
        // mboundView7 to 9 and the public text fields. It also replaces the all-ones initial value
        // of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the binding id of the "wd" variable
        if (8 == variableId) {
            setWd((com.peltadex.walk.websocket.WebSocketData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWd(@Nullable WebSocketData Wd) {
        this.mWd = Wd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wdCurrStr4 = null;
        java.lang.String wdCurrRp = null;
        java.lang.String tipsHightwd1Wd = null;
        int wdIsUpGetColorFromResourceTxtOpenRFontGreenGetColorFromResourceTxtOpenRFo = 0;
        java.lang.String wdRiseStr = null;
        int wdIsUpTxtRaseGetColorFromResourceTxtRaseRColorFontGreenGetColorFromResourceTx = 0;
        java.lang.String wdVol1 = null;
        boolean wdIsUp = false;
        int wdIsUpGetColorFromResourceTxtRpRFontGreenGetColorFromResourceTxtRpRFontRedWd = 0;
        java.lang.String wdRp = null;
        java.lang.String wd1High1 = null;
        java.lang.String wdLow1 = null;
        // Reads mWd once, so all values in this pass come from the same object even if setWd
        // replaces it meanwhile.
        com.peltadex.walk.websocket.WebSocketData wd = mWd;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null wd, every string stays null and wdIsUp stays false. The text fields
                // then receive null and the three colored views get font_red.
                if (wd != null) {
                    // read wd.currStr4
                    wdCurrStr4 = wd.getCurrStr4();
                    // read wd.currRp
                    wdCurrRp = wd.getCurrRp();
                    // read wd.Rp
                    wdRp = wd.getRp();
                    // read wd.riseStr
                    wdRiseStr = wd.getRiseStr();
                    // read wd.vol1
                    wdVol1 = wd.getVol1();
                    // read wd.high1
                    wd1High1 = wd.getHigh1();
                    // read wd.low1
                    wdLow1 = wd.getLow1();
                    // read wd.isUp
                    wdIsUp = wd.isUp();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(wdIsUp) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read @string/marketFragment_tips16 formatted with wd.Rp
                tipsHightwd1Wd = mboundView7.getResources().getString(R.string.marketFragment_tips16, wdRp);
                // read wd.isUp ? @color/font_green : @color/font_red
                wdIsUpGetColorFromResourceTxtOpenRFontGreenGetColorFromResourceTxtOpenRFo = wdIsUp ? getColorFromResource(txtOpen, R.color.font_green) : getColorFromResource(txtOpen, R.color.font_red);
                // read wd.isUp ? @color/font_green : @color/font_red
                wdIsUpGetColorFromResourceTxtRpRFontGreenGetColorFromResourceTxtRpRFontRedWd = wdIsUp ? getColorFromResource(txtRp, R.color.font_green) : getColorFromResource(txtRp, R.color.font_red);
                // read wd.isUp ? @color/font_green : @color/font_red
                wdIsUpTxtRaseGetColorFromResourceTxtRaseRColorFontGreenGetColorFromResourceTx = wdIsUp ? getColorFromResource(txtRase, R.color.font_green) : getColorFromResource(txtRase, R.color.font_red);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Views are written only when bit 0x1 or 0x2 was set. mboundView7 shows
            // marketFragment_tips16 formatted with Rp, and that string is built even when wd is
            // null, using a null argument. mboundView8 and mboundView9 both show the same Rp
            // string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, tipsHightwd1Wd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, wdRp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, wdRp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHight, wd1High1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLow, wdLow1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOpen, wdCurrStr4);
            // txtOpen, txtRase and txtRp share one choice: isUp true gives font_green, and false,
            // including a null wd, gives font_red. Each color is resolved through
            // getColorFromResource on its own view.
            this.txtOpen.setTextColor(wdIsUpGetColorFromResourceTxtOpenRFontGreenGetColorFromResourceTxtOpenRFo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRase, wdRiseStr);
            this.txtRase.setTextColor(wdIsUpTxtRaseGetColorFromResourceTxtRaseRColorFontGreenGetColorFromResourceTx);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRp, wdCurrRp);
            this.txtRp.setTextColor(wdIsUpGetColorFromResourceTxtRpRFontGreenGetColorFromResourceTxtRpRFontRedWd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVol, wdVol1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
