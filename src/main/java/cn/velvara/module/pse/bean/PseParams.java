/*
 * Groups an OID and four other strings with a list of SaleBgent child rows, each row carrying its
 * own OID, ZZ_BJ, Note and ZZ_maolilv. All values are plain strings, stored and returned without
 * checks.
 */
package cn.velvara.module.pse.bean;

import java.util.ArrayList;
import java.util.List;

public class PseParams {
    private String OID;
    private String end_maolilv;
    private String end_BJ;
    private String endBJ_SM;
    private String YJ_maoli;

    /**
     * Starts as an empty ArrayList, so a new PseParams never returns null here. setSale_bgent
     * stores the given reference as is, so a null argument or a caller's later edits to that list
     * show through getSale_bgent.
     */
    private List<SaleBgent> sale_bgent = new ArrayList<>();

    public List<SaleBgent> getSale_bgent() {
        // Returns the live list, not a copy, so adding to the result changes this object.
        return sale_bgent;
    }

    public void setSale_bgent(List<SaleBgent> sale_bgent) {
        this.sale_bgent = sale_bgent;
    }

    public String getEnd_BJ() {
        return end_BJ;
    }

    public void setEnd_BJ(String end_BJ) {
        this.end_BJ = end_BJ;
    }

    public String getEndBJ_SM() {
        return endBJ_SM;
    }

    public void setEndBJ_SM(String endBJ_SM) {
        this.endBJ_SM = endBJ_SM;
    }

    public String getOID() {
        return OID;
    }

    public void setOID(String OID) {
        this.OID = OID;
    }

    public String getEnd_maolilv() {
        return end_maolilv;
    }

    public void setEnd_maolilv(String end_maolilv) {
        this.end_maolilv = end_maolilv;
    }

    public String getYJ_maoli() {
        return YJ_maoli;
    }

    public void setYJ_maoli(String YJ_maoli) {
        this.YJ_maoli = YJ_maoli;
    }

    /**
     * Static nested class, so rows can be created without a PseParams instance, e.g. new
     * PseParams.SaleBgent().
     */
    public static class SaleBgent {

        private String OID;
        private String ZZ_BJ;
        private String Note;
        private String ZZ_maolilv;

        public String getOID() {
            return OID;
        }

        public void setOID(String OID) {
            this.OID = OID;
        }

        public String getNote() {
            return Note;
        }

        public void setNote(String note) {
            Note = note;
        }

        public String getZZ_BJ() {
            return ZZ_BJ;
        }

        public void setZZ_BJ(String ZZ_BJ) {
            this.ZZ_BJ = ZZ_BJ;
        }

        public String getZZ_maolilv() {
            return ZZ_maolilv;
        }

        public void setZZ_maolilv(String ZZ_maolilv) {
            this.ZZ_maolilv = ZZ_maolilv;
        }
    }
}
