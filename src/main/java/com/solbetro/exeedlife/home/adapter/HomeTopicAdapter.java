/*
 * Binds a feed of dynamic items to one of three layouts, chosen by each item's view type. A post
 * row gets an author header, counters, an address tag, a grid of images, a first comment and a
 * body text that carries either a search highlight or a prefix of topics. Type 2 uses a board
 * detail card. Types 3 and 4 share an event card whose status label is chosen from the activity
 * status, then from the enroll and join flags. One highlight colour is used for every span this
 * adapter builds.
 */
package com.solbetro.exeedlife.home.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.home.model.CommentModel;
import com.solbetro.exeedlife.home.model.DynamicModel;
import com.solbetro.exeedlife.utils.AndroidUtils;
import com.solbetro.exeedlife.utils.ImageLoadUtils;
import com.solbetro.exeedlife.utils.TextUtils;
import com.solbetro.exeedlife.widget.GridDividerItemDecoration;

import java.util.Arrays;
import java.util.List;

public class HomeTopicAdapter extends BaseMultiItemQuickAdapter<DynamicModel, BaseViewHolder> {

    public HomeTopicAdapter() {
        // No data list is given here, so rows are supplied later through the adapter's data
        // methods.
        super(null);
        // The int keys registered here are the values that convert compares against
        // getItemViewType, so the keys and the switch cases must change together.
        addItemType(1, R.layout.home_topic_item);
        addItemType(2, R.layout.star_community_plate_detai_item);
        addItemType(3, R.layout.event_item);
        addItemType(4, R.layout.event_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicModel item) {
        // Case 1 and the default label share the post branch, so any view type without its own
        // case is bound as a post.
        switch (helper.getItemViewType()) {
            case 1:
            default:
                ImageView ivHead = helper.getView(R.id.iv_head);
                ImageLoadUtils.loadCircleImage(mContext, item.getHeadUrl(), ivHead);
                helper.setText(R.id.tv_name, item.getNickName())
                        .setText(R.id.tv_time, item.getPostTimeStr())
                        .setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_access_amount, String.valueOf(item.getPv()))
                        .setText(R.id.tv_comment, String.valueOf(item.getComments()))
                        .setText(R.id.tv_like, String.valueOf(item.getLikes()));
                ImageView ivAuthenticate = helper.getView(R.id.iv_authenticate);
                // Only an owner type of exactly "2" shows the verified badge; any other value,
                // including null, hides it.
                if ("2".equals(item.getOwnerType())) {
                    //认证
                    ivAuthenticate.setVisibility(View.VISIBLE);
                } else {
                    ivAuthenticate.setVisibility(View.GONE);
                }
                // The avatar and the like counter are registered as child click targets, so their
                // taps go to the adapter's child click listener and not to the row's click.
                helper.addOnClickListener(R.id.iv_head);
                helper.addOnClickListener(R.id.tv_like);

                // 地址标签
                LinearLayout llAddress = helper.getView(R.id.ll_address);
                // Only a null address hides the tag; an address that is present but empty still
                // shows the tag with no text.
                if (item.getLocationAddress() != null) {
                    llAddress.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_address, item.getLocationAddress());
                } else {
                    llAddress.setVisibility(View.GONE);
                }

                RecyclerView rvImage = helper.getView(R.id.rv_image);
                // Touches on the inner image grid are handed to the row's own view, so tapping or
                // pressing an image acts like a touch on the whole row.
                rvImage.setOnTouchListener((v, event) -> helper.itemView.onTouchEvent(event));
                if (item.getImages() != null) {
                    rvImage.setVisibility(View.VISIBLE);
                    // The image field holds a comma-separated list of URLs; each piece becomes one
                    // cell of the grid.
                    List<String> imageList = Arrays.asList(item.getImages().split(","));
                    int spanCount;
                    // Column count: one to three images use that many columns, exactly four use a
                    // 2 by 2 grid, and five or more use three columns, so seven images fill three
                    // rows of three, three and one.
                    if (imageList.size() <= 3) {
                        spanCount = imageList.size();
                    } else if (imageList.size() == 4) {
                        spanCount = 2;
                    } else {
                        spanCount = 3;
                    }
                    // Vertical scrolling is switched off so the grid keeps its full height inside
                    // the outer list.
                    rvImage.setLayoutManager(new GridLayoutManager(mContext, spanCount) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }                       });
                    GridDividerItemDecoration decoration = new GridDividerItemDecoration
                            (AndroidUtils.dip2px(4), mContext.getColor(R.color.color_transparent));
                    // Recycled holders keep the decoration added on an earlier bind, so it is
                    // added only when none exists; adding one on every bind would stack the 4dp
                    // gaps.
                    if (rvImage.getItemDecorationCount() == 0) {
                        rvImage.addItemDecoration(decoration);
                    }
                    // A fresh image adapter is built on each bind, so a recycled row never shows
                    // the images of its previous item.
                    TopicImageAdapter adapter = new TopicImageAdapter();
                    adapter.setNewData(imageList);
                    rvImage.setAdapter(adapter);
                } else {
                    rvImage.setVisibility(View.GONE);
                }

                ConstraintLayout clComment = helper.getView(R.id.cl_comment);
                // Only the comment returned by getComment is shown, as a preview block; with no
                // comment the block is hidden.
                if (item.getComment() == null) {
                    clComment.setVisibility(View.GONE);
                } else {
                    clComment.setVisibility(View.VISIBLE);
                    CommentModel comment = item.getComment();

                    ImageView ivCommentHead = helper.getView(R.id.iv_comment_head);
                    ImageLoadUtils.loadCircleImage(mContext, comment.getHeadImgUrl(), ivCommentHead);
                    helper.setText(R.id.tv_comment_name, comment.getNickName())
                            .setText(R.id.tv_comment_content, comment.getContent())
                            .setText(R.id.tv_comment_like, String.valueOf(comment.getLikes()))
                            .setText(R.id.tv_comment_time, comment.getPostTimeStr());}
                TextView tvTextView = helper.getView(R.id.tv_like);
                // An isLike of exactly 1 shows the selected heart; any other value shows the plain
                // one.
                Drawable drawable = item.getIsLike() == 1 ? AppCompatResources.getDrawable(mContext, R.mipmap.icon_like_selected)
                        : AppCompatResources.getDrawable(mContext, R.mipmap.icon_like);
                tvTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                // A search highlight takes precedence over topics: when a highlight word is set,
                // the topic prefix is not built.
                if(item.getHighLightWord()!=null){
                    // The highlight word is coloured only if it occurs in the content; otherwise
                    // the plain content is shown.
                    if(item.getContent().indexOf(item.getHighLightWord())!=-1){
                        helper.setText(R.id.tv_content, TextUtils.getSpannableString(new String[]{"#C78E66"}, new String[]{item.getHighLightWord()},item.getContent()));
                    }else{
                        helper.setText(R.id.tv_content, item.getContent());
                    }
                } else {
                    List<DynamicModel.TopicModel> topics = item.getTopics();
                    if (topics != null && topics.size() > 0) {
                        StringBuilder topicListBuilder = new StringBuilder();
                        for (int i = 0; i < topics.size(); i++) {
                            // Each topic title is formatted through the topic_list string
                            // resource, and a comma is placed between entries, so three topics
                            // produce three formatted titles joined by two commas.
                            topicListBuilder.append(String.format(mContext.getString(R.string.topic_list),topics.get(i).getTitle()));
                            if (i !=  topics.size()-1) {
                                topicListBuilder.append(",");
                            }
                        }
                        // The whole topic prefix is passed as the word to colour, so the full
                        // prefix gets the highlight colour; the content is appended after it, and
                        // a null content adds nothing.
                        helper.setText(R.id.tv_content, TextUtils.getSpannableString(new String[]{"#C78E66"}, new String[]{topicListBuilder.toString()},topicListBuilder+ (item.getContent() == null ? "" : item.getContent())));
                    }else{
                        helper.setText(R.id.tv_content,  item.getContent());
                    }
                }
                break;
            case 2:
                ImageLoadUtils.loadCornersUrl(mContext, item.getCoverImg(), helper.getView(R.id.iv_title));
                // In this card, tv_share_num first gets the formatted pv, tv_access_amount the
                // comment count and tv_comment_num the like count.
                helper.setText(R.id.tv_share_num, String.format(mContext.getString(R.string.amount_num), item.getPv()))
                        .setText(R.id.tv_access_amount, String.valueOf(item.getComments()))
                        .setText(R.id.tv_comment_num, String.valueOf(item.getLikes()));
                // When a highlight word is set, the title is highlighted where it contains the
                // word, and tv_share_num is replaced by the description, highlighted or plain,
                // whenever a description exists.
                if(item.getHighLightWord()!=null){
                    if(item.getTitle().indexOf(item.getHighLightWord())!=-1){
                        helper.setText(R.id.tv_title, TextUtils.getSpannableString(new String[]{"#C78E66"}, new String[]{item.getHighLightWord()},item.getTitle()));
                    }else{
                        helper.setText(R.id.tv_title, item.getTitle());
                    }
                    if(item.getDesc() !=null ){
                        if(item.getDesc().indexOf(item.getHighLightWord())!= -1){
                            helper.setText(R.id.tv_share_num, TextUtils.getSpannableString(new String[]{"#C78E66"}, new String[]{item.getHighLightWord()},item.getDesc()));
                        }else{
                            helper.setText(R.id.tv_share_num,  item.getDesc());
                        }
                    }
                }else{
                    helper.setText(R.id.tv_title, item.getTitle());
                }
                break;
            case 3:
            case 4:
                ImageView imageView = helper.getView(R.id.iv_content);
                ImageLoadUtils.loadCornersTopUrl(mContext, item.getCoverImg(),imageView);
                // The time line depends on the item's content type, not on its view type. A
                // content type of 3 shows the enroll window as "start-end"; any other value shows
                // the vote window.
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_registration_time,item.getContentType()== 3?mContext.getString(R.string.apply_time,item.getEnrollStart()+"-"+item.getEnrollEnd()):mContext.getString(R.string.event_time,item.getVoteStart()+"-"+item.getVoteEnd()));
                TextView tvAddress = helper.getView(R.id.tv_address);
                // TextUtils here is the app's own helper; a locations value it reports as empty
                // hides the address line.
                if (TextUtils.isEmpty(item.getLocations())){
                    tvAddress.setVisibility(View.GONE);
                }else{
                    tvAddress.setText(item.getLocations());
                    tvAddress.setVisibility(View.VISIBLE);
                }
                TextView status = helper.getView(R.id.tv_event_status);
                // The title was already set plainly above, so it is rewritten here only when it
                // contains the highlight word.
                if(item.getHighLightWord()!=null){
                    if(item.getTitle().indexOf(item.getHighLightWord())!=-1){
                        helper.setText(R.id.tv_title, TextUtils.getSpannableString(new String[]{"#C78E66"}, new String[]{item.getHighLightWord()},item.getTitle()));
                    }else{
                        helper.setText(R.id.tv_title, item.getTitle());
                    }
                }
                // Activity status 0, 1 and 2 set "not started", "in progress" and "ended" with
                // their own backgrounds; any other value leaves the label as it was last bound.
                switch (item.getActivityStatus()){
                    case 0:
                        status.setText("活动未开始");
                        status.setBackgroundResource(R.drawable.shape_corners_bl_rt_8dp_color_80ffffff);
                        break;
                    case 1:
                        status.setText("火热进行中");
                        status.setBackgroundResource(R.drawable.shape_corners_bl_rt_8dp_color_c78e66);
                        break;
                    case 2:
                        status.setText("活动已结束");
                        status.setBackgroundResource(R.drawable.shape_corners_bl_rt_8dp_color_b330363a);
                        break;
                }
                // These checks run after the status switch and override it: enrolled shows
                // "registered", and a join flag of 1 comes last and wins, showing "voted" even
                // when the item is also enrolled.
                if(item.getIsEnroll() ==1){
                    status.setText("已报名");
                    status.setBackgroundResource(R.drawable.shape_corners_bl_rt_8dp_color_30363a);
                }
                if(item.getIsJoin() ==1){
                    status.setText("已投票");
                    status.setBackgroundResource(R.drawable.shape_corners_bl_rt_8dp_color_30363a);
                }
                break;
        }

    }
}
