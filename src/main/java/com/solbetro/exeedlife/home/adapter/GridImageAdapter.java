/*
 * Shows picked media as a grid of rounded thumbnails, followed by an add tile while fewer than
 * selectMax items are held. The extra tile exists only through getItemCount. getItemViewType marks
 * the position equal to list.size() as TYPE_CAMERA, and onBindViewHolder gives that tile the add
 * icon and a click that calls onAddPicClick. Other positions pick a cropped, compressed or
 * original path and load it through Glide with centre crop and 8dp corners. Item taps go to
 * OnItemClickListener. Both view types inflate the same item_filter_image layout.
 */
package com.solbetro.exeedlife.home.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.utils.AndroidUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private List<LocalMedia> list = new ArrayList<>();//当前列表数据
    private LayoutInflater mInflater;
    private onAddPicClickListener mOnAddPicClickListener;
    private Context context;
    /**
     * Upper bound on thumbnails. Once the list reaches it, the add tile disappears.
     */
    private int selectMax = 20;
    private OnItemClickListener mItemClickListener;

    public void setmOnAddPicClickListener(onAddPicClickListener mOnAddPicClickListener) {
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public GridImageAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * The given list is kept by reference and the whole grid is redrawn. It must not be null,
     * since getItemCount reads its size.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        // With selectMax 20, 3 items give 4 rows (3 pictures plus the add tile), and 20 items give
        // 20 rows with no add tile.
        return list.size() < selectMax ? list.size() + 1 : list.size();

    }


    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 自定义的布局文件
        View view = mInflater.inflate(R.layout.item_filter_image, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Only the position just past the last picture is the add tile. When the list is full, that
     * position is never reached because getItemCount stops at list.size().
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        //未达到最大数量时，最后一项显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.mipmap.icon_select_imag);
            // The add tile's click is set on the image view, not on itemView.
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
        } else {
            LocalMedia media = list.get(position);
            String path = null;
            // A crop with no compression uses the cut path. Any compressed item uses the compress
            // path, whether or not it was cropped. Otherwise the original path is loaded.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            if (media.isCompressed()) {
                // The compressed file's size is logged in whole kilobytes, through integer
                // division by 1024.
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }
            Log.i("原图地址::", media.getPath());
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            Glide.with(viewHolder.itemView.getContext())
                    .load(path)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CenterCrop(),new RoundedCorners(AndroidUtils.dip2px(8))))
                    .into(viewHolder.mImg);
            //itemView 的点击事件
            if (mItemClickListener != null) {
                // Attached only if a listener was registered before this bind.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read at tap time, so it follows items that have moved since binding.
                        // RecyclerView can report NO_POSITION (-1) here during a layout change.
                        int adapterPosition = viewHolder.getAdapterPosition();
                        mItemClickListener.onItemClick(adapterPosition, v);
                    }
                });
            }
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;

        ViewHolder(View view) {
            super(view);
             mImg = view.findViewById(R.id.fiv);

        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        /**
         * item的点击事件
         */
        void onItemClick(int position, View v);
    }

    /**
     * Public setter for the item tap listener, which is read when picture rows are bound.
     */
    public void setmItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        // Package-private alias of setmItemClickListener that sets the same field.
        this.mItemClickListener = mItemClickListener;
    }
}
