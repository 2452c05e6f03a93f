/*
 * One team member row in an assessment: employee code, name, employee type, MH_Days and an int
 * Star. The same class is used in the detail response lists and in the save request lists.
 */
package cn.velvara.activity.projectassess.bean;

import java.io.Serializable;

public class BeanProjectAssessEmployee implements Serializable{

    /**
     * Emp_Code : 12
     * Name : 13
     * EmployeeType : 14
     * MH_Days : 15
     * Star : 16
     */

    private String Emp_Code;
    private String Name;
    private String EmployeeType;
    private String MH_Days;
    /**
     * Star is an int that stays 0 when unset, while every other field is a String that stays null.
     */
    private int Star;

    public String getEmp_Code() {
        return Emp_Code;
    }

    public void setEmp_Code(String Emp_Code) {
        this.Emp_Code = Emp_Code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getEmployeeType() {
        return EmployeeType;
    }

    public void setEmployeeType(String EmployeeType) {
        this.EmployeeType = EmployeeType;
    }

    public String getMH_Days() {
        return MH_Days;
    }

    public void setMH_Days(String MH_Days) {
        this.MH_Days = MH_Days;
    }

    public int getStar() {
        return Star;
    }

    public void setStar(int Star) {
        this.Star = Star;
    }
}
