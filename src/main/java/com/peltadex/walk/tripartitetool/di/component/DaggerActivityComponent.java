/*
 * Connects the app's screens to their presenters, models, list adapters and main-screen fragments,
 * as the ActivityComponent implementation. A Builder takes an ActivityModule and an
 * ApplicationComponent. The constructor keeps the ApplicationComponent and wraps the module's five
 * fragment factories in caching providers. Each public inject method passes its screen to a
 * private helper, which builds a new presenter (and adapter, where the screen has one) and stores
 * it on the screen. Each presenter is built from the shared Context and then given one or more new
 * models, each built from the Context and Retrofit the ApplicationComponent returns. Only the
 * fragments are cached; every other object is new on every call.
 */
package com.peltadex.walk.tripartitetool.di.component;

import com.peltadex.walk.base.EmptyPresenter;
import com.peltadex.walk.moudle.home.activity.FriendListActivity;
import com.peltadex.walk.moudle.home.activity.FriendListActivity_MembersInjector;
import com.peltadex.walk.moudle.home.activity.InvitationPrizeActivity;
import com.peltadex.walk.moudle.home.activity.InvitationPrizeActivity_MembersInjector;
import com.peltadex.walk.moudle.home.activity.InvitationRecordActivity;
import com.peltadex.walk.moudle.home.activity.InvitationRecordActivity_MembersInjector;
import com.peltadex.walk.moudle.home.activity.MessageActivity;
import com.peltadex.walk.moudle.home.activity.MessageActivity_MembersInjector;
import com.peltadex.walk.moudle.home.activity.MessageDetailActivity;
import com.peltadex.walk.moudle.home.activity.MessageDetailActivity_MembersInjector;
import com.peltadex.walk.moudle.home.activity.TeamActivity;
import com.peltadex.walk.moudle.home.activity.TeamActivity_MembersInjector;
import com.peltadex.walk.moudle.home.adapter.FriendListAdapter;
import com.peltadex.walk.moudle.home.adapter.InvitationPrizeAdapter;
import com.peltadex.walk.moudle.home.adapter.InvitationRecordAdapter;
import com.peltadex.walk.moudle.home.fragment.HomeFragment;
import com.peltadex.walk.moudle.home.fragment.TeamFragment;
import com.peltadex.walk.moudle.home.presenter.FriendListPresenter;
import com.peltadex.walk.moudle.home.presenter.FriendListPresenter_Factory;
import com.peltadex.walk.moudle.home.presenter.FriendListPresenter_MembersInjector;
import com.peltadex.walk.moudle.home.presenter.InvitationPrizePresenter;
import com.peltadex.walk.moudle.home.presenter.InvitationPrizePresenter_Factory;
import com.peltadex.walk.moudle.home.presenter.InvitationPrizePresenter_MembersInjector;
import com.peltadex.walk.moudle.home.presenter.InvitationRecordPresenter;
import com.peltadex.walk.moudle.home.presenter.InvitationRecordPresenter_Factory;
import com.peltadex.walk.moudle.home.presenter.InvitationRecordPresenter_MembersInjector;
import com.peltadex.walk.moudle.home.presenter.MessageDetailPresenter;
import com.peltadex.walk.moudle.home.presenter.MessageDetailPresenter_Factory;
import com.peltadex.walk.moudle.home.presenter.MessageDetailPresenter_MembersInjector;
import com.peltadex.walk.moudle.home.presenter.TeamPresenter;
import com.peltadex.walk.moudle.home.presenter.TeamPresenter_Factory;
import com.peltadex.walk.moudle.home.presenter.TeamPresenter_MembersInjector;
import com.peltadex.walk.moudle.home.repository.HomeModel;
import com.peltadex.walk.moudle.login.activity.LoginActivity;
import com.peltadex.walk.moudle.login.activity.LoginActivity_MembersInjector;
import com.peltadex.walk.moudle.login.activity.RegisterActivity;
import com.peltadex.walk.moudle.login.activity.RegisterActivity_MembersInjector;
import com.peltadex.walk.moudle.login.presenter.LoginPresenter;
import com.peltadex.walk.moudle.login.presenter.LoginPresenter_Factory;
import com.peltadex.walk.moudle.login.presenter.LoginPresenter_MembersInjector;
import com.peltadex.walk.moudle.login.presenter.RegisterPresenter;
import com.peltadex.walk.moudle.login.presenter.RegisterPresenter_Factory;
import com.peltadex.walk.moudle.login.presenter.RegisterPresenter_MembersInjector;
import com.peltadex.walk.moudle.login.repository.LoginModel;
import com.peltadex.walk.moudle.main.activity.MainActivity;
import com.peltadex.walk.moudle.main.activity.MainActivity_MembersInjector;
import com.peltadex.walk.moudle.main.presenter.MainPresenter;
import com.peltadex.walk.moudle.main.presenter.MainPresenter_Factory;
import com.peltadex.walk.moudle.main.presenter.MainPresenter_MembersInjector;
import com.peltadex.walk.moudle.main.repository.MainModel;
import com.peltadex.walk.moudle.market.activity.BuyActivity;
import com.peltadex.walk.moudle.market.activity.BuyActivity_MembersInjector;
import com.peltadex.walk.moudle.market.activity.OrderDetailsActivity;
import com.peltadex.walk.moudle.market.activity.OrderDetailsActivity_MembersInjector;
import com.peltadex.walk.moudle.market.activity.OrderRecordActivity;
import com.peltadex.walk.moudle.market.activity.OrderRecordActivity_MembersInjector;
import com.peltadex.walk.moudle.market.adapter.OrderRecordAdapter;
import com.peltadex.walk.moudle.market.fragment.MarketFragment;
import com.peltadex.walk.moudle.market.presenter.BuyPresenter;
import com.peltadex.walk.moudle.market.presenter.BuyPresenter_Factory;
import com.peltadex.walk.moudle.market.presenter.BuyPresenter_MembersInjector;
import com.peltadex.walk.moudle.market.presenter.OrderDetailsPresenter;
import com.peltadex.walk.moudle.market.presenter.OrderDetailsPresenter_Factory;
import com.peltadex.walk.moudle.market.presenter.OrderDetailsPresenter_MembersInjector;
import com.peltadex.walk.moudle.market.presenter.OrderRecordPresenter;
import com.peltadex.walk.moudle.market.presenter.OrderRecordPresenter_Factory;
import com.peltadex.walk.moudle.market.presenter.OrderRecordPresenter_MembersInjector;
import com.peltadex.walk.moudle.market.repository.MarketModel;
import com.peltadex.walk.moudle.mine.activity.AccountRecordActivity;
import com.peltadex.walk.moudle.mine.activity.AccountRecordActivity_MembersInjector;
import com.peltadex.walk.moudle.mine.activity.FeedBackActivity;
import com.peltadex.walk.moudle.mine.activity.FeedBackActivity_MembersInjector;
import com.peltadex.walk.moudle.mine.activity.ForgotPasswordActivity;
import com.peltadex.walk.moudle.mine.activity.ForgotPasswordActivity_MembersInjector;
import com.peltadex.walk.moudle.mine.activity.IncomeRecordActivity;
import com.peltadex.walk.moudle.mine.activity.IncomeRecordActivity_MembersInjector;
import com.peltadex.walk.moudle.mine.activity.InfoActivity;
import com.peltadex.walk.moudle.mine.activity.InfoActivity_MembersInjector;
import com.peltadex.walk.moudle.mine.activity.LanguageActivity;
import com.peltadex.walk.moudle.mine.activity.LanguageActivity_MembersInjector;
import com.peltadex.walk.moudle.mine.activity.NoticeCenterActivity;
import com.peltadex.walk.moudle.mine.activity.NoticeCenterActivity_MembersInjector;
import com.peltadex.walk.moudle.mine.activity.PasswordActivity;
import com.peltadex.walk.moudle.mine.activity.PasswordActivity_MembersInjector;
import com.peltadex.walk.moudle.mine.activity.ReceivePaymentActivity;
import com.peltadex.walk.moudle.mine.activity.ReceivePaymentActivity_MembersInjector;
import com.peltadex.walk.moudle.mine.activity.SetAccountPwdActivity;
import com.peltadex.walk.moudle.mine.activity.SetAccountPwdActivity_MembersInjector;
import com.peltadex.walk.moudle.mine.activity.SettingActivity;
import com.peltadex.walk.moudle.mine.activity.SettingActivity_MembersInjector;
import com.peltadex.walk.moudle.mine.activity.StepsRecordActivity;
import com.peltadex.walk.moudle.mine.activity.StepsRecordActivity_MembersInjector;
import com.peltadex.walk.moudle.mine.adapter.AccountRecordAdapter;
import com.peltadex.walk.moudle.mine.adapter.Bank2Adapter;
import com.peltadex.walk.moudle.mine.adapter.BankAdapter;
import com.peltadex.walk.moudle.mine.adapter.IncomeRecordAdapter;
import com.peltadex.walk.moudle.mine.adapter.NoticeAdapter;
import com.peltadex.walk.moudle.mine.adapter.QuetionAdapter;
import com.peltadex.walk.moudle.mine.adapter.StepsRecordAdapter;
import com.peltadex.walk.moudle.mine.fragment.MineFragment;
import com.peltadex.walk.moudle.mine.presenter.AccountRecordPresenter;
import com.peltadex.walk.moudle.mine.presenter.AccountRecordPresenter_Factory;
import com.peltadex.walk.moudle.mine.presenter.AccountRecordPresenter_MembersInjector;
import com.peltadex.walk.moudle.mine.presenter.FeedBackPresenter;
import com.peltadex.walk.moudle.mine.presenter.FeedBackPresenter_Factory;
import com.peltadex.walk.moudle.mine.presenter.FeedBackPresenter_MembersInjector;
import com.peltadex.walk.moudle.mine.presenter.ForgotPasswordPresenter;
import com.peltadex.walk.moudle.mine.presenter.ForgotPasswordPresenter_Factory;
import com.peltadex.walk.moudle.mine.presenter.ForgotPasswordPresenter_MembersInjector;
import com.peltadex.walk.moudle.mine.presenter.IncomeRecordPresenter;
import com.peltadex.walk.moudle.mine.presenter.IncomeRecordPresenter_Factory;
import com.peltadex.walk.moudle.mine.presenter.IncomeRecordPresenter_MembersInjector;
import com.peltadex.walk.moudle.mine.presenter.InfoPresenter;
import com.peltadex.walk.moudle.mine.presenter.InfoPresenter_Factory;
import com.peltadex.walk.moudle.mine.presenter.InfoPresenter_MembersInjector;
import com.peltadex.walk.moudle.mine.presenter.NoticeCenterPresenter;
import com.peltadex.walk.moudle.mine.presenter.NoticeCenterPresenter_Factory;
import com.peltadex.walk.moudle.mine.presenter.NoticeCenterPresenter_MembersInjector;
import com.peltadex.walk.moudle.mine.presenter.PasswordPresenter;
import com.peltadex.walk.moudle.mine.presenter.PasswordPresenter_Factory;
import com.peltadex.walk.moudle.mine.presenter.PasswordPresenter_MembersInjector;
import com.peltadex.walk.moudle.mine.presenter.ReceivePaymentPresenter;
import com.peltadex.walk.moudle.mine.presenter.ReceivePaymentPresenter_Factory;
import com.peltadex.walk.moudle.mine.presenter.ReceivePaymentPresenter_MembersInjector;
import com.peltadex.walk.moudle.mine.presenter.SecurityPasswordPresenter;
import com.peltadex.walk.moudle.mine.presenter.SecurityPasswordPresenter_Factory;
import com.peltadex.walk.moudle.mine.presenter.SecurityPasswordPresenter_MembersInjector;
import com.peltadex.walk.moudle.mine.presenter.SettingPresenter;
import com.peltadex.walk.moudle.mine.presenter.SettingPresenter_Factory;
import com.peltadex.walk.moudle.mine.presenter.SettingPresenter_MembersInjector;
import com.peltadex.walk.moudle.mine.presenter.StepsRecordPresenter;
import com.peltadex.walk.moudle.mine.presenter.StepsRecordPresenter_Factory;
import com.peltadex.walk.moudle.mine.presenter.StepsRecordPresenter_MembersInjector;
import com.peltadex.walk.moudle.mine.repository.MineModel;
import com.peltadex.walk.moudle.splash.SplashActivity;
import com.peltadex.walk.moudle.splash.SplashActivity_MembersInjector;
import com.peltadex.walk.moudle.splash.SplashPresenter;
import com.peltadex.walk.moudle.splash.SplashPresenter_Factory;
import com.peltadex.walk.moudle.splash.SplashPresenter_MembersInjector;
import com.peltadex.walk.moudle.splash.WelcomeActivity;
import com.peltadex.walk.moudle.task.activity.HistoryTaskActivity;
import com.peltadex.walk.moudle.task.activity.HistoryTaskActivity_MembersInjector;
import com.peltadex.walk.moudle.task.activity.MyTaskActivity;
import com.peltadex.walk.moudle.task.activity.MyTaskActivity_MembersInjector;
import com.peltadex.walk.moudle.task.activity.ValueAddedRecordActivity;
import com.peltadex.walk.moudle.task.activity.ValueAddedRecordActivity_MembersInjector;
import com.peltadex.walk.moudle.task.adapter.HistoryTaskAdapter;
import com.peltadex.walk.moudle.task.adapter.MyTaskAdapter;
import com.peltadex.walk.moudle.task.adapter.ValueAddedRecordAdapter;
import com.peltadex.walk.moudle.task.fragment.TaskFragment;
import com.peltadex.walk.moudle.task.presenter.HistoryTaskPresenter;
import com.peltadex.walk.moudle.task.presenter.HistoryTaskPresenter_Factory;
import com.peltadex.walk.moudle.task.presenter.HistoryTaskPresenter_MembersInjector;
import com.peltadex.walk.moudle.task.presenter.MyTaskPresenter;
import com.peltadex.walk.moudle.task.presenter.MyTaskPresenter_Factory;
import com.peltadex.walk.moudle.task.presenter.MyTaskPresenter_MembersInjector;
import com.peltadex.walk.moudle.task.presenter.ValueAddedRecordPresenter;
import com.peltadex.walk.moudle.task.presenter.ValueAddedRecordPresenter_Factory;
import com.peltadex.walk.moudle.task.presenter.ValueAddedRecordPresenter_MembersInjector;
import com.peltadex.walk.moudle.task.repository.TaskModel;
import com.peltadex.walk.moudle.web.WebActivity;
import com.peltadex.walk.moudle.web.WebActivity_MembersInjector;
import com.peltadex.walk.tripartitetool.di.module.ActivityModule;
import com.peltadex.walk.tripartitetool.di.module.ActivityModule_ProvideHomeFragmentFactory;
import com.peltadex.walk.tripartitetool.di.module.ActivityModule_ProvideMarketFragmentFactory;
import com.peltadex.walk.tripartitetool.di.module.ActivityModule_ProvideMineFragmentFactory;
import com.peltadex.walk.tripartitetool.di.module.ActivityModule_ProvideTaskFragmentFactory;
import com.peltadex.walk.tripartitetool.di.module.ActivityModule_ProvideTeamFragmentFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Final, with a private constructor, so instances come only from Builder.build(). One instance can
 * serve any number of inject calls, and every MainActivity it injects receives the same five
 * fragment objects.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Source of Context and Retrofit for every object built here. Each factory method asks it again
   * on each call instead of keeping copies, so whatever it returns at that moment is what gets
   * passed on.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Set once in initialize and read only by injectMainActivity. Like the four fragment providers
   * below, it caches the first fragment it makes, so later injections get that same MineFragment.
   */
  private Provider<MineFragment> provideMineFragmentProvider;

  /**
   * Cached provider with the same rule: the first get() builds the HomeFragment through the
   * module, and later calls return it.
   */
  private Provider<HomeFragment> provideHomeFragmentProvider;

  /**
   * Cached provider for the MarketFragment; the module is consulted only on the first get().
   */
  private Provider<MarketFragment> provideMarketFragmentProvider;

  /**
   * Cached provider for the TaskFragment; the module is consulted only on the first get().
   */
  private Provider<TaskFragment> provideTaskFragmentProvider;

  /**
   * Cached provider for the TeamFragment; the module is consulted only on the first get().
   */
  private Provider<TeamFragment> provideTeamFragmentProvider;

  /**
   * Private, so the Builder's checks always run first. Both arguments are therefore non-null and
   * present when they arrive here.
   */
  private DaggerActivityComponent(ActivityModule activityModuleParam,
      ApplicationComponent applicationComponentParam) {
    // Assigned before any factory method can run, because those methods are reached only through
    // inject calls made after construction has finished.
    this.applicationComponent = applicationComponentParam;
    // Builds the five fragment providers. Until this returns those fields are null, so
    // injectMainActivity must not be reached during construction.
    initialize(activityModuleParam, applicationComponentParam);
  }

  /**
   * Entry point. Call activityModule and applicationComponent on the returned Builder, in either
   * order, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new MainModel on every call, so SplashPresenter and MainPresenter never share one.
   * checkNotNullFromComponent throws NullPointerException if the ApplicationComponent returns null
   * for context or retrofit, and that check applies to every method below as well.
   */
  private MainModel mainModel() {
    return new MainModel(Preconditions.checkNotNullFromComponent(applicationComponent.context()), Preconditions.checkNotNullFromComponent(applicationComponent.retrofit()));
  }

  /**
   * Two steps. The factory creates the presenter with Context, then injectSplashPresenter sets its
   * MainModel, so the presenter is complete only after the outer call returns.
   */
  private SplashPresenter splashPresenter() {
    return injectSplashPresenter(SplashPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
  }

  /**
   * Same two-step pattern as splashPresenter, with its own new MainModel.
   */
  private MainPresenter mainPresenter() {
    return injectMainPresenter(MainPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
  }

  /**
   * Plain constructor call with Context and no fields injected afterwards. WebActivity,
   * MessageActivity and LanguageActivity each receive a separate instance.
   */
  private EmptyPresenter emptyPresenter() {
    return new EmptyPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.context()));
  }

  /**
   * Model behind five presenters here: login, setting, register, password and forgot-password.
   * Each of them gets its own new LoginModel from a separate call.
   */
  private LoginModel loginModel() {
    return new LoginModel(Preconditions.checkNotNullFromComponent(applicationComponent.context()), Preconditions.checkNotNullFromComponent(applicationComponent.retrofit()));
  }

  /**
   * Built with Context, then given a new LoginModel by injectLoginPresenter.
   */
  private LoginPresenter loginPresenter() {
    return injectLoginPresenter(LoginPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
  }

  /**
   * Needs both Context and Retrofit, so one call reads the ApplicationComponent twice. Eight
   * presenters take a MineModel, and each gets a separate one.
   */
  private MineModel mineModel() {
    return new MineModel(Preconditions.checkNotNullFromComponent(applicationComponent.context()), Preconditions.checkNotNullFromComponent(applicationComponent.retrofit()));
  }

  /**
   * InfoPresenter receives a MineModel in its injection step.
   */
  private InfoPresenter infoPresenter() {
    return injectInfoPresenter(InfoPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
  }

  /**
   * SettingPresenter receives a LoginModel, not a MineModel, in its injection step.
   */
  private SettingPresenter settingPresenter() {
    return injectSettingPresenter(SettingPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
  }

  /**
   * Model behind six presenters here: message detail, friend list, notice center, invitation
   * prize, invitation record and team. Each call builds a new one from Context and Retrofit.
   */
  private HomeModel homeModel() {
    return new HomeModel(Preconditions.checkNotNullFromComponent(applicationComponent.context()), Preconditions.checkNotNullFromComponent(applicationComponent.retrofit()));
  }

  /**
   * Built with Context, then given a new HomeModel by injectMessageDetailPresenter.
   */
  private MessageDetailPresenter messageDetailPresenter() {
    return injectMessageDetailPresenter(MessageDetailPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
  }

  /**
   * Built with Context, then given a new MineModel by injectFeedBackPresenter.
   */
  private FeedBackPresenter feedBackPresenter() {
    return injectFeedBackPresenter(FeedBackPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
  }

  /**
   * Built with Context, then given a new LoginModel by injectRegisterPresenter.
   */
  private RegisterPresenter registerPresenter() {
    return injectRegisterPresenter(RegisterPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
  }

  /**
   * Called by both injectRegisterActivity and injectForgotPasswordActivity. Each call constructs a
   * new adapter, so the two screens never share one, even within one component.
   */
  private QuetionAdapter quetionAdapter() {
    return new QuetionAdapter(Preconditions.checkNotNullFromComponent(applicationComponent.context()));
  }

  /**
   * Built with Context, then given a new LoginModel by injectPasswordPresenter.
   */
  private PasswordPresenter passwordPresenter() {
    return injectPasswordPresenter(PasswordPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
  }

  /**
   * Serves SetAccountPwdActivity and receives a MineModel, not a LoginModel like the other
   * password presenter.
   */
  private SecurityPasswordPresenter securityPasswordPresenter() {
    return injectSecurityPasswordPresenter(SecurityPasswordPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
  }

  /**
   * Built with Context, then given a new HomeModel by injectFriendListPresenter.
   */
  private FriendListPresenter friendListPresenter() {
    return injectFriendListPresenter(FriendListPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
  }

  /**
   * Adapter built with Context only; it has no model or presenter of its own.
   */
  private FriendListAdapter friendListAdapter() {
    return new FriendListAdapter(Preconditions.checkNotNullFromComponent(applicationComponent.context()));
  }

  /**
   * Built with Context, then given a new LoginModel by injectForgotPasswordPresenter.
   */
  private ForgotPasswordPresenter forgotPasswordPresenter() {
    return injectForgotPasswordPresenter(ForgotPasswordPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
  }

  /**
   * New NoticeAdapter per call, taking only Context.
   */
  private NoticeAdapter noticeAdapter() {
    return new NoticeAdapter(Preconditions.checkNotNullFromComponent(applicationComponent.context()));
  }

  /**
   * Built with Context, then given a new HomeModel by injectNoticeCenterPresenter.
   */
  private NoticeCenterPresenter noticeCenterPresenter() {
    return injectNoticeCenterPresenter(NoticeCenterPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
  }

  private InvitationPrizeAdapter invitationPrizeAdapter() {
    return new InvitationPrizeAdapter(Preconditions.checkNotNullFromComponent(applicationComponent.context()));
  }

  /**
   * Built with Context, then given a new HomeModel by injectInvitationPrizePresenter.
   */
  private InvitationPrizePresenter invitationPrizePresenter() {
    return injectInvitationPrizePresenter(InvitationPrizePresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
  }

  private InvitationRecordAdapter invitationRecordAdapter() {
    return new InvitationRecordAdapter(Preconditions.checkNotNullFromComponent(applicationComponent.context()));
  }

  /**
   * Built with Context, then given a new HomeModel by injectInvitationRecordPresenter.
   */
  private InvitationRecordPresenter invitationRecordPresenter() {
    return injectInvitationRecordPresenter(InvitationRecordPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
  }

  private HistoryTaskAdapter historyTaskAdapter() {
    return new HistoryTaskAdapter(Preconditions.checkNotNullFromComponent(applicationComponent.context()));
  }

  /**
   * Model behind three presenters: history task, my task and value-added record. It reads both
   * Context and Retrofit on each call.
   */
  private TaskModel taskModel() {
    return new TaskModel(Preconditions.checkNotNullFromComponent(applicationComponent.context()), Preconditions.checkNotNullFromComponent(applicationComponent.retrofit()));
  }

  /**
   * Built with Context, then given a new TaskModel by injectHistoryTaskPresenter.
   */
  private HistoryTaskPresenter historyTaskPresenter() {
    return injectHistoryTaskPresenter(HistoryTaskPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
  }

  private MyTaskAdapter myTaskAdapter() {
    return new MyTaskAdapter(Preconditions.checkNotNullFromComponent(applicationComponent.context()));
  }

  /**
   * Built with Context, then given a new TaskModel by injectMyTaskPresenter.
   */
  private MyTaskPresenter myTaskPresenter() {
    return injectMyTaskPresenter(MyTaskPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
  }

  private AccountRecordAdapter accountRecordAdapter() {
    return new AccountRecordAdapter(Preconditions.checkNotNullFromComponent(applicationComponent.context()));
  }

  /**
   * Built with Context, then given a new MineModel by injectAccountRecordPresenter.
   */
  private AccountRecordPresenter accountRecordPresenter() {
    return injectAccountRecordPresenter(AccountRecordPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
  }

  private IncomeRecordAdapter incomeRecordAdapter() {
    return new IncomeRecordAdapter(Preconditions.checkNotNullFromComponent(applicationComponent.context()));
  }

  /**
   * Built with Context, then given a new MineModel by injectIncomeRecordPresenter.
   */
  private IncomeRecordPresenter incomeRecordPresenter() {
    return injectIncomeRecordPresenter(IncomeRecordPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
  }

  /**
   * Only BuyActivity takes this adapter; ReceivePaymentActivity takes Bank2Adapter instead.
   */
  private BankAdapter bankAdapter() {
    return new BankAdapter(Preconditions.checkNotNullFromComponent(applicationComponent.context()));
  }

  /**
   * Model behind three presenters: buy, order record and order details. Each call builds a new one
   * from Context and Retrofit.
   */
  private MarketModel marketModel() {
    return new MarketModel(Preconditions.checkNotNullFromComponent(applicationComponent.context()), Preconditions.checkNotNullFromComponent(applicationComponent.retrofit()));
  }

  /**
   * The only presenter here that receives two models; injectBuyPresenter sets both a MineModel and
   * a MarketModel.
   */
  private BuyPresenter buyPresenter() {
    return injectBuyPresenter(BuyPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
  }

  private OrderRecordAdapter orderRecordAdapter() {
    return new OrderRecordAdapter(Preconditions.checkNotNullFromComponent(applicationComponent.context()));
  }

  /**
   * Built with Context, then given a new MarketModel by injectOrderRecordPresenter.
   */
  private OrderRecordPresenter orderRecordPresenter() {
    return injectOrderRecordPresenter(OrderRecordPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
  }

  /**
   * Built with Context, then given a new MarketModel by injectOrderDetailsPresenter.
   */
  private OrderDetailsPresenter orderDetailsPresenter() {
    return injectOrderDetailsPresenter(OrderDetailsPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
  }

  /**
   * Built with Context, then given a new MineModel by injectReceivePaymentPresenter.
   */
  private ReceivePaymentPresenter receivePaymentPresenter() {
    return injectReceivePaymentPresenter(ReceivePaymentPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
  }

  /**
   * Adapter used only by ReceivePaymentActivity; it takes Context only.
   */
  private Bank2Adapter bank2Adapter() {
    return new Bank2Adapter(Preconditions.checkNotNullFromComponent(applicationComponent.context()));
  }

  /**
   * Built with Context, then given a new HomeModel by injectTeamPresenter.
   */
  private TeamPresenter teamPresenter() {
    return injectTeamPresenter(TeamPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
  }

  private ValueAddedRecordAdapter valueAddedRecordAdapter() {
    return new ValueAddedRecordAdapter(Preconditions.checkNotNullFromComponent(applicationComponent.context()));
  }

  /**
   * Built with Context, then given a new TaskModel by injectValueAddedRecordPresenter.
   */
  private ValueAddedRecordPresenter valueAddedRecordPresenter() {
    return injectValueAddedRecordPresenter(ValueAddedRecordPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
  }

  private StepsRecordAdapter stepsRecordAdapter() {
    return new StepsRecordAdapter(Preconditions.checkNotNullFromComponent(applicationComponent.context()));
  }

  /**
   * Built with Context, then given a new MineModel by injectStepsRecordPresenter.
   */
  private StepsRecordPresenter stepsRecordPresenter() {
    return injectStepsRecordPresenter(StepsRecordPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
  }

  /**
   * DoubleCheck.provider wraps each module factory so that the first get() calls into the
   * ActivityModule and every later get() returns that same result. The wrapping happens once here,
   * so each cache lasts as long as this component.
   */
  private void initialize(final ActivityModule activityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Each factory keeps the module that was passed to the Builder. No fragment is created at this
    // point, only on the first get().
    this.provideMineFragmentProvider = DoubleCheck.provider(ActivityModule_ProvideMineFragmentFactory.create(activityModuleParam));
    this.provideHomeFragmentProvider = DoubleCheck.provider(ActivityModule_ProvideHomeFragmentFactory.create(activityModuleParam));
    this.provideMarketFragmentProvider = DoubleCheck.provider(ActivityModule_ProvideMarketFragmentFactory.create(activityModuleParam));
    this.provideTaskFragmentProvider = DoubleCheck.provider(ActivityModule_ProvideTaskFragmentFactory.create(activityModuleParam));
    this.provideTeamFragmentProvider = DoubleCheck.provider(ActivityModule_ProvideTeamFragmentFactory.create(activityModuleParam));
  }

  /**
   * Replaces the screen's presenter with a new one on every call; injecting the same activity
   * twice leaves it holding the second presenter.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  /**
   * Required by ActivityComponent. Because WelcomeActivity has nothing to receive, the call
   * changes nothing and does not read the ApplicationComponent.
   */
  @Override
  public void inject(WelcomeActivity welcomeActivity) {
    // no injection members
  }

  /**
   * The only inject method that reads the fragment providers. Every other screen receives only
   * newly built objects.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  /**
   * Hands WebActivity a new EmptyPresenter; no model is involved.
   */
  @Override
  public void inject(WebActivity webActivity) {
    injectWebActivity(webActivity);
  }

  /**
   * Builds a LoginPresenter with its LoginModel and stores it on the activity.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(InfoActivity infoActivity) {
    injectInfoActivity(infoActivity);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    injectSettingActivity(settingActivity);
  }

  @Override
  public void inject(MessageDetailActivity messageDetailActivity) {
    injectMessageDetailActivity(messageDetailActivity);
  }

  @Override
  public void inject(FeedBackActivity feedBackActivity) {
    injectFeedBackActivity(feedBackActivity);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    injectRegisterActivity(registerActivity);
  }

  @Override
  public void inject(PasswordActivity passwordActivity) {
    injectPasswordActivity(passwordActivity);
  }

  @Override
  public void inject(SetAccountPwdActivity setAccountPwdActivity) {
    injectSetAccountPwdActivity(setAccountPwdActivity);
  }

  /**
   * MessageActivity, like WebActivity and LanguageActivity, gets only an EmptyPresenter.
   */
  @Override
  public void inject(MessageActivity messageActivity) {
    injectMessageActivity(messageActivity);
  }

  @Override
  public void inject(LanguageActivity languageActivity) {
    injectLanguageActivity(languageActivity);
  }

  @Override
  public void inject(FriendListActivity friendListActivity) {
    injectFriendListActivity(friendListActivity);
  }

  @Override
  public void inject(ForgotPasswordActivity forgotPasswordActivity) {
    injectForgotPasswordActivity(forgotPasswordActivity);
  }

  @Override
  public void inject(NoticeCenterActivity noticeCenterActivity) {
    injectNoticeCenterActivity(noticeCenterActivity);
  }

  @Override
  public void inject(InvitationPrizeActivity invitationPrizeActivity) {
    injectInvitationPrizeActivity(invitationPrizeActivity);
  }

  @Override
  public void inject(InvitationRecordActivity invitationRecordActivity) {
    injectInvitationRecordActivity(invitationRecordActivity);
  }

  @Override
  public void inject(HistoryTaskActivity historyTaskActivity) {
    injectHistoryTaskActivity(historyTaskActivity);
  }

  @Override
  public void inject(MyTaskActivity myTaskActivity) {
    injectMyTaskActivity(myTaskActivity);
  }

  @Override
  public void inject(AccountRecordActivity accountRecordActivity) {
    injectAccountRecordActivity(accountRecordActivity);
  }

  @Override
  public void inject(IncomeRecordActivity incomeRecordActivity) {
    injectIncomeRecordActivity(incomeRecordActivity);
  }

  /**
   * Builds the richest graph in this component: an adapter plus a presenter that holds two models.
   */
  @Override
  public void inject(BuyActivity buyActivity) {
    injectBuyActivity(buyActivity);
  }

  @Override
  public void inject(OrderRecordActivity orderRecordActivity) {
    injectOrderRecordActivity(orderRecordActivity);
  }

  @Override
  public void inject(OrderDetailsActivity orderDetailsActivity) {
    injectOrderDetailsActivity(orderDetailsActivity);
  }

  @Override
  public void inject(ReceivePaymentActivity receivePaymentActivity) {
    injectReceivePaymentActivity(receivePaymentActivity);
  }

  @Override
  public void inject(TeamActivity teamActivity) {
    injectTeamActivity(teamActivity);
  }

  @Override
  public void inject(ValueAddedRecordActivity valueAddedRecordActivity) {
    injectValueAddedRecordActivity(valueAddedRecordActivity);
  }

  @Override
  public void inject(StepsRecordActivity stepsRecordActivity) {
    injectStepsRecordActivity(stepsRecordActivity);
  }

  /**
   * Field injection after construction. Between newInstance and this call the presenter's
   * MainModel is still unset, so nothing may use the presenter in between.
   */
  private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
    SplashPresenter_MembersInjector.injectMainModel(instance, mainModel());
    return instance;
  }

  /**
   * Trace for one SplashActivity: splashPresenter() reads context once to make the presenter, then
   * injectSplashPresenter makes a MainModel that reads context and retrofit. In total context() is
   * called twice and retrofit() once before the presenter is stored on the activity.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectSplashPresenter(instance, splashPresenter());
    return instance;
  }

  /**
   * Same as injectSplashPresenter: sets a new MainModel on the presenter and returns that
   * presenter.
   */
  private MainPresenter injectMainPresenter(MainPresenter instance) {
    MainPresenter_MembersInjector.injectMainModel(instance, mainModel());
    return instance;
  }

  /**
   * The presenter is built first, then the five fragments come from the cached providers. A second
   * MainActivity injected through this component gets a new MainPresenter but the very same five
   * fragment objects.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectMainPresenter(instance, mainPresenter());
    // First call builds the MineFragment through the module; later calls, including those for
    // other MainActivity instances, return that same fragment.
    MainActivity_MembersInjector.injectMineFragment(instance, provideMineFragmentProvider.get());
    MainActivity_MembersInjector.injectHomeFragment(instance, provideHomeFragmentProvider.get());
    MainActivity_MembersInjector.injectMarketFragment(instance, provideMarketFragmentProvider.get());
    MainActivity_MembersInjector.injectTaskFragment(instance, provideTaskFragmentProvider.get());
    // If any module method returned null here, DoubleCheck would still cache that result for later
    // gets.
    MainActivity_MembersInjector.injectTeamFragment(instance, provideTeamFragmentProvider.get());
    return instance;
  }

  /**
   * EmptyPresenter has no model, so this is a single construction followed by a single field set.
   */
  private WebActivity injectWebActivity(WebActivity instance) {
    WebActivity_MembersInjector.injectEmptyPresenter(instance, emptyPresenter());
    return instance;
  }

  /**
   * LoginPresenter's only injected member is its LoginModel.
   */
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    LoginPresenter_MembersInjector.injectLoginModel(instance, loginModel());
    return instance;
  }

  /**
   * One presenter for LoginActivity, built through loginPresenter() and so already holding its
   * model.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectLoginPresenter(instance, loginPresenter());
    return instance;
  }

  private InfoPresenter injectInfoPresenter(InfoPresenter instance) {
    InfoPresenter_MembersInjector.injectMineModel(instance, mineModel());
    return instance;
  }

  private InfoActivity injectInfoActivity(InfoActivity instance) {
    InfoActivity_MembersInjector.injectInfoPresenter(instance, infoPresenter());
    return instance;
  }

  /**
   * SettingPresenter's injected model is a LoginModel, built new on this call.
   */
  private SettingPresenter injectSettingPresenter(SettingPresenter instance) {
    SettingPresenter_MembersInjector.injectLoginModel(instance, loginModel());
    return instance;
  }

  /**
   * The nested call finishes building and filling the SettingPresenter before it is assigned to
   * the activity.
   */
  private SettingActivity injectSettingActivity(SettingActivity instance) {
    SettingActivity_MembersInjector.injectSettingPresenter(instance, settingPresenter());
    return instance;
  }

  /**
   * Sets a new HomeModel on the message detail presenter.
   */
  private MessageDetailPresenter injectMessageDetailPresenter(MessageDetailPresenter instance) {
    MessageDetailPresenter_MembersInjector.injectHomeModel(instance, homeModel());
    return instance;
  }

  private MessageDetailActivity injectMessageDetailActivity(MessageDetailActivity instance) {
    MessageDetailActivity_MembersInjector.injectMessageDetailPresenter(instance, messageDetailPresenter());
    return instance;
  }

  /**
   * Sets a new MineModel on the feedback presenter.
   */
  private FeedBackPresenter injectFeedBackPresenter(FeedBackPresenter instance) {
    FeedBackPresenter_MembersInjector.injectMineModel(instance, mineModel());
    return instance;
  }

  private FeedBackActivity injectFeedBackActivity(FeedBackActivity instance) {
    FeedBackActivity_MembersInjector.injectFeedBackPresenter(instance, feedBackPresenter());
    return instance;
  }

  /**
   * Sets a new LoginModel on the register presenter.
   */
  private RegisterPresenter injectRegisterPresenter(RegisterPresenter instance) {
    RegisterPresenter_MembersInjector.injectLoginModel(instance, loginModel());
    return instance;
  }

  /**
   * Two independent values: the presenter and the question adapter are built separately, so
   * neither depends on the other.
   */
  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    RegisterActivity_MembersInjector.injectRegisterPresenter(instance, registerPresenter());
    RegisterActivity_MembersInjector.injectQuetionAdapter(instance, quetionAdapter());
    return instance;
  }

  /**
   * Sets a new LoginModel on the password presenter.
   */
  private PasswordPresenter injectPasswordPresenter(PasswordPresenter instance) {
    PasswordPresenter_MembersInjector.injectLoginModel(instance, loginModel());
    return instance;
  }

  private PasswordActivity injectPasswordActivity(PasswordActivity instance) {
    PasswordActivity_MembersInjector.injectPasswordPresenter(instance, passwordPresenter());
    return instance;
  }

  /**
   * Sets a new MineModel on the security password presenter.
   */
  private SecurityPasswordPresenter injectSecurityPasswordPresenter(SecurityPasswordPresenter instance) {
    SecurityPasswordPresenter_MembersInjector.injectMineModel(instance, mineModel());
    return instance;
  }

  /**
   * SetAccountPwdActivity takes a SecurityPasswordPresenter, not a PasswordPresenter.
   */
  private SetAccountPwdActivity injectSetAccountPwdActivity(SetAccountPwdActivity instance) {
    SetAccountPwdActivity_MembersInjector.injectSecurityPasswordPresenter(instance, securityPasswordPresenter());
    return instance;
  }

  private MessageActivity injectMessageActivity(MessageActivity instance) {
    MessageActivity_MembersInjector.injectEmptyPresenter(instance, emptyPresenter());
    return instance;
  }

  /**
   * LanguageActivity gets its own EmptyPresenter, separate from those of other screens.
   */
  private LanguageActivity injectLanguageActivity(LanguageActivity instance) {
    LanguageActivity_MembersInjector.injectEmptyPresenter(instance, emptyPresenter());
    return instance;
  }

  /**
   * Sets a new HomeModel on the friend list presenter.
   */
  private FriendListPresenter injectFriendListPresenter(FriendListPresenter instance) {
    FriendListPresenter_MembersInjector.injectHomeModel(instance, homeModel());
    return instance;
  }

  /**
   * Presenter first, then adapter. The two are built independently, so neither value depends on
   * the other.
   */
  private FriendListActivity injectFriendListActivity(FriendListActivity instance) {
    FriendListActivity_MembersInjector.injectFriendListPresenter(instance, friendListPresenter());
    FriendListActivity_MembersInjector.injectFriendListAdapter(instance, friendListAdapter());
    return instance;
  }

  /**
   * Sets a new LoginModel on the forgot-password presenter.
   */
  private ForgotPasswordPresenter injectForgotPasswordPresenter(ForgotPasswordPresenter instance) {
    ForgotPasswordPresenter_MembersInjector.injectLoginModel(instance, loginModel());
    return instance;
  }

  /**
   * Like RegisterActivity, this screen gets a presenter plus its own new QuetionAdapter.
   */
  private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
    ForgotPasswordActivity_MembersInjector.injectForgotPasswordPresenter(instance, forgotPasswordPresenter());
    ForgotPasswordActivity_MembersInjector.injectQuetionAdapter(instance, quetionAdapter());
    return instance;
  }

  /**
   * Sets a new HomeModel on the notice center presenter.
   */
  private NoticeCenterPresenter injectNoticeCenterPresenter(NoticeCenterPresenter instance) {
    NoticeCenterPresenter_MembersInjector.injectHomeModel(instance, homeModel());
    return instance;
  }

  /**
   * Here the adapter is set before the presenter, the reverse of FriendListActivity. Both are
   * built independently, so the order does not change what the activity receives.
   */
  private NoticeCenterActivity injectNoticeCenterActivity(NoticeCenterActivity instance) {
    NoticeCenterActivity_MembersInjector.injectNoticeAdapter(instance, noticeAdapter());
    NoticeCenterActivity_MembersInjector.injectNoticeCenterPresenter(instance, noticeCenterPresenter());
    return instance;
  }

  /**
   * Sets a new HomeModel on the invitation prize presenter.
   */
  private InvitationPrizePresenter injectInvitationPrizePresenter(InvitationPrizePresenter instance) {
    InvitationPrizePresenter_MembersInjector.injectHomeModel(instance, homeModel());
    return instance;
  }

  /**
   * Adapter first, then presenter; neither value depends on the other.
   */
  private InvitationPrizeActivity injectInvitationPrizeActivity(InvitationPrizeActivity instance) {
    InvitationPrizeActivity_MembersInjector.injectInvitationPrizeAdapter(instance, invitationPrizeAdapter());
    InvitationPrizeActivity_MembersInjector.injectInvitationPrizePresenter(instance, invitationPrizePresenter());
    return instance;
  }

  /**
   * Sets a new HomeModel on the invitation record presenter.
   */
  private InvitationRecordPresenter injectInvitationRecordPresenter(InvitationRecordPresenter instance) {
    InvitationRecordPresenter_MembersInjector.injectHomeModel(instance, homeModel());
    return instance;
  }

  /**
   * Adapter first, then presenter; the two are built independently of each other.
   */
  private InvitationRecordActivity injectInvitationRecordActivity(InvitationRecordActivity instance) {
    InvitationRecordActivity_MembersInjector.injectInvitationRecordAdapter(instance, invitationRecordAdapter());
    InvitationRecordActivity_MembersInjector.injectInvitationRecordPresenter(instance, invitationRecordPresenter());
    return instance;
  }

  /**
   * Sets a new TaskModel on the history task presenter.
   */
  private HistoryTaskPresenter injectHistoryTaskPresenter(HistoryTaskPresenter instance) {
    HistoryTaskPresenter_MembersInjector.injectTaskModel(instance, taskModel());
    return instance;
  }

  /**
   * Adapter first, then a presenter that already holds its TaskModel.
   */
  private HistoryTaskActivity injectHistoryTaskActivity(HistoryTaskActivity instance) {
    HistoryTaskActivity_MembersInjector.injectHistoryTaskAdapter(instance, historyTaskAdapter());
    HistoryTaskActivity_MembersInjector.injectHistoryTaskPresenter(instance, historyTaskPresenter());
    return instance;
  }

  /**
   * Sets a new TaskModel on the my-task presenter.
   */
  private MyTaskPresenter injectMyTaskPresenter(MyTaskPresenter instance) {
    MyTaskPresenter_MembersInjector.injectTaskModel(instance, taskModel());
    return instance;
  }

  /**
   * Adapter first, then a presenter that already holds its TaskModel.
   */
  private MyTaskActivity injectMyTaskActivity(MyTaskActivity instance) {
    MyTaskActivity_MembersInjector.injectMyTaskAdapter(instance, myTaskAdapter());
    MyTaskActivity_MembersInjector.injectMyTaskPresenter(instance, myTaskPresenter());
    return instance;
  }

  /**
   * Sets a new MineModel on the account record presenter.
   */
  private AccountRecordPresenter injectAccountRecordPresenter(AccountRecordPresenter instance) {
    AccountRecordPresenter_MembersInjector.injectMineModel(instance, mineModel());
    return instance;
  }

  /**
   * Adapter first, then a presenter holding its MineModel.
   */
  private AccountRecordActivity injectAccountRecordActivity(AccountRecordActivity instance) {
    AccountRecordActivity_MembersInjector.injectAccountRecordAdapter(instance, accountRecordAdapter());
    AccountRecordActivity_MembersInjector.injectAccountRecordPresenter(instance, accountRecordPresenter());
    return instance;
  }

  /**
   * Sets a new MineModel on the income record presenter.
   */
  private IncomeRecordPresenter injectIncomeRecordPresenter(IncomeRecordPresenter instance) {
    IncomeRecordPresenter_MembersInjector.injectMineModel(instance, mineModel());
    return instance;
  }

  /**
   * Adapter first, then a presenter holding its MineModel.
   */
  private IncomeRecordActivity injectIncomeRecordActivity(IncomeRecordActivity instance) {
    IncomeRecordActivity_MembersInjector.injectIncomeRecordAdapter(instance, incomeRecordAdapter());
    IncomeRecordActivity_MembersInjector.injectIncomeRecordPresenter(instance, incomeRecordPresenter());
    return instance;
  }

  /**
   * Two new models, a MineModel and then a MarketModel. For one BuyActivity the
   * ApplicationComponent is asked for context four times (adapter, presenter and the two models)
   * and retrofit twice.
   */
  private BuyPresenter injectBuyPresenter(BuyPresenter instance) {
    BuyPresenter_MembersInjector.injectMineModel(instance, mineModel());
    BuyPresenter_MembersInjector.injectMarketModel(instance, marketModel());
    return instance;
  }

  /**
   * BankAdapter first, then a presenter already holding both of its models.
   */
  private BuyActivity injectBuyActivity(BuyActivity instance) {
    BuyActivity_MembersInjector.injectBankAdapter(instance, bankAdapter());
    BuyActivity_MembersInjector.injectBuyPresenter(instance, buyPresenter());
    return instance;
  }

  /**
   * Sets a new MarketModel on the order record presenter.
   */
  private OrderRecordPresenter injectOrderRecordPresenter(OrderRecordPresenter instance) {
    OrderRecordPresenter_MembersInjector.injectMarketModel(instance, marketModel());
    return instance;
  }

  /**
   * Adapter first, then a presenter holding its MarketModel.
   */
  private OrderRecordActivity injectOrderRecordActivity(OrderRecordActivity instance) {
    OrderRecordActivity_MembersInjector.injectOrderRecordAdapter(instance, orderRecordAdapter());
    OrderRecordActivity_MembersInjector.injectOrderRecordPresenter(instance, orderRecordPresenter());
    return instance;
  }

  /**
   * Sets a new MarketModel on the order details presenter.
   */
  private OrderDetailsPresenter injectOrderDetailsPresenter(OrderDetailsPresenter instance) {
    OrderDetailsPresenter_MembersInjector.injectMarketModel(instance, marketModel());
    return instance;
  }

  /**
   * Presenter only; this screen takes no adapter.
   */
  private OrderDetailsActivity injectOrderDetailsActivity(OrderDetailsActivity instance) {
    OrderDetailsActivity_MembersInjector.injectOrderDetailsPresenter(instance, orderDetailsPresenter());
    return instance;
  }

  /**
   * Sets a new MineModel on the receive-payment presenter.
   */
  private ReceivePaymentPresenter injectReceivePaymentPresenter(ReceivePaymentPresenter instance) {
    ReceivePaymentPresenter_MembersInjector.injectMineModel(instance, mineModel());
    return instance;
  }

  /**
   * Presenter first, then Bank2Adapter; neither value depends on the other.
   */
  private ReceivePaymentActivity injectReceivePaymentActivity(ReceivePaymentActivity instance) {
    ReceivePaymentActivity_MembersInjector.injectReceivePaymentPresenter(instance, receivePaymentPresenter());
    ReceivePaymentActivity_MembersInjector.injectBank2Adapter(instance, bank2Adapter());
    return instance;
  }

  /**
   * Sets a new HomeModel on the team presenter.
   */
  private TeamPresenter injectTeamPresenter(TeamPresenter instance) {
    TeamPresenter_MembersInjector.injectHomeModel(instance, homeModel());
    return instance;
  }

  /**
   * Presenter only; TeamActivity takes no adapter.
   */
  private TeamActivity injectTeamActivity(TeamActivity instance) {
    TeamActivity_MembersInjector.injectTeamPresenter(instance, teamPresenter());
    return instance;
  }

  /**
   * Sets a new TaskModel on the value-added record presenter.
   */
  private ValueAddedRecordPresenter injectValueAddedRecordPresenter(ValueAddedRecordPresenter instance) {
    ValueAddedRecordPresenter_MembersInjector.injectTaskModel(instance, taskModel());
    return instance;
  }

  /**
   * Adapter first, then a presenter holding its TaskModel.
   */
  private ValueAddedRecordActivity injectValueAddedRecordActivity(ValueAddedRecordActivity instance) {
    ValueAddedRecordActivity_MembersInjector.injectValueAddedRecordAdapter(instance, valueAddedRecordAdapter());
    ValueAddedRecordActivity_MembersInjector.injectValueAddedRecordPresenter(instance, valueAddedRecordPresenter());
    return instance;
  }

  /**
   * Sets a new MineModel on the steps record presenter.
   */
  private StepsRecordPresenter injectStepsRecordPresenter(StepsRecordPresenter instance) {
    StepsRecordPresenter_MembersInjector.injectMineModel(instance, mineModel());
    return instance;
  }

  /**
   * Adapter first, then a presenter holding its MineModel. This follows the same shape as the
   * other record screens.
   */
  private StepsRecordActivity injectStepsRecordActivity(StepsRecordActivity instance) {
    StepsRecordActivity_MembersInjector.injectStepsRecordAdapter(instance, stepsRecordAdapter());
    StepsRecordActivity_MembersInjector.injectStepsRecordPresenter(instance, stepsRecordPresenter());
    return instance;
  }

  /**
   * Collects the two inputs the component needs. Each setter rejects null immediately, and calling
   * a setter twice keeps the last value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a missing module is
     * reported here rather than later during injection.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same immediate null check for the ApplicationComponent that supplies Context and Retrofit.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either value was never set. Each call to build returns a
     * separate component with its own fragment caches.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // The Builder can be reused, but components built from it share only the module and the
      // ApplicationComponent, not their cached fragments.
      return new DaggerActivityComponent(activityModule, applicationComponent);
    }
  }
}
