/*
 * Wraps a list of test-drive booking items so it can be handed around as one object.
 */
package com.solbetro.exeedlife.mine.bean;

import java.util.List;

public class BookDriveListBean {
    /**
     * The field is package-private and holds the caller's list reference as it was passed in.
     */
    List<BookDriveItem> bookDriveItems;

    public BookDriveListBean(List<BookDriveItem> bookDriveItems) {
        this.bookDriveItems = bookDriveItems;
    }

    public List<BookDriveItem> getBookDriveItems() {
        return bookDriveItems;
    }

    public void setBookDriveItems(List<BookDriveItem> bookDriveItems) {
        this.bookDriveItems = bookDriveItems;
    }
}
