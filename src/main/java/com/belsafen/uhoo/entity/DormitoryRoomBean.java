/*
 * Links a nested room bean and a staff bean with an int status on top of BaseBean. toString prints
 * the two nested beans but not status.
 */
package com.belsafen.uhoo.entity;

public class DormitoryRoomBean extends BaseBean{
    private RDormitoryRoomBean room_vo;
    private StaffBean staff_vo;
    /**
     * 0 when never set; its codes are not interpreted here.
     */
    private   int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public RDormitoryRoomBean getRoom_vo() {
        return room_vo;
    }

    public void setRoom_vo(RDormitoryRoomBean room_vo) {
        this.room_vo = room_vo;
    }

    public StaffBean getStaff_vo() {
        return staff_vo;
    }

    public void setStaff_vo(StaffBean staff_vo) {
        this.staff_vo = staff_vo;
    }

    /**
     * Leaves status out, so two beans differing only in status print alike.
     */
    @Override
    public String toString() {
        return "DormitoryRoomBean{" +
                "room_vo=" + room_vo +
                ", staff_vo=" + staff_vo +
                '}';
    }
}
