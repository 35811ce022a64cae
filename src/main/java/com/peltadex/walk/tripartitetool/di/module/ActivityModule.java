/*
 * Dagger module that hands activity-level objects to an injector: the BaseActivity it was
 * constructed with, that activity's support FragmentManager, and fresh instances of six screen
 * fragments. Every binding except the activity itself is marked @PerActivity, so within a
 * component of that scope Dagger keeps the first instance it obtains. The constructor must receive
 * the activity before any provider runs.
 */
package com.peltadex.walk.tripartitetool.di.module;

import androidx.fragment.app.FragmentManager;

import com.peltadex.walk.base.BaseActivity;
import com.peltadex.walk.moudle.home.fragment.HomeFragment;
import com.peltadex.walk.moudle.home.fragment.InvitationPrizeFragment;
import com.peltadex.walk.moudle.home.fragment.TeamFragment;
import com.peltadex.walk.moudle.market.fragment.MarketFragment;
import com.peltadex.walk.moudle.mine.fragment.MineFragment;
import com.peltadex.walk.moudle.task.fragment.TaskFragment;
import com.peltadex.walk.tripartitetool.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    /**
     * Activity supplied at construction. The FragmentManager provider reads from it, so a null
     * here fails there, and it also fails the null check applied to provideBaseActivity.
     */
    private BaseActivity baseActivity;

    public ActivityModule(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    @Provides
    BaseActivity provideBaseActivity() {
        return baseActivity;
    }

    @PerActivity
    @Provides
    FragmentManager provideFragmentManager() {
        return baseActivity.getSupportFragmentManager();
    }

    @PerActivity
    @Provides
    HomeFragment provideHomeFragment() {
        return new HomeFragment();
    }

    @PerActivity
    @Provides
    MineFragment provideMineFragment() {
        return new MineFragment();
    }

    @PerActivity
    @Provides
    MarketFragment provideMarketFragment() {
        return new MarketFragment();
    }

    @PerActivity
    @Provides
    TaskFragment provideTaskFragment() {
        return new TaskFragment();
    }

    @PerActivity
    @Provides
    InvitationPrizeFragment provideInvitationPrizeFragment() {
        return new InvitationPrizeFragment();
    }

    @PerActivity
    @Provides
    TeamFragment provideTeamFragment() {
        return new TeamFragment();
    }
}
