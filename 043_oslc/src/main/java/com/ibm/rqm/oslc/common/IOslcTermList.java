/*
 * Iterable query terms consumed by IOslcQuerySupport.andPredicate and nested inside IOslcTerm.
 */
package com.ibm.rqm.oslc.common;

public interface IOslcTermList extends Iterable<IOslcTerm> {

}
