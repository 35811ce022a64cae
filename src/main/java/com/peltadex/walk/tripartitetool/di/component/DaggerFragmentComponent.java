/*
 * Builds and hands out the dependencies for seven fragment screens, drawing the Context and
 * Retrofit instance from a parent ApplicationComponent. Each inject call gives the fragment a new
 * presenter and any adapters it needs. A presenter is first created by its factory from the
 * context, then receives its repository models, which are built from the context and Retrofit. The
 * parent component is the only state kept and nothing is cached, so every provider call builds new
 * objects. Callers go through builder(), set applicationComponent, call build(), then call inject
 * with an existing fragment.
 */
package com.peltadex.walk.tripartitetool.di.component;

import com.peltadex.walk.moudle.home.adapter.HomeAdapter;
import com.peltadex.walk.moudle.home.adapter.InvitationPrizeAdapter;
import com.peltadex.walk.moudle.home.adapter.MessageAdapter;
import com.peltadex.walk.moudle.home.fragment.HomeFragment;
import com.peltadex.walk.moudle.home.fragment.HomeFragment_MembersInjector;
import com.peltadex.walk.moudle.home.fragment.InvitationPrizeFragment;
import com.peltadex.walk.moudle.home.fragment.InvitationPrizeFragment_MembersInjector;
import com.peltadex.walk.moudle.home.fragment.MessageFragment;
import com.peltadex.walk.moudle.home.fragment.MessageFragment_MembersInjector;
import com.peltadex.walk.moudle.home.fragment.TeamFragment;
import com.peltadex.walk.moudle.home.fragment.TeamFragment_MembersInjector;
import com.peltadex.walk.moudle.home.presenter.HomePresenter;
import com.peltadex.walk.moudle.home.presenter.HomePresenter_Factory;
import com.peltadex.walk.moudle.home.presenter.HomePresenter_MembersInjector;
import com.peltadex.walk.moudle.home.presenter.InvitationPrizePresenter;
import com.peltadex.walk.moudle.home.presenter.InvitationPrizePresenter_Factory;
import com.peltadex.walk.moudle.home.presenter.InvitationPrizePresenter_MembersInjector;
import com.peltadex.walk.moudle.home.presenter.MsgPresenter;
import com.peltadex.walk.moudle.home.presenter.MsgPresenter_Factory;
import com.peltadex.walk.moudle.home.presenter.MsgPresenter_MembersInjector;
import com.peltadex.walk.moudle.home.presenter.TeamPresenter;
import com.peltadex.walk.moudle.home.presenter.TeamPresenter_Factory;
import com.peltadex.walk.moudle.home.presenter.TeamPresenter_MembersInjector;
import com.peltadex.walk.moudle.home.repository.HomeModel;
import com.peltadex.walk.moudle.login.repository.LoginModel;
import com.peltadex.walk.moudle.main.repository.MainModel;
import com.peltadex.walk.moudle.market.adapter.MarketAdapter;
import com.peltadex.walk.moudle.market.adapter.MarketBuySywAdapter;
import com.peltadex.walk.moudle.market.adapter.MyKlineAdapter;
import com.peltadex.walk.moudle.market.fragment.MarketFragment;
import com.peltadex.walk.moudle.market.fragment.MarketFragment_MembersInjector;
import com.peltadex.walk.moudle.market.presenter.MarketPresenter;
import com.peltadex.walk.moudle.market.presenter.MarketPresenter_Factory;
import com.peltadex.walk.moudle.market.presenter.MarketPresenter_MembersInjector;
import com.peltadex.walk.moudle.market.repository.MarketModel;
import com.peltadex.walk.moudle.mine.fragment.MineFragment;
import com.peltadex.walk.moudle.mine.fragment.MineFragment_MembersInjector;
import com.peltadex.walk.moudle.mine.presenter.MinePresenter;
import com.peltadex.walk.moudle.mine.presenter.MinePresenter_Factory;
import com.peltadex.walk.moudle.mine.presenter.MinePresenter_MembersInjector;
import com.peltadex.walk.moudle.mine.repository.MineModel;
import com.peltadex.walk.moudle.task.adapter.TaskAdapter;
import com.peltadex.walk.moudle.task.fragment.TaskFragment;
import com.peltadex.walk.moudle.task.fragment.TaskFragment_MembersInjector;
import com.peltadex.walk.moudle.task.presenter.TaskPresenter;
import com.peltadex.walk.moudle.task.presenter.TaskPresenter_Factory;
import com.peltadex.walk.moudle.task.presenter.TaskPresenter_MembersInjector;
import com.peltadex.walk.moudle.task.repository.TaskModel;
import com.peltadex.walk.tripartitetool.di.module.FragmentModule;

import dagger.internal.Preconditions;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * The only source of Context and Retrofit; providers read them from it on every call instead of
   * keeping the results.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Private so instances come only from Builder.build(), which has already rejected a missing
   * parent.
   */
  private DaggerFragmentComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a separate HomeModel; checkNotNullFromComponent throws a NullPointerException
   * if the parent returns null for context() or retrofit(), so a badly set up parent fails here
   * during injection rather than later inside the model.
   */
  private HomeModel homeModel() {
    return new HomeModel(Preconditions.checkNotNullFromComponent(applicationComponent.context()), Preconditions.checkNotNullFromComponent(applicationComponent.retrofit()));
  }

  /**
   * Used only by injectHomePresenter, next to a HomeModel of its own.
   */
  private MainModel mainModel() {
    return new MainModel(Preconditions.checkNotNullFromComponent(applicationComponent.context()), Preconditions.checkNotNullFromComponent(applicationComponent.retrofit()));
  }

  /**
   * Two steps: the factory builds the presenter from the context, then injectHomePresenter sets
   * its model fields before the fragment receives it.
   */
  private HomePresenter homePresenter() {
    return injectHomePresenter(HomePresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
  }

  /**
   * Adapters need only the context, never Retrofit.
   */
  private HomeAdapter homeAdapter() {
    return new HomeAdapter(Preconditions.checkNotNullFromComponent(applicationComponent.context()));
  }

  /**
   * MinePresenter, MarketPresenter and TaskPresenter each get their own MineModel, because this
   * method builds a new one on every call.
   */
  private MineModel mineModel() {
    return new MineModel(Preconditions.checkNotNullFromComponent(applicationComponent.context()), Preconditions.checkNotNullFromComponent(applicationComponent.retrofit()));
  }

  /**
   * Needed only by MinePresenter.
   */
  private LoginModel loginModel() {
    return new LoginModel(Preconditions.checkNotNullFromComponent(applicationComponent.context()), Preconditions.checkNotNullFromComponent(applicationComponent.retrofit()));
  }

  private MinePresenter minePresenter() {
    return injectMinePresenter(MinePresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
  }

  private MsgPresenter msgPresenter() {
    return injectMsgPresenter(MsgPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
  }

  private MessageAdapter messageAdapter() {
    return new MessageAdapter(Preconditions.checkNotNullFromComponent(applicationComponent.context()));
  }

  private MarketModel marketModel() {
    return new MarketModel(Preconditions.checkNotNullFromComponent(applicationComponent.context()), Preconditions.checkNotNullFromComponent(applicationComponent.retrofit()));
  }

  /**
   * Builds a MarketModel and a MineModel for this presenter alone through injectMarketPresenter.
   */
  private MarketPresenter marketPresenter() {
    return injectMarketPresenter(MarketPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
  }

  private MarketAdapter marketAdapter() {
    return new MarketAdapter(Preconditions.checkNotNullFromComponent(applicationComponent.context()));
  }

  private MarketBuySywAdapter marketBuySywAdapter() {
    return new MarketBuySywAdapter(Preconditions.checkNotNullFromComponent(applicationComponent.context()));
  }

  private TaskModel taskModel() {
    return new TaskModel(Preconditions.checkNotNullFromComponent(applicationComponent.context()), Preconditions.checkNotNullFromComponent(applicationComponent.retrofit()));
  }

  private TaskPresenter taskPresenter() {
    return injectTaskPresenter(TaskPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
  }

  private TaskAdapter taskAdapter() {
    return new TaskAdapter(Preconditions.checkNotNullFromComponent(applicationComponent.context()));
  }

  private InvitationPrizeAdapter invitationPrizeAdapter() {
    return new InvitationPrizeAdapter(Preconditions.checkNotNullFromComponent(applicationComponent.context()));
  }

  private InvitationPrizePresenter invitationPrizePresenter() {
    return injectInvitationPrizePresenter(InvitationPrizePresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
  }

  /**
   * Like msgPresenter and invitationPrizePresenter, this gets a HomeModel that no other presenter
   * shares.
   */
  private TeamPresenter teamPresenter() {
    return injectTeamPresenter(TeamPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
  }

  /**
   * The compile-time fragment type chooses the overload; each overload hands off to its private
   * injector and drops the returned instance.
   */
  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  @Override
  public void inject(MessageFragment fragment) {
    injectMessageFragment(fragment);
  }

  @Override
  public void inject(MarketFragment fragment) {
    injectMarketFragment(fragment);
  }

  @Override
  public void inject(TaskFragment fragment) {
    injectTaskFragment(fragment);
  }

  @Override
  public void inject(InvitationPrizeFragment fragment) {
    injectInvitationPrizeFragment(fragment);
  }

  @Override
  public void inject(TeamFragment fragment) {
    injectTeamFragment(fragment);
  }

  /**
   * Sets both model fields on a presenter the factory has already built; no other presenter
   * receives these model instances.
   */
  private HomePresenter injectHomePresenter(HomePresenter instance) {
    HomePresenter_MembersInjector.injectHomeModel(instance, homeModel());
    HomePresenter_MembersInjector.injectMainModel(instance, mainModel());
    return instance;
  }

  /**
   * The presenter, with its own models set, is built before the adapter, so one HomeFragment
   * injection creates one HomePresenter, one HomeModel, one MainModel and one HomeAdapter.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectHomePresenter(instance, homePresenter());
    HomeFragment_MembersInjector.injectHomeAdapter(instance, homeAdapter());
    return instance;
  }

  private MinePresenter injectMinePresenter(MinePresenter instance) {
    MinePresenter_MembersInjector.injectMineModel(instance, mineModel());
    MinePresenter_MembersInjector.injectLoginModel(instance, loginModel());
    return instance;
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    MineFragment_MembersInjector.injectMinePresenter(instance, minePresenter());
    return instance;
  }

  private MsgPresenter injectMsgPresenter(MsgPresenter instance) {
    MsgPresenter_MembersInjector.injectHomeModel(instance, homeModel());
    return instance;
  }

  private MessageFragment injectMessageFragment(MessageFragment instance) {
    MessageFragment_MembersInjector.injectMsgPresenter(instance, msgPresenter());
    MessageFragment_MembersInjector.injectMessageAdapter(instance, messageAdapter());
    return instance;
  }

  private MarketPresenter injectMarketPresenter(MarketPresenter instance) {
    MarketPresenter_MembersInjector.injectMarketModel(instance, marketModel());
    MarketPresenter_MembersInjector.injectMineModel(instance, mineModel());
    return instance;
  }

  /**
   * Six separate MyKlineAdapter objects are made with the no-argument constructor, one for each
   * chart field, so no two charts share an adapter. The presenter comes next, carrying its own
   * MarketModel and MineModel, and then the list adapter and the buy adapter.
   */
  private MarketFragment injectMarketFragment(MarketFragment instance) {
    MarketFragment_MembersInjector.injectKLineChartAdapter1(instance, new MyKlineAdapter());
    MarketFragment_MembersInjector.injectKLineChartAdapter2(instance, new MyKlineAdapter());
    MarketFragment_MembersInjector.injectKLineChartAdapter3(instance, new MyKlineAdapter());
    MarketFragment_MembersInjector.injectKLineChartAdapter4(instance, new MyKlineAdapter());
    MarketFragment_MembersInjector.injectKLineChartAdapter5(instance, new MyKlineAdapter());
    MarketFragment_MembersInjector.injectKLineChartAdapter6(instance, new MyKlineAdapter());
    MarketFragment_MembersInjector.injectMarketPresenter(instance, marketPresenter());
    MarketFragment_MembersInjector.injectMarketAdapter(instance, marketAdapter());
    MarketFragment_MembersInjector.injectMarketBuySywAdapter(instance, marketBuySywAdapter());
    return instance;
  }

  private TaskPresenter injectTaskPresenter(TaskPresenter instance) {
    TaskPresenter_MembersInjector.injectTaskModel(instance, taskModel());
    TaskPresenter_MembersInjector.injectMineModel(instance, mineModel());
    return instance;
  }

  /**
   * Creates a TaskPresenter with its own TaskModel and MineModel, then a TaskAdapter built from
   * the context.
   */
  private TaskFragment injectTaskFragment(TaskFragment instance) {
    TaskFragment_MembersInjector.injectTaskPresenter(instance, taskPresenter());
    TaskFragment_MembersInjector.injectTaskAdapter(instance, taskAdapter());
    return instance;
  }

  private InvitationPrizePresenter injectInvitationPrizePresenter(
      InvitationPrizePresenter instance) {
    InvitationPrizePresenter_MembersInjector.injectHomeModel(instance, homeModel());
    return instance;
  }

  /**
   * Adapter and presenter are built without reference to each other; here the adapter is set
   * first, the opposite of the HomeFragment order.
   */
  private InvitationPrizeFragment injectInvitationPrizeFragment(
      InvitationPrizeFragment instance) {
    InvitationPrizeFragment_MembersInjector.injectInvitationPrizeAdapter(instance, invitationPrizeAdapter());
    InvitationPrizeFragment_MembersInjector.injectInvitationPrizePresenter(instance, invitationPrizePresenter());
    return instance;
  }

  private TeamPresenter injectTeamPresenter(TeamPresenter instance) {
    TeamPresenter_MembersInjector.injectHomeModel(instance, homeModel());
    return instance;
  }

  /**
   * Sets only the presenter; this fragment receives no adapter from this component.
   */
  private TeamFragment injectTeamFragment(TeamFragment instance) {
    TeamFragment_MembersInjector.injectTeamPresenter(instance, teamPresenter());
    return instance;
  }

  /**
   * Holds the parent component until build() passes it to a new component; calling build() again
   * returns another component that uses the same parent.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Accepted but not used: it throws a NullPointerException on null and otherwise ignores the
     * module, since no provider here reads from it.
     */
    @Deprecated
    public Builder fragmentModule(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Null is rejected at once with a NullPointerException; a second call replaces the parent set
     * before.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationComponent was never set.
     */
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerFragmentComponent(applicationComponent);
    }
  }
}
