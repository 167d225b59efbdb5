package com.ibm.rqm.keyword.common;

/**
 * Marker type with no members, so code can refer to versioned keywords without depending on the
 * model layer.
 */
public interface IVersionedKeywordHandle {

}
