/*
 * Declares the attributes that versionable items share, each with get, set, unset and isSet. They
 * cover revision and version identity, naming, area handles, links to other versionable items, and
 * lifecycle flags. The primitive attributes, revision and the archived, snapshot and purged flags,
 * need their isSet queries to tell an unset value from zero or false.
 */
package com.ibm.rqm.planning.common.model;

import com.ibm.team.process.common.IProcessAreaHandle;

import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionableItemHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Auditable;

/**
 * Base interface for all versionable items
 */
public interface VersionableItem
    extends Auditable, VersionableItemHandle, IVersionableItem
{
    /**
     * Revision is an int, so isSetRevision, not the getter, shows whether a revision was ever
     * recorded.
     */
    int getRevision();

    void setRevision(int value);

    void unsetRevision();

    boolean isSetRevision();

    String getName();

    void setName(String value);

    void unsetName();

    boolean isSetName();

    UUID getVersionStateId();

    void setVersionStateId(UUID value);

    void unsetVersionStateId();

    boolean isSetVersionStateId();

    String getDescription();

    void setDescription(String value);

    void unsetDescription();

    boolean isSetDescription();

    /**
     * Origin item, copied from and copied root are three separate IVersionableItemHandle links;
     * nothing here requires them to agree.
     */
    IVersionableItemHandle getOriginItem();

    void setOriginItem(IVersionableItemHandle value);

    void unsetOriginItem();

    boolean isSetOriginItem();

    boolean isArchived();

    void setArchived(boolean value);

    void unsetArchived();

    boolean isSetArchived();

    IProjectAreaHandle getProjectArea();

    void setProjectArea(IProjectAreaHandle value);

    void unsetProjectArea();

    boolean isSetProjectArea();

    /**
     * Snapshot, archived and purged are independent flags; the interface allows any combination to
     * be set.
     */
    boolean isSnapshot();

    void setSnapshot(boolean value);

    void unsetSnapshot();

    boolean isSetSnapshot();

    IProcessAreaHandle getProcessArea();

    void setProcessArea(IProcessAreaHandle value);

    void unsetProcessArea();

    boolean isSetProcessArea();

    IVersionableItemHandle getCopiedFrom();

    void setCopiedFrom(IVersionableItemHandle value);

    void unsetCopiedFrom();

    boolean isSetCopiedFrom();

    IVersionableItemHandle getCopiedRoot();

    void setCopiedRoot(IVersionableItemHandle value);

    void unsetCopiedRoot();

    boolean isSetCopiedRoot();

    boolean isPurged();

    void setPurged(boolean value);

    void unsetPurged();

    boolean isSetPurged();
}
