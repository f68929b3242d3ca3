/*
 * IM message content with one string field: it travels as JSON bytes on the wire and as a single
 * string in a Parcel. encode writes {"content": ...} in UTF-8, and the ByteArray constructor reads
 * that key back. CREATOR rebuilds a message from what writeToParcel wrote.
 */
package com.bellenor.lib_base.im

import android.os.Parcel
import android.os.Parcelable
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import org.json.JSONObject

/** The room's own IM message: one text content, a chat line as JSON or a command code. */
@MessageTag(value = "app:RoomMsg", flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED)
class IMRoomMessage() : MessageContent() {
    var content: String = ""

    constructor(data: ByteArray) : this() {
        // optString yields an empty string when the key is missing; malformed JSON throws
        // JSONException.
        content = JSONObject(String(data, Charsets.UTF_8)).optString("content")
    }

    override fun encode(): ByteArray = JSONObject().put("content", content).toString().toByteArray(Charsets.UTF_8)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
    }

    companion object {
        @JvmStatic
        fun obtain(): IMRoomMessage = IMRoomMessage()

        @JvmField
        val CREATOR = object : Parcelable.Creator<IMRoomMessage> {
            // A null string read from the parcel becomes an empty string, so content is never
            // null.
            override fun createFromParcel(source: Parcel) = IMRoomMessage().apply { content = source.readString() ?: "" }
            override fun newArray(size: Int) = arrayOfNulls<IMRoomMessage>(size)
        }
    }
}
