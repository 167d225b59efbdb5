/*
 * Contract for report tree nodes that hold other elements, with adding, removing and iterating
 * children.
 */
package com.ibm.rqm.reports.cognos.model;

import java.util.Iterator;

public interface IReportContainer extends IReportElement {
	
	public boolean addChild(IReportElement child);
	
	public boolean removeChild(IReportElement child);
	
	public Iterator<IReportElement> iterator();
}
