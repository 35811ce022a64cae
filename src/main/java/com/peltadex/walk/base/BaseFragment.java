/*
 * Base fragment that ties each screen to a presenter and to Dagger, and runs a lazy load only once
 * the view exists and the fragment is visible. onAttach stores the host activity, which onCreate
 * needs to build the injection component before the subclass is injected. onViewCreated binds the
 * presenter and calls initView, and from then on isInit and the visible hint decide when lazyLoad
 * fires. onDestroyView stops the presenter's requests and resets the load flags, while onDestroy
 * releases the presenter and the EventBus registration. Loading, message and toast calls are
 * forwarded to the host activity; empty and error views go to the adapter returned by getAdapter.
 */
package com.peltadex.walk.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.htd.adapter.base.BaseQuickAdapter;
import com.peltadex.walk.R;
import com.peltadex.walk.tripartitetool.di.component.DaggerFragmentComponent;
import com.peltadex.walk.tripartitetool.di.component.FragmentComponent;
import com.peltadex.walk.tripartitetool.di.module.FragmentModule;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Description BaseMVPFragment
 **/
public abstract class BaseFragment extends Fragment implements IBaseUiView {

    /**
     * Set in onAttach by casting the host activity, so the host must be a BaseActivity or onAttach
     * throws ClassCastException.
     */
    public BaseActivity baseActivity;
    private BasePresenter presenter;
    protected LayoutInflater inflater;
    protected FragmentComponent fragmentComponent;
    protected ViewDataBinding viewDataBinding;
    /**
     * isInit is true only from the end of onViewCreated to onDestroyView, so it marks that views
     * exist.
     */
    protected boolean isInit = false;
    /**
     * Records that lazyLoad already ran for the current view, so it runs at most once per view.
     */
    protected boolean isLoad = false;
    protected Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        baseActivity = (BaseActivity) getActivity();
        // Registration here and unregistration in onDestroy are both gated by isRegisterEventBus,
        // so an override must return the same value each time it is called.
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow onAttach because initInjector reads baseActivity, and must precede
        // injectFragment so the subclass receives a built component.
        initInjector();
        injectFragment(fragmentComponent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // If binding inflation throws, the catch inflates the layout without data binding, and
            // no new binding is stored on that path.
            viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutResID(), container, false);
            return viewDataBinding.getRoot();
        } catch (Exception e) {
            return inflater.inflate(getLayoutResID(), container, false);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // lazyLoad fires at most once per view, but everyViewLoad runs on every resume while the
        // fragment is visible.
        isCanLoadData();
        if (getUserVisibleHint())
            everyViewLoad();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = getPresenter();
        if (presenter != null) {
            presenter.bindView(this);
            presenter.oncreate(savedInstanceState);
        }
        initView(savedInstanceState);
        // Set after initView so lazyLoad never runs before the views exist; earlier visibility
        // changes return early in isCanLoadData and are picked up by the call below.
        isInit = true;
        isCanLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
        if (isVisibleToUser) {
            // The hint can be set before the fragment is attached, and in that case everyViewLoad
            // is skipped.
            if (isAdded()) {
                everyViewLoad();
            }
        }
    }

    /**
     * Example: the hint becomes true before the view is created, so this returns at the isInit
     * check; onViewCreated then sets isInit, calls this again, runs lazyLoad and sets isLoad so
     * later calls do nothing.
     */
    private void isCanLoadData() {
        if (!isInit) {
            return;
        }

        if (getUserVisibleHint() && !isLoad) {
            lazyLoad();
            isLoad = true;
            // 通知子 Fragment
            dispatchParentVisibleState();
        }
    }

    /**
     * 当前fragment的可见状态 调用子fragment对应的可见状态处理事件
     */
    private void dispatchParentVisibleState() {

        // Children whose hint is true get their own check once the parent loads, so nested
        // fragments load together with it; children without views yet return early.
        FragmentManager fragmentManager = getChildFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments.isEmpty()) {
            return;
        }
        for (Fragment child : fragments) {
            if (child instanceof BaseFragment && child.getUserVisibleHint()) {
                ((BaseFragment) child).isCanLoadData();
            }
        }
    }

    protected void stopLoad() {
    }

    protected void everyViewLoad() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        // Only clears running requests and keeps the presenter bound; resetting both flags lets
        // lazyLoad run again when the view is recreated.
        stopPresenter();
        isInit = false;
        isLoad = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        /** 解绑presenter防止内存泄漏 */
        unBindPresenter();
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Timber.d("###########################################################################");
            Timber.d("##                                                                       ##");
            Timber.d("##                                                                       ##");
            Timber.d("###########################################################################");
        }
    }

    protected boolean isRegisterEventBus() {
        return false;
    }

    protected abstract int getLayoutResID();

    protected abstract void initView(Bundle savedinstanceState);

    protected abstract BasePresenter getPresenter();

    /**
     * 懒加载
     */
    protected void lazyLoad() {

    }

    protected abstract void injectFragment(FragmentComponent fragmentComponent);

    private void unBindPresenter() {
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }

    private void stopPresenter() {
        if (presenter != null) {
            presenter.onStop();
        }
    }

    private void initInjector() {
        fragmentComponent = DaggerFragmentComponent.builder().applicationComponent(baseActivity.getAppComponent()).fragmentModule(getFragmentModule()).build();
    }

    private FragmentModule getFragmentModule() {
        return new FragmentModule(this);
    }

    @Override
    public void showLoadingDialog() {
        if (baseActivity != null) {
            baseActivity.showLoadingDialog();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (baseActivity != null) {
            baseActivity.dismissLoadingDialog();
        }
    }

    @Override
    public void showLoadingDialogNow(boolean needTimeOut) {
        if (baseActivity != null) {
            baseActivity.showLoadingDialogNow(needTimeOut);
        }
    }

    protected View emptyView;

    /**
     * Inflated once and reused; this relies on inflater, which is set in onAttach.
     */
    protected View getEmptyView() {
        if (emptyView == null) {
            emptyView = inflater.inflate(R.layout.empty_layout, null, false);
        }
        return emptyView;
    }

    protected View errorView;

    protected View getErrorView() {
        if (errorView == null) {
            errorView = inflater.inflate(R.layout.network_exception_layout, null, false);
        }
        return errorView;
    }

    @Override
    public void showEmptyView() {
        // Without an adapter from getAdapter, nothing is shown.
        if (getAdapter() == null || getEmptyView() == null) {
            return;
        }
        getAdapter().setEmptyOrErrorView(getEmptyView());
    }

    @Override
    public void showErrorView() {
        if (getAdapter() == null || getErrorView() == null) {
            return;
        }
        getAdapter().setEmptyOrErrorView(getErrorView());
    }

    @Override
    public void showErrorMsg(int code, String message) {
        if (baseActivity != null) {
            baseActivity.showErrorMsg(code, message);
        }
    }

    @Override
    public void showToast(String msg) {
        if (baseActivity != null) {
            baseActivity.showToast(msg);
        }
    }

    /**
     * 刷新页面
     */
    public void refreshPage() {

    }

    public ViewDataBinding getViewDataBinding() {
        return viewDataBinding;
    }

    /**
     * Subclasses with a list return their adapter here so that showEmptyView and showErrorView
     * take effect.
     */
    protected BaseQuickAdapter getAdapter() {
        return null;
    }
}
