/*
 * Holds one link entry of a sample template: source and target artifact ids and a link type, all
 * read from a DOM element.
 */
package com.ibm.rqm.calm.sample.template;

import com.ibm.rqm.calm.sample.service.IArtifactIdentifier;
import com.ibm.team.links.common.ILink;

import org.w3c.dom.Element;

/**
 * Represents a link
 */
public class SampleLink extends SampleItem<ILink> {

    /**
     * Public and mutable; the getters and the identifiers from getSource and getTarget read these
     * fields when called.
     */
    public String sourceId;
    public String targetId;
    public String linkType;

    public SampleLink(Element element) {
        // The no-argument SampleItem constructor is used, so the inherited id, name, description,
        // owner, creator and created values stay null and nothing passes through translate.
        super();

        // Locals shadow the fields, which are assigned only once all three checks pass; the first
        // null attribute, in the order source, target, linkType, is the one named in the
        // ExceptionInInitializerError.
        String sourceId = element.getAttribute("source"); //$NON-NLS-1$
        if (sourceId == null) {
            throw new ExceptionInInitializerError(com.ibm.rqm.calm.sample.service.internal.Messages
                    .getClientString("SampleSetupService.MISSING_REQUIRED_ATTR", this.getClass().getSimpleName(), "source")); //$NON-NLS-1$ //$NON-NLS-2$
        }

        String targetId = element.getAttribute("target"); //$NON-NLS-1$
        if (targetId == null) {
            throw new ExceptionInInitializerError(com.ibm.rqm.calm.sample.service.internal.Messages
                    .getClientString("SampleSetupService.MISSING_REQUIRED_ATTR", this.getClass().getSimpleName(), "target")); //$NON-NLS-1$ //$NON-NLS-2$
        }

        String linkType = element.getAttribute("linkType"); //$NON-NLS-1$
        if (linkType == null) {
            throw new ExceptionInInitializerError(com.ibm.rqm.calm.sample.service.internal.Messages.getClientString("SampleSetupService.MISSING_REQUIRED_ATTR",
                    this.getClass().getSimpleName(), "linkType")); //$NON-NLS-1$ //$NON-NLS-2$
        }

        this.sourceId = sourceId;
        this.targetId = targetId;
        this.linkType = linkType;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getLinkType() {
        return linkType;
    }

    public IArtifactIdentifier getSource() {
        // The anonymous class reads the enclosing sourceId field each time getId is called, so a
        // later change to the field is seen.
        return new IArtifactIdentifier() {
            @Override
            public String getId() {
                return sourceId;
            }
        };
    }

    public IArtifactIdentifier getTarget() {
        return new IArtifactIdentifier() {
            @Override
            public String getId() {
                return targetId;
            }
        };
    }

}
