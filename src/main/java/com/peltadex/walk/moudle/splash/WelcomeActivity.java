/*
 * Welcome screen on top of BaseActivity. It inflates activity_welcome, turns off the swipe-back
 * gesture, injects itself through the activity component and supplies no presenter.
 */
package com.peltadex.walk.moudle.splash;

import android.os.Bundle;
import android.widget.ImageView;

import com.peltadex.walk.R;
import com.peltadex.walk.adapter.PicturesPagerAdapter;
import com.peltadex.walk.base.BaseActivity;
import com.peltadex.walk.base.BasePresenter;
import com.peltadex.walk.tripartitetool.di.component.ActivityComponent;

import java.util.List;

public class WelcomeActivity extends BaseActivity {

    private List<ImageView> indicators;
    private PicturesPagerAdapter adapter;


    ImageView ivIndicator4;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // With the gesture disabled, swiping cannot close this screen.
        getSwipeBackLayout().setEnableGesture(false);

    }


    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_welcome;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    public void toMainPage() {


    }
}
