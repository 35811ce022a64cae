/*
 * Declares the fragment types that can receive dependencies from a PerFragment-scoped component.
 * The component takes its shared objects from ApplicationComponent and lists FragmentModule as its
 * module. Each inject overload fills the injectable fields of one fragment type, and the overload
 * used is chosen by the argument's static type.
 */
package com.peltadex.walk.tripartitetool.di.component;

import com.peltadex.walk.moudle.home.fragment.HomeFragment;
import com.peltadex.walk.moudle.home.fragment.InvitationPrizeFragment;
import com.peltadex.walk.moudle.home.fragment.MessageFragment;
import com.peltadex.walk.moudle.home.fragment.TeamFragment;
import com.peltadex.walk.moudle.market.fragment.MarketFragment;
import com.peltadex.walk.moudle.mine.fragment.MineFragment;
import com.peltadex.walk.moudle.task.fragment.TaskFragment;
import com.peltadex.walk.tripartitetool.di.PerFragment;
import com.peltadex.walk.tripartitetool.di.module.FragmentModule;

import dagger.Component;

@PerFragment
@Component(dependencies = {ApplicationComponent.class},modules = FragmentModule.class)
public interface FragmentComponent {
    //子类实现对象
    void inject(HomeFragment instance);

    void inject(MineFragment instance);

    void inject(MessageFragment instance);

    void inject(MarketFragment instance);

    void inject(TaskFragment instance);

    void inject(InvitationPrizeFragment instance);

    void inject(TeamFragment instance);
}
