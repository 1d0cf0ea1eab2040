/*
 * Read-only holder for the scroll-message answer, with data wrapping a DataBean whose msg_list
 * holds one MsgListBean per line. There are no setters, so values come from outside, and field
 * names must match the answer's keys.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of main/scroll_msg: data.msg_list[].{content, head}.
 */
public class ScrollMsgEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Stays null when the answer has no msg_list, so callers must check it before iterating.
         */
        private List<MsgListBean> msg_list;

        public List<MsgListBean> getMsg_list() {
            return msg_list;
        }

        public static class MsgListBean implements Serializable {

            /**
             * HTML text of the barrage line.
             */
            private String content;
            /**
             * Avatar URL.
             */
            private String head;

            public String getContent() {
                return content;
            }

            public String getHead() {
                return head;
            }
        }
    }
}
