/*
 * Holds a driver's staff and vehicle both as strings and as nested StaffBean and VehicleBean
 * objects, plus an on-duty flag. The string and object forms are set separately, so nothing keeps
 * them matching.
 */
package com.belsafen.uhoo.entity;

/**
 * 司机信息
 */
public class DriverBean extends BaseBean {

	/**
	 * Matters only for Java serialization; changing it makes earlier serialized instances fail to
	 * load.
	 */
	private static final long serialVersionUID = 5146046771203482291L;

	private String staff;
	private StaffBean staff_vo;
	private String vehicle;
	private VehicleBean vehicle_vo;
	/**
	 * False when never set.
	 */
	private boolean is_on_duty; // 是否在值班

	public boolean isIs_on_duty() {
		return is_on_duty;
	}

	public void setIs_on_duty(boolean is_on_duty) {
		this.is_on_duty = is_on_duty;
	}

	public String getStaff() {
		return staff;
	}

	public void setStaff(String staff) {
		this.staff = staff;
	}

	public StaffBean getStaff_vo() {
		return staff_vo;
	}

	public void setStaff_vo(StaffBean staff_vo) {
		this.staff_vo = staff_vo;
	}

	public String getVehicle() {
		return vehicle;
	}

	public void setVehicle(String vehicle) {
		this.vehicle = vehicle;
	}

	public VehicleBean getVehicle_vo() {
		return vehicle_vo;
	}

	public void setVehicle_vo(VehicleBean vehicle_vo) {
		this.vehicle_vo = vehicle_vo;
	}

}
