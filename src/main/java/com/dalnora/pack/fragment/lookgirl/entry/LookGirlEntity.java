/*
 * Serializable data holder for a response envelope: an integer code, an ecp value, a message and a
 * data payload. The payload, DataDTO, pairs a total count with a list of VerseListDTO entries.
 * Each entry holds an id, a thumbnail URL, a new flag and a URL. Every field is reached only
 * through plain getters and setters, with no checks or derived values.
 */
package com.dalnora.pack.fragment.lookgirl.entry;

import java.io.Serializable;
import java.util.List;

public class LookGirlEntity implements Serializable {

    private int code;
    private DataDTO data;
    private int ecp;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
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

    public static class DataDTO implements Serializable {

        /**
         * Stored on its own; nothing here ties this count to the size of verse_list, so the two
         * can disagree.
         */
        private int total_verse_count;
        /**
         * Stays null until set, so a reader must check it before iterating.
         */
        private List<VerseListDTO> verse_list;

        public int getTotal_verse_count() {
            return total_verse_count;
        }

        public void setTotal_verse_count(int total_verse_count) {
            this.total_verse_count = total_verse_count;
        }

        public List<VerseListDTO> getVerse_list() {
            return verse_list;
        }

        public void setVerse_list(List<VerseListDTO> verse_list) {
            this.verse_list = verse_list;
        }

        public static class VerseListDTO implements Serializable {

            private String verse_id;
            private String verse_thumb_url;
            private boolean is_new;
            private String verse_url;

            public String getVerse_id() {
                return verse_id;
            }

            public void setVerse_id(String verse_id) {
                this.verse_id = verse_id;
            }

            public String getVerse_thumb_url() {
                return verse_thumb_url;
            }

            public void setVerse_thumb_url(String verse_thumb_url) {
                this.verse_thumb_url = verse_thumb_url;
            }

            /**
             * The getter is named getIs_new rather than the usual isIs_new for a boolean; it
             * returns the stored flag unchanged.
             */
            public boolean getIs_new() {
                return is_new;
            }

            public void setIs_new(boolean is_new) {
                this.is_new = is_new;
            }

            public String getVerse_url() {
                return verse_url;
            }

            public void setVerse_url(String verse_url) {
                this.verse_url = verse_url;
            }
        }
    }
}
