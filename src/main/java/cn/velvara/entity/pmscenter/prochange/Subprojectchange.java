/*
 * Serializable holder of four private String fields, mirroring ProChange.SubprojectchangeBean
 * without OID.
 */
package cn.velvara.entity.pmscenter.prochange;

import java.io.Serializable;

/**
 * 子项目变更
 */
public class Subprojectchange implements Serializable{
	
	private String NEW_ITEMPNO =null;
	private String ITEMPNAME =null;
	private String DEPT_SHORTNAME =null;
	private String EMP_NAME =null;
}
