/*
 * Builds team invitation emails for a process area. The subject fills the area name into one
 * message. The body fills the repository URL, the console path and the URL-encoded area name into
 * another.
 */
package com.ibm.rqm.planning.web.impl;

import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.service.ITeamInvitationGenerator;
import com.ibm.team.repository.common.transport.HttpUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.log4j.Logger;

public class QMWebUIInvitationGenerator implements ITeamInvitationGenerator {

    private static final String path = "web/console"; //$NON-NLS-1$
    private static final Logger log = Logger.getLogger(QMWebUIInvitationGenerator.class.getName());
    
    @Override
    public String generateEmailSubject(IProcessArea processArea,
            String repositoryUrl) {
        return Messages.getClientString("QMWebUIInvitationGenerator.EMAILSUBJECT", processArea.getName()); //$NON-NLS-1$
    }

    @Override
    public String generateEmailBody(IProcessArea processArea,
            String repositoryUrl) {
        String name = processArea.getName();
        String encodedName = name;
        try {
            // Encodes the name for a URL in UTF-8, e.g. a space becomes '+'; if the charset is
            // reported unsupported, a warning is logged and the raw name is kept.
            encodedName = URLEncoder.encode(name,
                    HttpUtil.CharsetEncoding.UTF8.name());
        } catch (UnsupportedEncodingException e) {
            log.warn(Messages.getServerString(
                    "QMWebUIInvitationGenerator.EncodingError", name), e); //$NON-NLS-1$
        }
        // The three arguments fill placeholders {0}, {1} and {2} of the body message, in this
        // order.
        return Messages.getClientString(
                "QMWebUIInvitationGenerator.EMAILBODY", repositoryUrl, path, //$NON-NLS-1$
                encodedName);
    }

}
