/*
 * Presenter for the profile screen, covering three flows: avatar upload, avatar change and
 * nickname change. Each request method shows a loading indicator, starts a MineModel request and
 * subscribes a CustomizesObserver bound to this presenter. That observer's onNext writes the
 * cached user back through UserSPUtils, then notifies the view if one is still attached. The
 * mineModel field is set by field injection only after the constructor returns, so no request
 * method can be called from the constructor.
 */
package com.peltadex.walk.moudle.mine.presenter;

import android.content.Context;

import com.peltadex.walk.base.BasePresenter;
import com.peltadex.walk.bean.User;
import com.peltadex.walk.moudle.mine.icontact.InfoContact;
import com.peltadex.walk.moudle.mine.repository.MineModel;
import com.peltadex.walk.moudle.mine.repository.response.UploadImage;
import com.peltadex.walk.response.Data;
import com.peltadex.walk.tripartitetool.rxJava.CustomizesObserver;
import com.peltadex.walk.utils.cache.UserSPUtils;

import javax.inject.Inject;

public class InfoPresenter extends BasePresenter<InfoContact.IView> implements InfoContact.IPresenter {
    @Inject
    MineModel mineModel;

    @Inject
    public InfoPresenter(Context context) {
        super(context);
    }

    /**
     * Uploads the image at path to "api/chgAvatar" with the given width and height. On success the
     * view receives the href from the reply.
     */
    public void uploadImage(String path, int wid, int hei) {
        showLoadingNow(true);
        mineModel.optUploadImage(path,"api/chgAvatar", wid, hei).subscribe(new CustomizesObserver<UploadImage>(this) {
            @Override
            public void onNext(UploadImage value) {
                User user = UserSPUtils.getUser();
                if (user != null) {
                    UserSPUtils.saveUser(user);
                }
                // The view may have detached before the reply arrives; in that case the callback
                // is skipped and only the cache is touched.
                if (getView() != null) {
                    getView().updateAvatorSuccess(value.href);
                }
            }
        });
    }

    @Override
    public void updateAvator(String avator) {
        showLoading(true);
        // The returned User replaces the cached user only when it is non-null.
        mineModel.chgAvatar(avator).subscribe(new CustomizesObserver<User>(this) {
            @Override
            public void onNext(User user) {
                if (user != null) {
                    UserSPUtils.saveUser(user);
                }
                if (getView() != null) {
                    // The view receives the avatar value passed in, not a field read from the
                    // reply.
                    getView().updateAvatorSuccess(avator);
                }
            }
        });
    }

    @Override
    public void modify(String nickname) {
        showLoadingNow(true);
        // The second argument is passed as an empty string.
        mineModel.chgInformation(nickname,"").subscribe(new CustomizesObserver<Data>(this) {
            @Override
            public void onNext(Data value) {
                // The reply Data carries no user, so the cached user's nickname is set locally. If
                // no user is cached, only the view is notified.
                User user = UserSPUtils.getUser();
                if (user != null) {
                    user.setNickname(nickname);
                    UserSPUtils.saveUser(user);
                }
                if (getView() != null) {
                    getView().modifySuccess();
                }
            }
        });
    }
}
