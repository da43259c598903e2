/*
 * Holds one dining order's details as a plain mutable value object. Order-level fields sit at the
 * top; the submitting staff member is in StaffVoBean; that staff member's company and department
 * are in further nested beans. Every getter returns its field exactly as stored and every setter
 * overwrites it, with no validation, copying or derived values. Nothing links fields to each
 * other, so the flat staff_name and department strings never follow the nested staff_vo data, and
 * the two status-like ints never update each other. The nested classes are static, so each one can
 * be created and filled without an outer instance.
 */
package com.belsafen.uhoo.ui.activity.diningproposer.bean;

import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairOrderProgressBean;

import java.util.ArrayList;

/**
 * Fields start at Java defaults: null for references, 0 for ints and 0.0 for estimated_cost. An
 * order that is never filled therefore reads as zero diners and zero cost rather than failing.
 */
public class DiningOrderParticularsBean {
    /**
     * ctime and mtime are raw strings that nothing here parses or compares, so any format check
     * falls to the code that reads them.
     */
    private String ctime;
    private String mtime;
    private String diningroom;  // 餐厅名称
    private String reason;
    private String diningtype;  // 用餐类型
    /**
     * Declared as Object, so any value can be stored. Readers must check the runtime type before
     * casting, and the value is null until set.
     */
    private Object tree_code;
    private String drawing_number;
    /**
     * A double, so sums such as 0.1 + 0.2 give 0.30000000000000004. Round or format before showing
     * or comparing amounts.
     */
    private double estimated_cost;  // 费用
    private String guestunit;   // 单位
    private String remark;  // 用餐信息
    private String id;
    /**
     * Kept as a string with no parsing. An unparseable time is accepted and stored as is.
     */
    private String dining_time;
    /**
     * Null until setStaff_vo is called, so a chain like getStaff_vo().getReal_name() needs a null
     * check first.
     */
    private StaffVoBean staff_vo;
    /**
     * A separate int from approval_status further down, with its own accessor pair. Setting one
     * leaves the other unchanged, so callers must read the one that was actually filled.
     */
    private int approal_status;
    /**
     * Text status kept apart from the int status field. Changing one never updates the other.
     */
    private String status_name;
    private int approval_status;
    private int status;
    private String department;  // 部门
    /**
     * Defaults to 0, and any int is accepted, including negative counts.
     */
    private int numberdining;   // 就餐人数
    /**
     * Independent of staff_vo's real_name. Both can be set and they may differ.
     */
    private String staff_name;
    /**
     * The element type comes from the dormitory repair package's progress bean. Until set this is
     * null, not an empty list.
     */
    private ArrayList<RepairOrderProgressBean> statusrecord_set;
    /**
     * Accessor names repeat the field names, underscores included, as in getStaff_name for
     * staff_name. Renaming a field means renaming its pair to keep them matched.
     */
    public String getStaff_name() {
        return staff_name;
    }

    public void setStaff_name(String staff_name) {
        this.staff_name = staff_name;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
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

    public int getApproval_status() {
        return approval_status;
    }

    /**
     * Accepts any int without a range check and has no effect on approal_status.
     */
    public void setApproval_status(int approval_status) {
        this.approval_status = approval_status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getDiningroom() {
        return diningroom;
    }

    public void setDiningroom(String diningroom) {
        this.diningroom = diningroom;
    }

    public String getDiningtype() {
        return diningtype;
    }

    public void setDiningtype(String diningtype) {
        this.diningtype = diningtype;
    }

    public Object getTree_code() {
        return tree_code;
    }

    public void setTree_code(Object tree_code) {
        this.tree_code = tree_code;
    }

    public String getDrawing_number() {
        return drawing_number;
    }

    public void setDrawing_number(String drawing_number) {
        this.drawing_number = drawing_number;
    }

    /**
     * Returns 0.0 when never set, which cannot be told apart from an explicit zero cost.
     */
    public double getEstimated_cost() {
        return estimated_cost;
    }

    public void setEstimated_cost(double estimated_cost) {
        this.estimated_cost = estimated_cost;
    }

    public String getGuestunit() {
        return guestunit;
    }

    public void setGuestunit(String guestunit) {
        this.guestunit = guestunit;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getNumberdining() {
        return numberdining;
    }

    public void setNumberdining(int numberdining) {
        this.numberdining = numberdining;
    }

    public String getDining_time() {
        return dining_time;
    }

    public void setDining_time(String dining_time) {
        this.dining_time = dining_time;
    }

    public StaffVoBean getStaff_vo() {
        return staff_vo;
    }

    public void setStaff_vo(StaffVoBean staff_vo) {
        this.staff_vo = staff_vo;
    }

    /**
     * Reads only approal_status. For example, after setApproval_status(1) alone, this still
     * returns 0.
     */
    public int getApproal_status() {
        return approal_status;
    }

    public void setApproal_status(int approal_status) {
        this.approal_status = approal_status;
    }

    /**
     * Returns the stored list itself, not a copy. Additions made through the returned list change
     * this bean's data, and the result may be null.
     */
    public ArrayList<RepairOrderProgressBean> getStatusrecord_set() {
        return statusrecord_set;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are seen
     * through getStatusrecord_set.
     */
    public void setStatusrecord_set(ArrayList<RepairOrderProgressBean> statusrecord_set) {
        this.statusrecord_set = statusrecord_set;
    }

    /**
     * Static nested type, created as new DiningOrderParticularsBean.StaffVoBean() with no outer
     * order needed. It holds the staff member's identity, contact and job fields plus the nested
     * company and department beans.
     */
    public static class StaffVoBean {
        private String id;
        /**
         * Typed as CompanyVoBean, while the department's company uses CompanyVoBeanX. The two are
         * different classes and cannot be assigned to each other.
         */
        private CompanyVoBean company_vo;
        private DepartmentVoBean department_vo;
        private String ctime;
        private String mtime;
        private String phone;   // 电话
        private String job_number;  // 工号
        /**
         * Stored as an int that defaults to 0. No mapping from number to meaning is defined here.
         */
        private int sex;
        private String position;
        private String real_name;   // 姓名
        /**
         * Like the other Object fields in this class, avatar is stored and returned without any
         * cast or check.
         */
        private Object avatar;
        private Object push_clientid;
        private String id_card;
        /**
         * An int level that defaults to 0 with no range check.
         */
        private int level;
        private String card_number;
        private String education;
        /**
         * Defaults to false, so a staff bean that is never filled reads as inactive.
         */
        private boolean is_active;
        /**
         * due_date and effective_date are Objects rather than date types, so nothing here parses,
         * compares or orders them.
         */
        private Object due_date;
        private Object vistor_company;
        private Object effective_date;
        /**
         * Returns null until a company bean is set.
         */
        public CompanyVoBean getCompany_vo() {
            return company_vo;
        }

        public void setCompany_vo(CompanyVoBean company_vo) {
            this.company_vo = company_vo;
        }

        /**
         * Returns null until set, so reading a department name needs a null check on this result
         * first.
         */
        public DepartmentVoBean getDepartment_vo() {
            return department_vo;
        }

        public void setDepartment_vo(DepartmentVoBean department_vo) {
            this.department_vo = department_vo;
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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getJob_number() {
            return job_number;
        }

        public void setJob_number(String job_number) {
            this.job_number = job_number;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public Object getAvatar() {
            return avatar;
        }

        public void setAvatar(Object avatar) {
            this.avatar = avatar;
        }

        public Object getPush_clientid() {
            return push_clientid;
        }

        public void setPush_clientid(Object push_clientid) {
            this.push_clientid = push_clientid;
        }

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getCard_number() {
            return card_number;
        }

        public void setCard_number(String card_number) {
            this.card_number = card_number;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        /**
         * Boolean getters add the is prefix to the field name, giving isIs_active for is_active.
         */
        public boolean isIs_active() {
            return is_active;
        }

        public void setIs_active(boolean is_active) {
            this.is_active = is_active;
        }

        public Object getDue_date() {
            return due_date;
        }

        public void setDue_date(Object due_date) {
            this.due_date = due_date;
        }

        public Object getVistor_company() {
            return vistor_company;
        }

        public void setVistor_company(Object vistor_company) {
            this.vistor_company = vistor_company;
        }

        public Object getEffective_date() {
            return effective_date;
        }

        public void setEffective_date(Object effective_date) {
            this.effective_date = effective_date;
        }


        /**
         * Nested inside StaffVoBean, so it is reached as
         * DiningOrderParticularsBean.StaffVoBean.DepartmentVoBean. It holds the department's own
         * fields plus its company.
         */
        public static class DepartmentVoBean {
            /**
             * Uses CompanyVoBeanX rather than CompanyVoBean, so a department's company cannot be
             * passed where StaffVoBean expects its company.
             */
            private CompanyVoBeanX company_vo;
            private String id;
            private String ctime;
            private String mtime;
            private String department_name; //名称
            private String serial_number; // 编号
            /**
             * Here parent is a String, while both company beans declare parent as Object. Code
             * reading both must handle the two types.
             */
            private String parent;
            private String department_code;
            private String department_tree;
            /**
             * Defaults to 0 when never set.
             */
            private int node_id;
            public CompanyVoBeanX getCompany_vo() {
                return company_vo;
            }

            /**
             * Stores the reference as given. Sharing one CompanyVoBeanX between beans means edits
             * through one are seen by the others.
             */
            public void setCompany_vo(CompanyVoBeanX company_vo) {
                this.company_vo = company_vo;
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

            public String getDepartment_name() {
                return department_name;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            public String getSerial_number() {
                return serial_number;
            }

            public void setSerial_number(String serial_number) {
                this.serial_number = serial_number;
            }

            public String getParent() {
                return parent;
            }

            public void setParent(String parent) {
                this.parent = parent;
            }

            public String getDepartment_code() {
                return department_code;
            }

            public void setDepartment_code(String department_code) {
                this.department_code = department_code;
            }

            public String getDepartment_tree() {
                return department_tree;
            }

            public void setDepartment_tree(String department_tree) {
                this.department_tree = department_tree;
            }

            public int getNode_id() {
                return node_id;
            }

            public void setNode_id(int node_id) {
                this.node_id = node_id;
            }


            /**
             * Has the same fields as CompanyVoBean but is a separate type. Moving data between the
             * two means copying each field by hand.
             */
            public static class CompanyVoBeanX {
                private String id;
                private String ctime;
                private String mtime;
                private String company_name;
                private String company_num;
                private String company_prefixed;
                private String company_code;
                /**
                 * The boolean flags in this class default to false until set.
                 */
                private boolean need_device_binding;
                private boolean staff_select_building;
                /**
                 * pay_type and agent are plain ints that default to 0, and no meaning is attached
                 * to their values here.
                 */
                private int pay_type;
                private boolean is_active;
                private String img;
                private String contact_name;    // 负责人
                private String contact_phone;   // 联系电话
                /**
                 * Declared as Object here but as a String in DepartmentVoBean. Callers must check
                 * the type before use.
                 */
                private Object serial_number;
                private boolean repair_audit_price;
                private Object parent;
                private int agent;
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

                public String getCompany_name() {
                    return company_name;
                }

                public void setCompany_name(String company_name) {
                    this.company_name = company_name;
                }

                public String getCompany_num() {
                    return company_num;
                }

                public void setCompany_num(String company_num) {
                    this.company_num = company_num;
                }

                public String getCompany_prefixed() {
                    return company_prefixed;
                }

                public void setCompany_prefixed(String company_prefixed) {
                    this.company_prefixed = company_prefixed;
                }

                public String getCompany_code() {
                    return company_code;
                }

                public void setCompany_code(String company_code) {
                    this.company_code = company_code;
                }

                public boolean isNeed_device_binding() {
                    return need_device_binding;
                }

                public void setNeed_device_binding(boolean need_device_binding) {
                    this.need_device_binding = need_device_binding;
                }

                public boolean isStaff_select_building() {
                    return staff_select_building;
                }

                public void setStaff_select_building(boolean staff_select_building) {
                    this.staff_select_building = staff_select_building;
                }

                public int getPay_type() {
                    return pay_type;
                }

                public void setPay_type(int pay_type) {
                    this.pay_type = pay_type;
                }

                /**
                 * Like StaffVoBean, the boolean is read through the doubled prefix isIs_active.
                 */
                public boolean isIs_active() {
                    return is_active;
                }

                public void setIs_active(boolean is_active) {
                    this.is_active = is_active;
                }

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public String getContact_name() {
                    return contact_name;
                }

                public void setContact_name(String contact_name) {
                    this.contact_name = contact_name;
                }

                public String getContact_phone() {
                    return contact_phone;
                }

                public void setContact_phone(String contact_phone) {
                    this.contact_phone = contact_phone;
                }

                public Object getSerial_number() {
                    return serial_number;
                }

                public void setSerial_number(Object serial_number) {
                    this.serial_number = serial_number;
                }

                public boolean isRepair_audit_price() {
                    return repair_audit_price;
                }

                public void setRepair_audit_price(boolean repair_audit_price) {
                    this.repair_audit_price = repair_audit_price;
                }

                public Object getParent() {
                    return parent;
                }

                public void setParent(Object parent) {
                    this.parent = parent;
                }

                public int getAgent() {
                    return agent;
                }

                public void setAgent(int agent) {
                    this.agent = agent;
                }
            }
        }
        /**
         * Company type held by StaffVoBean.company_vo. It sits beside DepartmentVoBean inside
         * StaffVoBean and does not nest it.
         */
        public static class CompanyVoBean {
            private String id;
            private String ctime;
            private String mtime;
            private String company_name;
            private String company_num;
            private String company_prefixed;
            private String company_code;
            private boolean need_device_binding;
            private boolean staff_select_building;
            private int pay_type;
            private boolean is_active;
            private String img;
            private String contact_name;    // 负责人
            private String contact_phone;   // 联系电话
            /**
             * An Object, so it is returned without conversion and may hold any type or null.
             */
            private Object serial_number;
            private boolean repair_audit_price;
            /**
             * Object-typed like serial_number, unlike DepartmentVoBean's String parent.
             */
            private Object parent;
            private int agent;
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

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getCompany_num() {
                return company_num;
            }

            public void setCompany_num(String company_num) {
                this.company_num = company_num;
            }

            public String getCompany_prefixed() {
                return company_prefixed;
            }

            public void setCompany_prefixed(String company_prefixed) {
                this.company_prefixed = company_prefixed;
            }

            public String getCompany_code() {
                return company_code;
            }

            public void setCompany_code(String company_code) {
                this.company_code = company_code;
            }

            /**
             * Returns false when never set, the same result as an explicit false.
             */
            public boolean isNeed_device_binding() {
                return need_device_binding;
            }

            public void setNeed_device_binding(boolean need_device_binding) {
                this.need_device_binding = need_device_binding;
            }

            public boolean isStaff_select_building() {
                return staff_select_building;
            }

            public void setStaff_select_building(boolean staff_select_building) {
                this.staff_select_building = staff_select_building;
            }

            public int getPay_type() {
                return pay_type;
            }

            public void setPay_type(int pay_type) {
                this.pay_type = pay_type;
            }

            public boolean isIs_active() {
                return is_active;
            }

            public void setIs_active(boolean is_active) {
                this.is_active = is_active;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getContact_name() {
                return contact_name;
            }

            public void setContact_name(String contact_name) {
                this.contact_name = contact_name;
            }

            public String getContact_phone() {
                return contact_phone;
            }

            public void setContact_phone(String contact_phone) {
                this.contact_phone = contact_phone;
            }

            public Object getSerial_number() {
                return serial_number;
            }

            public void setSerial_number(Object serial_number) {
                this.serial_number = serial_number;
            }

            public boolean isRepair_audit_price() {
                return repair_audit_price;
            }

            public void setRepair_audit_price(boolean repair_audit_price) {
                this.repair_audit_price = repair_audit_price;
            }

            /**
             * Returns whatever was stored, with no cast, and null until set.
             */
            public Object getParent() {
                return parent;
            }

            public void setParent(Object parent) {
                this.parent = parent;
            }

            public int getAgent() {
                return agent;
            }

            /**
             * Accepts any int with no range check.
             */
            public void setAgent(int agent) {
                this.agent = agent;
            }
        }



    }
}
