package cn.velvara.ui.business.contract.model;

/**
 * A contract cell of type HT, given as JSON: the shown text and the contract it opens.
 */
public class HTValue {
	private String content;
	private String type;
	private String messageId;

	public String getContent() {
		return content;
	}
	public String getType() {
		return type;
	}
	public String getMessageId() {
		return messageId;
	}
}
