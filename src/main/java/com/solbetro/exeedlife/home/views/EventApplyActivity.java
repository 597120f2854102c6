/*
 * Collects an event-registration form, showing only the fields that the routing flags enable, and
 * submits it through the presenter. initData injects the route arguments, requests the car-model
 * and city lists, and sets which fields are visible. The presenter callbacks store those lists and
 * close the loading dialog. One bottom-sheet picker serves car model, city and companion relation,
 * chosen by currSelect, which must be set before showSelectImageDialog runs. Companion rows live
 * in PeerAdapter; the switch adds or clears them, submit checks every row, and a successful apply
 * returns RESULT_OK and closes the screen.
 */
package com.solbetro.exeedlife.home.views;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityEventApplyBinding;
import com.solbetro.exeedlife.databinding.DialogSelectCityItemBinding;
import com.solbetro.exeedlife.home.adapter.PeerAdapter;
import com.solbetro.exeedlife.home.adapter.SelectCityAdapter;
import com.solbetro.exeedlife.home.interfaces.IEventApplyView;
import com.solbetro.exeedlife.home.model.BaseHomeModel;
import com.solbetro.exeedlife.home.model.RetinueModel;
import com.solbetro.exeedlife.home.presenter.EventApplyPresenter;
import com.solbetro.exeedlife.mine.bean.SexPickerBean;
import com.solbetro.exeedlife.utils.TextUtils;
import com.solbetro.exeedlife.widget.CustomMoreLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.picker.OptionPicker;

public class EventApplyActivity extends BaseActivity<EventApplyPresenter> implements IEventApplyView, View.OnClickListener {
    private ActivityEventApplyBinding mBinding;
    /**
     * Filled by ARouter.inject in initData; it is sent as activityId with every submission.
     */
    @Autowired
    String id;
    /**
     * Each is* flag is compared with 1 in initData to show or hide its field. Except for
     * isRetinue, the same flag in onClick decides whether that field is required and sent.
     */
    @Autowired
    int isWechatNum;
    @Autowired
    int isGender;
    @Autowired
    int isCarModel;
    @Autowired
    int isRetinue;
    @Autowired
    int isRealName;
    @Autowired
    int isCity;
    @Autowired
    int isIdCard;
    /**
     * Both showSelectImageDialog and its item listener read this value, so the value at the moment
     * an item is tapped decides where the choice lands. Any value other than 1 or 2 is treated as
     * car model.
     */
    private int currSelect;//0-车型  1-城市 2-同行关系
    private OptionPicker opSex;
    /**
     * Value reported by the sex picker for the chosen option; it stays null until a choice is
     * made, and submit then treats gender as missing.
     */
    private String selectSex;
    /**
     * Points at whichever of the three lists the open picker is showing, by reference rather than
     * as a copy.
     */
    private List<String> selectList;
    /**
     * cityList and carModel are set by the presenter callbacks; while they are null or empty the
     * picker shows a toast instead of opening.
     */
    private List<String> cityList;
    private List<String> carModel;
    private List<String> relationList;
    private PeerAdapter peerAdapter;
    /**
     * relationView and selectPos record the companion row last tapped, so the relation picker
     * knows which row and view to update.
     */
    private CustomMoreLayout relationView;
    private int selectPos;

    @Override
    public EventApplyPresenter createP() {
        return new EventApplyPresenter();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityEventApplyBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
        mBinding.icTop.tvTitle.setText("活动报名");
        mBinding.icTop.ivBack.setOnClickListener(this);
        mBinding.btnCommit.setOnClickListener(this);
        mBinding.customSex.setOnClickListener(this);
        mBinding.customCar.setOnClickListener(this);
        mBinding.customCity.setOnClickListener(this);
        mBinding.ivPeer.setOnClickListener(this);
        mBinding.rvPeer.setLayoutManager(new LinearLayoutManager(getContext()));
        peerAdapter = new PeerAdapter();
        peerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The dialog is only shown here. Its item listener runs later, on a tap, by which
                // time selectPos and relationView already point at this row.
                if (view.getId() == R.id.custom_relation)
                {
                    currSelect = 2;
                    showSelectImageDialog();
                    selectPos = position;
                    relationView = (CustomMoreLayout) view;
                }
            }
        });
        mBinding.rvPeer.setAdapter(peerAdapter);
        mBinding.switcher.setSwitchListener(
                isChecked -> {
                    // Turning the switch off empties the adapter, so submit sends no retinueList.
                    // Turning it on always starts over with a single blank row.
                    if (!isChecked)
                    {
                        mBinding.ivPeer.setVisibility(View.GONE);
                        mBinding.rvPeer.setVisibility(View.GONE);
                        peerAdapter.setNewData(null);
                    }
                    else
                    {
                        mBinding.ivPeer.setVisibility(View.VISIBLE);
                        mBinding.rvPeer.setVisibility(View.VISIBLE);
                        List<RetinueModel> peerList = new ArrayList<>();
                        peerList.add(new RetinueModel());
                        peerAdapter.setNewData(peerList);
                    }
                }
        );


    }

    @Override
    public void initData() {
        // Injection must happen before the flag checks below, or every flag would still hold its
        // default of 0 and every optional field would be hidden.
        ARouter.getInstance().inject(this);
        selectList = new ArrayList<>();
        ((EventApplyPresenter) getPresenter()).getCarModel(new HashMap<>());
        ((EventApplyPresenter) getPresenter()).getCity(new HashMap<>());
        // Fixed relation labels. A row's numeric relation is its position in this list plus one,
        // so the third label gives 3.
        relationList = new ArrayList<>();
        relationList.add("父母");
        relationList.add("子女");
        relationList.add("朋友");
        relationList.add("配偶");
        relationList.add("亲属");
        relationList.add("其他");
        if (isRealName == 1)
        {
            mBinding.rlName.setVisibility(View.VISIBLE);
        }
        else
        {
            mBinding.rlName.setVisibility(View.GONE);
        }

        if (isWechatNum == 1)
        {
            mBinding.rlWx.setVisibility(View.VISIBLE);
        }
        else
        {
            mBinding.rlWx.setVisibility(View.GONE);
        }
        if (isGender == 1)
        {
            mBinding.customSex.setVisibility(View.VISIBLE);
        }
        else
        {
            mBinding.customSex.setVisibility(View.GONE);
        }
        if (isCarModel == 1)
        {
            mBinding.customCar.setVisibility(View.VISIBLE);
        }
        else
        {
            mBinding.customCar.setVisibility(View.GONE);
        }
        if (isRetinue == 1)
        {
            mBinding.rlPeer.setVisibility(View.VISIBLE);
        }
        else
        {
            mBinding.rlPeer.setVisibility(View.GONE);
        }
        if (isCity == 1)
        {
            mBinding.customCity.setVisibility(View.VISIBLE);
        }
        else
        {
            mBinding.customCity.setVisibility(View.GONE);
        }
        if (isIdCard == 1)
        {
            mBinding.rlIdCard.setVisibility(View.VISIBLE);
        }
        else
        {
            mBinding.rlIdCard.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDataLoading() {
        // Each of the presenter callbacks below hides this dialog again.
        showDialog();
    }

    @Override
    public void eventApply() {
        hideDialog();
        // Tells the calling screen that registration succeeded before this one closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void citySuccess(BaseHomeModel<String> data) {
        hideDialog();
        // Kept for the city picker; a later call replaces the whole list.
        cityList = data.getList();
    }

    @Override
    public void carModelSuccess(BaseHomeModel<String> data) {
        hideDialog();
        carModel = data.getList();
    }

    @Override
    public void Fail(String msg) {
        hideDialog();
        showToast(msg);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.custom_sex) {
            // Built on the first tap only; the three options are attached at that point and the
            // picker is reused afterwards.
            if (opSex == null) {
                List<SexPickerBean> data = new ArrayList<>();
                opSex = new OptionPicker.Builder(getContext(), 1, new OptionPicker.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelect(OptionPicker picker, int[] optionIndexArr, OptionDataSet[] optionDataSetArr) {
                        // The picker was built with one column, so index 0 holds the only
                        // selection.
                        mBinding.customSex.setTv_content(optionDataSetArr[0].getCharSequence().toString());
                        selectSex = optionDataSetArr[0].getValue();
                    }
                }).create();
                SexPickerBean male = new SexPickerBean();
                male.setSex("男");
                male.setId("1");
                data.add(male);
                SexPickerBean female = new SexPickerBean();
                female.setSex("女");
                female.setId("2");
                data.add(female);
                SexPickerBean unknown = new SexPickerBean();
                unknown.setSex("未知");
                unknown.setId("3");
                data.add(unknown);
                opSex.setData(data);
            }
            opSex.show();
        } else if (i == R.id.btn_commit) {
            // Fields are validated in this order. The first empty required field shows a toast and
            // returns, so nothing is sent.
            Map<String, Object> applyMap = new HashMap<>();
            applyMap.put("activityId", id);
            if (isRealName == 1)
            {
                String name = mBinding.etName.getText().toString();
                if (TextUtils.isEmpty(name))
                {
                    showToast("请填写姓名");
                    return;
                }
                applyMap.put("realName", name);
            }
            if (isCarModel == 1)
            {
                // For car and city, the text shown on the custom view is the value sent, so it
                // only gets filled by choosing from the picker.
                String carModel = mBinding.customCar.getTv_content();
                if (TextUtils.isEmpty(carModel))
                {
                    showToast("请填写已购车型");
                    return;
                }
                applyMap.put("carModel", carModel);
            }
            if (isGender==1)
            {
                if (TextUtils.isEmpty(selectSex))
                {
                    showToast("请填写性别");
                    return;
                }
                applyMap.put("gender", selectSex);
            }
            if (isWechatNum == 1)
            {
                String wx = mBinding.etWx.getText().toString();
                if (TextUtils.isEmpty(wx))
                {
                    showToast("请填写微信号");
                    return;
                }
                applyMap.put("wechatNum", wx);
            }
            if (isIdCard == 1)
            {
                String idCard = mBinding.etIdCard.getText().toString();
                if (TextUtils.isEmpty(idCard))
                {
                    showToast("请填写身份证号");
                    return;
                }
                applyMap.put("idCard", idCard);
            }
            if (isCity == 1)
            {
                String city = mBinding.customCity.getTv_content();
                if (TextUtils.isEmpty(city))
                {
                    showToast("请填写所在城市");
                    return;
                }
                applyMap.put("city", city);
            }
            // Rows are sent as held in the adapter, once every row has its relation, name and
            // phone.
            if (peerAdapter.getData().size() > 0)
            {
                for (RetinueModel peer : peerAdapter.getData())
                {
                    // peerFilled has already shown the toast for the missing field, so the loop
                    // only needs to abort.
                    if (!peerFilled(peer))
                    {
                        return;
                    }
                }
                // The adapter's own list of RetinueModel rows goes into the map as it is.
                applyMap.put("retinueList",peerAdapter.getData());
            }
            ((EventApplyPresenter) getPresenter()).eventApply(applyMap);
        }
        else if (i == R.id.custom_car)
        {
            currSelect = 0;
            showSelectImageDialog();
        }
        else if (i == R.id.custom_city)
        {
            currSelect = 1;
            showSelectImageDialog();
        }
        else if (i == R.id.iv_peer)
        {
            List<RetinueModel> data = peerAdapter.getData();
            // A new row is refused until the last row is complete; an empty list gets its first
            // row without any check.
            if (data.size() > 0)
            {
                RetinueModel lastData = data.get(data.size() - 1);
                if (!peerFilled(lastData))
                {
                    return;
                }
            }
            peerAdapter.addData(new RetinueModel());
        }
        else if (i == R.id.iv_back)
        {
            finish();
        }
    }

    /**
     * True when the companion row has its relation, name and phone; otherwise the first one missing
     * is asked for.
     */
    private boolean peerFilled(RetinueModel peer)
    {
        // The checks run in this order, so a row missing everything reports the relation first.
        if (TextUtils.isEmpty(peer.getRelationShip()))
        {
            showToast("请选择同行人关系");
            return false;
        }
        if (TextUtils.isEmpty(peer.getRealName()))
        {
            showToast("请输入同行人姓名");
            return false;
        }
        if (TextUtils.isEmpty(peer.getPhone()))
        {
            showToast("请输入同行人手机号");
            return false;
        }
        return true;
    }

    private void showSelectImageDialog() {
        // An unknown currSelect falls through to car models, matching the default branch in the
        // item listener below.
        switch (currSelect)
        {
            case 1:
                selectList = cityList;
                break;
            case 2:
                selectList = relationList;
                break;
            default:
                selectList = carModel;
                break;
        }
        // A list is still null here if its request has not returned or has failed.
        if (selectList == null || selectList.size() == 0)
        {
            showToast("无数据");
            return;
        }
        BottomSheetDialog orderDialog = new BottomSheetDialog(getContext());
        orderDialog.setCanceledOnTouchOutside(true);
        DialogSelectCityItemBinding binding = DialogSelectCityItemBinding.inflate(getLayoutInflater());
        binding.rvSelectCity.setLayoutManager(new LinearLayoutManager(getContext()));
        SelectCityAdapter selectCityAdapter = new SelectCityAdapter(selectList);
        // currSelect is read when the item is tapped rather than when the dialog opens, so it must
        // not change while the sheet is showing.
        selectCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (currSelect)
                {
                    case 1:
                        mBinding.customCity.setTv_content(selectCityAdapter.getData().get(position));
                        break;
                    case 2:
                        if (relationView != null)
                        {
                            relationView.setTv_content(selectCityAdapter.getData().get(position));
                            // The row stores both the label and its 1-based index; for example,
                            // tapping position 2 stores relation 3.
                            peerAdapter.getData().get(selectPos).setRelationShip(selectCityAdapter.getData().get(position));
                            peerAdapter.getData().get(selectPos).setRelation(position+1);
                        }
                        break;
                    default:
                        mBinding.customCar.setTv_content(selectCityAdapter.getData().get(position));
                        break;
                }
                orderDialog.dismiss();
            }
        });
        binding.rvSelectCity.setAdapter(selectCityAdapter);
        orderDialog.setContentView(binding.getRoot());
        // Makes the Material bottom-sheet container transparent, so only the inflated content's
        // own look remains.
        FrameLayout bottomSheet = orderDialog.getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(getContext().getColor(android.R.color.transparent));
        orderDialog.show();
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
