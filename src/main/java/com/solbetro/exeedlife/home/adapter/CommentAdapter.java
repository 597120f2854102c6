/*
 * Renders top-level comments, each with a nested list of its replies, and routes taps on those
 * replies back to the owner. Each row binds name, time, text, like count, avatar and like icon. It
 * hides the reply button on the user's own comments, using the profile stored under
 * "user_profile", and builds a CommentItemAdapter for the replies. Taps on the row's own views go
 * to the base adapter's child-click listener. Taps on a reply are handled here: the avatar opens
 * OtherUserInfoDialog, and reply and like go to OnItemItemClick with both positions. findComment
 * looks up a comment by id within one row.
 */
package com.solbetro.exeedlife.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.home.model.CommentModel;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.utils.ImageLoadUtils;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;
import com.solbetro.exeedlife.widget.OtherUserInfoDialog;

import java.util.Objects;

public class CommentAdapter extends BaseQuickAdapter<CommentModel, BaseViewHolder> {

    /**
     * Receives reply and like taps made on nested replies. While it is null, those taps do
     * nothing.
     */
    private OnItemItemClick onItemItemClick;

    public CommentAdapter() {
        super(R.layout.comment_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentModel item) {
        helper.setText(R.id.tv_comment_name, item.getNickName())
                .setText(R.id.tv_comment_time, item.getPostTimeStr())
                .setText(R.id.tv_comment_content, item.getContent())
                .setText(R.id.tv_comment_like, String.valueOf(item.getLikes()));
        // Registers these three views so the base adapter's child-click listener fires for them on
        // the top-level row. Nested replies are wired separately below.
        helper.addOnClickListener(R.id.tv_comment_reply, R.id.tv_comment_like, R.id.iv_comment_head);

        // Read from SharedPreferences on every bind, so a change to the stored profile shows on
        // the next rebind.
        UserBean loginBean = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);

        TextView reply = helper.getView(R.id.tv_comment_reply);

        // The reply button is hidden on comments whose relationId matches the stored profile id.
        // With no stored profile, it is shown.
        if (loginBean != null) {
            if (item.getRelationId() != null && item.getRelationId().equals(loginBean.getId())) {
                reply.setVisibility(View.GONE);
            } else {
                reply.setVisibility(View.VISIBLE);
            }
        } else {
            reply.setVisibility(View.VISIBLE);
        }

        ImageLoadUtils.loadCircleImage(mContext, item.getHeadImgUrl(), helper.getView(R.id.iv_comment_head));

        RecyclerView recyclerView = helper.getView(R.id.rv_comment_item);
        // A null or empty reply list hides the nested RecyclerView entirely.
        if (item.getCommentList() != null && item.getCommentList().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);

            // A fresh layout manager and adapter are built on every bind, so a recycled row never
            // keeps the previous comment's replies or listener.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            CommentItemAdapter itemAdapter = new CommentItemAdapter();
            itemAdapter.setOnItemChildClickListener((adapter1, view1, position1) -> {
                switch (view1.getId()) {
                    case R.id.iv_comment_head:
                        // adapter1 is the nested adapter, so position1 indexes this row's reply
                        // list, not the outer data.
                        CommentModel dataBean = (CommentModel) adapter1.getData().get(position1);
                        OtherUserInfoDialog userDialog = new OtherUserInfoDialog(mContext, dataBean.getOpBy());
                        userDialog.show();
                        break;
                    case R.id.tv_comment_reply:
                        if (onItemItemClick != null) {
                            // helper.getLayoutPosition() is read when the tap happens and gives
                            // the outer row's position, and position1 is the reply index. With no
                            // header views, tapping the third reply under the second row reports
                            // (1, 2).
                            onItemItemClick.onItemItemCommentClick(helper.getLayoutPosition(), position1);
                        }
                        break;
                    case R.id.tv_comment_like:
                        if (onItemItemClick != null) {
                            onItemItemClick.onItemItemLikeClick(helper.getLayoutPosition(), position1);
                        }
                        break;
                }
            });
            recyclerView.setAdapter(itemAdapter);
            itemAdapter.setNewData(item.getCommentList());
        } else {
            recyclerView.setVisibility(View.GONE);
        }

        TextView like = helper.getView(R.id.tv_comment_like);
        // An isLike of 1 selects the filled icon, and any other value shows the plain one, drawn
        // above the count text.
        like.setCompoundDrawablesWithIntrinsicBounds(null, 1 == item.getIsLike() ? AppCompatResources.getDrawable(mContext, R.mipmap.icon_like_selected) : AppCompatResources.getDrawable(mContext, R.mipmap.icon_like), null, null);
    }

    /** The comment of row position with this id: the row's own comment or one of its replies. */
    public CommentModel findComment(int position, String commentId) {
        // Throws if position is outside getData(). Only the row and its direct replies are
        // searched, and null comes back when neither has the id. Objects.equals also matches a
        // null commentId against a null id.
        CommentModel item = getData().get(position);
        if (Objects.equals(commentId, item.getId())) {
            return item;
        }
        if (item.getCommentList() != null) {
            for (CommentModel child : item.getCommentList()) {
                if (Objects.equals(commentId, child.getId())) {
                    return child;
                }
            }
        }
        return null;
    }

    public void setOnItemItemClick(OnItemItemClick onItemItemClick) {
        this.onItemItemClick = onItemItemClick;
    }

    /**
     * Both callbacks get the outer row position first and the reply's index in that row's comment
     * list second.
     */
    public interface OnItemItemClick {
        void onItemItemCommentClick(int position, int childPosition);

        void onItemItemLikeClick(int position, int childPosition);
    }
}
