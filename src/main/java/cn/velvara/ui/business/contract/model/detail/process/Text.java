/*
 * Text fragment whose value is built by appending strings and read back through extractors. The
 * extractors slice the value either between double quotes or between the first ']' and the last
 * '['. A non-null type enables slicing in getTypeValue and getValue, and type "PDF" adds an extra
 * step in getValue.
 */
package cn.velvara.ui.business.contract.model.detail.process;

public class Text {
	private String color;
	private String PCode; 
	private StringBuffer value = new StringBuffer();
	private String type;
	public String getColor() {
		return color;
	}
	public void setColor(String color) {
		this.color = color;
	}
	public String getPCode() {
		return PCode;
	}
	public void setPCode(String pCode) {
		PCode = pCode;
	}
	public String getTypeValue(){
		try {
			if (this.getType()!=null&&this.value.length()>0) {
				// Text between the first and last double quote, e.g. a"b"c gives b; with a single
				// quote the end index precedes the start, substring throws, and the raw value is
				// returned instead.
				return this.value.substring(this.value.indexOf("\"") + 1, this.value.lastIndexOf("\""));
			}
		} catch (Exception e) {
			return this.value.toString();
		}
		return "";
	}
	/**
	 * Same quote slice with no type check and no catch, so a value without a quote pair throws to
	 * the caller.
	 */
	public String getTypeValue_special(){
		if (this.value.length()>0) {
			return this.value.substring(this.value.indexOf("\"") + 1, this.value.lastIndexOf("\""));
		}
		return "";
	}
	 public String getValue(){
		 if (this.getType()!=null&&this.value.length()>0&&this.value.toString().contains("]")&&this.value.toString().contains("[")) {
			 String result = "";
			 try {
				// For example, [x]name.pdf[y] gives name.pdf.
				result = this.value.substring(this.value.indexOf("]")+1, this.value.lastIndexOf("["));
				if ("PDF".equals(this.getType())) {//附件
					if (!result.contains(".")) {
						// A PDF result with no dot gets the text between the first '&' and the
						// last double quote appended to it.
						result = result+ this.value.substring(this.value.indexOf("&")+1, this.value.lastIndexOf("\""));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				// On failure the whole raw value is returned.
				result = this.value.toString();
			}
			 return result;
			}else {
				return this.value.toString();
			}
	 }
	 public String getRealValue(){
			 // Same bracket slice without the type check; on failure the stack trace is printed
			 // and the raw value is returned.
			 if (this.value.length()>0&&this.value.toString().contains("]")&&this.value.toString().contains("[")) {
				 try {
					String result = this.value.substring(this.value.indexOf("]")+1, this.value.lastIndexOf("["));
					if ("PDF".equals(this.getType())) {//附件
						result.contains(".");
					}
					 return result;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return this.value.toString();
	 }
	public void setValue(String value) {
		// Appends rather than replaces, so repeated calls concatenate into one value.
		this.value.append(value);
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
}
