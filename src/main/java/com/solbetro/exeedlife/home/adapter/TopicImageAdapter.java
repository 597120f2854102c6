/*
 * Lays out a post's images as a grid and rounds only the outer corners of the whole grid: convert
 * picks a corner type from the image count and the row's layout position, and getItemCount caps
 * the rows at nine. The position checks match two columns for four images and three columns for
 * five or more, so changing the grid's column count means changing these branches too.
 */
package com.solbetro.exeedlife.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.utils.ImageLoadUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TopicImageAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public TopicImageAdapter() {
        super(R.layout.topic_item_image,null);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {

        ImageView image = holder.getView(R.id.iv_image);
        // A single image gets all corners rounded through loadCornersUrl; every other case uses
        // loadCornersTopUrl with an explicit corner type, or plain loadUrl for inner cells.
        if (getData().size()==1){
            ImageLoadUtils.loadCornersUrl(mContext,item,image);
        }else if (getData().size()==2){
            // Two images sit side by side: the first is rounded on its left side, the second on
            // its right.
            if (holder.getLayoutPosition()== 0){
                ImageLoadUtils.loadCornersTopUrl(mContext,item,image, RoundedCornersTransformation.CornerType.LEFT);
            }else if (holder.getLayoutPosition()== 1){
                ImageLoadUtils.loadCornersTopUrl(mContext,item,image, RoundedCornersTransformation.CornerType.RIGHT);
            }
        }else if (getData().size()==3){
            // With three in one row, only the outer two are rounded; the middle one at position 1
            // loads plain.
            if (holder.getLayoutPosition()== 0){
                ImageLoadUtils.loadCornersTopUrl(mContext,item,image, RoundedCornersTransformation.CornerType.LEFT);
            }else if (holder.getLayoutPosition()== 2){
                ImageLoadUtils.loadCornersTopUrl(mContext,item,image, RoundedCornersTransformation.CornerType.RIGHT);
            }else {
                ImageLoadUtils.loadUrl(mContext,item,image);
            }
        }else if (getData().size()==4){
            // Four form a two-by-two grid, so each position from 0 to 3 takes its own corner.
            if (holder.getLayoutPosition()== 0){
                ImageLoadUtils.loadCornersTopUrl(mContext,item,image, RoundedCornersTransformation.CornerType.TOP_LEFT);
            }else if (holder.getLayoutPosition()== 1){
                ImageLoadUtils.loadCornersTopUrl(mContext,item,image, RoundedCornersTransformation.CornerType.TOP_RIGHT);
            }else if (holder.getLayoutPosition()== 2){
                ImageLoadUtils.loadCornersTopUrl(mContext,item,image, RoundedCornersTransformation.CornerType.BOTTOM_LEFT);
            }else if (holder.getLayoutPosition()== 3){
                ImageLoadUtils.loadCornersTopUrl(mContext,item,image, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
            }else {
                ImageLoadUtils.loadUrl(mContext,item,image);
            }
        }else if (getData().size()==5){
            // Five fill three columns with two in the second row: 0 and 2 close the top row, 3
            // starts the bottom row, and position 4 is not in the right column, so no bottom-right
            // corner is rounded.
            if (holder.getLayoutPosition()== 0){
                ImageLoadUtils.loadCornersTopUrl(mContext,item,image, RoundedCornersTransformation.CornerType.TOP_LEFT);
            }else if (holder.getLayoutPosition()== 2){
                ImageLoadUtils.loadCornersTopUrl(mContext,item,image, RoundedCornersTransformation.CornerType.TOP_RIGHT);
            }else if (holder.getLayoutPosition()== 3){
                ImageLoadUtils.loadCornersTopUrl(mContext,item,image, RoundedCornersTransformation.CornerType.BOTTOM_LEFT);
            }else {
                ImageLoadUtils.loadUrl(mContext,item,image);
            }
        }else if (getData().size()==6){
            // Six fill two full rows of three, so the corners are 0, 2, 3 and 5.
            if (holder.getLayoutPosition()== 0){
                ImageLoadUtils.loadCornersTopUrl(mContext,item,image, RoundedCornersTransformation.CornerType.TOP_LEFT);
            }else if (holder.getLayoutPosition()== 2){
                ImageLoadUtils.loadCornersTopUrl(mContext,item,image, RoundedCornersTransformation.CornerType.TOP_RIGHT);
            }else if (holder.getLayoutPosition()== 3){
                ImageLoadUtils.loadCornersTopUrl(mContext,item,image, RoundedCornersTransformation.CornerType.BOTTOM_LEFT);
            }else if (holder.getLayoutPosition()== 5){
                ImageLoadUtils.loadCornersTopUrl(mContext,item,image, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
            }else {
                ImageLoadUtils.loadUrl(mContext,item,image);
            }
        }else if (getData().size()==7 || getData().size()==8){
            // Seven or eight leave the third row short of its right column, so only 0, 2 and 6 get
            // corners.
            if (holder.getLayoutPosition()== 0){
                ImageLoadUtils.loadCornersTopUrl(mContext,item,image, RoundedCornersTransformation.CornerType.TOP_LEFT);
            }else if (holder.getLayoutPosition()== 2){
                ImageLoadUtils.loadCornersTopUrl(mContext,item,image, RoundedCornersTransformation.CornerType.TOP_RIGHT);
            }else if (holder.getLayoutPosition()== 6){
                ImageLoadUtils.loadCornersTopUrl(mContext,item,image, RoundedCornersTransformation.CornerType.BOTTOM_LEFT);
            }else {
                ImageLoadUtils.loadUrl(mContext,item,image);
            }
        }else if (getData().size() >= 9){
            // With nine or more images, the four corners go to 0, 2, 6 and 8 of a three-by-three grid.
            if (holder.getLayoutPosition()== 0){
                ImageLoadUtils.loadCornersTopUrl(mContext,item,image, RoundedCornersTransformation.CornerType.TOP_LEFT);
            }else if (holder.getLayoutPosition()== 2){
                ImageLoadUtils.loadCornersTopUrl(mContext,item,image, RoundedCornersTransformation.CornerType.TOP_RIGHT);
            }else if (holder.getLayoutPosition()== 6){
                ImageLoadUtils.loadCornersTopUrl(mContext,item,image, RoundedCornersTransformation.CornerType.BOTTOM_LEFT);
            }else if (holder.getLayoutPosition()== 8){
                ImageLoadUtils.loadCornersTopUrl(mContext,item,image, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
            }else {
                // Edge cells 1, 3, 5 and 7 and the center cell 4 fall through to a plain load.
                ImageLoadUtils.loadUrl(mContext,item,image);
            }
        }else {
            ImageLoadUtils.loadUrl(mContext,item,image);
        }

    }
    //最多展示九张图片
    @Override
    public int getItemCount() {
        // Shows at most nine images. The rest stay in getData() and still count toward the size
        // checks above. For example, with 12 images, 9 are shown and rounded as a grid of nine.
        if (getData().size()>9){
            return  9;
        }
        // For nine or fewer images, the base adapter's count is used unchanged.
        return super.getItemCount();
    }
}
