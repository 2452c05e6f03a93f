/*
 * Carries the data of one sub-project as three parts: a budget bean, a cost-change bean and a list
 * of planned-change beans, each a nested static class. Every leaf value is a String, so amounts
 * and counts travel as text, and nothing here parses, checks or totals them. The outer object only
 * holds references to the parts, and its getters hand back exactly what the setters stored. All
 * four classes implement Serializable so the whole tree can be written out with Java
 * serialization.
 */
package cn.velvara.entity.pmscenter.subproject;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or renaming a field changes it for this class and for each nested class.
 */
public class SubProject implements Serializable{

	/**
	 * 子项目预算
	 */
	private BudgetBean budget;
	
	/**
	 * 成本变更
	 */
	private CostchangeBean Costchange;

	/**
	 * 进度变更
	 */
	private List<PlannedchangeBean> Plannedchange;

	/**
	 * Returns null until setBudget has been called; nothing here creates default parts.
	 */
	public BudgetBean getBudget() {
		return budget;
	}

	public void setBudget(BudgetBean budget) {
		this.budget = budget;
	}

	public CostchangeBean getCostchange() {
		return Costchange;
	}

	/**
	 * The field is named Costchange with a capital C, while the bean property from this getter and
	 * setter is costchange, so a mapper working on fields and one working on accessors see
	 * different names.
	 */
	public void setCostchange(CostchangeBean Costchange) {
		this.Costchange = Costchange;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding to or clearing it changes this
	 * object's content.
	 */
	public List<PlannedchangeBean> getPlannedchange() {
		return Plannedchange;
	}

	/**
	 * Keeps the caller's list reference; for Java serialization to succeed, the list
	 * implementation passed in must itself be serializable.
	 */
	public void setPlannedchange(List<PlannedchangeBean> Plannedchange) {
		this.Plannedchange = Plannedchange;
	}

	/**
	 * Twelve text values in four groups, each group holding a base name plus AF and BE variants of
	 * it; the names are kept upper case exactly, so any code that reads or writes them by name
	 * must match that spelling.
	 */
	public static class BudgetBean implements Serializable{

		/**
		 * Each field stays null until its setter runs; an empty string and null are kept as
		 * distinct values.
		 */
		private String INCOME;
		private String INCOMEAF;
		private String MARGIN;
		private String MARGINAF;
		private String CONTRACT;
		private String CONTRACTAF;
		private String BUDGET;
		private String BUDGETAF;
		private String CONTRACTBE;
		private String MARGINBE;
		private String INCOMEBE;
		private String BUDGETBE;

		public String getINCOME() {
			return INCOME;
		}

		public void setINCOME(String INCOME) {
			this.INCOME = INCOME;
		}

		public String getINCOMEAF() {
			return INCOMEAF;
		}

		public void setINCOMEAF(String INCOMEAF) {
			this.INCOMEAF = INCOMEAF;
		}

		public String getMARGIN() {
			return MARGIN;
		}

		public void setMARGIN(String MARGIN) {
			this.MARGIN = MARGIN;
		}

		public String getMARGINAF() {
			return MARGINAF;
		}

		public void setMARGINAF(String MARGINAF) {
			this.MARGINAF = MARGINAF;
		}

		public String getCONTRACT() {
			return CONTRACT;
		}

		public void setCONTRACT(String CONTRACT) {
			this.CONTRACT = CONTRACT;
		}

		public String getCONTRACTAF() {
			return CONTRACTAF;
		}

		public void setCONTRACTAF(String CONTRACTAF) {
			this.CONTRACTAF = CONTRACTAF;
		}

		public String getBUDGET() {
			return BUDGET;
		}

		public void setBUDGET(String BUDGET) {
			this.BUDGET = BUDGET;
		}

		public String getBUDGETAF() {
			return BUDGETAF;
		}

		public void setBUDGETAF(String BUDGETAF) {
			this.BUDGETAF = BUDGETAF;
		}

		public String getCONTRACTBE() {
			return CONTRACTBE;
		}

		public void setCONTRACTBE(String CONTRACTBE) {
			this.CONTRACTBE = CONTRACTBE;
		}

		public String getMARGINBE() {
			return MARGINBE;
		}

		public void setMARGINBE(String MARGINBE) {
			this.MARGINBE = MARGINBE;
		}

		public String getINCOMEBE() {
			return INCOMEBE;
		}

		public void setINCOMEBE(String INCOMEBE) {
			this.INCOMEBE = INCOMEBE;
		}

		public String getBUDGETBE() {
			return BUDGETBE;
		}

		public void setBUDGETBE(String BUDGETBE) {
			this.BUDGETBE = BUDGETBE;
		}
	}

	/**
	 * Twenty-six text values for one cost change: XMBH comes first, then four stems that each
	 * appear with the endings Q, H and L, and then the remaining single fields. All are set and
	 * read independently, so no field is kept consistent with any other here.
	 */
	public static class CostchangeBean implements Serializable{

		private String XMBH;
		private String CGYSQ;
		private String CGYSH;
		private String CGYSL;
		private String NBRGQ;
		private String NBRGH;
		private String NBRGL;
		private String WXRGQ;
		private String WXRGH;
		private String WXRGL;
		private String FYYSQ;
		private String FYYSH;
		private String FYYSL;
		private String YSBGQHE;
		private String YSBGHHE;
		private String BGLHJ;
		private String SJYFSCG;
		private String SJKYCG;
		private String SJNBRG;
		private String KYNBRG;
		private String SJWBRG;
		private String KYWBRG;
		private String SJFY;
		private String KYFY;
		private String SJYFSHJ;
		private String SJKYHJ;

		/**
		 * The getters and setters below are plain pass-throughs; none of them trims, converts or
		 * validates the text.
		 */
		public String getXMBH() {
			return XMBH;
		}

		public void setXMBH(String XMBH) {
			this.XMBH = XMBH;
		}

		public String getCGYSQ() {
			return CGYSQ;
		}

		public void setCGYSQ(String CGYSQ) {
			this.CGYSQ = CGYSQ;
		}

		public String getCGYSH() {
			return CGYSH;
		}

		public void setCGYSH(String CGYSH) {
			this.CGYSH = CGYSH;
		}

		public String getCGYSL() {
			return CGYSL;
		}

		public void setCGYSL(String CGYSL) {
			this.CGYSL = CGYSL;
		}

		public String getNBRGQ() {
			return NBRGQ;
		}

		public void setNBRGQ(String NBRGQ) {
			this.NBRGQ = NBRGQ;
		}

		public String getNBRGH() {
			return NBRGH;
		}

		public void setNBRGH(String NBRGH) {
			this.NBRGH = NBRGH;
		}

		public String getNBRGL() {
			return NBRGL;
		}

		public void setNBRGL(String NBRGL) {
			this.NBRGL = NBRGL;
		}

		public String getWXRGQ() {
			return WXRGQ;
		}

		public void setWXRGQ(String WXRGQ) {
			this.WXRGQ = WXRGQ;
		}

		public String getWXRGH() {
			return WXRGH;
		}

		public void setWXRGH(String WXRGH) {
			this.WXRGH = WXRGH;
		}

		public String getWXRGL() {
			return WXRGL;
		}

		public void setWXRGL(String WXRGL) {
			this.WXRGL = WXRGL;
		}

		public String getFYYSQ() {
			return FYYSQ;
		}

		public void setFYYSQ(String FYYSQ) {
			this.FYYSQ = FYYSQ;
		}

		public String getFYYSH() {
			return FYYSH;
		}

		public void setFYYSH(String FYYSH) {
			this.FYYSH = FYYSH;
		}

		public String getFYYSL() {
			return FYYSL;
		}

		public void setFYYSL(String FYYSL) {
			this.FYYSL = FYYSL;
		}

		public String getYSBGQHE() {
			return YSBGQHE;
		}

		public void setYSBGQHE(String YSBGQHE) {
			this.YSBGQHE = YSBGQHE;
		}

		public String getYSBGHHE() {
			return YSBGHHE;
		}

		public void setYSBGHHE(String YSBGHHE) {
			this.YSBGHHE = YSBGHHE;
		}

		public String getBGLHJ() {
			return BGLHJ;
		}

		public void setBGLHJ(String BGLHJ) {
			this.BGLHJ = BGLHJ;
		}

		public String getSJYFSCG() {
			return SJYFSCG;
		}

		public void setSJYFSCG(String SJYFSCG) {
			this.SJYFSCG = SJYFSCG;
		}

		public String getSJKYCG() {
			return SJKYCG;
		}

		public void setSJKYCG(String SJKYCG) {
			this.SJKYCG = SJKYCG;
		}

		public String getSJNBRG() {
			return SJNBRG;
		}

		public void setSJNBRG(String SJNBRG) {
			this.SJNBRG = SJNBRG;
		}

		public String getKYNBRG() {
			return KYNBRG;
		}

		public void setKYNBRG(String KYNBRG) {
			this.KYNBRG = KYNBRG;
		}

		public String getSJWBRG() {
			return SJWBRG;
		}

		public void setSJWBRG(String SJWBRG) {
			this.SJWBRG = SJWBRG;
		}

		public String getKYWBRG() {
			return KYWBRG;
		}

		public void setKYWBRG(String KYWBRG) {
			this.KYWBRG = KYWBRG;
		}

		public String getSJFY() {
			return SJFY;
		}

		public void setSJFY(String SJFY) {
			this.SJFY = SJFY;
		}

		public String getKYFY() {
			return KYFY;
		}

		public void setKYFY(String KYFY) {
			this.KYFY = KYFY;
		}

		public String getSJYFSHJ() {
			return SJYFSHJ;
		}

		public void setSJYFSHJ(String SJYFSHJ) {
			this.SJYFSHJ = SJYFSHJ;
		}

		public String getSJKYHJ() {
			return SJKYHJ;
		}

		public void setSJKYHJ(String SJKYHJ) {
			this.SJKYHJ = SJKYHJ;
		}
	}

	/**
	 * One entry of the list held by SubProject, with seven text fields; no equals or hashCode is
	 * defined, so two entries with the same text are still different objects to collections, and
	 * the list keeps whatever order and duplicates the caller supplied.
	 */
	public static class PlannedchangeBean implements Serializable{

		private String JD;
		private String JIED;
		private String BGQ;
		private String BGH;
		private String BGQK;
		private String LJBG;
		private String BGCS;

		public String getJD() {
			return JD;
		}

		public void setJD(String JD) {
			this.JD = JD;
		}

		public String getJIED() {
			return JIED;
		}

		public void setJIED(String JIED) {
			this.JIED = JIED;
		}

		public String getBGQ() {
			return BGQ;
		}

		public void setBGQ(String BGQ) {
			this.BGQ = BGQ;
		}

		public String getBGH() {
			return BGH;
		}

		public void setBGH(String BGH) {
			this.BGH = BGH;
		}

		public String getBGQK() {
			return BGQK;
		}

		public void setBGQK(String BGQK) {
			this.BGQK = BGQK;
		}

		public String getLJBG() {
			return LJBG;
		}

		public void setLJBG(String LJBG) {
			this.LJBG = LJBG;
		}

		/**
		 * BGCS is text like every other field, so any caller needing a number must parse it and
		 * handle null or non-numeric values.
		 */
		public String getBGCS() {
			return BGCS;
		}

		public void setBGCS(String BGCS) {
			this.BGCS = BGCS;
		}
	}
}
