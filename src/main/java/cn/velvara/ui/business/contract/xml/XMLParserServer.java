/*
 * Parses an XML input stream with a SAX parser into one of several result objects. getInstance()
 * returns a shared instance and stores the stream in a static field. Each get method then builds
 * the matching handler, runs parserXml and returns the handler's result. parserXml closes the
 * stream when it finishes, so getInstance must be called with a fresh stream before each get
 * method. Parse errors are printed rather than thrown, so a caller may get a partial or null
 * result.
 */
package cn.velvara.ui.business.contract.xml;

import cn.velvara.entity.VersionRoot;
import cn.velvara.ui.business.contract.model.Message;
import cn.velvara.ui.business.contract.model.TotalCount;
import cn.velvara.ui.business.contract.model.department.DepartRoot;
import cn.velvara.ui.business.contract.model.department.UserRoot;
import cn.velvara.ui.business.contract.model.detail.process.XMLProcess;
import cn.velvara.ui.business.contract.model.detail.process.submit.Submit;
import cn.velvara.ui.business.contract.model.detail.table.Table;
import cn.velvara.ui.business.contract.model.list.ListRoot;
import cn.velvara.ui.business.contract.model.list.RadioButtonList;
import cn.velvara.ui.business.contract.model.submit.SubmitRoot;
import cn.velvara.xml.XMLUpversionHeandler;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLParserServer {

	private static XMLParserServer INSTANCE;
	private SAXParser paser;
	private static InputStream mInstream;

	private XMLParserServer() {
	}

	/**
	 * The stream is stored statically on every call, replacing any earlier one, so the next parse
	 * reads the most recently passed stream even when the instance already exists.
	 */
	public static XMLParserServer getInstance(InputStream instream) {
		if (INSTANCE == null) {
			INSTANCE = new XMLParserServer();
		}
		mInstream = instream;
		return INSTANCE;
	}

	/**
	 * 用于表示下拉框信息的方法
	 * */
	public RadioButtonList getRadioButtonListItem() {
		// 初始化xml解析的方法
		XMLContractRadioButtonHandler handler = new XMLContractRadioButtonHandler();
		parserXml(handler);
		return handler.getRoot();
	}

	/**
	 * 用于检出界面list的信息
	 */
	public ListRoot getCheckListResult() {
		// 初始化xml解析的方法
		XMLContractListHandler handler = new XMLContractListHandler();
		parserXml(handler);
		return handler.getRoot();
	}

	/**
	 * 用于界面表单表示的信息
	 */
	public Table getCheckviewresult() {
		XMLContractTableDetailHandler handler = new XMLContractTableDetailHandler();
		parserXml(handler);
		return handler.getTable();
	}

	/**
	 * 用于界面流程表示方法
	 */
	public XMLProcess getCheckviewresultBody() {
		XMLContractProcessDetailHandler handler = new XMLContractProcessDetailHandler();
		parserXml(handler);
		return handler.getProcess();
	}

	/**
	 * 用于界面操作面板的解析
	 */
	public Submit getCheckviewresultSubmit() {
		XMLContractSubmitHandler handler = new XMLContractSubmitHandler();
		parserXml(handler);
		return handler.getSubmit();
	}

	/**
	 * 用于获取组织列表
	 */
	public DepartRoot getOrgListResult() {
		XMLContractDepartmentHandler handler = new XMLContractDepartmentHandler();
		parserXml(handler);
		return handler.getRoot();
	}

	/**
	 * 获取消息的情况
	 */
	public Message getMsgResult() {
		XMLMessageHandler handler = new XMLMessageHandler();
		parserXml(handler);
		return handler.getRoot();
	}

	/**
	 * 获取组织下面的人员
	 */
	public UserRoot getUserListResult() {
		XMLContractUserHandler handler = new XMLContractUserHandler();
		parserXml(handler);
		return handler.getRoot();
	}

	/**
	 * 用于提交后反悔的返回结果
	 */
	public SubmitRoot getSubmitResult() {
		XMLSubmitResultHandler handler = new XMLSubmitResultHandler();
		parserXml(handler);
		return handler.getRoot();
	}
	
	
	/**
	 * 用于获得更新检查数据
	 */
	public VersionRoot getVersionResult() {
		XMLUpversionHeandler handler = new XMLUpversionHeandler();
		parserXml(handler);
		return handler.getRoot();
	}

	/**
	 * 用于获取数据
	 */
	public TotalCount getTotalCount() {
		XMLContractTotalCount handler = new XMLContractTotalCount();
		parserXml(handler);
		return handler.getRoot();

	}

	private void parserXml(DefaultHandler handler) {
		try {
			// A new factory and parser are created for each parse; the paser field keeps only the
			// last parser.
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// 禁止解析外部实体，解析器不支持时忽略
			try {
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (Exception e) {
				e.printStackTrace();
			}
			paser = factory.newSAXParser();
			// Events go to the given handler, which builds its result as the document is read. On
			// an error the handler keeps whatever it built before the failure.
			paser.parse(mInstream, handler);
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} finally {
			try {
				// This close runs whether parsing succeeded or not, so the same stream cannot be
				// parsed twice.
				mInstream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
