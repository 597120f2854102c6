/*
 * Carries one image URL to the GPreview library, which passes it between screens as a Parcelable.
 * writeToParcel and the Parcel constructor must write and read the same single string in the same
 * order.
 */
package com.solbetro.exeedlife.widget;

import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One image for the GPreview preview: only its URL.
 */
public class ImageViewInfo implements IThumbViewInfo {
    private final String url;

    public ImageViewInfo(String url) {
        this.url = url;
    }

    protected ImageViewInfo(Parcel in) {
        url = in.readString();
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    /**
     * Android looks up this static CREATOR field to rebuild the object from a Parcel.
     */
    public static final Parcelable.Creator<ImageViewInfo> CREATOR = new Parcelable.Creator<ImageViewInfo>() {
        @Override
        public ImageViewInfo createFromParcel(Parcel source) {
            return new ImageViewInfo(source);
        }

        @Override
        public ImageViewInfo[] newArray(int size) {
            return new ImageViewInfo[size];
        }
    };
}
