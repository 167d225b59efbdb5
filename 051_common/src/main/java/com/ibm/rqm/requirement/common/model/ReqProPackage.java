package com.ibm.rqm.requirement.common.model;

import com.ibm.rqm.requirement.common.IReqProPackage;
import com.ibm.rqm.requirement.common.IReqProProjectHandle;
import com.ibm.team.repository.common.model.SimpleItem;

/**
 * Package as read from ReqPro. It is identified there by its key and held by one ReqPro project.
 */
public interface ReqProPackage extends SimpleItem, ReqProPackageHandle, IReqProPackage {
    /*
     * Name of the ReqPro package
     */
    String getName();

    void setName(String newName);

    void unsetName();

    boolean isSetName();

    /*
     * Key of the ReqPro package
     */
    String getReqProKey();

    /**
     * The key is the ReqPro-side identifier, not the repository item id.
     */
    void setReqProKey(String newReqProKey);

    void unsetReqProKey();

    boolean isSetReqProKey();

    /*
     * Description of the ReqPro package
     */
    String getDescription();

    void setDescription(String newDescription);

    void unsetDescription();

    boolean isSetDescription();

    /*
     * Project holds this package
     */
    IReqProProjectHandle getReqProProject();

    /**
     * The owning ReqPro project, held as a handle.
     */
    void setReqProProject(IReqProProjectHandle newReqProProject);

    void unsetReqProProject();

    boolean isSetReqProProject();

    /*
     * The package is archived
     */
    boolean isArchived();

    void setArchived(boolean newArchived);

    void unsetArchived();

    boolean isSetArchived();
}
