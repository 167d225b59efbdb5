/*
 * An iterable collection of sort terms, passed whole to IOslcQuerySupport.sortBy.
 */
package com.ibm.rqm.oslc.common;

public interface IOslcSortTermList extends Iterable<IOslcSortTerm> {

}
