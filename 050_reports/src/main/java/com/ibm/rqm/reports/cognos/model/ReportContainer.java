package com.ibm.rqm.reports.cognos.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An element of the report tree that holds other elements. Written as an item of the flat tree
 * store, its children are listed by reference to their ids.
 */
public abstract class ReportContainer extends ReportElement implements IReportContainer {

	private String name;

	private final List<IReportElement> children = new ArrayList<IReportElement>();

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public abstract String getType();

	public boolean addChild(IReportElement child) {
		return children.add(child);
	}

	public boolean removeChild(IReportElement child) {
		return children.remove(child);
	}

	public Iterator<IReportElement> iterator() {
		return children.iterator();
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("{id:'");
		sb.append(getID());
		sb.append("',name:'");
		// Backslashes are escaped before quotes. The other order would double the backslash added
		// before each quote. A null name is written as 'null'.
		sb.append(getName() == null ? null : getName().replace("\\", "\\\\").replace("'", "\\'"));
		sb.append("',type:'");
		sb.append(getType());
		sb.append("',children:[");
		for (int i = 0; i < children.size(); i++) {
			if (i > 0) {
				sb.append(",");
			}
			// Children appear only as id references, so each child must also be written as its own
			// item.
			sb.append("{_reference:'");
			sb.append(children.get(i).getID());
			sb.append("'}");
		}
		sb.append("]}");
		return sb.toString();
	}
}
