/*
 * Holds one search request: the query text, a list of index names to search, and the paging values
 * for current page and page size.
 */
package cn.velvara.entity.search;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索内容
 */
public class SearchContent implements Serializable {
	
	/**
	 * CurPage and PageSize are ints and read 0 until set; no range or starting page is enforced
	 * here.
	 */
	private int CurPage;

	private int PageSize;
	
	
    /**
     *  查询的内容
     */
	private String SearchValue;

	private List<String> SearchIndex;
	

	public List<String> getSearchIndex() {
		return SearchIndex;
	}

	public void setSearchIndex(List<String> searchIndex) {
		SearchIndex = searchIndex;
	}
	public int getCurPage() {
		return CurPage;
	}

	public void setCurPage(int curPage) {
		CurPage = curPage;
	}
	public int getPageSize() {
		return PageSize;
	}
	public void setPageSize(int pageSize) {
		PageSize = pageSize;
	}


	public String getSearchValue() {
		return SearchValue;
	}


	public void setSearchValue(String searchValue) {
		SearchValue = searchValue;
	}
	
}
