/*
 * Parcelable holder for one selectable department: id, name, a selected flag, a type code, and two
 * lists holding user ids and user strings. It travels between Android components through a Parcel.
 * writeToParcel and the Parcel constructor must therefore keep the same field order: both lists,
 * type, the flag as an int, name, then id.
 */
package com.gallarel.xiaohuier.module.publicModule.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SelectDepartmentData implements Parcelable {

    /**
     * Android uses this to rebuild instances through the Parcel constructor when it unparcels this
     * type.
     */
    public static final Creator<SelectDepartmentData> CREATOR = new Creator<SelectDepartmentData>() {
        @Override
        public SelectDepartmentData createFromParcel(Parcel in) {
            return new SelectDepartmentData(in);
        }

        @Override
        public SelectDepartmentData[] newArray(int size) {
            return new SelectDepartmentData[size];
        }
    };
    private long id;
    private String name;
    private boolean isSelected;
    private int type;
    /**
     * Starts empty so the getters return a list before any setter is called.
     */
    private List<Long> mHasUserIdList = new ArrayList<>();
    private List<String> mHasUserUserList = new ArrayList<>();

    public SelectDepartmentData() {

    }

    /**
     * Reads in exactly the order writeToParcel writes; reordering either side shifts every later
     * value. The lists are filled into the ones created when the fields are initialized.
     */
    public SelectDepartmentData(Parcel in) {
        in.readList(mHasUserIdList, Long.class.getClassLoader());
        in.readList(mHasUserUserList, String.class.getClassLoader());
        type = in.readInt();
        // The flag travels as 1 or 0, so any positive int reads back as true.
        isSelected = in.readInt() > 0;
        name = in.readString();
        id = in.readLong();
    }

    public static Creator<SelectDepartmentData> getCREATOR() {
        return CREATOR;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelect) {
        this.isSelected = isSelect;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<Long> getmHasUserIdList() {
        return mHasUserIdList;
    }

    public void setmHasUserIdList(List<Long> mHasUserIdList) {
        this.mHasUserIdList = mHasUserIdList;
    }

    public List<String> getmHasUserUserList() {
        return mHasUserUserList;
    }

    public void setmHasUserUserList(List<String> mHasUserUserList) {
        this.mHasUserUserList = mHasUserUserList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here must match the Parcel constructor.
        dest.writeList(mHasUserIdList);
        dest.writeList(mHasUserUserList);
        dest.writeInt(type);
        dest.writeInt(isSelected ? 1 : 0);
        dest.writeString(name);
        dest.writeLong(id);
    }
}
