// Stand-in for the team-server platform's user directory and admin set-up: the settings file's users (user.ID.name, .password, .email) and project areas (project.N.name / .members / .admins).
package com.ibm.team.repository.service.internal;

import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.internal.common.ProjectArea;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.process.common.IProcessDefinition;
import com.ibm.team.process.internal.service.ProcessService;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.RegistryFactory;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Contributor;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.workitem.common.internal.model.DefaultModel;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

final class Directory {

    private final Properties settings;
    /** User id to the item id of its contributor, once created. */
    private final Map<String, UUID> contributorIds = new HashMap<String, UUID>();

    Directory(Properties settings) {
        this.settings = settings;
    }

    private Set<String> ids(String prefix, String suffix) {
        Set<String> ids = new TreeSet<String>();
        for (String key : settings.stringPropertyNames()) {
            if (key.startsWith(prefix) && key.endsWith(suffix) && key.length() > prefix.length() + suffix.length()) {
                ids.add(key.substring(prefix.length(), key.length() - suffix.length()));
            }
        }
        return ids;
    }

    /** Stores a contributor per user and a project area per project, as the server's admin. */
    void createItems(ServiceRegistry services, ItemStore store) throws Exception {
        IRepositoryItemService items = (IRepositoryItemService) services.getService(IRepositoryItemService.class.getName());
        Contributor unassigned = (Contributor) IContributor.ITEM_TYPE.createItem();
        unassigned.setItemId(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID);
        unassigned.setUserId("unassigned"); //$NON-NLS-1$
        unassigned.setName("Unassigned"); //$NON-NLS-1$
        items.saveItem(unassigned);
        // the server's internal administrator (user id ADMIN), whose context the server's own work runs in; no one signs in as it
        Contributor admin = (Contributor) IContributor.ITEM_TYPE.createItem();
        admin.setItemId(Contributor.ADMIN_UUID);
        admin.setUserId("ADMIN"); //$NON-NLS-1$
        admin.setName("ADMIN"); //$NON-NLS-1$
        items.saveItem(admin);
        if (settings.getProperty("user.GUEST.password") == null) { //$NON-NLS-1$
            // the platform's built-in guest contributor (user id GUEST), which no one signs in as
            Contributor guest = (Contributor) IContributor.ITEM_TYPE.createItem();
            guest.setUserId("GUEST"); //$NON-NLS-1$
            guest.setName("Guest"); //$NON-NLS-1$
            items.saveItem(guest);
        }
        for (String userId : ids("user.", ".password")) { //$NON-NLS-1$ //$NON-NLS-2$
            Contributor contributor = (Contributor) IContributor.ITEM_TYPE.createItem();
            contributor.setUserId(userId);
            contributor.setName(settings.getProperty("user." + userId + ".name", userId)); //$NON-NLS-1$ //$NON-NLS-2$
            contributor.setEmailAddress(settings.getProperty("user." + userId + ".email", "")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            contributorIds.put(userId, items.saveItem(contributor).getItemId());
        }
        // each project area follows the first predefined process (its definition deployed here)
        IProcessService process = (IProcessService) services.getService(IProcessService.class.getName());
        IConfigurationElement[] predefined = RegistryFactory.getRegistry().getConfigurationElementsFor(ProcessService.PREDEFINED_PROCESS_DEFINITIONS);
        IProcessDefinition definition = predefined.length == 0 ? null
                : process.deployPredefinedProcessDefinitions(new String[] { predefined[0].getAttribute("processId") })[0]; //$NON-NLS-1$
        for (String project : ids("project.", ".name")) { //$NON-NLS-1$ //$NON-NLS-2$
            ProjectArea projectArea = (ProjectArea) IProjectArea.ITEM_TYPE.createItem();
            projectArea.setProcessDefinition(definition);
            projectArea.setName(settings.getProperty("project." + project + ".name")); //$NON-NLS-1$ //$NON-NLS-2$
            Set<UUID> readers = new LinkedHashSet<UUID>();
            for (String userId : list("project." + project + ".members")) { //$NON-NLS-1$ //$NON-NLS-2$
                projectArea.addMember(handle(userId));
                readers.add(handle(userId).getItemId());
            }
            for (String userId : list("project." + project + ".admins")) { //$NON-NLS-1$ //$NON-NLS-2$
                projectArea.addAdministrator(handle(userId));
                readers.add(handle(userId).getItemId());
            }
            projectArea.setContextId(projectArea.getItemId());
            store.setReaders(projectArea.getItemId(), readers);
            process.initializeProjectArea((IProjectArea) items.saveItem(projectArea), null);
        }
    }

    private String[] list(String key) {
        String value = settings.getProperty(key, "").trim(); //$NON-NLS-1$
        return value.length() == 0 ? new String[0] : value.split("\\s*,\\s*"); //$NON-NLS-1$
    }

    private IContributorHandle handle(String userId) {
        UUID itemId = contributorIds.get(userId);
        if (itemId == null) {
            throw new IllegalArgumentException("Unknown user in the settings: " + userId); //$NON-NLS-1$
        }
        return (IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(itemId, null);
    }

    /** The contributor of the user when the password matches the settings, else null. */
    IContributorHandle authenticate(String userId, String password) {
        String expected = userId == null ? null : settings.getProperty("user." + userId + ".password"); //$NON-NLS-1$ //$NON-NLS-2$
        return expected != null && expected.equals(password) ? handle(userId) : null;
    }
}
