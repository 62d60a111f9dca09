/*
 * Describes a socket connection message made of an operate string and a nested InfoBean of room,
 * mode, seat and task details. Both classes are Parcelable so they can travel between Android
 * components. Each class writes its fields to a Parcel and reads them back through its CREATOR in
 * the same fixed order.
 */
package com.dorlarex.model.video;

import android.os.Parcel;
import android.os.Parcelable;

public class SocketConnetBean implements Parcelable {

    @Override
    public String toString() {
        return "SocketConnetBean{" +
                "info=" + info +
                ", operate='" + operate + '\'' +
                '}';
    }

    public String operate;
    public InfoBean info;

    public static class InfoBean implements Parcelable {
        @Override
        public String toString() {
            return "InfoBean{" +
                    "Name='" + Name + '\'' +
                    ", roomcode='" + roomcode + '\'' +
                    ", mode='" + mode + '\'' +
                    ", seatId='" + seatId + '\'' +
                    ", taskId='" + taskId + '\'' +
                    '}';
        }

        public String Name;
        public String roomcode;
        public String mode;
        public String seatId;
        public String taskId;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The five strings are written in this order and the protected constructor reads them back
         * in the same order; reordering only one side shifts every value into the wrong field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.Name);
            dest.writeString(this.roomcode);
            dest.writeString(this.mode);
            dest.writeString(this.seatId);
            dest.writeString(this.taskId);
        }

        public InfoBean() {
        }

        protected InfoBean(Parcel in) {
            this.Name = in.readString();
            this.roomcode = in.readString();
            this.mode = in.readString();
            this.seatId = in.readString();
            this.taskId = in.readString();
        }

        public static final Creator<InfoBean> CREATOR = new Creator<InfoBean>() {
            @Override
            public InfoBean createFromParcel(Parcel source) {
                return new InfoBean(source);
            }

            @Override
            public InfoBean[] newArray(int size) {
                return new InfoBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // info goes first and operate second, matching the read order in the protected
        // constructor; a null info is written as a null marker and read back as null.
        dest.writeParcelable(this.info, flags);
        dest.writeString(this.operate);
    }

    public SocketConnetBean() {
    }

    protected SocketConnetBean(Parcel in) {
        // Passing InfoBean's class loader lets readParcelable find InfoBean's CREATOR when it
        // rebuilds the nested object.
        this.info = in.readParcelable(InfoBean.class.getClassLoader());
        this.operate = in.readString();
    }

    public static final Creator<SocketConnetBean> CREATOR = new Creator<SocketConnetBean>() {
        @Override
        public SocketConnetBean createFromParcel(Parcel source) {
            return new SocketConnetBean(source);
        }

        @Override
        public SocketConnetBean[] newArray(int size) {
            return new SocketConnetBean[size];
        }
    };
}
