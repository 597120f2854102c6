/*
 * Groups one recommend channel's shareable content: the channel name and three lists, one for each
 * kind of item. Each nested item extends SimpleBannerInfo and overrides getXBannerUrl, the value
 * XBanner shows as a page's image, so a channel's posters, videos and articles can each feed a
 * banner. Everything implements Serializable so that a channel and its items can be passed as one
 * object; every field is a String, an int or a List of these nested types. If a nested class
 * stopped being Serializable, serializing a channel that holds one of its items would throw
 * NotSerializableException.
 */
package com.solbetro.exeedlife.mine.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.io.Serializable;
import java.util.List;

/**
 * A recommend channel (a car series) with the posters, videos and articles a recommender can share.
 */
public class RecommendItemBean implements Serializable {
    private String channelName;
    /**
     * All three lists are null until set; nothing here creates empty ones.
     */
    private List<PosterInfosBean> posterInfos;
    private List<VideoInfosBean> videos;
    /**
     * Holds AriticInfosBean items, one per shareable article.
     */
    private List<AriticInfosBean> articleChannels;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    /**
     * Each list getter returns the stored list itself, not a copy.
     */
    public List<PosterInfosBean> getPosterInfos() {
        return posterInfos;
    }

    public void setPosterInfos(List<PosterInfosBean> posterInfos) {
        this.posterInfos = posterInfos;
    }

    public List<VideoInfosBean> getVideos() {
        return videos;
    }

    public void setVideos(List<VideoInfosBean> videos) {
        this.videos = videos;
    }

    public List<AriticInfosBean> getArticleChannels() {
        return articleChannels;
    }

    public void setArticleChannels(List<AriticInfosBean> articleChannels) {
        this.articleChannels = articleChannels;
    }

    /**
     * A shareable poster; sharePersonId is the share's id, set on the phone before sharing.
     */
    public static class PosterInfosBean extends SimpleBannerInfo implements Serializable {
        /**
         * A String id, while AriticInfosBean uses an int id.
         */
        private String id;
        private String title;
        /**
         * Posters and videos spell this field describs, articles describe; each getter follows its
         * own field.
         */
        private String describs;
        private String posterImgUrl;
        private String vehicleName;
        /**
         * Null until set on the phone.
         */
        private String sharePersonId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescribs() {
            return describs;
        }

        public void setDescribs(String describs) {
            this.describs = describs;
        }

        public String getPosterImgUrl() {
            return posterImgUrl;
        }

        public void setPosterImgUrl(String posterImgUrl) {
            this.posterImgUrl = posterImgUrl;
        }

        public String getVehicleName() {
            return vehicleName;
        }

        public void setVehicleName(String vehicleName) {
            this.vehicleName = vehicleName;
        }

        public String getSharePersonId() {
            return sharePersonId;
        }

        public void setSharePersonId(String sharePersonId) {
            this.sharePersonId = sharePersonId;
        }

        @Override
        public Object getXBannerUrl() {
            // A poster's banner image is posterImgUrl, which is null when the poster has none.
            return posterImgUrl;
        }
    }

    /**
     * A shareable video; channelCode is the share channel, set on the phone before sharing.
     */
    public static class VideoInfosBean extends SimpleBannerInfo implements Serializable {
        private String id;
        private String title;
        private String describs;
        private String videoUrl;
        private String videoCoverUrl;
        /**
         * An int, so it reads 0 until set.
         */
        private int channelCode;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescribs() {
            return describs;
        }

        public void setDescribs(String describs) {
            this.describs = describs;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getVideoCoverUrl() {
            return videoCoverUrl;
        }

        public void setVideoCoverUrl(String videoCoverUrl) {
            this.videoCoverUrl = videoCoverUrl;
        }

        public int getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(int channelCode) {
            this.channelCode = channelCode;
        }

        @Override
        public Object getXBannerUrl() {
            // A video's banner shows its cover image, not videoUrl.
            return videoCoverUrl;
        }
    }

    /**
     * A shareable article (content is HTML); channelCode is the share channel, set on the phone
     * before sharing.
     */
    public static class AriticInfosBean extends SimpleBannerInfo implements Serializable {
        /**
         * An int here, unlike the String ids of posters and videos.
         */
        private int id;
        private String title;
        private String describe;
        /**
         * HTML text as received; nothing here renders or escapes it.
         */
        private String content;
        private String imgUrl;
        private String createTime;
        /**
         * Also 0 until set on the phone.
         */
        private int channelCode;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(int channelCode) {
            this.channelCode = channelCode;
        }

        @Override
        public Object getXBannerUrl() {
            // An article's banner image is imgUrl.
            return imgUrl;
        }
    }
}
