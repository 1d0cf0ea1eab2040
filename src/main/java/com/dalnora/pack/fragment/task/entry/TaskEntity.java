/*
 * Holds the task list answer as a tree of plain objects, read only through getters; the nested
 * classes are Serializable so the whole tree can be serialized together.
 */
package com.dalnora.pack.fragment.task.entry;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of tasks/task_list: data.daily_task_list[].{task_id, show_reward, need_count, now_count}.
 */
public class TaskEntity implements Serializable {

    /**
     * No setter or initializer: data, like every field below, stays null or zero unless a
     * deserializer writes the field directly.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

        /**
         * Callers must handle a null list, since nothing here defaults it to empty.
         */
        private List<DailyTaskListDTO> daily_task_list;

        public List<DailyTaskListDTO> getDaily_task_list() {
            return daily_task_list;
        }

        public static class DailyTaskListDTO implements Serializable {

            private String task_id;
            /**
             * The reward as the server words it; shown as is.
             */
            private String show_reward;
            private int need_count;
            private int now_count;

            public String getTask_id() {
                return task_id;
            }

            public String getShow_reward() {
                return show_reward;
            }

            public int getNeed_count() {
                return need_count;
            }

            public int getNow_count() {
                return now_count;
            }
        }
    }
}
