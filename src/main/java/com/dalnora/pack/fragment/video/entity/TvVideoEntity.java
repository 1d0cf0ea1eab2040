/*
 * Holder for a series' episode list: a DataBean wrapping episodes, each of which carries only a
 * title.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Episode list of a series: data.episodes[].title.
 */
public class TvVideoEntity implements Serializable {

    /**
     * Neither data nor episodes has a getter in this class.
     */
    private DataBean data;

    public static class DataBean implements Serializable {

        private List<EpisodesBean> episodes;

        public static class EpisodesBean implements Serializable {

            private String title;

            public String getTitle() {
                return title;
            }
        }
    }
}
