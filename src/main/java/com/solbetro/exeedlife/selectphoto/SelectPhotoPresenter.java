/*
 * Declares the calls for opening the image-source dialog and uploading the picked images.
 */
package com.solbetro.exeedlife.selectphoto;

public interface SelectPhotoPresenter {

    public void showSelectImageDialog();

    public void uploadImg();
}
