/*
 * Carries a small user record (id, name, phone, url, state, is_mute) that can be passed between
 * Android components as a Parcelable. writeToParcel flattens the fields in a fixed order, and
 * CREATOR rebuilds a new instance by reading them back in that same order through the setters.
 * Equality and hashing use only id and name, so the other four fields never affect whether two
 * records count as the same.
 */
package com.gallarel.xiaohuier.module.chat.info;

import android.os.Parcel;
import android.os.Parcelable;

public class UserSimpleInfo implements Parcelable {

	private long id;
	private String name;
	private String phone;
	private String url;
	private int state;
	private int is_mute;
	
	public int getIs_mute() {
		return is_mute;
	}

	public void setIs_mute(int is_mute) {
		this.is_mute = is_mute;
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

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order is url before phone, not the declaration order. createFromParcel reads
		// the same sequence, so adding or reordering a field means changing both methods together,
		// or values shift into the wrong fields.
		dest.writeLong(this.id);
		dest.writeString(this.name);
		dest.writeString(this.url);
		dest.writeString(this.phone);
		dest.writeInt(this.state);
		dest.writeInt(this.is_mute);
	}
	
	/**
	 * Android looks up this static CREATOR field by name to rebuild instances, and newArray lets
	 * it allocate typed arrays when a list of these is unparcelled.
	 */
	public static final Parcelable.Creator<UserSimpleInfo> CREATOR = new Parcelable.Creator<UserSimpleInfo>() {  
        @Override  
        public UserSimpleInfo createFromParcel(Parcel source) {  
        	UserSimpleInfo user = new UserSimpleInfo();
        	user.setId(source.readLong());  
        	user.setName(source.readString());
            user.setUrl(source.readString());
            user.setPhone(source.readString());
            user.setState(source.readInt());
            user.setIs_mute(source.readInt());
            return user;  
        }  
  
        @Override  
        public UserSimpleInfo[] newArray(int size) {  
            return new UserSimpleInfo[size];  
        }  
    };  
	
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		UserSimpleInfo that = (UserSimpleInfo) o;
		// Only id and name are compared, so two records that differ only in phone, url, state or
		// is_mute are equal and collapse into one entry in a set or map.
		if (id != that.id)
			return false;
		return name != null ? name.equals(that.name) : that.name == null;
	}

	@Override
	public int hashCode() {
		// Folds the 64-bit id into 32 bits by XOR of its high and low halves, then mixes in the
		// name. For example, id 5 with a null name gives 5, then 31*5+0 = 155. It uses the same
		// two fields as equals, which keeps the two methods consistent.
		int result = (int) (id ^ (id >>> 32));
		result = 31 * result + (name != null ? name.hashCode() : 0);
		return result;
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
