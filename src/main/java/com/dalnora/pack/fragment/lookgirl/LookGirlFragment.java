/*
 * Shows a four-column grid of image slots for one page of verse entries, plus a side list of
 * numbered ranges that chooses which page to fetch. Picking a range stores its index in
 * loadDataPos and calls loadData. loadData posts page_no = index + 1 and, on a matching success
 * reply, refills mDataList in place. The grid adapter holds that same list, so
 * notifyDataSetChanged is enough to redraw it, and the reply's total count sizes the range list. A
 * button and a status view slide the range list in and out, and isAnimating keeps the two
 * animations from overlapping.
 */
package com.dalnora.pack.fragment.lookgirl;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.dalnora.pack.R;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.config.RemoteConfig;
import com.dalnora.pack.databinding.FragmentLookGirlBinding;
import com.dalnora.pack.dialog.DialogHelper;
import com.dalnora.pack.fragment.lookgirl.adapter.LookGirlImgAdapter;
import com.dalnora.pack.fragment.lookgirl.adapter.LookRightListAdapter;
import com.dalnora.pack.fragment.lookgirl.entry.LookGirlEntity;
import com.dalnora.pack.analytics.EventTracker;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class LookGirlFragment extends BaseFragment {

    /**
     * View binding, valid from onCreateView until onDestroyView sets it to null.
     */
    private FragmentLookGirlBinding binding;

    /**
     * Context saved in onAttach and used to build both adapters and both layout managers.
     */
    private Context mContext;

    private LookRightListAdapter lookRightListAdapter;
    /**
     * True from the start of a show or hide animation until its onAnimationEnd; while it is set,
     * further show and hide requests return without doing anything.
     */
    private boolean isAnimating = false;

    private LookGirlImgAdapter   lookGirlImgAdapter;
    /**
     * The one list shared with lookGirlImgAdapter; it is cleared and refilled, never reassigned,
     * so the adapter always reads the current page.
     */
    private List<LookGirlEntity.DataDTO.VerseListDTO> mDataList;

    /**
     * Index of the selected range row, starting at 0 to match the range adapter's default
     * selection; the request sends it plus one as page_no.
     */
    private int loadDataPos = 0;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    protected String getPageId() {
        return "p_look_girl";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLookGirlBinding.inflate(getLayoutInflater());
        // Created before initView because the grid adapter is handed this very list instance.
        mDataList = new ArrayList<LookGirlEntity.DataDTO.VerseListDTO>();
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.ivShowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.track("u_click_show_more_info", null);
                // The button stays hidden while the range list is open; hideAnimation shows it
                // again once the list has slid out.
                binding.ivShowMore.setVisibility(View.GONE);
                binding.rlRightList.setVisibility(View.VISIBLE);
                showAnimation(getActivity(), binding.rlRightList);
            }
        });

        binding.viewStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideAnimation(getActivity(), binding.rlRightList);
            }
        });

        lookGirlImgAdapter = new LookGirlImgAdapter(mContext, mDataList);
        lookGirlImgAdapter.setOnItemClickListener(new LookGirlImgAdapter.GirlImgClickListener() {
            @Override
            public void onItemClick(int position) {
                // The grid has 100 or 500 slots whatever the page holds, so a position at or past
                // the list size is a locked slot and only gets a toast. For example, with 37
                // entries loaded, tapping slot 40 shows the toast and tapping slot 12 opens that
                // entry's image.
                if (position >= mDataList.size()) {
                    DialogHelper.showCenterToast("每答1题，解锁1张美女图");
                } else {
                    // Logs the opened entry's id, then shows its full-size image URL in a dialog.
                    HashMap<String, String> params  = new HashMap<>();
                    params.put("verse_id",mDataList.get(position).getVerse_id());
                    EventTracker.track("b_look_verse_info",params);
                    DialogHelper.showGirlDialog(getActivity(), mDataList.get(position).getVerse_url());
                }
            }
        });

        // Four columns, so 100 slots fill 25 rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerImg.setLayoutManager(gridLayoutManager);
        binding.recyclerImg.setAdapter(lookGirlImgAdapter);

        lookRightListAdapter = new LookRightListAdapter(mContext);
        lookRightListAdapter.setOnItemClickListener(new LookRightListAdapter.RightListClickListener() {
            @Override
            public void onItemClick(int position) {
                // Highlights the tapped range, then fetches its page; tapping row 3 requests
                // page_no 4.
                lookRightListAdapter.setSelectedIdx(position);
                loadDataPos = position;
                loadData();
            }
        });
        LinearLayoutManager linearLayoutManager= new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerRight.setLayoutManager(linearLayoutManager);
        binding.recyclerRight.setAdapter(lookRightListAdapter);

    }

    /**
     * Posts the page request for the current loadDataPos and updates the grid and the range list
     * in the callback. The body is a JSON object holding page_no (3 when loadDataPos is 2). It is
     * AES-encrypted by AesUtils when RemoteConfig.encryptEnabled is set and is sent as the
     * business_data field.
     */
    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("page_no",loadDataPos+1);
        String businessData = RemoteConfig.encryptEnabled ? AesUtils.encrypt(new Gson().toJson(map)) : new Gson().toJson(map);
        PostRequest postRequest = RetrofitHttpManager.post("http://verse-api.example/game/verse_info").params("business_data", businessData);
        postRequest.execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object o) {
                // The reply is cast to a String and parsed as JSON below.
                handleResponse((String) o);
            }

            @Override
            public void onError(ApiException e) {

            }

            public void handleResponse(String response) {
                super.onSuccess(response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    // Only code 1 for the page still picked is handled. Any other answer leaves
                    // the grid and the range list unchanged.
                    if (code == 1 && map.get("page_no").equals(loadDataPos + 1)) {
                        LookGirlEntity lookGirlEntity = GsonUtils.getGson().fromJson(response, LookGirlEntity.class);
                        if(lookGirlEntity!=null){
                            LookGirlEntity.DataDTO dataDTO = lookGirlEntity.getData();
                            List<LookGirlEntity.DataDTO.VerseListDTO> verseList = dataDTO.getVerse_list();
                            // Clearing before addAll makes a null verse list show as an empty
                            // page, with every slot locked.
                            mDataList.clear();
                            if(verseList != null){
                                mDataList.addAll(verseList);
                            }
                            // The range list is resized only when the total passes 100, the size
                            // of one range; otherwise it keeps its previous count. The show-more
                            // button is revealed only while the list itself is hidden.
                            if(dataDTO.getTotal_verse_count() > 100){
                                lookRightListAdapter.setCount(dataDTO.getTotal_verse_count());
                                if(binding.rlRightList.getVisibility() == View.GONE){
                                    binding.ivShowMore.setVisibility(View.VISIBLE);
                                }
                            }

                            // Redraws the grid from the refilled shared list; the slot count
                            // follows its size, 100 or 500.
                            lookGirlImgAdapter.notifyDataSetChanged();
                        }

                    }
                } catch (Exception e) {

                }
            }
        }

        );
    }

    /**
     * Each time the fragment becomes visible, the page for the currently selected range is fetched
     * again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Slides the range list in; the click handler has already made it visible. Returns at once if
     * another animation is still running.
     */
    private void showAnimation(Context context, View view) {
        if (isAnimating) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.look_right_list_show);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Detaches the finished animation and clears the flag, so the next show or hide
                // can start.
                view.clearAnimation();
                isAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        isAnimating = true;
        view.startAnimation(animation);
    }

    /**
     * Slides the range list out. The view stays visible during the animation and is set to GONE
     * only in onAnimationEnd.
     */
    private void hideAnimation(Context context, View view) {
        if (isAnimating) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.look_right_list_hide);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimating = false;
                view.clearAnimation();
                view.setVisibility(View.GONE);
                // Restores the button that was hidden when the list opened.
                binding.ivShowMore.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        isAnimating = true;
        view.startAnimation(animation);
    }
}
