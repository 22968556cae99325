/*
 * Keeps an ordered list of GridLevelTag levels under a key and pushes paging settings to each
 * level's PageInfoDTO. Its getters replace a null or empty list with a new ArrayList, so lookups
 * start from a non-null list. Any index past the end falls back to level 0.
 */
package com.eltevan.leaf.ui.taglib.grid.internal;

import com.eltevan.leaf.ui.taglib.grid.GridLevelTag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GridLevelList implements Serializable {
	private static final long serialVersionUID = 1L;
	private String key;
	private List levels;

	public GridLevelList() {
		super();
	}

	/**
	 * Counts levels after the same null-or-empty reset as getLevels, so a fresh instance gives
	 * zero rather than an exception.
	 */
	public int getLevelCount() {
		if ((levels == null) || (levels.size() <= 0)) {
			levels = new ArrayList();
		}
		return levels.size();
	}

	public String getKey() {
		return key;
	}

	public List getLevels() {
		if ((levels == null) || (levels.size() <= 0)) {
			levels = new ArrayList();
		}
		return levels;
	}

	/**
	 * An index above the last one is clamped to 0: with 3 levels, getLevel(5) returns the first.
	 * On an empty list, get(0) throws IndexOutOfBoundsException.
	 */
	public GridLevelTag getLevel(int level) {
		if (level > (getLevels().size() - 1)) {
			level = 0;
		}
		return (GridLevelTag) getLevels().get(level);
	}

	public PageInfoDTO getPageInfo(int level) {
		PageInfoDTO pageData = new PageInfoDTO();
		if (level > (getLevels().size() - 1)) {
			level = 0;
		}
		pageData = ((GridLevelTag) getLevels().get(level))
				.getGridDataOfColumns();
		return pageData;
	}

	/**
	 * Matches by identity (==), not equals, and returns -1 when the tag is absent.
	 */
	public int indexOf(GridLevelTag level) {
		for (int i = 0; i < getLevels().size(); i++) {
			if ((GridLevelTag) getLevels().get(i) == level) {
				return i;
			}
		}
		return -1;
	}

	public void setCurrentPageIndex2(String currentPageIndex) {
		for (int i = 0; i < getLevels().size(); i++) {
			((GridLevelTag) getLevels().get(i)).getGridDataOfColumns()
					.setCurrentPageIndex(currentPageIndex);
		}
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setLevels(List levels) {
		if ((levels == null) || (levels.size() <= 0)) {
			levels = new ArrayList();
		}
		this.levels = levels;
	}

	public void setPageInfo(int level, PageInfoDTO pageInfo) {
		if (level > (getLevels().size() - 1)) {
			level = 0;
		}
		((GridLevelTag) getLevels().get(level)).setGridDataOfColumns(pageInfo);
	}

	public void setPageSize2(String pageSize) {
		for (int i = 0; i < getLevels().size(); i++) {
			((GridLevelTag) getLevels().get(i)).getGridDataOfColumns()
					.setPageSize(pageSize);
		}
	}

	public void setRecordOffset2(String recordOffset) {
		for (int i = 0; i < getLevels().size(); i++) {
			((GridLevelTag) getLevels().get(i)).getGridDataOfColumns()
					.setRecordOffset(recordOffset);
		}
	}

	public void setRunningMode2(String runningMode) {
		for (int i = 0; i < getLevels().size(); i++) {
			((GridLevelTag) getLevels().get(i)).getGridDataOfColumns()
					.setRunningMode(runningMode);
		}
	}

}
