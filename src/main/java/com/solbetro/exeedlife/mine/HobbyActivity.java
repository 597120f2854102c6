/*
 * Lets the user pick up to three hobby labels and returns them to the calling screen. On start it
 * asks the presenter for the "HOBBIES" list, and ResultHobby fills a flexbox-laid-out list.
 * ResultHobby also preselects the names found in the incoming "hobby" extra. Tapping a label
 * toggles it and recounts the selection against the cap, updating the "selected (n/3)" header.
 * Pressing OK joins the selected names with a full-width comma and returns them under the same
 * "hobby" key with RESULT_OK.
 */
package com.solbetro.exeedlife.mine;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityHobbyBinding;
import com.solbetro.exeedlife.mine.adapter.RvHobbyAdapter;
import com.solbetro.exeedlife.mine.interfaces.IHobbyView;
import com.solbetro.exeedlife.order.bean.ReasonForReturnBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HobbyActivity extends BaseActivity<HobbyPresenter> implements IHobbyView, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    //爱好
    public static final String EXTRA_REPLY = "hobby";
    private ActivityHobbyBinding mBinding;
    private FlexboxLayoutManager flexboxLayoutManager;
    private RvHobbyAdapter rvHobbyAdapter;
    private List<ReasonForReturnBean> hobbyBeanList;
    private StringBuffer hobbys;
    /**
     * Holds the count of selected labels shown in the header. It is recomputed from the list after
     * each change rather than adjusted by plus or minus one.
     */
    private int number = 0;

    @Override
    public HobbyPresenter createP() {
        return new HobbyPresenter();
    }

    @Override
    public boolean noStatusBar() {
        //将布局延伸到状态栏，true则是不延伸
        return false;
    }

    @Override
    public int statusBarColor() {
        //状态栏颜色，不延伸时有用
        //返回 0使用默认
        return 0;
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityHobbyBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
        mBinding.icTop.ivBack.setOnClickListener(this);
        mBinding.tvOk.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mBinding.icTop.tvTitle.setText("兴趣爱好");
        hobbyBeanList = new ArrayList<>();
        flexboxLayoutManager = new FlexboxLayoutManager(getContext());//弹性布局
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//主轴方向
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);//主轴对齐格式
        mBinding.rvHobby.setLayoutManager(flexboxLayoutManager);
        rvHobbyAdapter = new RvHobbyAdapter(this, R.layout.hobby_label_item, hobbyBeanList);
        mBinding.rvHobby.setAdapter(rvHobbyAdapter);
        rvHobbyAdapter.setOnItemChildClickListener(this);
        mBinding.icTop.tvRight.setText("已选择(" + number + "/3)");
        // The labels arrive later in ResultHobby, so until then the list is empty and the header
        // shows 0/3.
        getPresenter().DictCarListType("HOBBIES");
    }

    @Override
    public void onDataLoading() {
        showDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ok:
                // The text is rebuilt on each OK press from the current selection flags, in list
                // order, with a full-width comma after every name.
                hobbys = new StringBuffer();
                for (int i = 0; i < hobbyBeanList.size(); i++) {
                    if (hobbyBeanList.get(i).isSelect()) {
                        hobbys.append(hobbyBeanList.get(i).getName());
                        hobbys.append("，");
                    }
                }
                if (hobbys.length() > 0) {
                    Intent intent = new Intent();
                    // Removing one character drops the trailing separator, e.g. "A，B，" becomes
                    // "A，B". An empty selection never gets here; it shows a toast instead.
                    intent.putExtra(EXTRA_REPLY, hobbys.toString().substring(0,hobbys.length() -1));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    showToast("请选择爱好");
                }
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped label is toggled first and all labels are recounted, so the cap check sees
        // the new state.
        if (hobbyBeanList.get(position).isSelect())
            hobbyBeanList.get(position).setSelect(false);
        else
            hobbyBeanList.get(position).setSelect(true);
        number = 0;
        for (int i = 0; i < hobbyBeanList.size(); i++) {
            if (hobbyBeanList.get(i).isSelect()) {
                number++;
            }
        }
        // Going over the cap reverts only the tapped label. For example, with three labels
        // selected, tapping a fourth counts 4, unselects it again and shows 3 with a toast.
        if (number > 3) {
            hobbyBeanList.get(position).setSelect(false);
            number--;
            showToast("最多选择3个");
        }
        mBinding.icTop.tvRight.setText("已选择(" + number + "/3)");
        rvHobbyAdapter.notifyDataSetChanged();
    }

    @Override
    public void ResultHobby(List<ReasonForReturnBean> data) {
        hideDialog();
        // The fetched labels replace the list in place because the adapter holds this list
        // instance.
        hobbyBeanList.clear();
        hobbyBeanList.addAll(data);
        // The count is rebuilt from scratch, so it reflects only the labels preselected below.
        number = 0;
        for (int i = 0; i < hobbyBeanList.size(); i++) {
            // getStringExtra must not return null here or this throws. Matching is by whole name,
            // splitting the passed text on the full-width comma. This
            // preselection does not enforce the three-item cap.
            if (Arrays.asList(getIntent().getStringExtra(EXTRA_REPLY).split("，")).contains(hobbyBeanList.get(i).getName())){
                hobbyBeanList.get(i).setSelect(true);
                number++;
            }
        }
        mBinding.icTop.tvRight.setText("已选择(" + number + "/3)");
        rvHobbyAdapter.notifyDataSetChanged();

    }

    @Override
    public void Fail(String msg) {
        hideDialog();
        showToast(msg);
    }

}
