/*
 * Read-only holder for the withdrawal-record answer: data.records lists one RecordsBean per
 * withdrawal, with its title, time, amount, status code and description. There are no setters, so
 * the values come only from parsing.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of extract/extract_cash_record: data.records[].{title, withdraw_time, withdraw_num,
 * status, desc}.
 */
public class ExtractRecordEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean implements Serializable {

            private String title;
            private String withdraw_time;
            /**
             * Defaults to 0 when the key is absent, which a reader cannot tell apart from a real
             * zero amount.
             */
            private double withdraw_num;
            /**
             * 0 under review, 1 paid, 2 failed.
             */
            private int status;
            private String desc;

            public String getTitle() {
                return title;
            }

            public String getWithdraw_time() {
                return withdraw_time;
            }

            public double getWithdraw_num() {
                return withdraw_num;
            }

            /**
             * An absent status also reads as 0, which is the same as under review, so a missing
             * field looks like a pending withdrawal.
             */
            public int getStatus() {
                return status;
            }

            public String getDesc() {
                return desc;
            }
        }
    }
}
