/*
 * Holds twenty-six String values alongside XMBH: four stems (CGYS, NBRG, WXRG, FYYS), each with Q,
 * H and L variants, then YSBGQHE, YSBGHHE and BGLHJ, then ten fields starting with SJ or KY. Each
 * accessor only stores or returns its own field. As a result nothing here is derived from another
 * value, and nothing keeps related fields in step; callers that change one value must set the
 * dependent ones themselves.
 */
package cn.velvara.entity.pmscenter.prochange;

import java.io.Serializable;

public class Costchange implements Serializable {
	/**
	 * XMBH stands apart from the grouped fields. It is a nullable String with no format check.
	 */
	private String XMBH = null;
	/**
	 * The Q, H and L fields of each stem are independent Strings. Setting CGYSQ and CGYSH does not
	 * fill CGYSL, so a caller must supply all three.
	 */
	private String CGYSQ = null;
	private String CGYSH = null;
	private String CGYSL = null;
	private String NBRGQ = null;
	private String NBRGH = null;
	private String NBRGL = null;
	private String WXRGQ = null;
	private String WXRGH = null;
	private String WXRGL = null;
	private String FYYSQ = null;
	private String FYYSH = null;
	private String FYYSL = null;
	/**
	 * YSBGQHE, YSBGHHE and BGLHJ are not summed from the stem fields. A caller that changes a stem
	 * value must recompute and set these itself.
	 */
	private String YSBGQHE = null;
	private String YSBGHHE = null;
	private String BGLHJ = null;
	/**
	 * The ten SJ and KY fields are set and read one by one, and no accessor relates them. If
	 * SJNBRG and KYNBRG must agree, or SJYFSHJ must match the fields beside it, the caller has to
	 * enforce that.
	 */
	private String SJYFSCG = null;
	private String SJKYCG = null;
	private String SJNBRG = null;
	private String KYNBRG = null;
	private String SJWBRG = null;
	private String KYWBRG = null;
	private String SJFY = null;
	private String KYFY = null;
	private String SJYFSHJ = null;
	private String SJKYHJ = null;

	public String getXMBH() {
		return XMBH;
	}

	/**
	 * Setter parameters are lowercase, but bean property names come from the method names. Under
	 * java.beans rules, getXMBH and setXMBH give the property XMBH, because its first two letters
	 * are uppercase.
	 */
	public void setXMBH(String xmbh) {
		XMBH = xmbh;
	}

	public String getCGYSQ() {
		return CGYSQ;
	}

	public void setCGYSQ(String cgysq) {
		CGYSQ = cgysq;
	}

	public String getCGYSH() {
		return CGYSH;
	}

	public void setCGYSH(String cgysh) {
		CGYSH = cgysh;
	}

	public String getCGYSL() {
		return CGYSL;
	}

	public void setCGYSL(String cgysl) {
		CGYSL = cgysl;
	}

	public String getNBRGQ() {
		return NBRGQ;
	}

	public void setNBRGQ(String nbrgq) {
		NBRGQ = nbrgq;
	}

	public String getNBRGH() {
		return NBRGH;
	}

	public void setNBRGH(String nbrgh) {
		NBRGH = nbrgh;
	}

	public String getNBRGL() {
		return NBRGL;
	}

	public void setNBRGL(String nbrgl) {
		NBRGL = nbrgl;
	}

	public String getWXRGQ() {
		return WXRGQ;
	}

	public void setWXRGQ(String wxrgq) {
		WXRGQ = wxrgq;
	}

	public String getWXRGH() {
		return WXRGH;
	}

	public void setWXRGH(String wxrgh) {
		WXRGH = wxrgh;
	}

	public String getWXRGL() {
		return WXRGL;
	}

	public void setWXRGL(String wxrgl) {
		WXRGL = wxrgl;
	}

	public String getFYYSQ() {
		return FYYSQ;
	}

	public void setFYYSQ(String fyysq) {
		FYYSQ = fyysq;
	}

	public String getFYYSH() {
		return FYYSH;
	}

	public void setFYYSH(String fyysh) {
		FYYSH = fyysh;
	}

	public String getFYYSL() {
		return FYYSL;
	}

	public void setFYYSL(String fyysl) {
		FYYSL = fyysl;
	}

	public String getYSBGQHE() {
		return YSBGQHE;
	}

	public void setYSBGQHE(String ysbgqhe) {
		YSBGQHE = ysbgqhe;
	}

	public String getYSBGHHE() {
		return YSBGHHE;
	}

	public void setYSBGHHE(String ysbghhe) {
		YSBGHHE = ysbghhe;
	}

	public String getBGLHJ() {
		return BGLHJ;
	}

	public void setBGLHJ(String bglhj) {
		BGLHJ = bglhj;
	}

	public String getSJYFSCG() {
		return SJYFSCG;
	}

	public void setSJYFSCG(String sjyfscg) {
		SJYFSCG = sjyfscg;
	}

	public String getSJKYCG() {
		return SJKYCG;
	}

	public void setSJKYCG(String sjkycg) {
		SJKYCG = sjkycg;
	}

	public String getSJNBRG() {
		return SJNBRG;
	}

	public void setSJNBRG(String sjnbrg) {
		SJNBRG = sjnbrg;
	}

	public String getKYNBRG() {
		return KYNBRG;
	}

	public void setKYNBRG(String kynbrg) {
		KYNBRG = kynbrg;
	}

	public String getSJWBRG() {
		return SJWBRG;
	}

	public void setSJWBRG(String sjwbrg) {
		SJWBRG = sjwbrg;
	}

	public String getKYWBRG() {
		return KYWBRG;
	}

	public void setKYWBRG(String kywbrg) {
		KYWBRG = kywbrg;
	}

	public String getSJFY() {
		return SJFY;
	}

	public void setSJFY(String sjfy) {
		SJFY = sjfy;
	}

	public String getKYFY() {
		return KYFY;
	}

	public void setKYFY(String kyfy) {
		KYFY = kyfy;
	}

	public String getSJYFSHJ() {
		return SJYFSHJ;
	}

	public void setSJYFSHJ(String sjyfshj) {
		SJYFSHJ = sjyfshj;
	}

	public String getSJKYHJ() {
		return SJKYHJ;
	}

	public void setSJKYHJ(String sjkyhj) {
		SJKYHJ = sjkyhj;
	}
}
