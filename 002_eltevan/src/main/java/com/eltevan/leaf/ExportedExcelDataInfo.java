/*
 * Bundles a list of data, an insertion-ordered map and the HQLInfo query description with an
 * optional label, so they travel as one value.
 */
package com.eltevan.leaf;

import com.eltevan.commons.IPublished;

import java.util.LinkedHashMap;
import java.util.List;

public class ExportedExcelDataInfo implements IPublished {
	private List data;

	private LinkedHashMap map;

	private HQLInfo hqlInfo;

	private String label;

	public ExportedExcelDataInfo() {
	}

	/**
	 * The label stays null here and can only be given through setLabel.
	 */
	public ExportedExcelDataInfo(List data, LinkedHashMap map, HQLInfo hqlInfo) {
		this.data = data;
		this.map = map;
		this.hqlInfo = hqlInfo;
	}

	public List getData() {
		return data;
	}

	public HQLInfo getHqlInfo() {
		return hqlInfo;
	}


	public String getLabel() {
		return label;
	}


	public LinkedHashMap getMap() {
		return map;
	}

	public void setData(List data) {
		this.data = data;
	}

	public void setHqlInfo(HQLInfo hqlInfo) {
		this.hqlInfo = hqlInfo;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setMap(LinkedHashMap map) {
		this.map = map;
	}


}
