/*
 * Extends the auditable contract with an owner and a creation timestamp, each with its own getter
 * and setter pair.
 */
package com.ibm.rqm.common.service;

import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IContributorHandle;

import java.sql.Timestamp;

/**
 * Base interface for OSLC items in RQM
 *
 */
public interface IOSLCItem extends IAuditable {

    public IContributorHandle getOwner();

    public void setOwner(IContributorHandle owner);

    public Timestamp getCreationDate();

    public void setCreationDate(Timestamp creationDate);
}
