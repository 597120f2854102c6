/*
 * Shows two lists of channels of type "4": the user's joined clubs, fetched in one unpaged
 * request, and clubs not yet joined, which are paged and can be filtered by city and car model.
 * Both requests go through the presenter's getChannel, and the results arrive in getJoin and
 * getNoJoin. initData fetches the city and car-model option lists that fill the filter bottom
 * sheet, where the first entry "不限" clears that filter. The shared pageNumber applies only to the
 * not-joined list. Its value is stepped back in Fail when a load-more fails. Applying to join a
 * club goes through a bottom-sheet dialog. Success reloads both lists, and failure opens the
 * car-owner authentication web page.
 */
package com.solbetro.exeedlife.home.views;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solbetro.exeedlife.Base.BaseFragment;
import com.solbetro.exeedlife.MainActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.DialogApplyJoinItemBinding;
import com.solbetro.exeedlife.databinding.DialogSelectCityItemBinding;
import com.solbetro.exeedlife.databinding.FragmentStarShareBinding;
import com.solbetro.exeedlife.home.adapter.SelectCityAdapter;
import com.solbetro.exeedlife.home.adapter.StarShareAdapter;
import com.solbetro.exeedlife.home.interfaces.IStarShareView;
import com.solbetro.exeedlife.home.model.BaseHomeModel;
import com.solbetro.exeedlife.home.model.CarModel;
import com.solbetro.exeedlife.home.model.ChannelModel;
import com.solbetro.exeedlife.home.presenter.StarSharePresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 看星享
 */
public class StarShareFragment extends BaseFragment<StarSharePresenter, MainActivity> implements IStarShareView, View.OnClickListener {
    private FragmentStarShareBinding binding;
    private StarShareAdapter starShareJoinAdapter;
    private StarShareAdapter starShareNoJoinAdapter;
    /**
     * Only getPrNoJoin sends this; the joined request is never paged.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    /**
     * Set in onClick before showSelectImageDialog opens. It picks which option list the sheet
     * shows and which filter a pick writes.
     */
    private int selectType; // 1 城市 2车型
    /**
     * Null until the presenter answers. Once filled, index 0 is always "不限", so sheet position 0
     * means no filter.
     */
    private List<String> cityList;
    private List<String> carModelList;

    /**
     * Null means no filter, and getPrNoJoin then leaves the key out of the request.
     */
    private String selectCityString;// 选择的城市
    private String selectCarModelString;//选择的车型

    public static StarShareFragment newFragment() {
        return new StarShareFragment();
    }

    @Override
    public StarSharePresenter createP() {
        return new StarSharePresenter();
    }

    @Override
    public void initData() {
        getCity();
        getPresenter().getCarModel();

    }

    @Override
    public void onResume() {
        // Reloads both lists from page 1 on each resume and keeps the chosen filters.
        super.onResume();
        pageNumber = 1;
        getPrJoin();
        getPrNoJoin();
    }

    /**
     * 获取看星享列表数据(未加入的)
     */
    private void getPrNoJoin() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "4"); //看星享为4
        map.put("isJoinClub", "2"); //是否加入了当前分类的车友会(类型 1:是 2:否)
        map.put("pageNumber", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));
        // Filters are added only when set, so "不限" removes the key from the request instead of
        // sending it empty.
        if (selectCityString != null) map.put("city", selectCityString);
        if (selectCarModelString != null) map.put("carModel", selectCarModelString);

        getPresenter().getChannel(map);
    }

    /**
     * 获取看星享列表数据(加入的)
     */
    private void getPrJoin() {
        // No page or filter keys are sent, so getJoin always replaces the whole joined list and
        // the filters never affect it.
        Map<String, String> map = new HashMap<>();
        map.put("type", "4"); //看星享为4
        map.put("isJoinClub", "1"); //是否加入了当前分类的车友会(类型 1:是 2:否)

        getPresenter().getChannel(map);
    }

    private void getCity() {
        getPresenter().getCity(new HashMap<>());
    }

    @Override
    public void initEvent() {
        binding.tvCarModel.setOnClickListener(this);
        binding.tvCity.setOnClickListener(this);

        //默认筛选条件
        Drawable drawableDown = AppCompatResources.getDrawable(requireContext(), R.mipmap.icon_event_down);
        // Both filter labels start with the plain down arrow; onClick swaps in the selected arrow,
        // and picking "不限" restores this one.
        binding.tvCity.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDown, null);
        binding.tvCarModel.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDown, null);

        binding.rvStarShareNoJoin.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvStarShareNoJoin.setNestedScrollingEnabled(false);

        binding.rvMineJoin.setNestedScrollingEnabled(false);
        binding.rvMineJoin.setLayoutManager(new LinearLayoutManager(getContext()));
        starShareJoinAdapter = new StarShareAdapter();
        starShareNoJoinAdapter = new StarShareAdapter();
        // On a joined club, the row button opens the post publisher with type 3 and the channel.
        // On a not-joined club, the same button id opens the join dialog instead.
        starShareJoinAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ChannelModel channelModel = starShareJoinAdapter.getData().get(position);
            if (view.getId() == R.id.btn_commit) {
                ARouter.getInstance().build("/solbetro/exeedlife/home/views/PublishPostActivity")
                        .withInt("type", 3)
                        .withSerializable("channelModel", channelModel)
                        .navigation();
            }
        });
        starShareNoJoinAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_commit) {
                ChannelModel channelModel = starShareNoJoinAdapter.getData().get(position);
                //申请加入车友会
                showApplyDialog(channelModel.getId(), channelModel.getTitle());
            }
        });
        starShareJoinAdapter.setOnItemClickListener((adapter, view, position) -> {
            ChannelModel channelModel = starShareJoinAdapter.getData().get(position);
            ARouter.getInstance().build("/solbetro/exeedlife/login/StarShareListActivity")
                    .withString("id", channelModel.getId())
                    .navigation();
        });
        starShareNoJoinAdapter.setOnItemClickListener((adapter, view, position) -> {
            ChannelModel channelModel = starShareNoJoinAdapter.getData().get(position);
            ARouter.getInstance().build("/solbetro/exeedlife/login/StarShareListActivity")
                    .withString("id", channelModel.getId())
                    .navigation();
        });

        binding.rvMineJoin.setAdapter(starShareJoinAdapter);
        binding.rvStarShareNoJoin.setAdapter(starShareNoJoinAdapter);
        // Load-more pages only the not-joined list, while pull-to-refresh resets to page 1 and
        // reloads both lists.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNumber++;
                getPrNoJoin();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumber = 1;
                getPrJoin();
                getPrNoJoin();
            }
        });
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentStarShareBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDataLoading() {
        showDialog();
    }

    /**
     * 申请加入车友会弹窗
     *
     * @param clubId
     * @param title
     */
    private void showApplyDialog(String clubId, String title) {
        BottomSheetDialog applyDialog = new BottomSheetDialog(getContext());
        // Touching outside does not close the dialog, so only the cancel or apply buttons do.
        applyDialog.setCanceledOnTouchOutside(false);
        DialogApplyJoinItemBinding applyJoinItemBinding = DialogApplyJoinItemBinding.inflate(getLayoutInflater());
        applyJoinItemBinding.tvHint.setText(getString(R.string.join_hint, title));
        applyJoinItemBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyDialog.dismiss();
            }
        });
        applyJoinItemBinding.tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reason is read when apply is tapped; the dialog closes before the request,
                // and the result comes back through applyJoinSuccess or applyJoinFail.
                applyDialog.dismiss();
                Map<String, String> map = new HashMap<>();
                map.put("clubId", clubId);
                map.put("reason", applyJoinItemBinding.etReason.getText().toString());
                getPresenter().applyJoin(map);
            }
        });
        applyJoinItemBinding.etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The apply button is enabled only while the reason has at least one character.
                if (applyJoinItemBinding.etReason.getText().toString().length() > 0) {
                    applyJoinItemBinding.tvApply.setEnabled(true);
                } else {
                    applyJoinItemBinding.tvApply.setEnabled(false);
                }
            }
        });
        applyDialog.setContentView(applyJoinItemBinding.getRoot());
        // Clears the default background of the bottom sheet's container so only the inflated
        // layout's own background shows.
        ViewGroup viewGroup = applyDialog.getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        viewGroup.setBackgroundColor(getContext().getColor(android.R.color.transparent));
        applyDialog.show();
    }

    @Override
    public void getJoin(BaseHomeModel<ChannelModel> model) {
        hideDialog();
        // The joined list is never paged, so only the refresh animation is finished here. The
        // "mine joined" header is hidden when the total is 0.
        binding.refreshLayout.finishRefresh();
        starShareJoinAdapter.setNewData(model.getList());
        //已加入车友会
        if (model.getTotal() == 0) {
            binding.tvMineJoin.setVisibility(View.GONE);
        } else {
            binding.tvMineJoin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getNoJoin(BaseHomeModel<ChannelModel> model) {
        hideDialog();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        //未加入车友会
        if (pageNumber == 1) {
            starShareNoJoinAdapter.setNewData(model.getList());
        } else {
            starShareNoJoinAdapter.addData(model.getList());
        }
        if (!model.isHasNextPage()) {
            // setNoMoreData(false) re-enables load-more after an earlier page had ended it, for
            // example after a filter change.
            binding.refreshLayout.finishRefreshWithNoMoreData();
        } else {
            binding.refreshLayout.setNoMoreData(false);
        }
    }

    @Override
    public void cityList(BaseHomeModel<String> model) {
        hideDialog();
        // The list is rebuilt on every call so repeated answers don't duplicate entries. A null
        // model empties an existing list, which makes onClick refuse to open the city sheet.
        if (model != null) {
            //清空，防止多次数据重复
            if (cityList == null) {
                cityList = new ArrayList<>();
            } else {
                cityList.clear();
            }
            cityList.add("不限");
            cityList.addAll(model.getList());
        } else if (cityList != null) {
            cityList.clear();
        }
    }

    @Override
    public void carModelList(List<CarModel> list) {
        hideDialog();
        // Works like cityList, but a null list leaves the previous options in place. Entries are
        // the models' series names.
        if (list != null) {
            //清空，防止多次数据重复
            if (carModelList == null) {
                carModelList = new ArrayList<>();
            } else {
                carModelList.clear();
            }
            carModelList.add("不限");
            for (CarModel carModel : list) {
                carModelList.add(carModel.getSeriesName());
            }
        }
    }

    /**
     * 申请加入车友会成功
     */
    @Override
    public void applyJoinSuccess() {
        hideDialog();
        //首选刷新加入车列表数据
        pageNumber = 1;
        getPrJoin();
        getPrNoJoin();
    }

    /**
     * 申请加入车友会失败
     */
    @Override
    public void applyJoinFail() {
        ARouter.getInstance().build("/solbetro/exeedlife/carowner/CarOwnerAuthWebActivity").navigation();
    }

    @Override
    public void Fail(String msg) {
        hideDialog();
        // A failed load-more steps the page back so the next attempt asks for the same page. For
        // example, from page 2 load-more moves to 3; if that fails it returns to 2, and the next
        // load-more requests 3 again. Failures of other requests leave the page alone.
        if (binding.refreshLayout.isLoading()) {
            pageNumber--;
        }
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        showToast(msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_city:
                // The city sheet is refused here when the options are missing. The car-model
                // branch relies on showSelectImageDialog's own check.
                if (cityList == null || cityList.size() == 0) {
                    showToast("获取城市信息失败");
                    return;
                }
                Drawable drawableUpSelected = AppCompatResources.getDrawable(requireContext(), R.mipmap.icon_event_down_selected);
                binding.tvCity.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableUpSelected, null);
                binding.tvCity.setTextColor(requireContext().getColor(R.color.color_C78E66));
                selectType = 1;
                showSelectImageDialog();
                break;
            case R.id.tv_carModel:
                binding.tvCarModel.setTextColor(requireContext().getColor(R.color.color_C78E66));
                Drawable drawableDownSelected = AppCompatResources.getDrawable(requireContext(), R.mipmap.icon_event_down_selected);
                binding.tvCarModel.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDownSelected, null);
                selectType = 2;
                showSelectImageDialog();
                break;
        }
    }

    // 筛选条件(城市/车型)选择弹窗
    private void showSelectImageDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        DialogSelectCityItemBinding selectImageViewBinding = DialogSelectCityItemBinding.inflate(getLayoutInflater());
        selectImageViewBinding.rvSelectCity.setLayoutManager(new LinearLayoutManager(getContext()));
        // Picks the option list chosen by selectType; the same adapter class serves both cities
        // and car models.
        List<String> data;
        if (selectType == 1) {
            data = cityList;
        } else {
            data = carModelList;
        }
        // Returns before anything is shown when the chosen option list is missing or empty.
        if (data == null || data.size() == 0) {
            showToast("未获取到相应数据，无法筛选");
            return;
        }

        SelectCityAdapter selectCityAdapter = new SelectCityAdapter(data);
        selectCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 ("不限") clears the filter and restores the default arrow and color,
                // and for the city also the "地区" label. Any other position stores the picked
                // string; the city label shows it, while the car-model label text is not changed
                // in either branch.
                if (selectType == 1) {
                    if (position == 0) {
                        selectCityString = null;
                        Drawable drawableDown = AppCompatResources.getDrawable(requireContext(), R.mipmap.icon_event_down);
                        binding.tvCity.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDown, null);
                        binding.tvCity.setTextColor(requireContext().getColor(R.color.color_990D1436));
                        binding.tvCity.setText("地区");
                    } else {
                        selectCityString = selectCityAdapter.getData().get(position);
                        binding.tvCity.setText(selectCityString);
                    }
                } else {
                    if (position == 0) {
                        selectCarModelString = null;
                        Drawable drawableDown = AppCompatResources.getDrawable(requireContext(), R.mipmap.icon_event_down);
                        binding.tvCarModel.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDown, null);
                        binding.tvCarModel.setTextColor(requireContext().getColor(R.color.color_990D1436));
                    } else {
                        selectCarModelString = selectCityAdapter.getData().get(position);
                    }
                }
                // Every pick restarts the not-joined list at page 1; the joined list is not
                // reloaded.
                pageNumber = 1;
                getPrNoJoin();
                bottomSheetDialog.dismiss();
            }
        });
        selectImageViewBinding.rvSelectCity.setAdapter(selectCityAdapter);

        bottomSheetDialog.setContentView(selectImageViewBinding.getRoot());
        ViewGroup viewGroup = bottomSheetDialog.getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        viewGroup.setBackgroundColor(getContext().getColor(android.R.color.transparent));
        bottomSheetDialog.show();
    }

    @Override
    public boolean noSetStatusBar() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    @Override
    public boolean noStatusBar() {
        return false;
    }
}
