/*
 * Holds one link entry of a sample template, with source and target artifact ids and a link type
 * read from a DOM element; SampleInternalLinkVisitor resolves the endpoints through the sample
 * context and stores the link.
 */
package com.ibm.rqm.calm.sample.template;

import com.ibm.rqm.calm.sample.service.IArtifactIdentifier;
import com.ibm.team.links.common.ILink;

import org.w3c.dom.Element;

/**
 * Represents a link
 * 
 */
public class SampleInternalLink extends SampleItem<ILink> {

    /**
     * Public and mutable; the getters and the identifiers from getSource and getTarget read these
     * fields at call time.
     */
    public String sourceId;
    public String targetId;
    public String linkType;

    public SampleInternalLink(Element element) {
        // The no-argument SampleItem constructor leaves the inherited id, name, description,
        // owner, creator and created values null, and no value goes through translate.
        super();

        // Locals shadow the fields, which are set only after all three checks pass; the first null
        // attribute, checked in the order source, target, linkType, is the one named in the error.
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
        // The anonymous class reads the enclosing sourceId field on each getId call, not a copy.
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
