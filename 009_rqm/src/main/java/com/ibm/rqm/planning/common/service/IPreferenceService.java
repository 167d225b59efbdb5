package com.ibm.rqm.planning.common.service;

import com.ibm.rqm.planning.common.IPreferenceEntry;
import com.ibm.rqm.planning.common.IPreferenceEntryHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * Preferences Service
 * <p>
 * This service provides methods to access and modify preference entries.
 * </p>
 * <p>
 * A project area object is used as the scope for the queries and methods.
 * </p>
 */
public interface IPreferenceService
{
    /**
     * Saves or updates the given <code>IPreferenceEntry</code> object
     * 
     * @param audit the <code>IPreferenceEntry</code> object to be saved
     * @return IPreferenceEntry
     * @throws TeamRepositoryException
     *             if an error occurs in the save
     */
    public IPreferenceEntry save(IPreferenceEntry audit) throws TeamRepositoryException;

    /**
     * Finds the preference entry based on the given project area and preference key
     * 
     * @param projectArea the IProjectAreaHandle for the desired scope
     * @param preferenceKey the key for the desired preference
     * @return the matching <code>IPreferenceEntry</code> if found, NULL if one does not exist
     * @throws TeamRepositoryException if an error occurs in the search
     */
    public IPreferenceEntry findPreferenceEntry(IProjectAreaHandle projectArea, String preferenceKey) throws TeamRepositoryException;

    /**
     * Finds all preference entries for the given project area and preference key
     * 
     * @param projectArea the IProjectAreaHandle for the desired scope
     * @param preferenceKey the key for the desired preference
     * @return an array of matching <code>IPreferenceEntry</code>
     * @throws TeamRepositoryException if an error occurs in the search
     */
    public IPreferenceEntry[] findPreferenceEntries(IProjectAreaHandle projectArea, String preferenceKey) throws TeamRepositoryException;

    /**
     * Delete the specified IPreferenceEntryHandle.
     * 
     * @param preferenceEntry the IPreferenceEntryHandle to be deleted
     * @throws TeamRepositoryException
     */
    public void delete(IPreferenceEntryHandle preferenceEntry) throws TeamRepositoryException;
}
