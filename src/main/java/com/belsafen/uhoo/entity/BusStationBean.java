/*
 * Holds a station's id, timestamps, sequence, name, coordinates and a count, and carries them
 * between Android components as a Parcelable. Setting the name through setStation_name also builds
 * verticalStationName, which puts a newline after every character but the last. writeToParcel and
 * the private Parcel constructor must handle fields in the same order. currentCount is not
 * written, and verticalStationName is rebuilt from the name when the bean is read back.
 */
package com.belsafen.uhoo.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class BusStationBean implements Parcelable {
	private String id;
	private String ctime;
	private String mtime;
	private String station_seq;
	/**
	 * Starts as "" so a new bean's name is empty rather than null, but a Parcel read can still
	 * store null here.
	 */
	private String station_name = "";
	private double latitude;
	private double longitude;
	private int busInNum = 0;
	/**
	 * Set through setStation_name and recomputed when the bean is read from a Parcel, so it stays
	 * in step with station_name unless the field is assigned directly.
	 */
	public String verticalStationName;

	//实时在站人数
	public int currentCount;

	public BusStationBean() {

	}

	/**
	 * 获取经度
	 */
	public double getLongitude() {
		return longitude;
	}

	/**
	 * 设置经度
	 */
	public void setLongitude(Double l) {
		// A null argument is ignored and the previous value stays (0.0 on a new bean), so a boxed
		// value that may be absent can be passed without an unboxing exception.
		if (l != null)
			this.longitude = l;
	}

	/**
	 * 获取纬度
	 */
	public double getLatitude() {
		return latitude;
	}

	/**
	 * 设置纬度
	 */
	public void setLatitude(Double l) {
		// Same null rule as setLongitude: null leaves the stored latitude unchanged.
		if (l != null) {
			this.latitude = l;
		}
	}


	public int getBusInNum() {
		return busInNum;
	}

	public void setBusInNum(int busInNum) {
		this.busInNum = busInNum;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCtime() {
		return ctime;
	}

	public void setCtime(String ctime) {
		this.ctime = ctime;
	}

	public String getMtime() {
		return mtime;
	}

	public void setMtime(String mtime) {
		this.mtime = mtime;
	}

	public String getStatoin_seq() {
		return station_seq;
	}

	public void setStatoin_seq(String station_seq) {
		this.station_seq = station_seq;
	}

	public String getStation_name() {
		return station_name;
	}

	public void setStation_name(String station_name) {
		this.station_name = station_name;
		this.verticalStationName = getVerticalStationName(station_name);
	}

	/**
	 * Returns "" for null or empty input. Otherwise it appends each char followed by "\n", so
	 * "ABC" first becomes "A\nB\nC\n" and then "A\nB\nC".
	 */
	private String getVerticalStationName(String station_name){
		if(TextUtils.isEmpty(station_name)){
			return "";
		}else{
			StringBuilder verticalName = new StringBuilder();
			char[] charArray = station_name.toCharArray();
			for (int i = 0; i < charArray.length; i++) {
				verticalName.append(charArray[i]);
				verticalName.append("\n");
			}
			// The input is non-empty here, so the builder always ends with a newline and removing
			// the last char never runs on an empty builder; a one-char name "A" comes back as "A".
			verticalName.deleteCharAt(verticalName.length()-1);
			return verticalName.toString();
		}
	}

	@Override
	public int describeContents() {
		// Zero declares that the written data holds no file descriptors.
		return 0;
	}

	/**
	 * Reads in exactly the order writeToParcel writes; reordering either side shifts every later
	 * value into the wrong field.
	 */
	private BusStationBean(Parcel parcel) {
		id = parcel.readString();
		ctime = parcel.readString();
		mtime = parcel.readString();
		station_seq = parcel.readString();
		station_name = parcel.readString();
		// The vertical form is not in the parcel, so it is derived again here; currentCount is not
		// carried either and comes back as 0.
		verticalStationName = getVerticalStationName(station_name);
		busInNum = parcel.readInt();
		latitude = parcel.readDouble();
		longitude = parcel.readDouble();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Order must match the Parcel constructor: five strings, then busInNum, latitude,
		// longitude.
		dest.writeString(id);
		dest.writeString(ctime);
		dest.writeString(mtime);
		dest.writeString(station_seq);
		dest.writeString(station_name);
		dest.writeInt(busInNum);
		dest.writeDouble(latitude);
		dest.writeDouble(longitude);
	}

	/**
	 * Android locates this public static final field named CREATOR by reflection to rebuild
	 * instances from a Parcel.
	 */
	public static final Parcelable.Creator<BusStationBean> CREATOR = new Parcelable.Creator<BusStationBean>() {

		@Override
		public BusStationBean createFromParcel(Parcel source) {
			return new BusStationBean(source);
		}

		@Override
		public BusStationBean[] newArray(int size) {
			// The returned array holds only nulls; the framework fills it.
			return new BusStationBean[size];
		}
	};

}
