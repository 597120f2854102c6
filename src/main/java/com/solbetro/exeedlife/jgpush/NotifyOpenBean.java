/*
 * Holds the per-platform entries parsed from a notification's extras; opening a notification reads
 * only the android entry.
 */
package com.solbetro.exeedlife.jgpush;

class NotifyOpenBean {
    private TypeBean android;
    private TypeBean ios;

    public TypeBean getAndroid() {
        return android;
    }

    public void setAndroid(TypeBean android) {
        this.android = android;
    }

    public TypeBean getIos() {
        return ios;
    }

    public void setIos(TypeBean ios) {
        this.ios = ios;
    }
}
