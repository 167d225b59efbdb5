/*
 * A plain ArrayList of IOslcTerm entries that can be passed wherever an IOslcTermList is expected,
 * adding no behaviour of its own.
 */
package com.ibm.rqm.oslc.query.where.util;

import com.ibm.rqm.oslc.common.IOslcTerm;
import com.ibm.rqm.oslc.common.IOslcTermList;

import java.util.ArrayList;

public class OslcTermList extends ArrayList<IOslcTerm> implements IOslcTermList {
    private static final long serialVersionUID = 1L;
}
