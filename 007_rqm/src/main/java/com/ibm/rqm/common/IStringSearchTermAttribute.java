package com.ibm.rqm.common;

/**
 * Search term attribute whose values are persistable strings.
 * @noimplement
 */
public interface IStringSearchTermAttribute extends ISearchTermAttribute<IPersistableString>, IStringSearchTermAttributeHandle {
}
