/*
 * Carries the same kind of status part as GetQuestionEntity, two ints and a message, plus a
 * DataBean payload with sections for game counters, a task count, reward amounts, a popup title
 * and lotto counters. All classes are passive holders with a getter and setter per field and no
 * logic, and each nested class implements Serializable so the tree can be written by Java
 * serialization as one graph. Same-named nested classes here and in GetQuestionEntity are separate
 * types, even where their fields match, so values move between them only by copying field by
 * field.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;

public class SubmitAnswerEntity implements Serializable {

    /**
     * Unset, these read as 0, 0 and null; nothing here checks code or message, so interpreting
     * them is left to callers.
     */
    private int ecp;
    private int code;
    private String message;
    /**
     * Null until setData is called; a chain such as getData().getReward_info() throws
     * NullPointerException on an entity whose payload was never set.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getEcp() {
        return ecp;
    }

    public void setEcp(int ecp) {
        this.ecp = ecp;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * Combines two ints and one String with five section references, each null until its setter
     * runs.
     */
    public static class DataBean implements Serializable {

        private GameInfoBean game_info;
        private TaskInfoBean task_info;
        /**
         * Held as a String rather than a number or flag, so an unset value reads as null, not 0 or
         * false.
         */
        private String level_advance;
        private RewardInfoBean reward_info;
        private PopupInfoBean popup_info;
        private int user_level;
        /**
         * force_video also exists inside RewardInfoBean as a separate int; setting one leaves the
         * other unchanged.
         */
        private int force_video;
        private LottoInfoBean lotto_info;

        public int getForce_video() {
            return force_video;
        }

        public void setForce_video(int force_video) {
            this.force_video = force_video;
        }

        public String getLevel_advance() {
            return level_advance;
        }

        public void setLevel_advance(String level_advance) {
            this.level_advance = level_advance;
        }

        public int getUser_level() {
            return user_level;
        }

        public void setUser_level(int user_level) {
            this.user_level = user_level;
        }

        public TaskInfoBean getTask_info() {
            return task_info;
        }

        public void setTask_info(TaskInfoBean task_info) {
            this.task_info = task_info;
        }

        public LottoInfoBean getLotto_info() {
            return lotto_info;
        }

        public void setLotto_info(LottoInfoBean lotto_info) {
            this.lotto_info = lotto_info;
        }

        public GameInfoBean getGame_info() {
            return game_info;
        }

        public void setGame_info(GameInfoBean game_info) {
            this.game_info = game_info;
        }

        public PopupInfoBean getPopup_info() {
            return popup_info;
        }

        public void setPopup_info(PopupInfoBean popup_info) {
            this.popup_info = popup_info;
        }

        public RewardInfoBean getReward_info() {
            return reward_info;
        }

        public void setReward_info(RewardInfoBean reward_info) {
            this.reward_info = reward_info;
        }

        /**
         * Wraps a single int counter that reads as 0 when unset.
         */
        public static class TaskInfoBean implements Serializable{

            private int task_wait_count;

            public int getTask_wait_count() {
                return task_wait_count;
            }

            public void setTask_wait_count(int task_wait_count) {
                this.task_wait_count = task_wait_count;
            }
        }

        /**
         * Same three int fields as GetQuestionEntity.DataBean.LottoInfoBean but a distinct class,
         * so an instance of one cannot be assigned to a field of the other.
         */
        public static class LottoInfoBean implements Serializable{

            private int next_lotto_interval;
            private int next_lotto_level;
            private int lotto_count;

            public int getNext_lotto_interval() {
                return next_lotto_interval;
            }

            public void setNext_lotto_interval(int next_lotto_interval) {
                this.next_lotto_interval = next_lotto_interval;
            }

            public int getNext_lotto_level() {
                return next_lotto_level;
            }

            public void setNext_lotto_level(int next_lotto_level) {
                this.next_lotto_level = next_lotto_level;
            }

            public int getLotto_count() {
                return lotto_count;
            }

            public void setLotto_count(int lotto_count) {
                this.lotto_count = lotto_count;
            }
        }

        /**
         * Stores the reward as two doubles and a string, all set independently, so reward_str is
         * not derived from reward and may disagree with it.
         */
        public static class RewardInfoBean implements Serializable {

            private int force_video;
            /**
             * A double cannot hold every decimal fraction exactly, since 0.1 is stored as an
             * approximation, so display needs explicit rounding; String.format(Locale.ROOT,
             * "%.2f", 0.1) gives "0.10".
             */
            private double reward;
            private String reward_str;
            private double show_reward;

            public int getForce_video() {
                return force_video;
            }

            public void setForce_video(int force_video) {
                this.force_video = force_video;
            }

            public double getReward() {
                return reward;
            }

            public void setReward(double reward) {
                this.reward = reward;
            }

            public String getReward_str() {
                return reward_str;
            }

            public void setReward_str(String reward_str) {
                this.reward_str = reward_str;
            }

            public double getShow_reward() {
                return show_reward;
            }

            public void setShow_reward(double show_reward) {
                this.show_reward = show_reward;
            }
        }

        /**
         * Carries one string that reads as null when unset.
         */
        public static class PopupInfoBean implements Serializable {
            private String title_popup;

            public String getTitle_popup() {
                return title_popup;
            }

            public void setTitle_popup(String title_popup) {
                this.title_popup = title_popup;
            }
        }

        /**
         * Counters plus a primitive boolean, so is_right defaults to false when never set and can
         * never be null.
         */
        public static class GameInfoBean implements Serializable {

            private int total_correct;
            private int continuous_correct;
            private boolean is_right;

            public int getContinuous_correct() {
                return continuous_correct;
            }

            public void setContinuous_correct(int continuous_correct) {
                this.continuous_correct = continuous_correct;
            }

            /**
             * Returns a primitive boolean under a get prefix; the field is a boolean here but an
             * int in GetQuestionEntity's AnswerBean.
             */
            public boolean getIs_right() {
                return is_right;
            }

            public void setIs_right(boolean is_right) {
                this.is_right = is_right;
            }

            public int getTotal_correct() {
                return total_correct;
            }

            public void setTotal_correct(int total_correct) {
                this.total_correct = total_correct;
            }
        }
    }
}
