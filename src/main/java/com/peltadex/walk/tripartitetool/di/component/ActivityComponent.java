/*
 * Dagger component that fills the injected fields of the app's screens. It depends on
 * ApplicationComponent, so besides ActivityModule it can draw only on the Context, Retrofit and
 * OkHttpClient that ApplicationComponent exposes, and it must be built with an
 * ApplicationComponent instance. Each activity is listed by its concrete class because Dagger
 * matches injection targets by exact type.
 */
package com.peltadex.walk.tripartitetool.di.component;

import com.peltadex.walk.moudle.home.activity.FriendListActivity;
import com.peltadex.walk.moudle.home.activity.InvitationPrizeActivity;
import com.peltadex.walk.moudle.home.activity.InvitationRecordActivity;
import com.peltadex.walk.moudle.home.activity.MessageActivity;
import com.peltadex.walk.moudle.home.activity.MessageDetailActivity;
import com.peltadex.walk.moudle.home.activity.TeamActivity;
import com.peltadex.walk.moudle.login.activity.LoginActivity;
import com.peltadex.walk.moudle.login.activity.RegisterActivity;
import com.peltadex.walk.moudle.main.activity.MainActivity;
import com.peltadex.walk.moudle.market.activity.BuyActivity;
import com.peltadex.walk.moudle.market.activity.OrderDetailsActivity;
import com.peltadex.walk.moudle.market.activity.OrderRecordActivity;
import com.peltadex.walk.moudle.mine.activity.AccountRecordActivity;
import com.peltadex.walk.moudle.mine.activity.FeedBackActivity;
import com.peltadex.walk.moudle.mine.activity.ForgotPasswordActivity;
import com.peltadex.walk.moudle.mine.activity.IncomeRecordActivity;
import com.peltadex.walk.moudle.mine.activity.InfoActivity;
import com.peltadex.walk.moudle.mine.activity.LanguageActivity;
import com.peltadex.walk.moudle.mine.activity.NoticeCenterActivity;
import com.peltadex.walk.moudle.mine.activity.PasswordActivity;
import com.peltadex.walk.moudle.mine.activity.ReceivePaymentActivity;
import com.peltadex.walk.moudle.mine.activity.SetAccountPwdActivity;
import com.peltadex.walk.moudle.mine.activity.SettingActivity;
import com.peltadex.walk.moudle.mine.activity.StepsRecordActivity;
import com.peltadex.walk.moudle.splash.SplashActivity;
import com.peltadex.walk.moudle.splash.WelcomeActivity;
import com.peltadex.walk.moudle.task.activity.HistoryTaskActivity;
import com.peltadex.walk.moudle.task.activity.MyTaskActivity;
import com.peltadex.walk.moudle.task.activity.ValueAddedRecordActivity;
import com.peltadex.walk.moudle.web.WebActivity;
import com.peltadex.walk.tripartitetool.di.PerActivity;
import com.peltadex.walk.tripartitetool.di.module.ActivityModule;

import dagger.Component;

/**
 * Any PerActivity binding lives as long as one ActivityComponent instance, so building a new
 * component for each activity gives each activity its own copy while Singleton objects still come
 * from the shared ApplicationComponent.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = {ActivityModule.class})
public interface ActivityComponent {

    // A new activity needs its own method here; passing it through a supertype's method injects
    // only the supertype's fields and leaves the subclass's injected fields null.
    void inject(TeamActivity activity);
    void inject(RegisterActivity activity);
    void inject(LoginActivity activity);
    // Method order carries no meaning; the overload that runs is chosen by the argument's static
    // type at compile time.
    void inject(MainActivity activity);
    void inject(MessageActivity activity);
    void inject(MessageDetailActivity activity);
    void inject(SettingActivity activity);
    void inject(NoticeCenterActivity activity);
    void inject(StepsRecordActivity activity);
    void inject(IncomeRecordActivity activity);
    void inject(AccountRecordActivity activity);
    void inject(OrderRecordActivity activity);
    void inject(InfoActivity activity);
    void inject(LanguageActivity activity);
    void inject(ReceivePaymentActivity activity);
    void inject(ForgotPasswordActivity activity);
    void inject(FeedBackActivity activity);
    void inject(ValueAddedRecordActivity activity);
    void inject(MyTaskActivity activity);
    void inject(HistoryTaskActivity activity);
    void inject(WebActivity activity);
    void inject(FriendListActivity activity);
    void inject(WelcomeActivity activity);
    void inject(PasswordActivity activity);
    void inject(SplashActivity activity);
    void inject(InvitationRecordActivity activity);
    void inject(InvitationPrizeActivity activity);
    void inject(SetAccountPwdActivity activity);
    void inject(BuyActivity activity);
    void inject(OrderDetailsActivity activity);

}
