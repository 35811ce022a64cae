/*
 * Fills the presenter field and five fragment fields of a MainActivity from Dagger providers. The
 * constructor, or the static create method that just forwards to it, keeps one Provider per field.
 * injectMembers then calls each provider's get once and hands the value to the matching static
 * inject method, which assigns the activity field directly. Because the assignments are plain
 * field writes from this package, every target field on MainActivity must stay non-private and
 * visible here. The static inject methods can also be called on their own with a value the caller
 * already has.
 */
package com.peltadex.walk.moudle.main.activity;

import com.peltadex.walk.moudle.home.fragment.HomeFragment;
import com.peltadex.walk.moudle.home.fragment.TeamFragment;
import com.peltadex.walk.moudle.main.presenter.MainPresenter;
import com.peltadex.walk.moudle.market.fragment.MarketFragment;
import com.peltadex.walk.moudle.mine.fragment.MineFragment;
import com.peltadex.walk.moudle.task.fragment.TaskFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * MainActivity 成员注入类
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {

    /**
     * Each provider is asked for a value only inside injectMembers, never at construction, so
     * building this injector does not create any presenter or fragment.
     */
    private final Provider<MainPresenter> mainPresenterProvider;
    private final Provider<MineFragment> mineFragmentProvider;
    private final Provider<HomeFragment> homeFragmentProvider;
    private final Provider<MarketFragment> marketFragmentProvider;
    private final Provider<TaskFragment> taskFragmentProvider;
    /**
     * Supplies a TeamFragment that is stored in the activity's teamFragment field.
     */
    private final Provider<TeamFragment> teamFragmentProvider;

    /**
     * Parameter order matters: it must match the order create passes them in, and each provider is
     * bound to exactly one field, so swapping two arguments of the same generic shape would not
     * compile only because the types differ.
     */
    public MainActivity_MembersInjector(Provider<MainPresenter> mainPresenterProvider,
                                        Provider<MineFragment> mineFragmentProvider,
                                        Provider<HomeFragment> homeFragmentProvider,
                                        Provider<MarketFragment> marketFragmentProvider,
                                        Provider<TaskFragment> taskFragmentProvider,
                                        Provider<TeamFragment> teamFragmentProvider) {
        this.mainPresenterProvider = mainPresenterProvider;
        this.mineFragmentProvider = mineFragmentProvider;
        this.homeFragmentProvider = homeFragmentProvider;
        this.marketFragmentProvider = marketFragmentProvider;
        this.taskFragmentProvider = taskFragmentProvider;
        this.teamFragmentProvider = teamFragmentProvider;
    }

    /**
     * @param mainPresenterProvider             注入的MainPresenter
     * @param mineFragmentProvider              注入的MineFragment
     * @param homeFragmentProvider              注入的HomeFragment
     * @param marketFragmentProvider            注入的MarketFragment
     * @param taskFragmentProvider              注入的TaskFragment
     * @param teamFragmentProvider              注入的TeamFragment
     */
    public static MembersInjector<MainActivity> create(Provider<MainPresenter> mainPresenterProvider,
                                                       Provider<MineFragment> mineFragmentProvider,
                                                       Provider<HomeFragment> homeFragmentProvider,
                                                       Provider<MarketFragment> marketFragmentProvider,
                                                       Provider<TaskFragment> taskFragmentProvider,
                                                       Provider<TeamFragment> teamFragmentProvider) {
        // Adds nothing beyond the constructor; any caller holding the six providers gets an
        // injector that has not yet touched any activity.
        return new MainActivity_MembersInjector(mainPresenterProvider,
                mineFragmentProvider,
                homeFragmentProvider,
                marketFragmentProvider,
                taskFragmentProvider,
                teamFragmentProvider);
    }

    /**
     * @param instance MainActivity
     */
    @Override
    public void injectMembers(MainActivity instance) {
        // The six assignments run in a fixed order, presenter first, then mine, home, market, task
        // and team fragments. Calling injectMembers twice calls get on every provider again and
        // overwrites all six fields. With a null instance, the first provider's get still runs
        // before the assignment fails.
        injectMainPresenter(instance, mainPresenterProvider.get());
        injectMineFragment(instance, mineFragmentProvider.get());
        injectHomeFragment(instance, homeFragmentProvider.get());
        injectMarketFragment(instance, marketFragmentProvider.get());
        injectTaskFragment(instance, taskFragmentProvider.get());
        injectTeamFragment(instance, teamFragmentProvider.get());
    }

    /**
     * Assigns without checks, so a null presenter is stored as null.
     */
    public static void injectMainPresenter(MainActivity instance, MainPresenter mainPresenter) {
        instance.mainPresenter = mainPresenter;
    }

    public static void injectMineFragment(MainActivity instance, MineFragment mineFragment) {
        instance.mineFragment = mineFragment;
    }

    public static void injectHomeFragment(MainActivity instance, HomeFragment homeFragment) {
        instance.homeFragment = homeFragment;
    }

    public static void injectMarketFragment(MainActivity instance, MarketFragment marketFragment) {
        instance.marketFragment = marketFragment;
    }

    public static void injectTaskFragment(MainActivity instance, TaskFragment taskFragment) {
        instance.taskFragment = taskFragment;
    }

    /**
     * Takes a TeamFragment; the teamFragment field must stay assignable from that type.
     */
    public static void injectTeamFragment(MainActivity instance, TeamFragment teamFragment) {
        // Overwrites any fragment already held in the field.
        instance.teamFragment = teamFragment;
    }
}
