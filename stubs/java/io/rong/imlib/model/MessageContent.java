// Stand-in for RongCloud IMLib (not served by the registry here): body of a message; each type encodes itself to bytes.
package io.rong.imlib.model;

import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {

    private UserInfo userInfo;

    /** The body as sent on the wire (usually JSON in UTF-8); the type's (byte[]) constructor reads it back. */
    public abstract byte[] encode();

    /** The sender as the IM server knows them, attached to messages it delivers. */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
