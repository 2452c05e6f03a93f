/*
 * Holds one record as a tree of plain serializable data objects: a header object, two lists of
 * entries that share one 23-field layout, and a list of entries with approver, result, text,
 * end-time and participant fields. The top-level class only joins these four parts; each nested
 * class is a standalone bean of private fields with one getter and one setter apiece, with no
 * validation, conversion or derived value anywhere. Callers build the tree through setters in any
 * order and read it back through getters, and nothing links the header's scalar fields to the
 * lists beside it.
 */
package cn.velvara.ui.business.purchasemanagement.model.change;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-arg constructor leaves all four parts null until
 * set, and readers must null-check before dereferencing the header or iterating a list. No
 * serialVersionUID is declared, so Java derives one from the class structure. Adding, removing or
 * retyping a field here therefore changes it, and instances serialized before the change no longer
 * deserialize. equals and hashCode are not overridden, so two instances holding identical data are
 * still unequal.
 */
public class RequirementChangeDetailEntity implements Serializable {
	/**
	 * Header part; its getter returns exactly the reference last passed to the setter, or null if
	 * none was.
	 */
	private CGCGXQBGEntity CG_CGXQBG;
	/**
	 * The setter and getter pass this list reference through without copying, so adding to the
	 * returned list changes this object's state and vice versa. The outer object serializes only
	 * if the concrete list assigned is itself serializable, as ArrayList is; otherwise writeObject
	 * throws NotSerializableException.
	 */
	private List<CGXQBGCGNRFJEntity> CGXQBG_CGNRFJ;
	/**
	 * Its element layout matches the previous list field for field, but the element type is
	 * distinct, so a list of one kind cannot be assigned here without converting each entry.
	 */
	private List<CGXQBGSCFJAEntity> CGXQBG_SCFJA;
	/**
	 * Entries keep whatever order and duplicates the caller supplied; nothing here sorts, filters
	 * or deduplicates them.
	 */
	private List<ApprinfosEntity> apprinfos;

	/**
	 * Under JavaBeans naming, a name after "get" that begins with two capitals keeps its spelling,
	 * so the property is CG_CGXQBG, matching the field exactly.
	 */
	public CGCGXQBGEntity getCG_CGXQBG() {
		return CG_CGXQBG;
	}

	/**
	 * Accepts null, which clears the header; the previous header object is simply dropped, not
	 * modified.
	 */
	public void setCG_CGXQBG(CGCGXQBGEntity cG_CGXQBG) {
		this.CG_CGXQBG = cG_CGXQBG;
	}

	/**
	 * Returns the live list, or null if it was never set; an empty list and an unset list are
	 * different states.
	 */
	public List<CGXQBGCGNRFJEntity> getCGXQBG_CGNRFJ() {
		return CGXQBG_CGNRFJ;
	}

	public void setCGXQBG_CGNRFJ(List<CGXQBGCGNRFJEntity> cGXQBG_CGNRFJ) {
		this.CGXQBG_CGNRFJ = cGXQBG_CGNRFJ;
	}

	public List<CGXQBGSCFJAEntity> getCGXQBG_SCFJA() {
		return CGXQBG_SCFJA;
	}

	public void setCGXQBG_SCFJA(List<CGXQBGSCFJAEntity> cGXQBG_SCFJA) {
		this.CGXQBG_SCFJA = cGXQBG_SCFJA;
	}

	/**
	 * Here the property name decapitalizes to apprinfos, which again matches the field name.
	 */
	public List<ApprinfosEntity> getApprinfos() {
		return apprinfos;
	}

	public void setApprinfos(List<ApprinfosEntity> apprinfos) {
		this.apprinfos = apprinfos;
	}

	/**
	 * Being static, instances hold no reference to an enclosing object and can be created alone as
	 * new RequirementChangeDetailEntity.CGCGXQBGEntity(). Of its 81 fields, 78 are Strings that
	 * stay null until set and three are ints that start at 0.
	 */
	public static class CGCGXQBGEntity implements Serializable {

		/**
		 * Date and time values in this class are kept as raw Strings; nothing parses or checks
		 * their format, so each holds exactly the text its setter received.
		 */
		private String BillDate;//单据日期
		private String BlueBillID;
		private String BlueBillNo;
		private String CGXQBG_BCCGYS;
		private String CGXQBG_BCYS;
		private String CGXQBG_BGBZ;
		private String CGXQBG_BGYS;
		private String CGXQBG_BZ;
		private String CGXQBG_CGLX;//采购类型
		/**
		 * The header holds a String under the name CGXQBG_CGNRFJ while the outer class holds a
		 * List under the same name; no code connects them, so setting one leaves the other
		 * untouched.
		 */
		private String CGXQBG_CGNRFJ;
		private String CGXQBG_CGNRMS;
		private String CGXQBG_CGXQBZ;
		/**
		 * Monetary and rate values in this class are Strings, so any arithmetic needs the caller
		 * to parse them, and null or non-numeric text is accepted without error.
		 */
		private String CGXQBG_CGYS;//采购预算
		private String CGXQBG_DYLY;
		private String CGXQBG_DZCG;
		private String CGXQBG_EJFL;
		private String CGXQBG_FBKBCG;
		private String CGXQBG_FJCGTJ;
		private String CGXQBG_FJTJMS;
		private String CGXQBG_FXPG;
		private String CGXQBG_GYSMCA;//供应商A
		private String CGXQBG_GYSMCB;//供应商B
		private String CGXQBG_GYSMCC;//供应商C
		private String CGXQBG_HL;
		private String CGXQBG_JFDD;
		private String CGXQBG_JFSJ;
		private String CGXQBG_KHJL;
		private String CGXQBG_KHMC;
		private String CGXQBG_LXDH;//联系电话
		private String CGXQBG_LXDHA;//联系电话A
		private String CGXQBG_LXDHB;//联系电话B
		private String CGXQBG_LXDHC;//联系电话C
		private String CGXQBG_LXRA;//联系人A
		private String CGXQBG_LXRB;//联系人B
		private String CGXQBG_LXRC;//联系人C
		private String CGXQBG_QYZT;
		/**
		 * As with CGXQBG_CGNRFJ above, this String and the outer list of the same name are set and
		 * read independently.
		 */
		private String CGXQBG_SCFJA;
		private String CGXQBG_SHR;
		private String CGXQBG_SJFL;
		private String CGXQBG_SL;//税率
		private String CGXQBG_TJGYS;
		private String CGXQBG_TJLYA;
		private String CGXQBG_TJLYB;
		private String CGXQBG_TJLYC;
		private String CGXQBG_TQCG;
		private String CGXQBG_TSCG;
		private String CGXQBG_XMBH;
		private String CGXQBG_XMCGJD;
		private String CGXQBG_XMJL;
		private String CGXQBG_XMMC;
		private String CGXQBG_XMZYNR;
		private String CGXQBG_XQBGLX;//需求变更类型
		private String CGXQBG_XSHTBH;//销售合同编码
		private String CGXQBG_XSHTMC;//销售合同名称
		private String CGXQBG_XSHTZT;//合同状态
		private String CGXQBG_YWBM;//业务部门
		private String CGXQBG_YYJFXPG;//营运及风险评估（该采购可能对内部造成哪些影响？有哪些潜在风险？风险产生后对公司的影响有多大？）
		private String CGXQBG_YYMS;//原因描述
		private String CGXQBG_YYYS;//运营预算
		private String CGXQBG_ZXMBH;//子项目编号
		private String CGXQBG_ZXMBM;//子项目部门
		private String CGXQBG_ZXMCGJD;//子项目采购阶段
		private String CGXQBG_ZXMJL;//子项目经理
		private String CGXQBG_ZXMXSSR;
		private String CGXQ_KYYS;//可用预算
		private String CGXQ_YXA;
		private String CGXQ_YXB;
		private String CGXQ_YXC;
		private String CRTime;
		private String CreateCorp;//创建法人
		private String CreateDept;//创建部门
		private String Creator;//创建人
		private String No;//采购编号
		private String Note;
		private String OID;
		/**
		 * A primitive int, so an unset value reads as 0 and cannot be told apart from an explicit
		 * 0; the same holds for RedFlag and State below.
		 */
		private int ProcState;//单据状态
		private int RedFlag;//标记
		private int State;//采购需求状态
		private String UPTime;//更新时间
		private String XQCGBG_ZXMMC;
		private String XQSQDH;//采购申请单编号

		/**
		 * JavaBeans decapitalizes this property to billDate while the field is BillDate, so
		 * property-based and field-based tools see names that differ in case. By contrast
		 * getCRTime yields CRTime, because the two letters after "get" are both capitals.
		 */
		public String getBillDate() {
			return BillDate;
		}

		/**
		 * The parameter differs from the field only in case, so this unqualified assignment writes
		 * the field.
		 */
		public void setBillDate(String billDate) {
			BillDate = billDate;
		}

		public String getBlueBillID() {
			return BlueBillID;
		}

		public void setBlueBillID(String blueBillID) {
			BlueBillID = blueBillID;
		}

		public String getBlueBillNo() {
			return BlueBillNo;
		}

		public void setBlueBillNo(String blueBillNo) {
			BlueBillNo = blueBillNo;
		}

		/**
		 * Every String setter in this class stores the reference as given; null and empty strings
		 * are both accepted and kept as distinct values.
		 */
		public String getCGXQBG_BCCGYS() {
			return CGXQBG_BCCGYS;
		}

		public void setCGXQBG_BCCGYS(String cGXQBG_BCCGYS) {
			this.CGXQBG_BCCGYS = cGXQBG_BCCGYS;
		}

		public String getCGXQBG_BCYS() {
			return CGXQBG_BCYS;
		}

		public void setCGXQBG_BCYS(String cGXQBG_BCYS) {
			this.CGXQBG_BCYS = cGXQBG_BCYS;
		}

		public String getCGXQBG_BGBZ() {
			return CGXQBG_BGBZ;
		}

		public void setCGXQBG_BGBZ(String cGXQBG_BGBZ) {
			this.CGXQBG_BGBZ = cGXQBG_BGBZ;
		}

		public String getCGXQBG_BGYS() {
			return CGXQBG_BGYS;
		}

		public void setCGXQBG_BGYS(String cGXQBG_BGYS) {
			this.CGXQBG_BGYS = cGXQBG_BGYS;
		}

		public String getCGXQBG_BZ() {
			return CGXQBG_BZ;
		}

		public void setCGXQBG_BZ(String cGXQBG_BZ) {
			this.CGXQBG_BZ = cGXQBG_BZ;
		}

		public String getCGXQBG_CGLX() {
			return CGXQBG_CGLX;
		}

		public void setCGXQBG_CGLX(String cGXQBG_CGLX) {
			this.CGXQBG_CGLX = cGXQBG_CGLX;
		}

		public String getCGXQBG_CGNRFJ() {
			return CGXQBG_CGNRFJ;
		}

		public void setCGXQBG_CGNRFJ(String cGXQBG_CGNRFJ) {
			this.CGXQBG_CGNRFJ = cGXQBG_CGNRFJ;
		}

		public String getCGXQBG_CGNRMS() {
			return CGXQBG_CGNRMS;
		}

		public void setCGXQBG_CGNRMS(String cGXQBG_CGNRMS) {
			this.CGXQBG_CGNRMS = cGXQBG_CGNRMS;
		}

		public String getCGXQBG_CGXQBZ() {
			return CGXQBG_CGXQBZ;
		}

		public void setCGXQBG_CGXQBZ(String cGXQBG_CGXQBZ) {
			this.CGXQBG_CGXQBZ = cGXQBG_CGXQBZ;
		}

		public String getCGXQBG_CGYS() {
			return CGXQBG_CGYS;
		}

		public void setCGXQBG_CGYS(String cGXQBG_CGYS) {
			this.CGXQBG_CGYS = cGXQBG_CGYS;
		}

		public String getCGXQBG_DYLY() {
			return CGXQBG_DYLY;
		}

		public void setCGXQBG_DYLY(String cGXQBG_DYLY) {
			this.CGXQBG_DYLY = cGXQBG_DYLY;
		}

		public String getCGXQBG_DZCG() {
			return CGXQBG_DZCG;
		}

		public void setCGXQBG_DZCG(String cGXQBG_DZCG) {
			this.CGXQBG_DZCG = cGXQBG_DZCG;
		}

		public String getCGXQBG_EJFL() {
			return CGXQBG_EJFL;
		}

		public void setCGXQBG_EJFL(String cGXQBG_EJFL) {
			this.CGXQBG_EJFL = cGXQBG_EJFL;
		}

		public String getCGXQBG_FBKBCG() {
			return CGXQBG_FBKBCG;
		}

		public void setCGXQBG_FBKBCG(String cGXQBG_FBKBCG) {
			this.CGXQBG_FBKBCG = cGXQBG_FBKBCG;
		}

		public String getCGXQBG_FJCGTJ() {
			return CGXQBG_FJCGTJ;
		}

		public void setCGXQBG_FJCGTJ(String cGXQBG_FJCGTJ) {
			this.CGXQBG_FJCGTJ = cGXQBG_FJCGTJ;
		}

		public String getCGXQBG_FJTJMS() {
			return CGXQBG_FJTJMS;
		}

		public void setCGXQBG_FJTJMS(String cGXQBG_FJTJMS) {
			this.CGXQBG_FJTJMS = cGXQBG_FJTJMS;
		}

		public String getCGXQBG_FXPG() {
			return CGXQBG_FXPG;
		}

		public void setCGXQBG_FXPG(String cGXQBG_FXPG) {
			this.CGXQBG_FXPG = cGXQBG_FXPG;
		}

		/**
		 * The A, B and C variants of supplier, contact and phone fields are separate, unrelated
		 * slots; nothing requires them to be filled together or in order.
		 */
		public String getCGXQBG_GYSMCA() {
			return CGXQBG_GYSMCA;
		}

		public void setCGXQBG_GYSMCA(String cGXQBG_GYSMCA) {
			this.CGXQBG_GYSMCA = cGXQBG_GYSMCA;
		}

		public String getCGXQBG_GYSMCB() {
			return CGXQBG_GYSMCB;
		}

		public void setCGXQBG_GYSMCB(String cGXQBG_GYSMCB) {
			this.CGXQBG_GYSMCB = cGXQBG_GYSMCB;
		}

		public String getCGXQBG_GYSMCC() {
			return CGXQBG_GYSMCC;
		}

		public void setCGXQBG_GYSMCC(String cGXQBG_GYSMCC) {
			this.CGXQBG_GYSMCC = cGXQBG_GYSMCC;
		}

		public String getCGXQBG_HL() {
			return CGXQBG_HL;
		}

		public void setCGXQBG_HL(String cGXQBG_HL) {
			this.CGXQBG_HL = cGXQBG_HL;
		}

		public String getCGXQBG_JFDD() {
			return CGXQBG_JFDD;
		}

		public void setCGXQBG_JFDD(String cGXQBG_JFDD) {
			this.CGXQBG_JFDD = cGXQBG_JFDD;
		}

		public String getCGXQBG_JFSJ() {
			return CGXQBG_JFSJ;
		}

		public void setCGXQBG_JFSJ(String cGXQBG_JFSJ) {
			this.CGXQBG_JFSJ = cGXQBG_JFSJ;
		}

		public String getCGXQBG_KHJL() {
			return CGXQBG_KHJL;
		}

		public void setCGXQBG_KHJL(String cGXQBG_KHJL) {
			this.CGXQBG_KHJL = cGXQBG_KHJL;
		}

		public String getCGXQBG_KHMC() {
			return CGXQBG_KHMC;
		}

		public void setCGXQBG_KHMC(String cGXQBG_KHMC) {
			this.CGXQBG_KHMC = cGXQBG_KHMC;
		}

		public String getCGXQBG_LXDH() {
			return CGXQBG_LXDH;
		}

		public void setCGXQBG_LXDH(String cGXQBG_LXDH) {
			this.CGXQBG_LXDH = cGXQBG_LXDH;
		}

		public String getCGXQBG_LXDHA() {
			return CGXQBG_LXDHA;
		}

		public void setCGXQBG_LXDHA(String cGXQBG_LXDHA) {
			this.CGXQBG_LXDHA = cGXQBG_LXDHA;
		}

		public String getCGXQBG_LXDHB() {
			return CGXQBG_LXDHB;
		}

		public void setCGXQBG_LXDHB(String cGXQBG_LXDHB) {
			this.CGXQBG_LXDHB = cGXQBG_LXDHB;
		}

		public String getCGXQBG_LXDHC() {
			return CGXQBG_LXDHC;
		}

		public void setCGXQBG_LXDHC(String cGXQBG_LXDHC) {
			this.CGXQBG_LXDHC = cGXQBG_LXDHC;
		}

		public String getCGXQBG_LXRA() {
			return CGXQBG_LXRA;
		}

		public void setCGXQBG_LXRA(String cGXQBG_LXRA) {
			this.CGXQBG_LXRA = cGXQBG_LXRA;
		}

		public String getCGXQBG_LXRB() {
			return CGXQBG_LXRB;
		}

		public void setCGXQBG_LXRB(String cGXQBG_LXRB) {
			this.CGXQBG_LXRB = cGXQBG_LXRB;
		}

		public String getCGXQBG_LXRC() {
			return CGXQBG_LXRC;
		}

		public void setCGXQBG_LXRC(String cGXQBG_LXRC) {
			this.CGXQBG_LXRC = cGXQBG_LXRC;
		}

		public String getCGXQBG_QYZT() {
			return CGXQBG_QYZT;
		}

		public void setCGXQBG_QYZT(String cGXQBG_QYZT) {
			this.CGXQBG_QYZT = cGXQBG_QYZT;
		}

		public String getCGXQBG_SCFJA() {
			return CGXQBG_SCFJA;
		}

		public void setCGXQBG_SCFJA(String cGXQBG_SCFJA) {
			this.CGXQBG_SCFJA = cGXQBG_SCFJA;
		}

		public String getCGXQBG_SHR() {
			return CGXQBG_SHR;
		}

		public void setCGXQBG_SHR(String cGXQBG_SHR) {
			this.CGXQBG_SHR = cGXQBG_SHR;
		}

		public String getCGXQBG_SJFL() {
			return CGXQBG_SJFL;
		}

		public void setCGXQBG_SJFL(String cGXQBG_SJFL) {
			this.CGXQBG_SJFL = cGXQBG_SJFL;
		}

		/**
		 * Returns the raw text; a caller that needs a number must parse it and handle null or
		 * malformed input itself.
		 */
		public String getCGXQBG_SL() {
			return CGXQBG_SL;
		}

		public void setCGXQBG_SL(String cGXQBG_SL) {
			this.CGXQBG_SL = cGXQBG_SL;
		}

		public String getCGXQBG_TJGYS() {
			return CGXQBG_TJGYS;
		}

		public void setCGXQBG_TJGYS(String cGXQBG_TJGYS) {
			this.CGXQBG_TJGYS = cGXQBG_TJGYS;
		}

		public String getCGXQBG_TJLYA() {
			return CGXQBG_TJLYA;
		}

		public void setCGXQBG_TJLYA(String cGXQBG_TJLYA) {
			this.CGXQBG_TJLYA = cGXQBG_TJLYA;
		}

		public String getCGXQBG_TJLYB() {
			return CGXQBG_TJLYB;
		}

		public void setCGXQBG_TJLYB(String cGXQBG_TJLYB) {
			this.CGXQBG_TJLYB = cGXQBG_TJLYB;
		}

		public String getCGXQBG_TJLYC() {
			return CGXQBG_TJLYC;
		}

		public void setCGXQBG_TJLYC(String cGXQBG_TJLYC) {
			this.CGXQBG_TJLYC = cGXQBG_TJLYC;
		}

		public String getCGXQBG_TQCG() {
			return CGXQBG_TQCG;
		}

		public void setCGXQBG_TQCG(String cGXQBG_TQCG) {
			this.CGXQBG_TQCG = cGXQBG_TQCG;
		}

		public String getCGXQBG_TSCG() {
			return CGXQBG_TSCG;
		}

		public void setCGXQBG_TSCG(String cGXQBG_TSCG) {
			this.CGXQBG_TSCG = cGXQBG_TSCG;
		}

		public String getCGXQBG_XMBH() {
			return CGXQBG_XMBH;
		}

		public void setCGXQBG_XMBH(String cGXQBG_XMBH) {
			this.CGXQBG_XMBH = cGXQBG_XMBH;
		}

		public String getCGXQBG_XMCGJD() {
			return CGXQBG_XMCGJD;
		}

		public void setCGXQBG_XMCGJD(String cGXQBG_XMCGJD) {
			this.CGXQBG_XMCGJD = cGXQBG_XMCGJD;
		}

		public String getCGXQBG_XMJL() {
			return CGXQBG_XMJL;
		}

		public void setCGXQBG_XMJL(String cGXQBG_XMJL) {
			this.CGXQBG_XMJL = cGXQBG_XMJL;
		}

		public String getCGXQBG_XMMC() {
			return CGXQBG_XMMC;
		}

		public void setCGXQBG_XMMC(String cGXQBG_XMMC) {
			this.CGXQBG_XMMC = cGXQBG_XMMC;
		}

		public String getCGXQBG_XMZYNR() {
			return CGXQBG_XMZYNR;
		}

		public void setCGXQBG_XMZYNR(String cGXQBG_XMZYNR) {
			this.CGXQBG_XMZYNR = cGXQBG_XMZYNR;
		}

		public String getCGXQBG_XQBGLX() {
			return CGXQBG_XQBGLX;
		}

		public void setCGXQBG_XQBGLX(String cGXQBG_XQBGLX) {
			this.CGXQBG_XQBGLX = cGXQBG_XQBGLX;
		}

		public String getCGXQBG_XSHTBH() {
			return CGXQBG_XSHTBH;
		}

		public void setCGXQBG_XSHTBH(String cGXQBG_XSHTBH) {
			this.CGXQBG_XSHTBH = cGXQBG_XSHTBH;
		}

		public String getCGXQBG_XSHTMC() {
			return CGXQBG_XSHTMC;
		}

		public void setCGXQBG_XSHTMC(String cGXQBG_XSHTMC) {
			this.CGXQBG_XSHTMC = cGXQBG_XSHTMC;
		}

		public String getCGXQBG_XSHTZT() {
			return CGXQBG_XSHTZT;
		}

		public void setCGXQBG_XSHTZT(String cGXQBG_XSHTZT) {
			this.CGXQBG_XSHTZT = cGXQBG_XSHTZT;
		}

		public String getCGXQBG_YWBM() {
			return CGXQBG_YWBM;
		}

		public void setCGXQBG_YWBM(String cGXQBG_YWBM) {
			this.CGXQBG_YWBM = cGXQBG_YWBM;
		}

		public String getCGXQBG_YYJFXPG() {
			return CGXQBG_YYJFXPG;
		}

		public void setCGXQBG_YYJFXPG(String cGXQBG_YYJFXPG) {
			this.CGXQBG_YYJFXPG = cGXQBG_YYJFXPG;
		}

		public String getCGXQBG_YYMS() {
			return CGXQBG_YYMS;
		}

		public void setCGXQBG_YYMS(String cGXQBG_YYMS) {
			this.CGXQBG_YYMS = cGXQBG_YYMS;
		}

		public String getCGXQBG_YYYS() {
			return CGXQBG_YYYS;
		}

		public void setCGXQBG_YYYS(String cGXQBG_YYYS) {
			this.CGXQBG_YYYS = cGXQBG_YYYS;
		}

		public String getCGXQBG_ZXMBH() {
			return CGXQBG_ZXMBH;
		}

		public void setCGXQBG_ZXMBH(String cGXQBG_ZXMBH) {
			this.CGXQBG_ZXMBH = cGXQBG_ZXMBH;
		}

		public String getCGXQBG_ZXMBM() {
			return CGXQBG_ZXMBM;
		}

		public void setCGXQBG_ZXMBM(String cGXQBG_ZXMBM) {
			this.CGXQBG_ZXMBM = cGXQBG_ZXMBM;
		}

		public String getCGXQBG_ZXMCGJD() {
			return CGXQBG_ZXMCGJD;
		}

		public void setCGXQBG_ZXMCGJD(String cGXQBG_ZXMCGJD) {
			this.CGXQBG_ZXMCGJD = cGXQBG_ZXMCGJD;
		}

		public String getCGXQBG_ZXMJL() {
			return CGXQBG_ZXMJL;
		}

		public void setCGXQBG_ZXMJL(String cGXQBG_ZXMJL) {
			this.CGXQBG_ZXMJL = cGXQBG_ZXMJL;
		}

		public String getCGXQBG_ZXMXSSR() {
			return CGXQBG_ZXMXSSR;
		}

		public void setCGXQBG_ZXMXSSR(String cGXQBG_ZXMXSSR) {
			this.CGXQBG_ZXMXSSR = cGXQBG_ZXMXSSR;
		}

		public String getCGXQ_KYYS() {
			return CGXQ_KYYS;
		}

		public void setCGXQ_KYYS(String cGXQ_KYYS) {
			this.CGXQ_KYYS = cGXQ_KYYS;
		}

		public String getCGXQ_YXA() {
			return CGXQ_YXA;
		}

		public void setCGXQ_YXA(String cGXQ_YXA) {
			this.CGXQ_YXA = cGXQ_YXA;
		}

		public String getCGXQ_YXB() {
			return CGXQ_YXB;
		}

		public void setCGXQ_YXB(String cGXQ_YXB) {
			this.CGXQ_YXB = cGXQ_YXB;
		}

		public String getCGXQ_YXC() {
			return CGXQ_YXC;
		}

		public void setCGXQ_YXC(String cGXQ_YXC) {
			this.CGXQ_YXC = cGXQ_YXC;
		}

		public String getCRTime() {
			return CRTime;
		}

		public void setCRTime(String cRTime) {
			this.CRTime = cRTime;
		}

		/**
		 * Like the other creation fields, this is only stored and returned; nothing fills it
		 * automatically when the object is built.
		 */
		public String getCreateCorp() {
			return CreateCorp;
		}

		public void setCreateCorp(String createCorp) {
			this.CreateCorp = createCorp;
		}

		public String getCreateDept() {
			return CreateDept;
		}

		public void setCreateDept(String createDept) {
			this.CreateDept = createDept;
		}

		public String getCreator() {
			return Creator;
		}

		public void setCreator(String creator) {
			this.Creator = creator;
		}

		/**
		 * This property decapitalizes to no under JavaBeans rules, while the field is spelled No.
		 */
		public String getNo() {
			return No;
		}

		public void setNo(String no) {
			this.No = no;
		}

		public String getNote() {
			return Note;
		}

		public void setNote(String note) {
			this.Note = note;
		}

		/**
		 * OID keeps its spelling as a property name, because the name after "get" begins with two
		 * capitals.
		 */
		public String getOID() {
			return OID;
		}

		public void setOID(String oID) {
			this.OID = oID;
		}

		/**
		 * Returns 0 when the field was never set, the same as when 0 was set explicitly.
		 */
		public int getProcState() {
			return ProcState;
		}

		public void setProcState(int procState) {
			this.ProcState = procState;
		}

		public int getRedFlag() {
			return RedFlag;
		}

		public void setRedFlag(int redFlag) {
			this.RedFlag = redFlag;
		}

		/**
		 * The outer class has no field of its own named State, so this value is reached only
		 * through the header object.
		 */
		public int getState() {
			return State;
		}

		public void setState(int state) {
			this.State = state;
		}

		/**
		 * The property name stays UPTime because the name after "get" begins with two capitals.
		 */
		public String getUPTime() {
			return UPTime;
		}

		public void setUPTime(String uPTime) {
			this.UPTime = uPTime;
		}

		public String getXQCGBG_ZXMMC() {
			return XQCGBG_ZXMMC;
		}

		public void setXQCGBG_ZXMMC(String xQCGBG_ZXMMC) {
			this.XQCGBG_ZXMMC = xQCGBG_ZXMMC;
		}

		/**
		 * Stored independently of No and OID; nothing here checks that any of these values is
		 * present or unique.
		 */
		public String getXQSQDH() {
			return XQSQDH;
		}

		public void setXQSQDH(String xQSQDH) {
			this.XQSQDH = xQSQDH;
		}

	}

	/**
	 * Another standalone bean of 23 fields, nine ints that start at 0 and fourteen Strings that
	 * start null; as a static class it can be built without an outer instance.
	 */
	public static class CGXQBGCGNRFJEntity implements Serializable {
		private int Availability;
		private int BizType;
		private String CRTime;
		private String Corp;
		/**
		 * Every setter in this class writes one field and nothing else, so setting fields in any
		 * order gives the same final state.
		 */
		private String Creator;
		private String FileType;
		private String FullName;
		private int Grade;
		private String GradeNo;
		private int IsDetail;
		private int IsForder;
		private int IsPublic;
		private int IsSys;
		private String Modifier;
		private String Name;
		private String NameExp;
		private String No;
		private String Note;
		private String OID;
		/**
		 * OrderNo is only stored; the containing list is never sorted by it, so list position and
		 * OrderNo can disagree.
		 */
		private int OrderNo;
		/**
		 * ParentID is a plain String; no code here resolves it against the header's OID or any
		 * other object.
		 */
		private String ParentID;
		private int State;
		private String UPTime;

		/**
		 * An int getter, so a missing value reads as 0 rather than null.
		 */
		public int getAvailability() {
			return Availability;
		}

		public void setAvailability(int availability) {
			this.Availability = availability;
		}

		public int getBizType() {
			return BizType;
		}

		public void setBizType(int bizType) {
			this.BizType = bizType;
		}

		public String getCRTime() {
			return CRTime;
		}

		public void setCRTime(String cRTime) {
			this.CRTime = cRTime;
		}

		public String getCorp() {
			return Corp;
		}

		public void setCorp(String corp) {
			this.Corp = corp;
		}

		public String getCreator() {
			return Creator;
		}

		public void setCreator(String creator) {
			this.Creator = creator;
		}

		public String getFileType() {
			return FileType;
		}

		public void setFileType(String fileType) {
			this.FileType = fileType;
		}

		public String getFullName() {
			return FullName;
		}

		public void setFullName(String fullName) {
			this.FullName = fullName;
		}

		public int getGrade() {
			return Grade;
		}

		public void setGrade(int grade) {
			this.Grade = grade;
		}

		public String getGradeNo() {
			return GradeNo;
		}

		public void setGradeNo(String gradeNo) {
			this.GradeNo = gradeNo;
		}

		public int getIsDetail() {
			return IsDetail;
		}

		public void setIsDetail(int isDetail) {
			this.IsDetail = isDetail;
		}

		/**
		 * The getter name yields the property isForder; because the type is int rather than
		 * boolean, the "is" accessor form does not apply.
		 */
		public int getIsForder() {
			return IsForder;
		}

		public void setIsForder(int isForder) {
			this.IsForder = isForder;
		}

		public int getIsPublic() {
			return IsPublic;
		}

		public void setIsPublic(int isPublic) {
			this.IsPublic = isPublic;
		}

		public int getIsSys() {
			return IsSys;
		}

		public void setIsSys(int isSys) {
			this.IsSys = isSys;
		}

		public String getModifier() {
			return Modifier;
		}

		public void setModifier(String modifier) {
			this.Modifier = modifier;
		}

		public String getName() {
			return Name;
		}

		public void setName(String name) {
			this.Name = name;
		}

		public String getNameExp() {
			return NameExp;
		}

		public void setNameExp(String nameExp) {
			this.NameExp = nameExp;
		}

		public String getNo() {
			return No;
		}

		public void setNo(String no) {
			this.No = no;
		}

		public String getNote() {
			return Note;
		}

		public void setNote(String note) {
			this.Note = note;
		}

		public String getOID() {
			return OID;
		}

		public void setOID(String oID) {
			this.OID = oID;
		}

		public int getOrderNo() {
			return OrderNo;
		}

		public void setOrderNo(int orderNo) {
			this.OrderNo = orderNo;
		}

		public String getParentID() {
			return ParentID;
		}

		public void setParentID(String parentID) {
			this.ParentID = parentID;
		}

		public int getState() {
			return State;
		}

		public void setState(int state) {
			this.State = state;
		}

		public String getUPTime() {
			return UPTime;
		}

		public void setUPTime(String uPTime) {
			this.UPTime = uPTime;
		}

	}

	/**
	 * Declares the same field names and types in the same order as the previous class, but the two
	 * are unrelated types. A change to one layout does not carry over to the other, and values
	 * move between them only by calling each getter and setter.
	 */
	public static class CGXQBGSCFJAEntity implements Serializable {

		/**
		 * As in the previous class, the nine int fields here start at 0 and the String fields
		 * start null.
		 */
		private int Availability;
		private int BizType;
		private String CRTime;
		private String Corp;
		private String Creator;
		private String FileType;
		private String FullName;
		private int Grade;
		private String GradeNo;
		private int IsDetail;
		private int IsForder;
		private int IsPublic;
		private int IsSys;
		private String Modifier;
		private String Name;
		private String NameExp;
		private String No;
		private String Note;
		private String OID;
		private int OrderNo;
		private String ParentID;
		private int State;
		private String UPTime;

		public int getAvailability() {
			return Availability;
		}

		public void setAvailability(int availability) {
			this.Availability = availability;
		}

		public int getBizType() {
			return BizType;
		}

		public void setBizType(int bizType) {
			this.BizType = bizType;
		}

		public String getCRTime() {
			return CRTime;
		}

		public void setCRTime(String cRTime) {
			this.CRTime = cRTime;
		}

		public String getCorp() {
			return Corp;
		}

		public void setCorp(String corp) {
			this.Corp = corp;
		}

		public String getCreator() {
			return Creator;
		}

		public void setCreator(String creator) {
			this.Creator = creator;
		}

		public String getFileType() {
			return FileType;
		}

		public void setFileType(String fileType) {
			this.FileType = fileType;
		}

		public String getFullName() {
			return FullName;
		}

		public void setFullName(String fullName) {
			this.FullName = fullName;
		}

		public int getGrade() {
			return Grade;
		}

		public void setGrade(int grade) {
			this.Grade = grade;
		}

		public String getGradeNo() {
			return GradeNo;
		}

		public void setGradeNo(String gradeNo) {
			this.GradeNo = gradeNo;
		}

		/**
		 * Returns the stored int unchanged; no value range is enforced, so any int, negatives
		 * included, round-trips.
		 */
		public int getIsDetail() {
			return IsDetail;
		}

		public void setIsDetail(int isDetail) {
			this.IsDetail = isDetail;
		}

		public int getIsForder() {
			return IsForder;
		}

		public void setIsForder(int isForder) {
			this.IsForder = isForder;
		}

		public int getIsPublic() {
			return IsPublic;
		}

		public void setIsPublic(int isPublic) {
			this.IsPublic = isPublic;
		}

		public int getIsSys() {
			return IsSys;
		}

		public void setIsSys(int isSys) {
			this.IsSys = isSys;
		}

		public String getModifier() {
			return Modifier;
		}

		public void setModifier(String modifier) {
			this.Modifier = modifier;
		}

		public String getName() {
			return Name;
		}

		public void setName(String name) {
			this.Name = name;
		}

		public String getNameExp() {
			return NameExp;
		}

		public void setNameExp(String nameExp) {
			this.NameExp = nameExp;
		}

		public String getNo() {
			return No;
		}

		public void setNo(String no) {
			this.No = no;
		}

		public String getNote() {
			return Note;
		}

		public void setNote(String note) {
			this.Note = note;
		}

		public String getOID() {
			return OID;
		}

		public void setOID(String oID) {
			this.OID = oID;
		}

		/**
		 * Stored as given; nothing sorts the list that holds these entries by this value.
		 */
		public int getOrderNo() {
			return OrderNo;
		}

		public void setOrderNo(int orderNo) {
			this.OrderNo = orderNo;
		}

		public String getParentID() {
			return ParentID;
		}

		public void setParentID(String parentID) {
			this.ParentID = parentID;
		}

		/**
		 * Separate from the header's State; the two ints are never compared or synchronized.
		 */
		public int getState() {
			return State;
		}

		public void setState(int state) {
			this.State = state;
		}

		public String getUPTime() {
			return UPTime;
		}

		public void setUPTime(String uPTime) {
			this.UPTime = uPTime;
		}

	}

	/**
	 * A bean of five String fields, all null until set, used as the element type of the outer
	 * apprinfos list; the list keeps the order the caller built.
	 */
	public static class ApprinfosEntity implements Serializable {

		private String ApprUserADNo;
		private String ApproveResult;
		private String ApproveText;
		/**
		 * Kept as raw text, so ordering entries by this value compares strings unless the caller
		 * parses them first.
		 */
		private String EndTime;
		private String ParticipantName;

		/**
		 * The property name decapitalizes to apprUserADNo, because only the first letter after
		 * "get" is a capital.
		 */
		public String getApprUserADNo() {
			return ApprUserADNo;
		}

		public void setApprUserADNo(String apprUserADNo) {
			this.ApprUserADNo = apprUserADNo;
		}

		/**
		 * Returns whatever text was stored; no set of allowed values is checked here.
		 */
		public String getApproveResult() {
			return ApproveResult;
		}

		public void setApproveResult(String approveResult) {
			this.ApproveResult = approveResult;
		}

		public String getApproveText() {
			return ApproveText;
		}

		public void setApproveText(String approveText) {
			this.ApproveText = approveText;
		}

		public String getEndTime() {
			return EndTime;
		}

		public void setEndTime(String endTime) {
			this.EndTime = endTime;
		}

		public String getParticipantName() {
			return ParticipantName;
		}

		/**
		 * Stores the reference as given; null and empty strings are both accepted, and neither is
		 * replaced by a default.
		 */
		public void setParticipantName(String participantName) {
			this.ParticipantName = participantName;
		}

	}

}
