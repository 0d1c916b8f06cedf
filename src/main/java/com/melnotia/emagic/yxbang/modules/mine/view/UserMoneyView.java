/*
 * Screen contract with loading and error states that receives the user's money data and the user
 * info as separate responses.
 */
package com.melnotia.emagic.yxbang.modules.mine.view;

import com.melnotia.emagic.common.mvp.view.LoadingErrorView;
import com.melnotia.emagic.yxbang.data.entities.response.MyMoneyResponse;
import com.melnotia.emagic.yxbang.data.entities.response.UserInfoResponse;

public interface UserMoneyView extends LoadingErrorView {
    void showMoney(MyMoneyResponse response);

    void showUserInfo(UserInfoResponse userInfoResponse);
}
