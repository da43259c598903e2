/*
 * A message of the message centre (or a notice): its type, the record it is about, texts,
 * read state and extra parameters (JSON). itemType 1 marks a date header row that the lists insert,
 * with its date in messageTime. Serializable (through BaseBean) for map extras and Parcelable for
 * the notice screen.
 */
package com.belsafen.uhoo.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Its Serializable side comes from BaseBean, but the Parcelable side must carry BaseBean's id,
 * ctime and mtime by hand through the getters and setters, because BaseBean itself has no Parcel
 * support.
 */
public class MessageBean extends BaseBean implements Parcelable {
    private String msg_id;
    private String msg_type;
    private String title;
    private String content;
    private String author;
    private String img;
    private String extra_param;
    /**
     * is_read and itemType are ints and travel through the Parcel with writeInt and readInt; an
     * unset value reads as 0, so a bean built without itemType is not a date header row.
     */
    private int is_read;
    private int itemType;
    private String messageTime;

    /**
     * Kept because the Parcel constructor replaces the implicit no-argument one, so code can still
     * create an empty message and fill it with setters.
     */
    public MessageBean() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    protected MessageBean(Parcel in) {
        // The three inherited fields come first, then this class's own, matching writeToParcel one
        // for one; any new field has to be added at the same position in both places or every
        // value after it shifts.
        setId(in.readString());
        setCtime(in.readString());
        setMtime(in.readString());
        msg_id = in.readString();
        msg_type = in.readString();
        title = in.readString();
        content = in.readString();
        author = in.readString();
        img = in.readString();
        extra_param = in.readString();
        is_read = in.readInt();
        itemType = in.readInt();
        messageTime = in.readString();
    }

    /**
     * Android looks this field up by name when a MessageBean is read back from a Parcel, for
     * example from an Intent extra.
     */
    public static final Creator<MessageBean> CREATOR = new Creator<MessageBean>() {
        @Override
        public MessageBean createFromParcel(Parcel in) {
            return new MessageBean(in);
        }

        @Override
        public MessageBean[] newArray(int size) {
            return new MessageBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the inherited fields through their getters before the own fields: three strings,
        // then seven strings, two ints and a final string, in the order the Parcel constructor
        // reads them.
        dest.writeString(getId());
        dest.writeString(getCtime());
        dest.writeString(getMtime());
        dest.writeString(msg_id);
        dest.writeString(msg_type);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(author);
        dest.writeString(img);
        dest.writeString(extra_param);
        dest.writeInt(is_read);
        dest.writeInt(itemType);
        dest.writeString(messageTime);
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getExtra_param() {
        return extra_param;
    }

    public void setExtra_param(String extra_param) {
        this.extra_param = extra_param;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }
}
