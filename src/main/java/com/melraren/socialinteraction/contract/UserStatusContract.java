/*
 * Declares status, rank, level and score updates for a user. Status, rank and level each have an
 * int form and a form with strings and a boolean; score has only the int form. View2 callbacks
 * cover results, an id, users and levels.
 */
package com.melraren.socialinteraction.contract;

import com.melraren.socialinteraction.basedata.BasePresenter;
import com.melraren.socialinteraction.basedata.BaseView;
import com.melraren.socialinteraction.model.CommonModel;
import com.melraren.socialinteraction.model.UserModel;

import java.util.List;

/**
 * 用户状态页
 */
public interface UserStatusContract {
    interface Presenter extends BasePresenter {
        /**
         * Takes the status as an int, while updateStatusWithNote takes it as a String.
         */
        void updateStatus(String userId, int status);
        void updateStatusFlag(String userId, String type, boolean value);
        void updateStatusWithNote(String userId, String status, String type, boolean isThis);
        void setRank(String userID, int type);
        void setRankWithNote(String userID, String data, String human, boolean value);
        void setLevel(String userId, int level);
        void setLevelWithNote(String userId, String human, String type, boolean value);
        void setScore(String userId, int score);
    }
    interface View2 extends BaseView {
        void showStatusResult(CommonModel model);
        void showStatus(int id);
        void showStatusUsers(List<UserModel> list);
        void showRank(int level);
        void showRankResult(CommonModel model);
        /**
         * showRank, showLevel and showScore all take an int named level.
         */
        void showLevel(int level);
        void showScore(int level);
    }
}
