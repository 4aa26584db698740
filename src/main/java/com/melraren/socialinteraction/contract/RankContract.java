/*
 * Declares rank loads for a user, either by page range or as follow, fan and friend lists with a
 * refresh flag. View2 callbacks cover a title, two counts and three user lists.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.UserModel;

import java.util.List;

/**
 * 排行榜页
 */
public interface RankContract {
    interface Presenter extends BasePresenter {
        void loadRank(String userId);
        /**
         * rank is a String, while start and end are ints.
         */
        void loadRankPage(String userId, String rank, int start, int end);
        /**
         * The follow, fans and friends loaders share one signature and differ only by name.
         */
        void loadRankFollow(String userId, String rank, boolean refresh);
        void loadRankFans(String userId, String rank, boolean refresh);
        void loadRankFriends(String userId, String rank, boolean refresh);
    }
    interface View2 extends BaseView {
        void showRankTitle(String title);
        void showRankCounts(int isFollow, int nofollow);
        void showRankList(List<UserModel> list);
        void showRankFans(List<UserModel> list);
        void showRankFriends(List<UserModel> list);
    }
}
