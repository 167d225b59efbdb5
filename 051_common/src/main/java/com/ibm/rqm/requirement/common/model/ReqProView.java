package com.ibm.rqm.requirement.common.model;

import com.ibm.rqm.requirement.common.IReqProProjectHandle;
import com.ibm.rqm.requirement.common.IReqProView;
import com.ibm.team.repository.common.model.SimpleItem;

/**
 * View as defined in ReqPro, identified there by its key and held by one ReqPro project.
 */
public interface ReqProView extends SimpleItem, ReqProViewHandle, IReqProView {
    /*
     * Name of the ReqPro view
     */
    String getName();

    void setName(String newName);

    void unsetName();

    boolean isSetName();

    /*
     * Key of the ReqPro view
     */
    String getReqProKey();

    /**
     * The key is the ReqPro-side identifier, not the repository item id.
     */
    void setReqProKey(String newReqProKey);

    void unsetReqProKey();

    boolean isSetReqProKey();

    /*
     * Description of the ReqPro view
     */
    String getDescription();

    void setDescription(String newDescription);

    void unsetDescription();

    boolean isSetDescription();

    /*
     * Project holds this view
     */
    IReqProProjectHandle getReqProProject();

    void setReqProProject(IReqProProjectHandle newReqProProject);

    void unsetReqProProject();

    boolean isSetReqProProject();

    /*
     * The view is archived
     */
    boolean isArchived();

    /**
     * An archived view stays stored; the flag only marks it.
     */
    void setArchived(boolean newArchived);

    void unsetArchived();

    boolean isSetArchived();
}
