/*
 * Pairs one user search with a View2 callback that receives the matched List<UserModel>.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.UserModel;

import java.util.List;

/**
 * 搜索页（用户搜索）
 */
public interface SearchContract {
    interface Presenter extends BasePresenter {
        /**
         * All five criteria are positional Strings, so callers must keep the order keyword,
         * gender, mode, groupKey, groupSign.
         */
        void searchUsers(String keyword, String gender, String mode, String groupKey, String groupSign);
    }
    interface View2 extends BaseView {
        void showSearchResult(List<UserModel> list);
    }
}
