/*
 * Scrolls rows of an avatar plus HTML text across the screen, one after another, using rows
 * fetched from a server. loadMessages posts a request. A reply with code 1 turns each message into
 * a child view held in barrageViews, then calls startBarrage. startBarrage queues one handler
 * message per row. The handler moves that row horizontally by the screen width plus the row width.
 * When an indexed row's scroll ends, the row is removed, and once no children remain while
 * running, loadMessages runs again, so the barrage loops. showWithdrawMessage adds a one-off row
 * that travels through the same handler with what == -1.
 */
package com.dalnora.pack.view;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appbox.baseutils.ImageUtils;
import com.appbox.baseutils.LogUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.R;
import com.dalnora.pack.fragment.video.entity.ScrollMsgEntity;
import com.dalnora.pack.message.BarrageMessageEvent;
import com.liquid.adx.sdk.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

/**
 * 弹幕效果View
 */
public class BarrageView extends RelativeLayout {

    /** 开关 */
    private boolean running = false;
    /** 弹幕动画时长选项 */
    private int[] durations = {9000};
    /** 弹幕显示间隔(毫秒) */
    private int interval = 10000; //10s
    /** 弹幕滚动方向 */
    private XCDirection direction = XCDirection.FROM_RIGHT_TO_LEFT;

    /** 屏幕宽度 */
    private int screenWidth;

    /**
     * Last animator built by the handler; each message overwrites it, so it refers only to the
     * most recently started scroll.
     */
    ViewPropertyAnimator animator;
    /** 弹幕视图列表 */
    private List<View> barrageViews;
    /**
     * One-off rows from showWithdrawMessage, kept so reset can cancel and remove them.
     */
    private List<View> eventViews;
    /** 消息列表 */
    private List<ScrollMsgEntity.DataBean.MsgListBean> msgList;

    /**
     * Kept for the network check in loadMessages.
     */
    private Context context;

    public boolean isRunning() {
        return running;
    }

    /**
     * msg.what is either -1, meaning a one-off row passed in msg.obj, or the position of a row in
     * barrageViews.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final int index = msg.what;
            View view;
            if (index == -1){
                view = (View) msg.obj;
                if (direction == XCDirection.FROM_RIGHT_TO_LEFT) {
                    // onLayout places each row just past an edge, so moving by screenWidth plus
                    // its width carries it fully across; e.g. screenWidth 1080 and width 600 gives
                    // a shift of -1680.
                    animator = view.animate().translationXBy(-(screenWidth + view.getWidth()));
                } else {
                    animator = view.animate().translationXBy(screenWidth +  view.getWidth());
                }
            }else  {
                view = barrageViews.get(index);
                // A row not yet measured reports width 0; 800 px is used then, so the shift still
                // covers the screen width.
                int viewWidth = view.getWidth() == 0 ? 800 : barrageViews.get(index).getWidth();
                if (direction == XCDirection.FROM_RIGHT_TO_LEFT) {
                    animator = barrageViews.get(index).animate().translationXBy(-(screenWidth + viewWidth));
                } else {
                    animator = barrageViews.get(index).animate().translationXBy(screenWidth + viewWidth);
                }
            }

            // With the one-entry array as declared, i is 0 and every row scrolls for 9000 ms; more
            // entries would be picked by a random value modulo the length.
            int i = new Random(System.currentTimeMillis()).nextInt(100) % durations.length;

            animator.setDuration(durations[i]);
            // Linear interpolation keeps the scroll speed constant from edge to edge.
            animator.setInterpolator(new LinearInterpolator());
            animator.setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Indexed rows stay in barrageViews after removal so their positions keep
                    // matching the queued message codes.
                    if (index == -1){
                        removeView(view);
                        view.clearAnimation();
                    }else{
                        removeView(barrageViews.get(index));
                        barrageViews.get(index).clearAnimation();
                        // Reloads only when every child, including one-off rows, is gone and reset
                        // has not cleared running.
                        if(getChildCount() == 0 && isRunning()){
                            loadMessages();
                        }
                    }
                }
            });
            animator.start();
        }
    };

    /**
     * True when rows are loaded but their start messages are not yet queued; startBarrage queues
     * them once per load, so repeated calls only fade the view in.
     */
    boolean pendingStart = true;

    public BarrageView(Context context) {
        this(context, null);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarrageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * The screen width is read once here and used for both the layout offset and the scroll
     * distance.
     */
    private void initViews() {
        screenWidth = getScreenWidth();
        barrageViews = new ArrayList<>();
        eventViews = new ArrayList<>();
    }

    /**
     * 设置弹幕滚动方向
     *
     * @param direction
     */
    public void setDirection(XCDirection direction) {
        this.direction = direction;
    }


    /**
     * Loads the scroll messages from the server and starts the barrage.
     */
    public void loadMessages() {

        // Returns with no retry, so a loop that empties while offline stops until loadMessages is
        // called again.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            return;
        }

        RetrofitHttpManager.post("http://api.barrage.example/main/scroll_msg").execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object o) {
                // The callback result is cast to String and treated as JSON text.
                String json = (String)o;
                handleResponse(json);
            }

            @Override
            public void onError(ApiException e) {
                LogUtils.printStackTrace(e);
                LogUtils.d("BarrageView", "onError question=e " + e);

            }
            // Rows are replaced only when the code field is 1 and a data object is present; parse
            // errors are logged.
            public void handleResponse(String json) {
                super.onSuccess(json);
                LogUtils.d("BarrageView", "scroll info"+json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.optInt("code") == 1) {
                        ScrollMsgEntity scrollMsgEntity = GsonUtils.getGson().fromJson(json, ScrollMsgEntity.class);
                        ScrollMsgEntity.DataBean data = scrollMsgEntity.getData();
                        if(data != null) {
                            List<ScrollMsgEntity.DataBean.MsgListBean> msgs = data.getMsg_list();
                            msgList = msgs;
                            // Cleared before rebuilding so handler indexes point at the new rows.
                            barrageViews.clear();
                            for (int i = 0; i < msgs.size(); i++) {
                                addBarrageView(i, msgs.get(i));
                            }
                            // Re-armed so startBarrage schedules the freshly added rows.
                            pendingStart = true;

                            startBarrage();

                        }
                    }

                } catch (Exception e) {
                    LogUtils.e("BarrageView",e);

                }


            }
        });

    }
    /**
     * Adds the row both as a child and to barrageViews; its list position becomes the message code
     * the handler uses to find it.
     */
    public void addBarrageView(final int i, ScrollMsgEntity.DataBean.MsgListBean msg) {
        View view = View.inflate(getContext(), R.layout.barrage_view, null);

        ImageView imgIcon = view.findViewById(R.id.img_icon);
        TextView tvInfo = view.findViewById(R.id.tv_info);

        tvInfo.setText(Html.fromHtml(msg.getContent()));
        ImageUtils.loadImage(imgIcon, msg.getHead(), R.drawable.avatar_default);

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        view.setPadding(40,2,40,2);
        addView(view);
        barrageViews.add(view);
    }

    /**
     * Builds a row from the event's name, withdrawal type and amount (the amount in a colored
     * font) and scrolls it 1500 ms later, separately from the indexed rows.
     */
    public void showWithdrawMessage(BarrageMessageEvent event) {
        final int index = -1;
        View view = View.inflate(getContext(), R.layout.barrage_view, null);
        ImageView imgIcon = view.findViewById(R.id.img_icon);
        TextView tvInfo = view.findViewById(R.id.tv_info);
        tvInfo.setText(Html.fromHtml("恭喜"+ event.name + event.withType +"提现<font color='#FF3A3A'>"+ event.cash_num +"元</font>"));
        ImageUtils.loadImage(imgIcon, event.headImg, R.drawable.avatar_default);

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // The indexed rows keep topMargin 0; onLayout uses this margin as the row's top, so this
        // row runs 100 px lower.
        params.topMargin = 100;
        view.setLayoutParams(params);
        view.setPadding(40,2,40,2);
        addView(view);
        // Only messages that still wait or scroll stay listed for reset().
        eventViews.removeIf(eventView -> eventView.getParent() == null);
        eventViews.add(view);
        handler.sendMessageDelayed(handler.obtainMessage(index, view), 1500);

    }



    /**
     * Row 0 starts after 500 ms and row i after interval*i ms; e.g. row 3 starts at 30000 ms. A
     * 9000 ms scroll with 10 s spacing ends each row before the next begins.
     */
    public void startBarrage() {
        fadeTo(XCAction.SHOW);
        if (pendingStart) {
            for (int i = 0; i < barrageViews.size(); i++) {
                if (i == 0){
                    handler.sendEmptyMessageDelayed(i, 500);
                }else{
                    handler.sendEmptyMessageDelayed(i, interval * i);
                }
            }
            pendingStart = false;
        }
        // Setting running lets the end of the last scroll trigger a reload.
        running = true;
    }

    /**
     * running is cleared first so no end callback reloads while rows are being removed. Then each
     * row's property animation and view animation are cancelled, the row is removed, and its
     * queued start message is dropped by its index.
     */
    public void reset() {
        running = false;
        setVisibility(GONE);
        for (int i = 0; i < barrageViews.size(); i++) {
            ViewPropertyAnimator animate = barrageViews.get(i).animate();
            if (animate != null) {
                animate.cancel();
            }
            Animation animation = barrageViews.get(i).getAnimation();
            if (animation != null) {
                animation.cancel();
            }
            barrageViews.get(i).clearAnimation();
            removeView(barrageViews.get(i));
            handler.removeMessages(i);
        }

        for (int i = 0; i < eventViews.size(); i++) {
            ViewPropertyAnimator animate = eventViews.get(i).animate();
            if (animate != null) {
                animate.cancel();
            }
            Animation animation = eventViews.get(i).getAnimation();
            if (animation != null) {
                animation.cancel();
            }
            eventViews.get(i).clearAnimation();
            removeView(eventViews.get(i));

        }
        // Re-armed so a later startBarrage reschedules the rows still held in barrageViews.
        pendingStart = true;
    }

    /**
     * After the normal layout, each child with no positive left margin is moved just off screen on
     * the side it enters from, at its topMargin. For right-to-left, x runs from screenWidth to
     * screenWidth+width. For left-to-right, x runs from -width to 0. The scroll translation then
     * carries the child across.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            int viewWidth = view.getMeasuredWidth();
            int viewHeight = view.getMeasuredHeight();
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            if (lp.leftMargin <= 0) {
                if (direction == XCDirection.FORM_LEFT_TO_RIGHT) {
                    view.layout(-viewWidth, lp.topMargin, 0, lp.topMargin + viewHeight);
                } else {
                    view.layout(screenWidth, lp.topMargin, screenWidth + viewWidth, lp.topMargin + viewHeight);
                }
            }
        }
    }

    public enum XCAction {
        SHOW, HIDE
    }

    /**
     * onLayout tests FORM_LEFT_TO_RIGHT, while the handler tests FROM_RIGHT_TO_LEFT and scrolls
     * rightward for the other value.
     */
    public enum XCDirection {
        FROM_RIGHT_TO_LEFT, FORM_LEFT_TO_RIGHT
    }


    /**
     * 显示或隐藏弹幕的渐变动画
     * 
     * @param action show or hide
     */
    private void fadeTo(XCAction action) {

        // Hiding fades over 400 ms and showing over 1000 ms; visibility is changed only when the
        // fade ends.
        AlphaAnimation anim;
        if (action == XCAction.HIDE) {
            anim = new AlphaAnimation(1, 0);
            anim.setDuration(400);
        } else {
            anim = new AlphaAnimation(0, 1);
            anim.setDuration(1000);
        }

        startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                if (action == XCAction.HIDE) {
                    setVisibility(GONE);
                } else {
                    setVisibility(VISIBLE);
                }
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });
    }


    /**
     * Full pixel width of the default display, not the width of this view.
     */
    private int getScreenWidth(){
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }
}
