/*
 * Declares the model contract for an adapter response: an IContent payload plus message and
 * property lists, each feature with unset and isSet to report whether it was assigned.
 */
package com.ibm.rqm.execution.common.model;

import com.ibm.rqm.execution.common.IAdapterResponse;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.model.Helper;

import java.util.List;

public interface AdapterResponse extends Helper, IAdapterResponse
{
    IContent getData();

    void setData(IContent value);

    void unsetData();

    boolean isSetData();

    List getMessages();

    void unsetMessages();

    boolean isSetMessages();

    List getProperties();

    void unsetProperties();

    boolean isSetProperties();
}
