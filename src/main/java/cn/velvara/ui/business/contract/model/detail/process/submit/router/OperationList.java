/*
 * Serializable pair of a router's Options and its XMLTextView opinion box; both start null and are
 * set independently, so readers must check each before use.
 */
package cn.velvara.ui.business.contract.model.detail.process.submit.router;

import cn.velvara.ui.business.contract.model.detail.process.submit.router.operationlist.Options;
import cn.velvara.ui.business.contract.model.detail.process.submit.router.operationlist.XMLTextView;

import java.io.Serializable;

public class OperationList implements Serializable {
	private static final long serialVersionUID = 1L;
	private Options options;
	private XMLTextView xmlTexts;

	public Options getOptions() {
		return options;
	}
	public void setOptions(Options options) {
		this.options = options;
	}
	public XMLTextView getXmlTexts() {
		return xmlTexts;
	}
	public void setXmlTexts(XMLTextView xmlTexts) {
		this.xmlTexts = xmlTexts;
	}
}
