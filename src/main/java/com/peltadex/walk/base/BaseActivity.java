/*
 * Base activity that wires every screen into shared setup: a language-aware context, data binding,
 * swipe-to-close, dependency injection, a required presenter, a loading dialog and optional
 * EventBus registration. onCreate performs these steps in a fixed order and ends by calling the
 * subclass's initView. onStop, onCancel and onDestroy forward to the presenter and undo the setup.
 * Two handlers carry delayed work: one delays the loading dialog and times it out, the other reads
 * an invite code from the clipboard on RegisterActivity. It also supplies toast, status bar,
 * keyboard, login-check and empty or error view helpers.
 */
package com.peltadex.walk.base;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.htd.adapter.base.BaseQuickAdapter;
import com.mic.etoast2.Toast;
import com.peltadex.walk.ActivityController;
import com.peltadex.walk.CustomizesApplication;
import com.peltadex.walk.R;
import com.peltadex.walk.constants.EnvironmentConstants;
import com.peltadex.walk.dialog.LoadingDialog;
import com.peltadex.walk.moudle.login.activity.LoginActivity;
import com.peltadex.walk.moudle.login.activity.RegisterActivity;
import com.peltadex.walk.tripartitetool.di.component.ActivityComponent;
import com.peltadex.walk.tripartitetool.di.component.ApplicationComponent;
import com.peltadex.walk.tripartitetool.di.component.DaggerActivityComponent;
import com.peltadex.walk.tripartitetool.di.module.ActivityModule;
import com.peltadex.walk.utils.AppUtil;
import com.peltadex.walk.utils.LogUtil;
import com.peltadex.walk.utils.cache.UserSPUtils;
import com.peltadex.walk.utils.language.LocalManageUtil;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.Utils;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityBase;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 基类activity
 */

public abstract class BaseActivity extends AppCompatActivity implements IBaseUiView,
        DialogInterface.OnCancelListener, SwipeBackActivityBase {
    /**
     * Set from getPresenter in onCreate. It is nulled in onDestroy after its own onDestroy
     * callback, so later stop calls do nothing.
     */
    private BasePresenter presenter;
    // 标记是都加载完成
    private boolean isComplete = true;
    //标记是都复制完成
    private boolean isPostCoppy = false;
    /**
     * Timeout task posted by showLoadingDialogNow and removed by dismissLoadingDialog. It only
     * acts while isComplete is false and the dialog is still showing.
     */
    private Runnable cancleRunnable;
    protected Handler handler;
    /**
     * A separate handler for the delayed clipboard read, so removing its callback in onDestroy
     * does not touch the loading-dialog tasks.
     */
    protected Handler handlerCoppy;
    protected LayoutInflater inflater;
    private Runnable coppyRunnable;
    protected LoadingDialog dialog;
    protected View emptyView;
    protected View errorView;
    // 标记是都是第一次启动
    protected boolean isFirstStart = true;
    /**
     * A single toast instance, reused by showToast and cancelled in onStop.
     */
    private Toast toast = null;

    private ActivityComponent activityComponent;
    public CustomizesApplication application;
    // activity生命周期的统一管理器
    protected ActivityController activityController;
    protected ViewDataBinding viewDataBinding;
    protected Context appclicationContext;

    /**
     * 获取视图layout
     *
     * @return
     */
    @LayoutRes
    protected abstract int getLayoutResID();

    /**
     * 初始化试图
     * @param savedInstanceState
     */
    protected abstract void initView(@Nullable Bundle savedInstanceState);

    /**
     * 获取presenter
     *
     * @return
     */
    protected abstract BasePresenter getPresenter();

    protected abstract void injectActivity(ActivityComponent activityComponent);

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context through LocalManageUtil before anything else uses it, so
        // resources follow the locale it sets.
        super.attachBaseContext(LocalManageUtil.setLocal(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The environment constants are reset only when the activity is restored from saved state.
        if (savedInstanceState != null) {
            //重置环境常量
            EnvironmentConstants.switchToCurrentEnvironment();
        }
        // Content is set through data binding before the swipe-back helper is created. The helper
        // exists before onPostCreate and findViewById use it.
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        mHelper = new SwipeBackActivityHelper(this);
        mHelper.onActivityCreate();
        handler = new Handler();
        handlerCoppy = new Handler();
        // Fires 15 seconds after a timed dialog is shown. cancel() also triggers onCancel through
        // the listener set in initLoadingDialog, which stops the presenter before the dialog is
        // dismissed and the timeout text is shown.
        cancleRunnable = new Runnable() {
            @Override
            public void run() {
                if (!isComplete && dialog != null && dialog.isShowing()) {
                    timeOut();
                    dialog.cancel();
                    dismissLoadingDialog();
                    showToast(getResources().getString(R.string.label_tips128));
                }
            }
        };
        coppyRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // The flag is cleared first so a later onResume can schedule another read. Any
                    // exception from the clipboard read is swallowed.
                    isPostCoppy=false;
                    readInviteCodeFromClipboard();
                } catch (Exception e) {

                }
            }
        };
        application = (CustomizesApplication) getApplication();
        appclicationContext = getApplicationContext();
        //初始化LayoutInflater
        inflater = LayoutInflater.from(appclicationContext);
        // application is assigned above, before initInjector, whose getAppComponent prefers it.
        activityController = application.getActivityController();
        // Injection runs before getPresenter, so fields set in injectActivity are available when
        // the presenter is requested.
        initInjector();
        injectActivity(activityComponent);
        activityController.addActivity(this);
        initLoadingDialog();
        if (isRegisterEventBus()) EventBus.getDefault().register(this);
        presenter = getPresenter();
        // A subclass has to return a presenter; null stops creation with an exception before
        // initView runs.
        if (presenter == null) {
            throw new NullPointerException("presenter can't be null");
        }
        // 绑定presenter
        presenter.bindView(this);
        // 回调初始化Presenter
        presenter.oncreate(savedInstanceState);
        initView(savedInstanceState);
    }

    @Override
    protected void onStop() {
        // 停止Presenter
        stopPresenter();
        // Dismissing sets isComplete and removes the pending timeout, so no timeout task fires
        // while the activity is stopped.
        dismissLoadingDialog();
        if (toast != null) {
            toast.cancel();
        }
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only RegisterActivity schedules the clipboard read, 3 seconds after a resume.
        // isPostCoppy stops a second post while one is still pending.
        if(this instanceof RegisterActivity ){
            if(handlerCoppy!=null&&!isPostCoppy) {
                isPostCoppy=true;
                handlerCoppy.postDelayed(coppyRunnable, 3000);
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (activityController!=null) activityController.removeActivity(this);
        isFirstStart = true;
        unBindPresenter();
        dialog = null;
        // Unregisters only when isRegisterEventBus is true, matching the registration check in
        // onCreate, so it should return the same value both times.
        if (isRegisterEventBus()) EventBus.getDefault().unregister(this);
        if (viewDataBinding!=null){
            viewDataBinding.unbind();
            viewDataBinding=null;
        }
        //取消剪切版监听的回调接口
        if(handlerCoppy!=null){
            // Drops a pending clipboard read so it cannot run after the activity is gone.
            handlerCoppy.removeCallbacks(coppyRunnable);
        }
        super.onDestroy();
    }
    // 是否监控EventBus 子类覆盖并设置为true开启监控
    public boolean isRegisterEventBus() {
        return false;
    }
    /**
     * about:reset the configuration to defaults
     */
    @Override
    public Resources getResources() {
        // Every call applies a default Configuration to the resources, for example font scale 1. A
        // larger system font, for instance, is therefore not reflected here.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @CallSuper
    @Override
    public void onCancel(DialogInterface dialog) {
        // Reached when the loading dialog is cancelled, by the user or by the timeout task. The
        // presenter is stopped but stays bound.
        stopPresenter();
    }
    /**
     * 回收presenter
     */
    private void unBindPresenter() {
        // Calls the presenter's onDestroy once; clearing the field turns repeated calls into
        // no-ops.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }
    @CallSuper
    private void stopPresenter() {
        if (presenter != null) {
            // 停止一些耗时操作
            presenter.onStop();
        }
    }
    private SwipeBackActivityHelper mHelper;

    /**sliding back function*/
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (mHelper != null) mHelper.onPostCreate();
    }

    // 滑动关闭
    @Override
    public <T extends View> T findViewById(int id) {
        // Views not found in the content are looked up in the swipe-back helper's layout.
        T v = super.findViewById(id);
        if (v == null && mHelper != null) {
            return (T) mHelper.findViewById(id);
        }
        return v;
    }

    // 滑动关闭
    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        // mHelper is created in onCreate, so this is meant for use after it.
        return mHelper.getSwipeBackLayout();
    }
    // 滑动关闭
    @Override
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }
    // 滑动关闭
    @Override
    public void scrollToFinishActivity() {
        // The activity is converted to translucent before the swipe-back layout scrolls it off to
        // finish.
        Utils.convertActivityToTranslucent(this);
        getSwipeBackLayout().scrollToFinishActivity();
    }
    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    private void initInjector() {
        ApplicationComponent applicationComponent= getAppComponent();
        // Builds the activity component from the application component and this activity's module.
        // Subclasses can supply a different module by overriding getActivityModule.
        this.activityComponent=DaggerActivityComponent.builder().applicationComponent(applicationComponent)
                .activityModule(getActivityModule()).build();
    }

    public ApplicationComponent getAppComponent() {
        if (application != null) {
            return application.getAppComponent();
        } else {
            return ((CustomizesApplication) getApplication()).getAppComponent();
        }
    }

    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    protected void initLoadingDialog() {
        // The dialog is created only once, but the settings below apply on every call. Outside
        // touches never cancel it, and a back-cancel is routed to onCancel.
        if (dialog == null) {
            dialog = new LoadingDialog(this);
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.setOnCancelListener(this);
        // 将对话框的背景变暗，1表示全满，0不变
        dialog.getWindow().setDimAmount(0);
    }

    @Override
    public void showLoadingDialog() {
        // Marks loading as pending and waits 360 ms. If dismissLoadingDialog runs first,
        // isComplete is true again and no dialog appears. The delayed dialog uses the 15-second
        // timeout.
        isComplete = false;
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isComplete) showLoadingDialogNow(true);
                }
            }, 360L);
        }
    }

    @Override
    public void showLoadingDialogNow(boolean needTimeOut) {
        isComplete = false;
        //当网络连接时才会显示等待转圈
        if (AppUtil.isOnline(appclicationContext)) {
            // Nothing happens if the dialog is already visible or the activity is finishing, so
            // each showing posts at most one timeout.
            if (dialog != null && !dialog.isShowing()) {
                LogUtil.i("showLoadingDialog", "显示加载对话框");
                if (isFinishing()) return;
                dialog.show();
                if (needTimeOut) {
                    handler.postDelayed(cancleRunnable, 15000);
                }
            }
        }
    }

    @Override
    public void dismissLoadingDialog() {
        // The flag is cleared and the timeout removed even when no dialog is visible. This also
        // cancels a delayed show that is still waiting out its 360 ms.
        isComplete = true;
        if (handler != null) {
            handler.removeCallbacks(cancleRunnable);
        }
        if (dialog != null && dialog.isShowing()) {
            LogUtil.i("showLoadingDialog", "取消加载对话框");
            dialog.dismiss();
        }
    }

    /*
     * 加载超时回调，子类覆盖
     */
    public void timeOut() {

    }

    /**
     * 空数据界面
     *
     * @return
     */
    protected View getEmptyView() {
        // Inflated once and cached; later calls return the same view.
        if (emptyView == null) {
            emptyView = inflater.inflate(R.layout.empty_layout, null, false);
        }
        return emptyView;
    }

    /**
     * 显示网络异常界面
     *
     * @return
     */
    protected View getErrorView() {
        if (errorView == null) {
            errorView = inflater.inflate(R.layout.network_exception_layout, null, false);
        }
        return errorView;
    }

    /**
     * 显示空数据图
     */
    @Override
    public void showEmptyView() {
        // The base getAdapter returns null, so this does nothing unless a subclass supplies its
        // adapter.
        if (getAdapter() != null && getEmptyView() != null)
            getAdapter().setEmptyOrErrorView(getEmptyView());
    }

    /**
     * 显示网络不稳定连接
     */
    @Override
    public void showErrorView() {
        if (getAdapter() != null && getErrorView() != null)
            getAdapter().setEmptyOrErrorView(getErrorView());
    }

    protected BaseQuickAdapter getAdapter() {
        return null;
    }

    @Override
    public void showErrorMsg(int code, String error) {
        // Messages with empty text are ignored entirely, including the dialog dismissal. Code 431
        // clears the saved user and opens login on every screen except LoginActivity, and shows no
        // toast. Any other code shows the text as a toast.
        if (!TextUtils.isEmpty(error)) {
            dismissLoadingDialog();
            if (code == 431) {
                if (!(this instanceof LoginActivity)) {
                    UserSPUtils.saveUser(null);
                    showLoginDialog();
                }
            } else {
                showToast(error);
            }
        }
    }

    @Override
    public void showToast(String msg) {
        // isDestroyed exists only from API 17, so older versions check isFinishing alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (isDestroyed() || isFinishing()) return;
        } else {
            if (isFinishing()) return;
        }
        // An existing toast is reused with the new text. The first one is created with the
        // application context and a duration of 5000.
        if (toast != null) {
            toast.setText(msg);
        } else {
            toast = Toast.makeText(appclicationContext, msg, 5000);
        }
        toast.show();
    }
    public void setStatusBarTranslucent(View view) {
        // Each status bar helper resets ImmersionBar first, so earlier settings do not carry over.
        // This one uses the given view as the title bar and sets dark status icons.
        ImmersionBar.with(this).reset().titleBar(view).statusBarDarkFont(true, 0f).init();
    }
    public void setStatusBarWhite() {
        ImmersionBar.with(this).reset().statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init();
    }

    protected void setStatusBarBlack() {
        ImmersionBar.with(this).reset().statusBarColor(R.color.colorPrimary).statusBarDarkFont(
                true).fitsSystemWindows(true).init();
    }

    public void setStatusBarColor(int color) {
        ImmersionBar.with(this).reset().statusBarColor(color).statusBarDarkFont(true).fitsSystemWindows(true).init();
    }

    /**
     * 快捷inflate控件的方法
     *
     * @param layoutId 控件推荐布局文件id
     * @return 实体化的{@link View} 对象
     */
    @CallSuper
    protected View inflateView(@LayoutRes int layoutId) {
        return inflater.inflate(layoutId, null);
    }

    /**
     * about: 显示基本的返回按钮
     *
     * @param mToolbar
     */
    protected void showBackIcon(Toolbar mToolbar) {
        if (mToolbar != null) {
            // Expects the toolbar to contain back_iv; a null toolbar is skipped.
            mToolbar.findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseActivity.this.onBackPressed();
                }
            });
        }
    }
    //hide keyboard
    public void hideIME() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // A focused view is needed to get the window token; without focus, nothing is hidden.
        if (imm != null && getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }
    public void hideIme() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
    //show keyboard
    protected void showIME() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public ActivityController getActivityController() {
        return activityController;
    }

    public ViewDataBinding getViewDataBinding() {
        return viewDataBinding;
    }



    //获取用户ID
    public String getFid() {
        return UserSPUtils.getFid();
    }

    //是否登录
    public boolean isLogin() {
        // An empty user ID means not logged in. This variant also opens the login screen, while
        // isLoginAccount only returns the result.
        if (getFid().equals("")) {
            showLoginDialog();
            return false;
        }
        return true;
    }
    //是否登录
    public boolean isLoginAccount() {
        if (getFid().equals("")) {
            return false;
        }
        return true;
    }

    /**
     * pre_paste
     */
    public void readInviteCodeFromClipboard( ) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (clipboardManager!=null) {
            ClipData primaryClip = clipboardManager.getPrimaryClip();
            if(primaryClip!=null) {
                // Only the text of the first clip item is checked, trimmed of surrounding spaces.
                ClipData.Item item=primaryClip.getItemAt(0);
                if (item != null) {
                    if(item.getText()!=null){
                        String content =item.getText().toString().trim();
                        if(content!=null&&content.contains("kepler_")){
                            // Keeps what follows "kepler_" (7 characters). For example,
                            // "Join me kepler_AB12" gives "AB12".
                            String invitationCode=content.substring(content.indexOf("kepler_")+7,content.length());
                            //防止重复读取，用00覆盖。
                            clipboardManager.setPrimaryClip(ClipData.newPlainText("Label","00"));
                            // The extracted code goes to setInviteCode, which does nothing here
                            // unless a subclass overrides it.
                            setInviteCode(invitationCode);
                        }
                    }
                }
            }
        }
    }
    //处理邀请码，子类覆盖
    public void setInviteCode(String code){

    }
    //显示登陆框
    public void showLoginDialog() {
        // Opens LoginActivity directly; no dialog is shown.
        LoginActivity.launch(this);
    }

}
