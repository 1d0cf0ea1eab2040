/*
 * Holds a withdrawal-page response as plain Serializable objects. The top level has code, ecp,
 * message and a DataBean, which carries the balance, user fields and a list of
 * ExtractMoneyListBean amount options. Every field is private with a getter and a setter, there is
 * no other logic, and nothing checks values. The option list feeds CashingInfoAdapter, which reads
 * denomination, status and extract_id from each entry.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;
import java.util.List;

/**
 * Each nested class also implements Serializable, because serializing this object writes the whole
 * graph, and every non-transient object reached must be serializable, including the actual List
 * instance held in extract_money_list.
 */
public class ExtraCashEntity implements Serializable {

    /**
     * Primitive fields default to 0 when never set, so an absent code cannot be told apart from a
     * code of 0.
     */
    private int code;
    private DataBean data;
    private int ecp;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns null until setData is called, so callers reading nested fields need a null check.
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

    public static class DataBean implements Serializable {
        /**
         * Kept as text rather than a number, so any arithmetic on the balance needs parsing first.
         */
        private String cash_balance;
        private List<ExtractMoneyListBean> extract_money_list;
        private int game_level;
        private String head;
        private String notice;
        /**
         * A boxed Boolean that can be null; using the getter's result directly in an if unboxes it
         * and throws NullPointerException when it is null.
         */
        private Boolean novice_extract_page;
        private String user_id;
        private int user_level;//用户等级
        private String level_advance;//用户提现文字说明

        public String getCash_balance() {
            return cash_balance;
        }

        public void setCash_balance(String cash_balance) {
            this.cash_balance = cash_balance;
        }

        /**
         * May be null or empty; CashingInfoAdapter counts a null list as zero rows and skips
         * binding for an empty one.
         */
        public List<ExtractMoneyListBean> getExtract_money_list() {
            return extract_money_list;
        }

        public void setExtract_money_list(List<ExtractMoneyListBean> extract_money_list) {
            this.extract_money_list = extract_money_list;
        }

        public int getGame_level() {
            return game_level;
        }

        public void setGame_level(int game_level) {
            this.game_level = game_level;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        /**
         * Declared to return Boolean to match the boxed field, so null reaches callers unchanged.
         */
        public Boolean getNovice_extract_page() {
            return novice_extract_page;
        }

        public void setNovice_extract_page(Boolean novice_extract_page) {
            this.novice_extract_page = novice_extract_page;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getUser_level() {
            return user_level;
        }

        public void setUser_level(int user_level) {
            this.user_level = user_level;
        }

        public String getLevel_advance() {
            return level_advance;
        }

        public void setLevel_advance(String level_advance) {
            this.level_advance = level_advance;
        }

        public static class ExtractMoneyListBean implements Serializable {

            /**
             * A string that the adapter concatenates directly with 元, so the stored text is shown
             * without any number formatting.
             */
            private String denomination;
            private String desc;
            private String extract_advance;
            private String extract_advance_desc;
            /**
             * CashingInfoAdapter shows its badge only when this equals 1 and the item's status is
             * not 2.
             */
            private int extract_id;
            private String extract_type;
            private String reject_desc;
            /**
             * CashingInfoAdapter draws status 2 as a greyed tile that is never highlighted and
             * ignores taps; any other value is selectable.
             */
            private int status;
            private String superscript;
            private String title;
            private String title_desc;

            public String getDenomination() {
                return denomination;
            }

            public void setDenomination(String denomination) {
                this.denomination = denomination;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getExtract_advance() {
                return extract_advance;
            }

            public void setExtract_advance(String extract_advance) {
                this.extract_advance = extract_advance;
            }

            public String getExtract_advance_desc() {
                return extract_advance_desc;
            }

            public void setExtract_advance_desc(String extract_advance_desc) {
                this.extract_advance_desc = extract_advance_desc;
            }

            public int getExtract_id() {
                return extract_id;
            }

            public void setExtract_id(int extract_id) {
                this.extract_id = extract_id;
            }

            public String getExtract_type() {
                return extract_type;
            }

            public void setExtract_type(String extract_type) {
                this.extract_type = extract_type;
            }

            public String getReject_desc() {
                return reject_desc;
            }

            public void setReject_desc(String reject_desc) {
                this.reject_desc = reject_desc;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getSuperscript() {
                return superscript;
            }

            public void setSuperscript(String superscript) {
                this.superscript = superscript;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTitle_desc() {
                return title_desc;
            }

            public void setTitle_desc(String title_desc) {
                this.title_desc = title_desc;
            }
        }
    }
}
