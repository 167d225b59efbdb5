package com.ibm.rqm.common.service.approval;

import com.ibm.rqm.common.IApprovalParticipant;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.registry.ExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.util.ExtensionRegistryReader;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Reads the approvalParticipant extension point: for an artifact item type (its name and package
 * URI), the service taking part in its formal reviews (approvals). Each contribution is
 * <code>&lt;approvalParticipant itemTypeName=".." packageURI=".."&gt;&lt;extensionService
 * implementationClass=".."&gt;..&lt;/approvalParticipant&gt;</code>.
 */
public class ApprovalParticipantRegistry extends ExtensionRegistryReader<ExtensionServiceElementDescriptor<IApprovalParticipant>> {

    private static final String PLUGIN_ID = "com.ibm.rqm.process.deployment"; //$NON-NLS-1$
    private static final String EXTENSION_POINT_ID = "approvalParticipant"; //$NON-NLS-1$

    private static ApprovalParticipantRegistry INSTANCE = null;

    /** The participants by item type name and package URI; a later contribution replaces one. */
    private final Map<String, ExtensionServiceElementDescriptor<IApprovalParticipant>> participants = new HashMap<String, ExtensionServiceElementDescriptor<IApprovalParticipant>>();

    public static ApprovalParticipantRegistry getInstance() {
        // The instance is started inside the lock, so no caller ever gets a registry that has not
        // read its contributions yet.
        synchronized (ApprovalParticipantRegistry.class) {
            if (INSTANCE == null) {
                INSTANCE = new ApprovalParticipantRegistry();
                INSTANCE.start();
            }
            return INSTANCE;
        }
    }

    private ApprovalParticipantRegistry() {
        super(PLUGIN_ID, EXTENSION_POINT_ID);
    }

    @Override
    protected ExtensionServiceElementDescriptor<IApprovalParticipant> handleExtensionAdded(IConfigurationElement element)
            throws Exception {
        // Only the first extensionService child counts: the loop returns on it, and a contribution
        // without one is ignored.
        for (IConfigurationElement child : element.getChildren("extensionService")) { //$NON-NLS-1$
            ExtensionServiceElementDescriptor<IApprovalParticipant> descriptor = new ExtensionServiceElementDescriptor<IApprovalParticipant>(
                    child, IApprovalParticipant.class);
            synchronized (participants) {
                // A missing attribute becomes the text "null" in the key, so it matches only a
                // lookup passing null for that part.
                participants.put(key(element.getAttribute("itemTypeName"), element.getAttribute("packageURI")), descriptor); //$NON-NLS-1$ //$NON-NLS-2$
            }
            return descriptor;
        }
        return null;
    }

    /** The participant of the item type, or null when none is contributed. */
    public IApprovalParticipant getApprovalItemParticipant(String itemTypeName, String packageURI)
            throws TeamRepositoryException {
        ExtensionServiceElementDescriptor<IApprovalParticipant> descriptor;
        // Reads and writes share this lock because contributions can be added while lookups run.
        synchronized (participants) {
            descriptor = participants.get(key(itemTypeName, packageURI));
        }
        // The implementation is made on first use, not when the contribution is read.
        return descriptor == null ? null : descriptor.getImplementation();
    }

    private static String key(String itemTypeName, String packageURI) {
        // The bar keeps the two parts apart, so different name and URI pairs do not join into the
        // same key.
        return itemTypeName + '|' + packageURI;
    }
}
