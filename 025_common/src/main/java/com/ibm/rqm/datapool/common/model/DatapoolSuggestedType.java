/*
 * EMF model interface for the suggested type helper. The int code and the class name both have
 * unset and isSet methods, so an unset code differs from an explicit TYPE_STRING (0).
 */
package com.ibm.rqm.datapool.common.model;

import com.ibm.rqm.datapool.common.IDatapoolSuggestedType;
import com.ibm.team.repository.common.model.Helper;

public interface DatapoolSuggestedType extends Helper, IDatapoolSuggestedType {
    int getSuggestedType();

    void setSuggestedType(int suggestedType);

    void unsetSuggestedType();

    boolean isSetSuggestedType();

    String getSuggestedClassName();

    void setSuggestedClassName(String suggestedClassName);

    void unsetSuggestedClassName();

    boolean isSetSuggestedClassName();
}
