/*
 * Carries a comparison reply as public fields: an int code, a boolean flag, and a nested result
 * with a boolean and a message.
 */
package cn.velvara.entity.honest;

import java.io.Serializable;

/**
 * @function 诚信比对返回的实体数据
 */
public class HonestResult implements Serializable {
	public int errcode;
	public boolean has_val;
	public ResultBean result;

	public static class ResultBean implements Serializable {
		public boolean Result;
		public String Message;
	}
}
