/*
 * Declares the callbacks for add-picture taps, an empty selection, each uploaded image URL with
 * the selection size, and upload failure.
 */
package com.solbetro.exeedlife.selectphoto;

public interface SelectPhotoView {

    public void onAddPicClick();

    public void haveNotPhoto();

    public void getImageUrl(String url, int size);

    public void upDataFail(String msg);

}
