/*
 * Carries a status part of two ints and a message plus a DataBean payload that branches into
 * nested sections, each a static nested class, among them game, scroll, lotto and verse data.
 * Every class is a passive holder with private fields, a getter and setter per field, and no
 * validation, logic or state shared between instances. A caller reaches one answer option by
 * walking getData, getGame_info, getThis_question, getGame_data and getAnswer, and each link in
 * that chain is null until its setter has been called. Because every nested class implements
 * Serializable, the whole tree can go through Java serialization as one object graph, as long as
 * the List objects stored in it are serializable too.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

public class GetQuestionEntity implements Serializable {

    /**
     * The three status fields are independent; an instance whose setters were never called reports
     * 0, 0 and null, so a default code of 0 cannot be told apart from an explicitly set 0.
     */
    private int ecp;
    private int code;
    private String message;
    /**
     * Root of the payload tree; it stays null until setData is called, so callers must check it
     * before chaining into any nested getter, or the first nested call throws
     * NullPointerException.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned
     * DataBean are seen by every holder of this entity.
     */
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
     * Mixes primitive ints and Strings with references to six nested section beans; the ints
     * default to 0 and the Strings to null, while each section reference is null until set, so
     * callers null-check per section rather than once per object.
     */
    public static class DataBean implements Serializable {

        private GameInfoBean game_info;
        private ScrollInfoBean scroll_info;
        private int h_type;
        private LdListBean ld_list;
        private NoticeTipsBean notice_tips;
        private LottoInfoBean lotto_info;
        /**
         * Like the other int fields beside it, timer is stored exactly as given, with no range
         * check, so zero or negative values pass through unchanged.
         */
        private int timer;
        private int newer_cash_reward;
        private int force_video;
        private int is_novice;
        /**
         * The three newer_video strings are separate fields with separate accessors rather than a
         * list, so code reading them must handle each one being null on its own.
         */
        private String newer_video_1;
        private String newer_video_2;
        private String newer_video_3;
        private int show_guide;
        private String show_novice_desc;
        private int show_novice_extract;
        private int show_interaction;
        /**
         * Kept apart from the verse_*_url strings in ThisQuestionBean; nothing in these classes
         * copies or checks one against the other, so the two can hold different values.
         */
        private VerseInfoBean verse_info;

        public String getNewer_video_1() {
            return newer_video_1;
        }

        public void setNewer_video_1(String newer_video_1) {
            this.newer_video_1 = newer_video_1;
        }

        public String getNewer_video_2() {
            return newer_video_2;
        }

        public void setNewer_video_2(String newer_video_2) {
            this.newer_video_2 = newer_video_2;
        }

        public String getNewer_video_3() {
            return newer_video_3;
        }

        public void setNewer_video_3(String newer_video_3) {
            this.newer_video_3 = newer_video_3;
        }

        public int getIs_novice() {
            return is_novice;
        }

        public void setIs_novice(int is_novice) {
            this.is_novice = is_novice;
        }

        public int getForce_video() {
            return force_video;
        }

        public void setForce_video(int force_video) {
            this.force_video = force_video;
        }

        public int getNewer_cash_reward() {
            return newer_cash_reward;
        }

        public void setNewer_cash_reward(int newer_cash_reward) {
            this.newer_cash_reward = newer_cash_reward;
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

        public int getH_type() {
            return h_type;
        }

        public void setH_type(int h_type) {
            this.h_type = h_type;
        }

        public LdListBean getLd_list() {
            return ld_list;
        }

        public void setLd_list(LdListBean ld_list) {
            this.ld_list = ld_list;
        }

        public NoticeTipsBean getNotice_tips() {
            return notice_tips;
        }

        public void setNotice_tips(NoticeTipsBean notice_tips) {
            this.notice_tips = notice_tips;
        }

        public ScrollInfoBean getScroll_info() {
            return scroll_info;
        }

        public void setScroll_info(ScrollInfoBean scroll_info) {
            this.scroll_info = scroll_info;
        }

        public int getShow_guide() {
            return show_guide;
        }

        public void setShow_guide(int show_guide) {
            this.show_guide = show_guide;
        }

        public int getShow_interaction() {
            return show_interaction;
        }

        public void setShow_interaction(int show_interaction) {
            this.show_interaction = show_interaction;
        }

        public String getShow_novice_desc() {
            return show_novice_desc;
        }

        public void setShow_novice_desc(String show_novice_desc) {
            this.show_novice_desc = show_novice_desc;
        }

        public int getShow_novice_extract() {
            return show_novice_extract;
        }

        public void setShow_novice_extract(int show_novice_extract) {
            this.show_novice_extract = show_novice_extract;
        }

        public int getTimer() {
            return timer;
        }

        public void setTimer(int timer) {
            this.timer = timer;
        }

        public VerseInfoBean getVerse_info() {
            return verse_info;
        }

        public void setVerse_info(VerseInfoBean verse_info) {
            this.verse_info = verse_info;
        }

        /**
         * Groups a field-less marker bean, a Boolean switch and a list of head/msg pairs; none of
         * the three has a value until its setter runs.
         */
        public static class ScrollInfoBean implements Serializable {

            private ForceScrollBean force_scroll;
            /**
             * Boxed Boolean, so it can be null as well as true or false; writing if
             * (bean.getShow_scroll_msg()) unboxes it and throws NullPointerException when it was
             * never set, while Boolean.TRUE.equals(...) treats null as false.
             */
            private Boolean show_scroll_msg;
            /**
             * Declared as the List interface, so serializing this bean succeeds only if the list
             * object stored here is itself serializable, such as an ArrayList; a null list
             * serializes as null.
             */
            private List<ScrollMsgListBean> scroll_msg_list;

            public ForceScrollBean getForce_scroll() {
                return force_scroll;
            }

            public void setForce_scroll(ForceScrollBean force_scroll) {
                this.force_scroll = force_scroll;
            }

            /**
             * Returns the stored list itself, so adding or removing elements through the result
             * changes this bean, and the result is null rather than empty when nothing was set.
             */
            public List<ScrollMsgListBean> getScroll_msg_list() {
                return scroll_msg_list;
            }

            public void setScroll_msg_list(List<ScrollMsgListBean> scroll_msg_list) {
                this.scroll_msg_list = scroll_msg_list;
            }

            public Boolean getShow_scroll_msg() {
                return show_scroll_msg;
            }

            public void setShow_scroll_msg(Boolean show_scroll_msg) {
                this.show_scroll_msg = show_scroll_msg;
            }

            /**
             * Declares no fields, so an instance carries no data; the only thing a caller can
             * observe is whether force_scroll is null.
             */
            public static class ForceScrollBean implements Serializable {
            }

            /**
             * One scroll entry whose head and msg are stored independently; either may be null.
             */
            public static class ScrollMsgListBean implements Serializable{

                private String head;
                private String msg;

                public String getHead() {
                    return head;
                }

                public void setHead(String head) {
                    this.head = head;
                }

                public String getMsg() {
                    return msg;
                }

                public void setMsg(String msg) {
                    this.msg = msg;
                }
            }
        }

        /**
         * Holds a verse id as an int plus three strings; current_verse_id defaults to 0, so an
         * unset id and an id of 0 read the same.
         */
        public static class VerseInfoBean implements Serializable{

            private int current_verse_id;
            private String verse_right;
            private String verse_fail;
            private String verse_wait;

            public int getCurrent_verse_id() {
                return current_verse_id;
            }

            public void setCurrent_verse_id(int current_verse_id) {
                this.current_verse_id = current_verse_id;
            }

            public String getVerse_right() {
                return verse_right;
            }

            public void setVerse_right(String verse_right) {
                this.verse_right = verse_right;
            }

            public String getVerse_fail() {
                return verse_fail;
            }

            public void setVerse_fail(String verse_fail) {
                this.verse_fail = verse_fail;
            }

            public String getVerse_wait() {
                return verse_wait;
            }

            public void setVerse_wait(String verse_wait) {
                this.verse_wait = verse_wait;
            }
        }

        /**
         * Like LdListBean below, declares no fields; only whether DataBean's reference to it is
         * null can be observed.
         */
        public static class NoticeTipsBean implements Serializable{
        }

        public static class LdListBean implements Serializable{
        }

        /**
         * Three int counters with nothing derived between them; this type is distinct from
         * SubmitAnswerEntity.DataBean.LottoInfoBean despite identical fields, so moving data
         * between the two needs a field-by-field copy.
         */
        public static class LottoInfoBean implements Serializable {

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
         * Ties the current and next entries together with counters; question_id is a String while
         * the counters are ints, so ids must be compared with equals, not ==.
         */
        public static class GameInfoBean implements Serializable{

            private String question_id;
            private ThisQuestionBean this_question;
            private NextQuestionBean next_question;
            /**
             * total_correct and continuous_correct are stored separately and nothing here keeps
             * them consistent; SubmitAnswerEntity.DataBean.GameInfoBean has fields of the same
             * names in a different type.
             */
            private int total_correct;
            private int continuous_correct;
            private int ab_test_verse_id;

            public int getAb_test_verse_id() {
                return ab_test_verse_id;
            }

            public void setAb_test_verse_id(int ab_test_verse_id) {
                this.ab_test_verse_id = ab_test_verse_id;
            }

            public int getContinuous_correct() {
                return continuous_correct;
            }

            public void setContinuous_correct(int continuous_correct) {
                this.continuous_correct = continuous_correct;
            }

            public NextQuestionBean getNext_question() {
                return next_question;
            }

            public void setNext_question(NextQuestionBean next_question) {
                this.next_question = next_question;
            }

            public String getQuestion_id() {
                return question_id;
            }

            public void setQuestion_id(String question_id) {
                this.question_id = question_id;
            }

            public ThisQuestionBean getThis_question() {
                return this_question;
            }

            public void setThis_question(ThisQuestionBean this_question) {
                this.this_question = this_question;
            }

            public int getTotal_correct() {
                return total_correct;
            }

            public void setTotal_correct(int total_correct) {
                this.total_correct = total_correct;
            }

            /**
             * Identifiers and URLs are Strings, level and count are ints, and the answers sit one
             * level down in GameDataBean; NextQuestionBean repeats only play_url and cover_url
             * from this set.
             */
            public static class ThisQuestionBean implements Serializable{

                private String subject_id;
                private String subject_type;
                private String play_url;
                private String cover_url;
                /**
                 * Null until set, and the answer list inside it may also be null, so reaching a
                 * single option needs two more null checks after this one.
                 */
                private GameDataBean game_data;
                private int game_level;
                /**
                 * game_level and total_game_count are independent ints; no check ties one to the
                 * other, so a level of 5 with a count of 3 is stored without complaint.
                 */
                private int total_game_count;
                private String verse_fail_url;
                private String verse_right_url;
                private String verse_wait_url;

                public String getVerse_fail_url() {
                    return verse_fail_url;
                }

                public void setVerse_fail_url(String verse_fail_url) {
                    this.verse_fail_url = verse_fail_url;
                }

                public String getVerse_right_url() {
                    return verse_right_url;
                }

                public void setVerse_right_url(String verse_right_url) {
                    this.verse_right_url = verse_right_url;
                }

                public String getVerse_wait_url() {
                    return verse_wait_url;
                }

                public void setVerse_wait_url(String verse_wait_url) {
                    this.verse_wait_url = verse_wait_url;
                }

                public String getCover_url() {
                    return cover_url;
                }

                public void setCover_url(String cover_url) {
                    this.cover_url = cover_url;
                }

                public GameDataBean getGame_data() {
                    return game_data;
                }

                public void setGame_data(GameDataBean game_data) {
                    this.game_data = game_data;
                }

                public int getGame_level() {
                    return game_level;
                }

                public void setGame_level(int game_level) {
                    this.game_level = game_level;
                }

                public String getPlay_url() {
                    return play_url;
                }

                public void setPlay_url(String play_url) {
                    this.play_url = play_url;
                }

                public String getSubject_id() {
                    return subject_id;
                }

                public void setSubject_id(String subject_id) {
                    this.subject_id = subject_id;
                }

                public String getSubject_type() {
                    return subject_type;
                }

                public void setSubject_type(String subject_type) {
                    this.subject_type = subject_type;
                }

                public int getTotal_game_count() {
                    return total_game_count;
                }

                public void setTotal_game_count(int total_game_count) {
                    this.total_game_count = total_game_count;
                }

                /**
                 * Pairs the prompt text with its list of options; the list keeps whatever order
                 * the setter was given, since nothing here sorts or reindexes it.
                 */
                public static class GameDataBean implements Serializable{
                    private List<AnswerBean> answer;
                    private String question;

                    /**
                     * Returns the same list object that was set, not a copy, and null rather than
                     * an empty list when nothing was set, so iterate only after a null check.
                     */
                    public List<AnswerBean> getAnswer() {
                        return answer;
                    }

                    public void setAnswer(List<AnswerBean> answer) {
                        this.answer = answer;
                    }

                    public String getQuestion() {
                        return question;
                    }

                    public void setQuestion(String question) {
                        this.question = question;
                    }

                    /**
                     * One option; answer_id and is_right are ints, so an option whose setters were
                     * never called reads as id 0 with is_right 0.
                     */
                    public static class AnswerBean implements Serializable{

                        private String answer_name;
                        private int answer_id;
                        /**
                         * Stored as an int here, whereas SubmitAnswerEntity.DataBean.GameInfoBean
                         * keeps is_right as a boolean, so the two cannot be compared directly
                         * without a conversion chosen by the caller.
                         */
                        private int is_right;

                        public int getAnswer_id() {
                            return answer_id;
                        }

                        public void setAnswer_id(int answer_id) {
                            this.answer_id = answer_id;
                        }

                        public String getAnswer_name() {
                            return answer_name;
                        }

                        public void setAnswer_name(String answer_name) {
                            this.answer_name = answer_name;
                        }

                        public int getIs_right() {
                            return is_right;
                        }

                        public void setIs_right(int is_right) {
                            this.is_right = is_right;
                        }
                    }
                }
            }

            /**
             * Holds only play_url and cover_url, a subset of ThisQuestionBean's fields, so it
             * carries no game data or answers of its own.
             */
            public static class NextQuestionBean implements Serializable{

                private String cover_url;
                private String play_url;

                public String getCover_url() {
                    return cover_url;
                }

                public void setCover_url(String cover_url) {
                    this.cover_url = cover_url;
                }

                public String getPlay_url() {
                    return play_url;
                }

                public void setPlay_url(String play_url) {
                    this.play_url = play_url;
                }
            }
        }
    }
}
