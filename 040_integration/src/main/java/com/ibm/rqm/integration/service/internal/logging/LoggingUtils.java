/*
 * Routes integration-service log messages by mode. When the URI reports ETL mode, errors, warnings
 * and info are all downgraded to debug output; otherwise they go to LogUtils at their own level.
 * Every path uses the same logger name, and debug text is built by LogUtils.getMessage from a
 * message id plus parameters.
 */
package com.ibm.rqm.integration.service.internal.logging;

import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.team.repository.common.LogFactory;

public final class LoggingUtils {

    public static void error(IIntegrationServiceURI integrationServiceUri, String messageId, Throwable cause) {
        if (integrationServiceUri.isEtlMode()) {
            // In ETL mode the cause must be non-null, since its localized message is read to fill
            // the message's single parameter, and the cause is also attached to the debug entry.
            debug(cause, messageId, cause.getLocalizedMessage());
        } else {
            LogUtils.error("com.ibm.rqm.integration.service", messageId, cause);
        }

    }

    /**
     * A call passing one Throwable after the id binds to the overload above, not to this varargs
     * form.
     */
    public static void error(IIntegrationServiceURI integrationServiceUri, String messageId, Object... parameters) {
        if (integrationServiceUri.isEtlMode()) {
            debug(messageId, parameters);
        } else {
            LogUtils.error("com.ibm.rqm.integration.service", messageId, parameters);
        }
    }

    public static void error(IIntegrationServiceURI integrationServiceUri, Throwable cause, String messageId, Object... parameters) {
        if (integrationServiceUri.isEtlMode()) {
            debug(cause, messageId, parameters);
        } else {
            LogUtils.error("com.ibm.rqm.integration.service", cause, messageId, parameters);
        }
    }

    public static void warning(IIntegrationServiceURI integrationServiceUri, String messageId, Object... parameters) {
        if (integrationServiceUri.isEtlMode()) {
            debug(messageId, parameters);
        } else {
            LogUtils.warning("com.ibm.rqm.integration.service", messageId, parameters);
        }
    }

    public static void info(IIntegrationServiceURI integrationServiceUri, String messageId, Object... parameters) {
        if (integrationServiceUri.isEtlMode()) {
            debug(messageId, parameters);
        } else {
            LogUtils.info("com.ibm.rqm.integration.service", messageId, parameters);
        }
    }

    /**
     * Formats the message before handing it to the logger, even when debug output is off.
     */
    public static void debug(String messageId, Object... parameters) {
        LogFactory.getLog("com.ibm.rqm.integration.service").debug(
                LogUtils.getMessage("com.ibm.rqm.integration.service", messageId, parameters));
    }

    public static void debug(Throwable cause, String messageId, Object... parameters) {
        LogFactory.getLog("com.ibm.rqm.integration.service").debug(
                LogUtils.getMessage("com.ibm.rqm.integration.service", messageId, parameters), cause);
    }
}
