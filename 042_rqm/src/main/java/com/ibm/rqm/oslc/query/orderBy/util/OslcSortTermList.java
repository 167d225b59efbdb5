/*
 * An ArrayList of sort terms that also satisfies the sort term list type that OslcSortTerm holds
 * for nested terms.
 */
package com.ibm.rqm.oslc.query.orderBy.util;

import com.ibm.rqm.oslc.common.IOslcSortTerm;
import com.ibm.rqm.oslc.common.IOslcSortTermList;

import java.util.ArrayList;

public class OslcSortTermList extends ArrayList<IOslcSortTerm> implements
		IOslcSortTermList {

	private static final long serialVersionUID = 1L;

}
