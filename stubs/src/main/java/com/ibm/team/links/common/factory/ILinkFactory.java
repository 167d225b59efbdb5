// Stand-in for the team-server platform's ILinkFactory: makes links (links are not stored by this host).
package com.ibm.team.links.common.factory;

import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;

public interface ILinkFactory {
    ILinkFactory INSTANCE = new ILinkFactory() {
        public ILink createLink(String linkTypeId, IReference source, IReference target) {
            throw new UnsupportedOperationException("Links are not kept by this host"); //$NON-NLS-1$
        }
    };

    ILink createLink(String linkTypeId, IReference source, IReference target);
}
