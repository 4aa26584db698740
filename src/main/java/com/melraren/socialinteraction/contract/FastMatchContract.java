/*
 * Pairs the fast-match presenter with its view. The presenter loads paged match lists and uploads
 * or saves an avatar; the view receives match cards, the result of a face-image check and a saved
 * portrait's url. Page size and page number travel as strings.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.CardModel;
import com.melraren.socialinteraction.model.CommonModel;

/**
 * 快速匹配(星球)页
 */
public interface FastMatchContract {

    interface AvatarPresenterContract extends BasePresenter {
        /**
         * showMatchResult takes the same isMore flag alongside its CardModel, so the presenter can
         * pass through whether a page is appended or replaces the list.
         */
        void loadFastMatchList(String pageSize, String currentPage, boolean isMore);

        void loadFastMatches(String pageSize, String currentPage);

        void uploadAvatar(String avatar);

        void saveAvatar(String photo);
    }

    interface AvatarViewContract extends BaseView {
        void showMatchResult(CardModel model, boolean isMore);

        void onFaceImageChecked(CommonModel model);

        /**
         * Receives the saved portrait's url.
         */
        void onIdentityStatus(String url);
    }
}
