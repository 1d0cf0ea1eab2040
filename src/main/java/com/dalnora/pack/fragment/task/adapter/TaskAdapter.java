/*
 * Binds each daily task to one row: the reward text, a title with the required count highlighted,
 * a progress bar and a "now/need" label. Both the bar and the label are capped at the required
 * count. A task counts as finished once now_count reaches need_count. That sets the button
 * background and the finished flag passed on click. Clicks go to a single listener, which receives
 * the task id, the finished flag and the reward text.
 */
package com.dalnora.pack.fragment.task.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.R;
import com.dalnora.pack.databinding.TaskItemBinding;
import com.dalnora.pack.fragment.task.entry.TaskEntity;

import java.util.List;

public class TaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "PassTaskAdapter";

    private Context mContext;
    private List<TaskEntity.DataDTO.DailyTaskListDTO> tasksListBeans;
    private OnItemClickListener listener;
    private Animation scaleAnim;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, String taskId, boolean isFinish, String reward);
    }

    public TaskAdapter(Context context, List<TaskEntity.DataDTO.DailyTaskListDTO> taskListBeans) {
        mContext = context;
        tasksListBeans = taskListBeans;
        scaleAnim = AnimationUtils.loadAnimation(mContext, R.anim.scale_bt);
        scaleAnim.setFillAfter(true);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Falls back to the parent's context when the adapter was built with a null one.
        if (mContext == null) {
            mContext = parent.getContext();
        }

        TaskItemBinding binding = TaskItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getItemCount returns 0 for a null list, so this guard covers only direct calls.
        if (tasksListBeans == null) {
            return;
        }

        ViewHolder viewHolder = ((ViewHolder) holder);
        TaskEntity.DataDTO.DailyTaskListDTO taskListBean = tasksListBeans.get(position);
        viewHolder.binding.tvRewardNum.setText(taskListBean.getShow_reward());
        // The font tag colours the required count; Html.fromHtml turns the markup into styled
        // text.
        String taskName = "每日答对<font color='#FA762E'>" + taskListBean.getNeed_count() + "</font>道题";
        viewHolder.binding.tvTaskTitle.setText(Html.fromHtml(taskName));

        int needCount = taskListBean.getNeed_count();
        int nowCount = taskListBean.getNow_count();
        if (nowCount < needCount) {
            viewHolder.binding.ibTaskBtn.setBackgroundResource(R.drawable.task_down_end_bg);
        } else {
            viewHolder.binding.ibTaskBtn.setBackgroundResource(R.drawable.task_down_receive_bg);
        }
        // With now 7 and need 5, the task is finished, the label reads "5/5" and the bar is full.
        // With now 3 and need 5, the label reads "3/5", the end background is used, and a click
        // reports isFinish false.
        boolean isFinish = nowCount >= needCount;
        viewHolder.binding.tvProgress.setText(Math.min(nowCount, needCount) + "/" + needCount);
        viewHolder.binding.taskProgress.setMax(needCount);
        viewHolder.binding.taskProgress.setProgress(Math.min(nowCount, needCount));
        // The listener is read at click time, so one set after binding still receives clicks; with
        // no listener, a click does nothing.
        viewHolder.binding.ibTaskBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, taskListBean.getTask_id(), isFinish, taskListBean.getShow_reward());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return tasksListBeans != null ? tasksListBeans.size() : 0;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public TaskItemBinding binding;

        public ViewHolder(View view, TaskItemBinding binding) {
            super(view);
            this.binding = binding;
        }
    }
}
