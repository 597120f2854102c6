/*
 * Binds one reply inside a comment's nested list: name, time, content, like count, round avatar
 * and a like icon chosen by isLike. The reply button is hidden when the reply's relationId equals
 * the id of the profile stored under "user_profile". Taps on the reply, like and avatar views are
 * only registered here. CommentAdapter installs the listener that acts on them.
 */
package com.solbetro.exeedlife.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.home.model.CommentModel;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.utils.ImageLoadUtils;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;

public class CommentItemAdapter extends BaseQuickAdapter<CommentModel, BaseViewHolder> {

    public CommentItemAdapter() {
        super(R.layout.comment_item_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentModel item) {
        helper.setText(R.id.tv_comment_name, item.getNickName())
                .setText(R.id.tv_comment_time, item.getPostTimeStr())
                .setText(R.id.tv_comment_content, item.getContent())
                .setText(R.id.tv_comment_like, String.valueOf(item.getLikes()));
        // Without this registration, the child-click listener set by CommentAdapter would not fire
        // for these views.
        helper.addOnClickListener(R.id.tv_comment_reply, R.id.tv_comment_like, R.id.iv_comment_head);

        ImageLoadUtils.loadCircleImage(mContext, item.getHeadImgUrl(), helper.getView(R.id.iv_comment_head));

        // Fetched from SharedPreferences for each reply row bound.
        UserBean loginBean = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);

        TextView reply = helper.getView(R.id.tv_comment_reply);

        // Both a stored profile and a relationId are required. Otherwise the reply button is
        // shown.
        if (loginBean != null && item.getRelationId()!=null) {
            if (item.getRelationId().equals(loginBean.getId())) {
                reply.setVisibility(View.GONE);
            } else {
                reply.setVisibility(View.VISIBLE);
            }
        } else {
            reply.setVisibility(View.VISIBLE);
        }

        TextView like = helper.getView(R.id.tv_comment_like);
        // A value of 1 shows the selected icon above the count. 0 or any other value shows the
        // plain one.
        like.setCompoundDrawablesWithIntrinsicBounds(null, 1 == item.getIsLike() ? AppCompatResources.getDrawable(mContext, R.mipmap.icon_like_selected) : AppCompatResources.getDrawable(mContext, R.mipmap.icon_like), null, null);
    }
}
