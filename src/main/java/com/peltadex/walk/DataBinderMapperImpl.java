/*
 * Picks the binding class to build for an inflated layout. It also translates between layout tag
 * strings, layout resource ids and binding property names. A static table maps each of 41 layout
 * resource ids to a local number from 1 to 41. getDataBinder looks a layout id up in that table,
 * checks that the root view carries the exact tag string for that layout, and then constructs the
 * matching binding class with the given component. getLayoutId runs the other way, from a tag back
 * to a resource id, and convertBrIdToString reads names from a second lazily loaded table. For ids
 * and tags this class does not know, getDataBinder returns null, getLayoutId returns 0 and
 * convertBrIdToString returns null; collectDependencies supplies two further mappers.
 */
package com.peltadex.walk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltadex.walk.databinding.ActivityFriendListBindingImpl;
import com.peltadex.walk.databinding.ActivityInfoBindingImpl;
import com.peltadex.walk.databinding.ActivityInvitationPrizeBindingImpl;
import com.peltadex.walk.databinding.ActivityLoginBindingImpl;
import com.peltadex.walk.databinding.ActivityMyTaskBindingImpl;
import com.peltadex.walk.databinding.ActivityOrderDetailsBindingImpl;
import com.peltadex.walk.databinding.ActivitySplashBindingImpl;
import com.peltadex.walk.databinding.ActivityTeamBindingImpl;
import com.peltadex.walk.databinding.ActivityWebBindingImpl;
import com.peltadex.walk.databinding.FragmentHomeBindingImpl;
import com.peltadex.walk.databinding.FragmentInvitationPrizeBindingImpl;
import com.peltadex.walk.databinding.FragmentMarketBindingImpl;
import com.peltadex.walk.databinding.FragmentMessageBindingImpl;
import com.peltadex.walk.databinding.FragmentMineBindingImpl;
import com.peltadex.walk.databinding.FragmentTaskBindingImpl;
import com.peltadex.walk.databinding.ItemAccountRecordBindingImpl;
import com.peltadex.walk.databinding.ItemBank2BindingImpl;
import com.peltadex.walk.databinding.ItemBankBindingImpl;
import com.peltadex.walk.databinding.ItemBuySywBindingImpl;
import com.peltadex.walk.databinding.ItemFriendListBindingImpl;
import com.peltadex.walk.databinding.ItemHistoryTaskBindingImpl;
import com.peltadex.walk.databinding.ItemHomeBindingImpl;
import com.peltadex.walk.databinding.ItemIncomeRecordBindingImpl;
import com.peltadex.walk.databinding.ItemInvitationPrizeBindingImpl;
import com.peltadex.walk.databinding.ItemInvitationRecordBindingImpl;
import com.peltadex.walk.databinding.ItemMarketBindingImpl;
import com.peltadex.walk.databinding.ItemMessageBindingImpl;
import com.peltadex.walk.databinding.ItemMyTaskBindingImpl;
import com.peltadex.walk.databinding.ItemNewsBindingImpl;
import com.peltadex.walk.databinding.ItemNoticeBindingImpl;
import com.peltadex.walk.databinding.ItemOrderRecordBindingImpl;
import com.peltadex.walk.databinding.ItemQuetionBindingImpl;
import com.peltadex.walk.databinding.ItemStepsRecord0BindingImpl;
import com.peltadex.walk.databinding.ItemStepsRecordBindingImpl;
import com.peltadex.walk.databinding.ItemTaskBindingImpl;
import com.peltadex.walk.databinding.ItemValueAddedRecordBindingImpl;
import com.peltadex.walk.databinding.SmartrefreshlayoutRecyclerviewBindingImpl;
import com.peltadex.walk.databinding.ToolbarLayoutBindingImpl;
import com.peltadex.walk.databinding.ToolbarLayoutBlueBindingImpl;
import com.peltadex.walk.databinding.ToolbarLayoutRedBindingImpl;
import com.peltadex.walk.databinding.ToolbarLayoutWhiteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields. Every table is static and is filled once, when this class or one of
 * its nested holder classes is first initialised, so any number of instances share the same
 * lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 rather than 0 because the lookup table below reports a missing key
     * as 0. A new layout needs four things: a fresh number above 41, an entry in
     * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and a tag in InnerLayoutIdLookup. If any
     * of them is missing, the layout resolves to null or 0 instead of a binding.
     */
    private static final int LAYOUT_ACTIVITYFRIENDLIST = 1;

    private static final int LAYOUT_ACTIVITYINFO = 2;

    private static final int LAYOUT_ACTIVITYINVITATIONPRIZE = 3;

    private static final int LAYOUT_ACTIVITYLOGIN = 4;

    private static final int LAYOUT_ACTIVITYMYTASK = 5;

    private static final int LAYOUT_ACTIVITYORDERDETAILS = 6;

    private static final int LAYOUT_ACTIVITYSPLASH = 7;

    private static final int LAYOUT_ACTIVITYTEAM = 8;

    private static final int LAYOUT_ACTIVITYWEB = 9;

    private static final int LAYOUT_FRAGMENTHOME = 10;

    private static final int LAYOUT_FRAGMENTINVITATIONPRIZE = 11;

    private static final int LAYOUT_FRAGMENTMARKET = 12;

    private static final int LAYOUT_FRAGMENTMESSAGE = 13;

    private static final int LAYOUT_FRAGMENTMINE = 14;

    private static final int LAYOUT_FRAGMENTTASK = 15;

    private static final int LAYOUT_ITEMACCOUNTRECORD = 16;

    /**
     * The numbers follow the layout names in resource order, so item_bank gets 17 and item_bank2
     * gets 18, even though the imports list the two binding classes the other way round.
     */
    private static final int LAYOUT_ITEMBANK = 17;

    private static final int LAYOUT_ITEMBANK2 = 18;

    private static final int LAYOUT_ITEMBUYSYW = 19;

    private static final int LAYOUT_ITEMFRIENDLIST = 20;

    private static final int LAYOUT_ITEMHISTORYTASK = 21;

    private static final int LAYOUT_ITEMHOME = 22;

    private static final int LAYOUT_ITEMINCOMERECORD = 23;

    private static final int LAYOUT_ITEMINVITATIONPRIZE = 24;

    private static final int LAYOUT_ITEMINVITATIONRECORD = 25;

    private static final int LAYOUT_ITEMMARKET = 26;

    private static final int LAYOUT_ITEMMESSAGE = 27;

    private static final int LAYOUT_ITEMMYTASK = 28;

    private static final int LAYOUT_ITEMNEWS = 29;

    private static final int LAYOUT_ITEMNOTICE = 30;

    private static final int LAYOUT_ITEMORDERRECORD = 31;

    private static final int LAYOUT_ITEMQUETION = 32;

    private static final int LAYOUT_ITEMSTEPSRECORD = 33;

    private static final int LAYOUT_ITEMSTEPSRECORD0 = 34;

    private static final int LAYOUT_ITEMTASK = 35;

    private static final int LAYOUT_ITEMVALUEADDEDRECORD = 36;

    private static final int LAYOUT_SMARTREFRESHLAYOUTRECYCLERVIEW = 37;

    private static final int LAYOUT_TOOLBARLAYOUT = 38;

    private static final int LAYOUT_TOOLBARLAYOUTBLUE = 39;

    private static final int LAYOUT_TOOLBARLAYOUTRED = 40;

    private static final int LAYOUT_TOOLBARLAYOUTWHITE = 41;

    /**
     * Keyed by the app's R.layout resource id and valued by the local numbers above. The 41 is an
     * initial capacity that matches the 41 entries put in below; it is not a limit on size.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

    static {
        // Runs once during class initialisation, before any method can read the table. Each
        // resource id is put exactly once, so no entry overwrites another, and each local number 1
        // to 41 is used exactly once.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_list, LAYOUT_ACTIVITYFRIENDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info, LAYOUT_ACTIVITYINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_prize, LAYOUT_ACTIVITYINVITATIONPRIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_task, LAYOUT_ACTIVITYMYTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team, LAYOUT_ACTIVITYTEAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invitation_prize, LAYOUT_FRAGMENTINVITATIONPRIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market, LAYOUT_FRAGMENTMARKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_record, LAYOUT_ITEMACCOUNTRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank, LAYOUT_ITEMBANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank2, LAYOUT_ITEMBANK2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_syw, LAYOUT_ITEMBUYSYW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_list, LAYOUT_ITEMFRIENDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_task, LAYOUT_ITEMHISTORYTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_income_record, LAYOUT_ITEMINCOMERECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invitation_prize, LAYOUT_ITEMINVITATIONPRIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invitation_record, LAYOUT_ITEMINVITATIONRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market, LAYOUT_ITEMMARKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_task, LAYOUT_ITEMMYTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice, LAYOUT_ITEMNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_record, LAYOUT_ITEMORDERRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quetion, LAYOUT_ITEMQUETION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_steps_record, LAYOUT_ITEMSTEPSRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_steps_record0, LAYOUT_ITEMSTEPSRECORD0);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task, LAYOUT_ITEMTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_value_added_record, LAYOUT_ITEMVALUEADDEDRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smartrefreshlayout_recyclerview, LAYOUT_SMARTREFRESHLAYOUTRECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout_blue, LAYOUT_TOOLBARLAYOUTBLUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout_red, LAYOUT_TOOLBARLAYOUTRED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout_white, LAYOUT_TOOLBARLAYOUTWHITE);
    }

    /**
     * Builds the binding for a single root view. It first converts the resource id to a local
     * number, then requires the view's tag to name that same layout, and only then calls the
     * binding constructor. The result is null when the id is not one of this class's layouts, and
     * an exception when the id is known but the tag is missing or names something else.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold. A resource id from another
        // module, or from a layout that is not listed in the table, therefore yields 0 here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive numbers belong to this mapper. Any other value skips straight to the null
        // return at the end without reading the view, so a view with no tag is an error only for
        // known layouts.
        if(localizedLayoutId > 0) {
            // The tag is read once and then compared by equality against a String literal. A tag
            // of any non-String type never matches, and it is reported in the exception message
            // through its string form.
            final Object tag = view.getTag();
            // This null check comes before the switch, so all 41 cases share it and none of them
            // has to handle a null tag on its own.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case has the same shape: compare the tag with "layout/<name>_0", construct the
            // binding on a match, and throw otherwise. For example, R.layout.item_bank maps to 17,
            // which selects case LAYOUT_ITEMBANK; the tag "layout/item_bank_0" then yields a new
            // ItemBankBindingImpl(component, view).
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYFRIENDLIST: {
                    // Calling equals on the literal rather than on the tag means a tag of another
                    // type simply fails to match here, instead of depending on how that type
                    // defines equals.
                    if("layout/activity_friend_list_0".equals(tag)) {
                        return new ActivityFriendListBindingImpl(component, view);
                    }
                    // Both branches leave the case, by return or by throw, so no case falls
                    // through into the next. The message includes the received tag so that a
                    // mismatched layout can be identified from the log.
                    throw new IllegalArgumentException("The tag for activity_friend_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINFO: {
                    if("layout/activity_info_0".equals(tag)) {
                        return new ActivityInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINVITATIONPRIZE: {
                    if("layout/activity_invitation_prize_0".equals(tag)) {
                        return new ActivityInvitationPrizeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_invitation_prize is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGIN: {
                    if("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYTASK: {
                    if("layout/activity_my_task_0".equals(tag)) {
                        return new ActivityMyTaskBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_task is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYORDERDETAILS: {
                    if("layout/activity_order_details_0".equals(tag)) {
                        return new ActivityOrderDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTEAM: {
                    if("layout/activity_team_0".equals(tag)) {
                        return new ActivityTeamBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_team is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEB: {
                    if("layout/activity_web_0".equals(tag)) {
                        return new ActivityWebBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINVITATIONPRIZE: {
                    if("layout/fragment_invitation_prize_0".equals(tag)) {
                        return new FragmentInvitationPrizeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_invitation_prize is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMARKET: {
                    if("layout/fragment_market_0".equals(tag)) {
                        return new FragmentMarketBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_market is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMESSAGE: {
                    if("layout/fragment_message_0".equals(tag)) {
                        return new FragmentMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMINE: {
                    if("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTASK: {
                    if("layout/fragment_task_0".equals(tag)) {
                        return new FragmentTaskBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMACCOUNTRECORD: {
                    if("layout/item_account_record_0".equals(tag)) {
                        return new ItemAccountRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_account_record is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBANK: {
                    if("layout/item_bank_0".equals(tag)) {
                        return new ItemBankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_bank is invalid. Received: " + tag);
                }
                // The tag for item_bank2 is a separate, exact string. "layout/item_bank_0"
                // arriving with the item_bank2 resource id throws rather than building
                // ItemBankBindingImpl.
                case  LAYOUT_ITEMBANK2: {
                    if("layout/item_bank2_0".equals(tag)) {
                        return new ItemBank2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_bank2 is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBUYSYW: {
                    if("layout/item_buy_syw_0".equals(tag)) {
                        return new ItemBuySywBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_buy_syw is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFRIENDLIST: {
                    if("layout/item_friend_list_0".equals(tag)) {
                        return new ItemFriendListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_friend_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHISTORYTASK: {
                    if("layout/item_history_task_0".equals(tag)) {
                        return new ItemHistoryTaskBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_history_task is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHOME: {
                    if("layout/item_home_0".equals(tag)) {
                        return new ItemHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMINCOMERECORD: {
                    if("layout/item_income_record_0".equals(tag)) {
                        return new ItemIncomeRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_income_record is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMINVITATIONPRIZE: {
                    if("layout/item_invitation_prize_0".equals(tag)) {
                        return new ItemInvitationPrizeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_invitation_prize is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMINVITATIONRECORD: {
                    if("layout/item_invitation_record_0".equals(tag)) {
                        return new ItemInvitationRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_invitation_record is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMARKET: {
                    if("layout/item_market_0".equals(tag)) {
                        return new ItemMarketBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_market is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMESSAGE: {
                    if("layout/item_message_0".equals(tag)) {
                        return new ItemMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMYTASK: {
                    if("layout/item_my_task_0".equals(tag)) {
                        return new ItemMyTaskBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_my_task is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNEWS: {
                    if("layout/item_news_0".equals(tag)) {
                        return new ItemNewsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNOTICE: {
                    if("layout/item_notice_0".equals(tag)) {
                        return new ItemNoticeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMORDERRECORD: {
                    if("layout/item_order_record_0".equals(tag)) {
                        return new ItemOrderRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_order_record is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMQUETION: {
                    if("layout/item_quetion_0".equals(tag)) {
                        return new ItemQuetionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_quetion is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSTEPSRECORD: {
                    if("layout/item_steps_record_0".equals(tag)) {
                        return new ItemStepsRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_steps_record is invalid. Received: " + tag);
                }
                // The layout name here already ends in 0, and the usual _0 suffix is appended
                // after it. The full string must match exactly; "layout/item_steps_record_0"
                // belongs to case 33, not to this one.
                case  LAYOUT_ITEMSTEPSRECORD0: {
                    if("layout/item_steps_record0_0".equals(tag)) {
                        return new ItemStepsRecord0BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_steps_record0 is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTASK: {
                    if("layout/item_task_0".equals(tag)) {
                        return new ItemTaskBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVALUEADDEDRECORD: {
                    if("layout/item_value_added_record_0".equals(tag)) {
                        return new ItemValueAddedRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_value_added_record is invalid. Received: " + tag);
                }
                case  LAYOUT_SMARTREFRESHLAYOUTRECYCLERVIEW: {
                    if("layout/smartrefreshlayout_recyclerview_0".equals(tag)) {
                        return new SmartrefreshlayoutRecyclerviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for smartrefreshlayout_recyclerview is invalid. Received: " + tag);
                }
                // Matching is by whole-string equality, so "layout/toolbar_layout_0" never matches
                // the blue, red or white variants that share its prefix, and those variants never
                // match it.
                case  LAYOUT_TOOLBARLAYOUT: {
                    if("layout/toolbar_layout_0".equals(tag)) {
                        return new ToolbarLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBARLAYOUTBLUE: {
                    if("layout/toolbar_layout_blue_0".equals(tag)) {
                        return new ToolbarLayoutBlueBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_layout_blue is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBARLAYOUTRED: {
                    if("layout/toolbar_layout_red_0".equals(tag)) {
                        return new ToolbarLayoutRedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_layout_red is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBARLAYOUTWHITE: {
                    if("layout/toolbar_layout_white_0".equals(tag)) {
                        return new ToolbarLayoutWhiteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_layout_white is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the lookup gave 0 or a negative number. Every local number from 1 to
        // 41 has a case that either returns or throws, so no known layout falls out of the switch.
        return null;
    }

    /**
     * Overload for a layout with several root views. It shares the id lookup and the null-tag
     * check with the single-view version, but constructs nothing.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns before indexing, so neither a null array nor an empty one reaches views[0].
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same table and the same rule as the single-view overload: a result of 0 means
        // the layout is not one of this mapper's layouts.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read. For a known layout it must be non-null, or a
            // RuntimeException is thrown. The tags of the other views in the array are not looked
            // at.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every call that does not throw ends here, so this overload returns null for known and
        // unknown layout ids alike.
        return null;
    }

    /**
     * Maps a tag string back to its R.layout resource id, not to the local number 1 to 41. For
     * example, "layout/item_bank_0" returns R.layout.item_bank, the same id that leads
     * getDataBinder to case LAYOUT_ITEMBANK.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 right away. This also means a null tag never triggers
        // initialisation of the InnerLayoutIdLookup holder.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup.sKeys initialises that nested class and fills
        // its map. Later calls only read the map, because its static block runs once.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // An unknown tag gives a null Integer, which is turned into 0 before unboxing. This keeps
        // 0 as the "not found" value, the same sentinel the layout table uses.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name stored for a local property id, for example 1 gives "msg" and 17 gives
     * "position". An id with no entry, such as 21 or any negative number, gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key. The null is passed straight back to the
        // caller without any fallback.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns the two other mappers that this one names, in a fixed order. Each call builds a new
     * list and new mapper instances rather than reusing earlier ones.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 2 matches the two add calls below, so the list does not need to
        // grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The class name is written out in full because it shares its simple name,
        // DataBinderMapperImpl, with this class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Written out in full for the same reason. It is added second, so it comes after the
        // base-adapters mapper in the returned list.
        result.add(new com.htd.adapter.DataBinderMapperImpl());
        return result;
    }

    /**
     * A holder class: its table is built only when convertBrIdToString first touches sKeys, not
     * when the outer class loads.
     */
    private static class InnerBrLookup {
        /**
         * Holds 21 entries, ids 0 to 20. The 22 is only the initial capacity of the array.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(22);

        static {
            // Id 0 is paired with "_all". The other names are stored as they stand, under ids 1 to
            // 20 in the order listed.
            sKeys.put(0, "_all");
            sKeys.put(1, "msg");
            sKeys.put(2, "myTask");
            sKeys.put(3, "reward");
            sKeys.put(4, "wallet");
            sKeys.put(5, "use");
            sKeys.put(6, "goods");
            sKeys.put(7, "infoData");
            sKeys.put(8, "wd");
            sKeys.put(9, "friends");
            sKeys.put(10, "bank");
            sKeys.put(11, "trade");
            sKeys.put(12, "valueAdded");
            // "myteam" and "myTeam" get separate ids, 13 and 14, because the names are
            // case-sensitive strings and are stored as two distinct entries.
            sKeys.put(13, "myteam");
            sKeys.put(14, "myTeam");
            sKeys.put(15, "quetion");
            sKeys.put(16, "orderDetail");
            sKeys.put(17, "position");
            sKeys.put(18, "vip");
            sKeys.put(19, "rp");
            sKeys.put(20, "myTaskInfo");
        }
    }

    /**
     * A second holder class. Its map is filled only on the first getLayoutId call with a non-null
     * tag, so code that never resolves tags never builds it.
     */
    private static class InnerLayoutIdLookup {
        /**
         * One key per layout, using the same tag strings that getDataBinder compares against.
         * Renaming a tag in one place without the other would make the two directions disagree.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

        static {
            // Values are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. Feeding
            // getLayoutId's result into getDataBinder with a view carrying that tag therefore
            // lands in the matching case and builds its binding.
            sKeys.put("layout/activity_friend_list_0", com.peltadex.walk.R.layout.activity_friend_list);
            sKeys.put("layout/activity_info_0", com.peltadex.walk.R.layout.activity_info);
            sKeys.put("layout/activity_invitation_prize_0", com.peltadex.walk.R.layout.activity_invitation_prize);
            sKeys.put("layout/activity_login_0", com.peltadex.walk.R.layout.activity_login);
            sKeys.put("layout/activity_my_task_0", com.peltadex.walk.R.layout.activity_my_task);
            sKeys.put("layout/activity_order_details_0", com.peltadex.walk.R.layout.activity_order_details);
            sKeys.put("layout/activity_splash_0", com.peltadex.walk.R.layout.activity_splash);
            sKeys.put("layout/activity_team_0", com.peltadex.walk.R.layout.activity_team);
            sKeys.put("layout/activity_web_0", com.peltadex.walk.R.layout.activity_web);
            sKeys.put("layout/fragment_home_0", com.peltadex.walk.R.layout.fragment_home);
            sKeys.put("layout/fragment_invitation_prize_0", com.peltadex.walk.R.layout.fragment_invitation_prize);
            sKeys.put("layout/fragment_market_0", com.peltadex.walk.R.layout.fragment_market);
            sKeys.put("layout/fragment_message_0", com.peltadex.walk.R.layout.fragment_message);
            sKeys.put("layout/fragment_mine_0", com.peltadex.walk.R.layout.fragment_mine);
            sKeys.put("layout/fragment_task_0", com.peltadex.walk.R.layout.fragment_task);
            sKeys.put("layout/item_account_record_0", com.peltadex.walk.R.layout.item_account_record);
            sKeys.put("layout/item_bank_0", com.peltadex.walk.R.layout.item_bank);
            sKeys.put("layout/item_bank2_0", com.peltadex.walk.R.layout.item_bank2);
            sKeys.put("layout/item_buy_syw_0", com.peltadex.walk.R.layout.item_buy_syw);
            sKeys.put("layout/item_friend_list_0", com.peltadex.walk.R.layout.item_friend_list);
            sKeys.put("layout/item_history_task_0", com.peltadex.walk.R.layout.item_history_task);
            sKeys.put("layout/item_home_0", com.peltadex.walk.R.layout.item_home);
            sKeys.put("layout/item_income_record_0", com.peltadex.walk.R.layout.item_income_record);
            sKeys.put("layout/item_invitation_prize_0", com.peltadex.walk.R.layout.item_invitation_prize);
            sKeys.put("layout/item_invitation_record_0", com.peltadex.walk.R.layout.item_invitation_record);
            sKeys.put("layout/item_market_0", com.peltadex.walk.R.layout.item_market);
            sKeys.put("layout/item_message_0", com.peltadex.walk.R.layout.item_message);
            sKeys.put("layout/item_my_task_0", com.peltadex.walk.R.layout.item_my_task);
            sKeys.put("layout/item_news_0", com.peltadex.walk.R.layout.item_news);
            sKeys.put("layout/item_notice_0", com.peltadex.walk.R.layout.item_notice);
            sKeys.put("layout/item_order_record_0", com.peltadex.walk.R.layout.item_order_record);
            sKeys.put("layout/item_quetion_0", com.peltadex.walk.R.layout.item_quetion);
            sKeys.put("layout/item_steps_record_0", com.peltadex.walk.R.layout.item_steps_record);
            // Pairs "layout/item_steps_record0_0" with item_steps_record0. This agrees with case
            // LAYOUT_ITEMSTEPSRECORD0 in getDataBinder, which compares against the same string.
            sKeys.put("layout/item_steps_record0_0", com.peltadex.walk.R.layout.item_steps_record0);
            sKeys.put("layout/item_task_0", com.peltadex.walk.R.layout.item_task);
            sKeys.put("layout/item_value_added_record_0", com.peltadex.walk.R.layout.item_value_added_record);
            sKeys.put("layout/smartrefreshlayout_recyclerview_0", com.peltadex.walk.R.layout.smartrefreshlayout_recyclerview);
            sKeys.put("layout/toolbar_layout_0", com.peltadex.walk.R.layout.toolbar_layout);
            sKeys.put("layout/toolbar_layout_blue_0", com.peltadex.walk.R.layout.toolbar_layout_blue);
            sKeys.put("layout/toolbar_layout_red_0", com.peltadex.walk.R.layout.toolbar_layout_red);
            // This is the last of the 41 puts, matching the 41 entries of
            // INTERNAL_LAYOUT_ID_LOOKUP one for one.
            sKeys.put("layout/toolbar_layout_white_0", com.peltadex.walk.R.layout.toolbar_layout_white);
        }
    }
}
