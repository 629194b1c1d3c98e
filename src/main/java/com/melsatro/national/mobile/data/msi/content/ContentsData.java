/*
 * Generic holder for one content entry: its type, its locale arguments, and a payload whose class
 * is fixed by the type parameter, as used in the lists MsiBffContentRQRS carries.
 */
package com.melsatro.national.mobile.data.msi.content;

import android.support.annotation.Keep;

@Keep
public final class ContentsData<T> {
    private ContentArguments contentArguments;
    private String contentType;
    /**
     * There is no constructor that sets fields, so all three stay null until their setters run.
     */
    private T contentData;

    public final ContentArguments getContentArguments() {
        return this.contentArguments;
    }

    public final void setContentArguments(ContentArguments contentArguments) {
        this.contentArguments = contentArguments;
    }

    public final String getContentType() {
        return this.contentType;
    }

    public final void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public final T getContentData() {
        return this.contentData;
    }

    public final void setContentData(T contentData) {
        this.contentData = contentData;
    }
}
