// Stand-in for the team-server platform's ILinkFactory: makes links (working copies; the link service stores them).
package com.ibm.team.links.common.factory;

import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;

public interface ILinkFactory {
    ILinkFactory INSTANCE = new ILinkFactory() {
        public ILink createLink(String linkTypeId, IReference source, IReference target) {
            return com.ibm.team.links.common.internal.LinksPackage.createLink(linkTypeId, source, target);
        }
    };

    ILink createLink(String linkTypeId, IReference source, IReference target);
}
