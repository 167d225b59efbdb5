package com.ibm.rqm.common;

/**
 * Search term attribute whose values are integers.
 * @noimplement
 */
public interface IIntegerSearchTermAttribute extends ISearchTermAttribute<Integer>, IIntegerSearchTermAttributeHandle {
}
