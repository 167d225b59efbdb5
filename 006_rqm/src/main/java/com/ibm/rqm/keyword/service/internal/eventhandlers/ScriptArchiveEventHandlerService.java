/*
 * Reacts to a change event naming a versioned execution script and a project area by updating
 * every keyword that uses that script. It reads both ids from the event's string extensions and
 * finds the keywords through the keyword service. For each keyword it edits a working copy. It
 * either archives the keyword and removes it from the index, or, when only the default script is
 * affected, promotes the keyword's manual script to default if that script is not archived.
 * Archiving a keyword that was not archived before also records an audit event.
 */
package com.ibm.rqm.keyword.service.internal.eventhandlers;

import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.service.IKeywordService;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.service.IChangeEventHandler;
import com.ibm.team.repository.common.IChangeEvent;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.service.IChangeEventService;
import com.ibm.team.repository.service.IRepositoryItemService;

public class ScriptArchiveEventHandlerService extends TestArtifactRestCommon implements IChangeEventHandler {

    public void handleEvent(IChangeEvent event, IProcessConfigurationElement handlerConfiguration)
            throws TeamRepositoryException {
        String projectAreaItemId = event.getStringExtension("projectAreaItemId");
        String vScriptItemId = event.getStringExtension("vScriptItemId");
        // The event is deleted before the ids are checked, so it is consumed even when either
        // extension is missing and nothing else happens.
        getService(IChangeEventService.class).delete(event);
        IRepositoryItemService repoService = getService(IRepositoryItemService.class);
        IKeywordService kSvc = getService(IKeywordService.class);
        if(vScriptItemId == null || projectAreaItemId == null)
            return;
        IProjectAreaHandle projectArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(
                UUID.valueOf(projectAreaItemId), null);
        IVersionedExecutionScriptHandle vScriptHandle = (IVersionedExecutionScriptHandle) IVersionedExecutionScript.ITEM_TYPE
                .createItemHandle(UUID.valueOf(vScriptItemId), null);
        // Keywords are looked up by script and project area; an empty result leaves nothing to do.
        IKeyword[] keywords = kSvc.findAllKeywordsWithScript(vScriptHandle, projectArea);
        if (keywords.length > 0) {
            IKeyword[] keywordsCopy = keywords;
            int length = keywords.length;
            for (int i = 0; i < length; i++) {
                IKeyword iKeyword = keywordsCopy[i];
                // Captured before any change, so the audit event below fires only when a keyword
                // goes from unarchived to archived, never for one that was already archived.
                boolean archiveEvent = !iKeyword.isArchived();
                // All edits go to this working copy, which is what saveKeyword receives.
                IKeyword keyword = (IKeyword) iKeyword.getWorkingCopy();
                // Both the default and the manual script are the archived one, so the keyword has
                // no usable script left.
                if (keyword.getVDefaultScript() != null
                        && keyword.getVDefaultScript().getItemId().getUuidValue().equals(vScriptItemId)
                        && keyword.getVManualScript() != null
                        && keyword.getVManualScript().getItemId().getUuidValue().equals(vScriptItemId)) {
                    keyword.setArchived(true);
                    kSvc.saveKeyword(keyword);
                    removeFromIndex(keyword);
                } else if (keyword.getVManualScript() != null
                        && (!keyword.getVManualScript().getItemId().getUuidValue().equals(vScriptItemId) ||
                         keyword.getVDefaultScript() != null)) {
                        // Reached when a manual script exists and is either a different script or
                        // paired with a default; only a default pointing at the archived script
                        // needs work, otherwise the keyword is left unchanged.
                        if (keyword.getVDefaultScript().getItemId().getUuidValue().equals(vScriptItemId)) {
                            IVersionedExecutionScriptHandle manualScriptHandle = keyword.getVManualScript();
                            if (manualScriptHandle != null) {
                                // Only the archive property is fetched, which is enough to decide
                                // whether the manual script can take over as the default.
                                IVersionedExecutionScript vScript = (IVersionedExecutionScript) repoService.fetchItem(manualScriptHandle,
                                        new String[] { IVersionableItem.ARCHIVE_PROPERTY });
                                if (!vScript.isArchived()) {
                                    keyword.setVDefaultScript(manualScriptHandle);
                                    kSvc.saveKeyword(keyword);
                                } else {
                                    keyword.setArchived(true);
                                    kSvc.saveKeyword(keyword);
                                    removeFromIndex(keyword);
                                }
                            } else {
                                keyword.setArchived(true);
                                kSvc.saveKeyword(keyword);
                                removeFromIndex(keyword);
                            }
                        }
                } else {
                    // Reached when there is no manual script, or when the manual script is the
                    // archived one and no default is set.
                    keyword.setArchived(true);
                    kSvc.saveKeyword(keyword);
                    removeFromIndex(keyword);
                }
                if (archiveEvent && keyword.isArchived()) {
                    // The description is the id followed by the name in parentheses, e.g. id 42
                    // and name Login give "42 (Login)".
                    getService(IAuditEventService.class).createItemArchivedEvent(
                            keyword,
                            new StringBuilder(String.valueOf(keyword.getId())).append(" (")
                                    .append(keyword.getName()).append(")").toString());
                }
            }

        }
    }
}
